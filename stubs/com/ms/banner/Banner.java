// Stand-in for the ms Banner library: a FrameLayout cycling through pages built from urls.
package com.ms.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import com.ms.banner.holder.BannerViewHolder;
import java.util.List;

public class Banner extends FrameLayout {
    private static final long DELAY = 3000;
    private int style;
    private int current;
    private final Runnable next = new Runnable() {
        @Override
        public void run() {
            if (getChildCount() > 0) show((current + 1) % getChildCount());
            postDelayed(this, DELAY);
        }
    };

    public Banner(Context context) { super(context); }

    public Banner(Context context, AttributeSet attrs) { super(context, attrs); }

    /**
     * Pages here are plain children that swap visibility with no sliding or swiping, unlike the
     * Banner library, which pages its views through a ViewPager.
     */
    public Banner setPages(List<String> urls, BannerViewHolder<String> holder) {
        removeAllViews();
        for (int i = 0; i < urls.size(); i++) {
            addView(holder.createView(getContext(), i, urls.get(i)), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        show(0);
        return this;
    }

    /**
     * The style is kept, but nothing in this stub reads it, so no page indicator is drawn; in the
     * Banner library this call chooses the indicator.
     */
    public Banner setBannerStyle(int style) { this.style = style; return this; }

    public Banner start() {
        removeCallbacks(next);
        postDelayed(next, DELAY);
        return this;
    }

    private void show(int index) {
        current = index;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setVisibility(i == index ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        removeCallbacks(next);
    }
}

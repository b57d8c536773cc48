// Stand-in for the dialog-layer library: a full-screen dimmed android.app.Dialog around an inflated layout.
package app.events;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class g_2 {
    private final Context ctx;
    private int layoutId;
    private boolean outsideCancel = true, backCancel = true;
    private int dimColor;
    private final List<i_2.e> binders = new ArrayList<>();
    private final Map<Integer, View.OnClickListener> clicks = new LinkedHashMap<>();
    private i_2.p showListener;
    private Dialog dialog;
    private View content;

    private g_2(Context ctx) { this.ctx = ctx; }

    public static g_2 u(Context ctx) { return new g_2(ctx); }

    public g_2 g(int layoutId) { this.layoutId = layoutId; return this; }
    public g_2 e(boolean cancel) { outsideCancel = cancel; return this; }
    public g_2 d(boolean cancel) { backCancel = cancel; return this; }
    public g_2 b(int colorInt) { dimColor = colorInt; return this; }
    public g_2 c(i_2.e binder) { binders.add(binder); return this; }
    public g_2 r(i_2.p listener) { showListener = listener; return this; }

    public View j(int id) { return content == null ? null : content.findViewById(id); }

    public g_2 p(int id) { return click(id, v -> i()); }

    public g_2 o(int id, i_2.h listener) { return click(id, v -> { listener.a(this, v); i(); }); }

    public g_2 m(int id, i_2.h listener) { return click(id, v -> listener.a(this, v)); }

    private g_2 click(int id, View.OnClickListener l) {
        clicks.put(id, l);
        View v = j(id);
        if (v != null) v.setOnClickListener(l);
        return this;
    }

    public void t() {
        if (dialog == null) build();
        dialog.show();
    }

    public boolean l() { return dialog != null && dialog.isShowing(); }

    public void i() { if (dialog != null && dialog.isShowing()) dialog.dismiss(); }

    private void build() {
        dialog = new Dialog(ctx, android.R.style.Theme_Translucent_NoTitleBar);
        FrameLayout root = new FrameLayout(ctx);
        root.setBackgroundColor(dimColor);
        root.setOnClickListener(v -> { if (outsideCancel) i(); });
        content = LayoutInflater.from(ctx).inflate(layoutId, root, false);
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) content.getLayoutParams();
        lp.gravity = Gravity.CENTER;
        content.setClickable(true);
        root.addView(content, lp);
        dialog.setContentView(root, new FrameLayout.LayoutParams(-1, -1));
        dialog.setCancelable(backCancel);
        dialog.setCanceledOnTouchOutside(false);
        for (Map.Entry<Integer, View.OnClickListener> c : clicks.entrySet()) {
            View v = content.findViewById(c.getKey());
            if (v != null) v.setOnClickListener(c.getValue());
        }
        dialog.setOnShowListener(x -> { if (showListener != null) showListener.a(this); });
        dialog.setOnDismissListener(x -> { if (showListener != null) showListener.b(this); });
        for (i_2.e binder : binders) binder.a(this);
    }
}

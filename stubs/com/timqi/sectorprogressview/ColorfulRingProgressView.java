// Stand-in for the sectorprogressview library's ColorfulRingProgressView: a grey ring with a red progress arc.
package com.timqi.sectorprogressview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class ColorfulRingProgressView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private float percent;

    public ColorfulRingProgressView(Context context) { super(context); }

    /**
     * The library reads ring colors, stroke width and start angle from XML attributes; this stub
     * ignores attrs and always draws fixed colors.
     */
    public ColorfulRingProgressView(Context context, AttributeSet attrs) { super(context, attrs); }

    public void setPercent(float percent) { this.percent = percent; invalidate(); }

    public float getPercent() { return percent; }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float side = Math.min(getWidth(), getHeight());
        float stroke = side * 0.08f;
        float l = (getWidth() - side) / 2f + stroke / 2, t = (getHeight() - side) / 2f + stroke / 2;
        oval.set(l, t, l + side - stroke, t + side - stroke);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(stroke);
        paint.setColor(0xFFE0E0E0);
        canvas.drawArc(oval, 0, 360, false, paint);
        paint.setColor(0xFFF24E5A);
        canvas.drawArc(oval, -90, 360 * Math.max(0, Math.min(100, percent)) / 100f, false, paint);
    }
}

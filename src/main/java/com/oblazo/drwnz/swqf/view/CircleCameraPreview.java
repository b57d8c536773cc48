/*
 * Sets an outline provider in the constructor and turns on outline clipping, so the view is cut to
 * the oval inscribed in its bounds.
 */
package com.oblazo.drwnz.swqf.view;

import android.content.Context;
import android.graphics.Outline;
import android.util.AttributeSet;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewOutlineProvider;

/**
 * The camera preview, clipped to a circle.
 */
public class CircleCameraPreview extends SurfaceView {

    public CircleCameraPreview(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                // Uses the view's current size each time the outline is requested; a non-square
                // view gets an ellipse.
                outline.setOval(0, 0, view.getWidth(), view.getHeight());
            }
        });
        // Without this, the oval would only shape shadows and would not clip content.
        setClipToOutline(true);
    }
}

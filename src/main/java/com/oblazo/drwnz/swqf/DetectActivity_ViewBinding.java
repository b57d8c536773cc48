/*
 * Wires DetectActivity's views to its inflated layout and later undoes that wiring. The
 * constructor looks up each required view by id and assigns it into the activity's fields. It also
 * attaches a debounced click listener to the cancel text that calls the activity's onClick. unbind
 * clears those same fields and removes the listener. The constructor must run on the UI thread
 * before the fields are used, and unbind may run only once.
 */
package com.oblazo.drwnz.swqf;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.LineChart;
import com.oblazo.drwnz.swqf.view.CircleCameraPreview;
import com.timqi.sectorprogressview.ColorfulRingProgressView;

public class DetectActivity_ViewBinding implements Unbinder {
  public DetectActivity target;

  /**
   * Kept apart from target.tvCancel so that unbind can still detach the listener after the
   * activity field has been nulled.
   */
  public View viewCancel;

  @UiThread
  public DetectActivity_ViewBinding(final DetectActivity target, View source) {
    this.target = target;

    View view;
    target.tvDetectState = Utils.findRequiredViewAsType(source, R.id.tvDetectState, "field 'tvDetectState'", TextView.class);
    target.tvNoFingerTip = Utils.findRequiredViewAsType(source, R.id.tvNoFingerTip, "field 'tvNoFingerTip'", TextView.class);
    target.progressView = Utils.findRequiredViewAsType(source, R.id.progressView, "field 'progressView'", ColorfulRingProgressView.class);
    target.cameraPreview = Utils.findRequiredViewAsType(source, R.id.cameraPreview, "field 'cameraPreview'", CircleCameraPreview.class);
    target.tvBeatCount = Utils.findRequiredViewAsType(source, R.id.tvBeatCount, "field 'tvBeatCount'", TextView.class);
    target.lnBeatsCount = Utils.findRequiredViewAsType(source, R.id.lnBeatsCount, "field 'lnBeatsCount'", LinearLayout.class);
    // Looked up as a plain View first because the same view serves both the tvCancel field and the
    // click handler; if the id is missing from the layout, the lookup fails here with the quoted
    // description.
    view = Utils.findRequiredView(source, R.id.tvCancel, "field 'tvCancel' and method 'onClick'");
    target.tvCancel = Utils.castView(view, R.id.tvCancel, "field 'tvCancel'", TextView.class);
    viewCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
    target.lineChart = Utils.findRequiredViewAsType(source, R.id.lineChart, "field 'lineChart'", LineChart.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DetectActivity target = this.target;
    // A second call finds target already null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDetectState = null;
    target.tvNoFingerTip = null;
    target.progressView = null;
    target.cameraPreview = null;
    target.tvBeatCount = null;
    target.lnBeatsCount = null;
    target.tvCancel = null;
    target.lineChart = null;

    viewCancel.setOnClickListener(null);
    viewCancel = null;
  }
}

/*
 * Binds MeasureFragment's four views from the inflated layout and sends clicks on flVip, ivGuide
 * and tvStartMeasure to the one onClick(View) handler, which tells them apart by id. Each
 * clickable view is kept in its own field so unbind can detach its listener after clearing the
 * fragment's fields.
 */
package com.oblazo.drwnz.swqf.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oblazo.drwnz.swqf.R;

public class MeasureFragment_ViewBinding implements Unbinder {
  public MeasureFragment target;

  public View flVipView;

  public View ivGuideView;

  public View startMeasureView;

  @UiThread
  public MeasureFragment_ViewBinding(final MeasureFragment target, View source) {
    this.target = target;

    View view;
    // Found once as a plain View and cast, so the same view is both the field and the click
    // source; a missing id throws with the quoted description.
    view = Utils.findRequiredView(source, R.id.flVip, "field 'flVip' and method 'onClick'");
    target.flVip = Utils.castView(view, R.id.flVip, "field 'flVip'", FrameLayout.class);
    flVipView = view;
    // Each listener passes the clicked view through, which is what lets onClick switch on
    // view.getId(); debouncing collapses rapid repeated taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivBgView = Utils.findRequiredViewAsType(source, R.id.ivBgView, "field 'ivBgView'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ivGuide, "field 'ivGuide' and method 'onClick'");
    target.ivGuide = Utils.castView(view, R.id.ivGuide, "field 'ivGuide'", ImageView.class);
    ivGuideView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvPageTitle = Utils.findRequiredViewAsType(source, R.id.tvPageTitle, "field 'tvPageTitle'", TextView.class);
    // tvStartMeasure has no field in the fragment, only a click handler, so this stored reference
    // is the only one unbind can use.
    view = Utils.findRequiredView(source, R.id.tvStartMeasure, "method 'onClick'");
    startMeasureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MeasureFragment target = this.target;
    // A second unbind throws instead of touching fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flVip = null;
    target.ivBgView = null;
    target.ivGuide = null;
    target.tvPageTitle = null;

    // Listeners are cleared through the stored views because the fragment's own fields have just
    // been nulled, and tvStartMeasure never had one.
    flVipView.setOnClickListener(null);
    flVipView = null;
    ivGuideView.setOnClickListener(null);
    ivGuideView = null;
    startMeasureView.setOnClickListener(null);
    startMeasureView = null;
  }
}

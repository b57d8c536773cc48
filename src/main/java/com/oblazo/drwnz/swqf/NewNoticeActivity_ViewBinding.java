/*
 * Assigns NewNoticeActivity's three NumberPickers from the layout and routes ivBack and tvSave
 * clicks to onClick(View), which tells them apart by id. unbind nulls the pickers, detaches both
 * listeners and fails if it is called a second time.
 */
package com.oblazo.drwnz.swqf;

import android.view.View;
import android.widget.NumberPicker;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Binds NewNoticeActivity's time pickers; ivBack and tvSave call onClick(View).
 */
public class NewNoticeActivity_ViewBinding implements Unbinder {
  public NewNoticeActivity target;

  public View ivBackView;

  public View tvSaveView;

  @UiThread
  public NewNoticeActivity_ViewBinding(final NewNoticeActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent or the view is not a NumberPicker, so the layout must
    // contain all three.
    target.npHour = Utils.findRequiredViewAsType(source, R.id.npHour, "field 'npHour'", NumberPicker.class);
    target.npMinute = Utils.findRequiredViewAsType(source, R.id.npMinute, "field 'npMinute'", NumberPicker.class);
    target.npAmPm = Utils.findRequiredViewAsType(source, R.id.npAmPm, "field 'npAmPm'", NumberPicker.class);
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'onClick'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSave, "method 'onClick'");
    tvSaveView = view;
    // The debouncing listener drops a second tap until the first has been handled, so a quick
    // double tap does not save twice.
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
    NewNoticeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the null check above rejects any later call.
    this.target = null;

    target.npHour = null;
    target.npMinute = null;
    target.npAmPm = null;

    // Removing the listeners drops their references to the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvSaveView.setOnClickListener(null);
    tvSaveView = null;
  }
}

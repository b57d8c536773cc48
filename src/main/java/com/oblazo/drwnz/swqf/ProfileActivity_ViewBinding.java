/*
 * Wires ProfileActivity's five input views and its two click targets when constructed, and undoes
 * all of it in unbind, which throws if called twice.
 */
package com.oblazo.drwnz.swqf;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Binds ProfileActivity's inputs; ivBack and tvSave call onClick(View).
 */
public class ProfileActivity_ViewBinding implements Unbinder {
  /**
   * Nulled at the start of unbind; a null target means the bindings were already cleared.
   */
  public ProfileActivity target;

  public View ivBackView;

  public View tvSaveView;

  @UiThread
  public ProfileActivity_ViewBinding(final ProfileActivity target, View source) {
    this.target = target;

    View view;
    // Typed lookups fail at bind time if the id is absent or the view is not the declared class,
    // so the activity never receives a null or mismatched field.
    target.rgSex = Utils.findRequiredViewAsType(source, R.id.rgSex, "field 'rgSex'", RadioGroup.class);
    target.etAge = Utils.findRequiredViewAsType(source, R.id.etAge, "field 'etAge'", EditText.class);
    target.etHeight = Utils.findRequiredViewAsType(source, R.id.etHeight, "field 'etHeight'", EditText.class);
    target.etWeight = Utils.findRequiredViewAsType(source, R.id.etWeight, "field 'etWeight'", EditText.class);
    target.rgState = Utils.findRequiredViewAsType(source, R.id.rgState, "field 'rgState'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'onClick'");
    ivBackView = view;
    // Both click targets share onClick and a debouncing listener, which ignores a repeat tap that
    // arrives before the previous one is handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSave, "method 'onClick'");
    tvSaveView = view;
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
    ProfileActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rgSex = null;
    target.etAge = null;
    target.etHeight = null;
    target.etWeight = null;
    target.rgState = null;

    // Clearing the listeners drops their reference to the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvSaveView.setOnClickListener(null);
    tvSaveView = null;
  }
}

/*
 * Connects MainActivity's tab bar and pager views to the layout. The constructor fills the
 * activity's view fields by id and gives each of the four menu containers a debounced listener.
 * Each listener forwards the clicked view to MainActivity.onClick, which switches on its id.
 * unbind nulls the fields, removes the four listeners and refuses a second call. A view missing
 * from the layout makes the lookup fail at construction rather than later.
 */
package com.oblazo.drwnz.swqf;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oblazo.drwnz.swqf.view.CustomViewPager;

public class MainActivity_ViewBinding implements Unbinder {
  public MainActivity target;

  /**
   * The four menu views are held here only so unbind can detach their listeners; the activity
   * keeps no fields for them.
   */
  public View measureMenu;

  public View analyseMenu;

  public View historyMenu;

  public View settingMenu;

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", CustomViewPager.class);
    // Indicators are bound as plain View because the activity only toggles their visibility.
    target.viewMeasureIndicator = Utils.findRequiredView(source, R.id.viewMeasureIndicator, "field 'viewMeasureIndicator'");
    target.tvTabMeasure = Utils.findRequiredViewAsType(source, R.id.tvTabMeasure, "field 'tvTabMeasure'", TextView.class);
    target.viewAnalyseIndicator = Utils.findRequiredView(source, R.id.viewAnalyseIndicator, "field 'viewAnalyseIndicator'");
    target.tvTabAnalyse = Utils.findRequiredViewAsType(source, R.id.tvTabAnalyse, "field 'tvTabAnalyse'", TextView.class);
    target.viewHistoryIndicator = Utils.findRequiredView(source, R.id.viewHistoryIndicator, "field 'viewHistoryIndicator'");
    target.tvTabHistory = Utils.findRequiredViewAsType(source, R.id.tvTabHistory, "field 'tvTabHistory'", TextView.class);
    target.viewSettingIndicator = Utils.findRequiredView(source, R.id.viewSettingIndicator, "field 'viewSettingIndicator'");
    target.tvTabSetting = Utils.findRequiredViewAsType(source, R.id.tvTabSetting, "field 'tvTabSetting'", TextView.class);
    target.viewTag = Utils.findRequiredView(source, R.id.viewTag, "field 'viewTag'");
    // Each listener passes v itself so that MainActivity.onClick can tell the tabs apart by id;
    // DebouncingOnClickListener ignores rapid repeat clicks.
    view = Utils.findRequiredView(source, R.id.clMeasureMenu, "method 'onClick'");
    measureMenu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.clAnalyseMenu, "method 'onClick'");
    analyseMenu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.clHistoryMenu, "method 'onClick'");
    historyMenu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.clSettingMenu, "method 'onClick'");
    settingMenu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // Nulling target before the fields means a repeated unbind hits this check and throws instead
    // of touching the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.viewMeasureIndicator = null;
    target.tvTabMeasure = null;
    target.viewAnalyseIndicator = null;
    target.tvTabAnalyse = null;
    target.viewHistoryIndicator = null;
    target.tvTabHistory = null;
    target.viewSettingIndicator = null;
    target.tvTabSetting = null;
    target.viewTag = null;

    // Listeners are removed from the saved views so the layout no longer refers back to the
    // activity.
    measureMenu.setOnClickListener(null);
    measureMenu = null;
    analyseMenu.setOnClickListener(null);
    analyseMenu = null;
    historyMenu.setOnClickListener(null);
    historyMenu = null;
    settingMenu.setOnClickListener(null);
    settingMenu = null;
  }
}

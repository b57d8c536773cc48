/*
 * Connects AnalyseFragment's card views to its fields and its tappable icons to the fragment's
 * onClick, then reverses both in unbind. The constructor makes three kinds of lookup: typed
 * lookups for display-only widgets, plain View lookups for backgrounds and dividers, and listener
 * registrations for tap targets. ivBgChart and ivPageBack are both a field and a tap target, and
 * each reuses a single lookup for both roles. Every lookup is required, so a layout lacking any of
 * these ids fails during construction. unbind nulls the target first, then every field, then every
 * listener.
 */
package com.oblazo.drwnz.swqf.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.LineChart;
import com.oblazo.drwnz.swqf.R;

/**
 * Binds AnalyseFragment's card views. The back icon, the question icons and the pro entries all call onClick(View), which switches on the view id.
 */
public class AnalyseFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled. It is set in the constructor and nulled at the start of
   * unbind, so a second unbind throws.
   */
  public AnalyseFragment target;

  /**
   * This and the following View fields exist so that unbind can detach listeners. For ivBgChart
   * and ivPageBack the same view is also stored on the fragment; for the question, analyse and
   * NoVip icons, these holders are the only reference kept.
   */
  public View ivBgChartView;

  public View ivPageBackView;

  /**
   * One holder per question icon; all four go to the same onClick.
   */
  public View ivHighBloodQuestionView;

  public View ivLungQuestionView;

  public View ivFatQuestionView;

  public View ivMetabolizeQuestionView;

  /**
   * ivAnalyseVip and the NoVip holders below cover the paid-feature entry points and share onClick
   * with every other tap target.
   */
  public View ivAnalyseVipView;

  public View ivHighBloodNoVipView;

  public View ivLungNoVipView;

  public View ivFatNoVipView;

  public View ivMetabolismNoVipView;

  public View ivPressureNoVipView;

  /**
   * ivOtherAgeNoVip sits beside rvOtherAge and tvOtherAgeTip, which are display fields; only the
   * icon takes taps.
   */
  public View ivOtherAgeNoVipView;

  @UiThread
  public AnalyseFragment_ViewBinding(final AnalyseFragment target, View source) {
    this.target = target;

    // Reused for each tap-target lookup, so the listener and its holder field get the same
    // instance.
    View view;
    // Typed lookups fail if the view is missing or is not the declared class. None of these
    // assignments depends on another, so their order has no effect.
    target.tvHighBpm = Utils.findRequiredViewAsType(source, R.id.tvHighBpm, "field 'tvHighBpm'", TextView.class);
    target.tvLowBpm = Utils.findRequiredViewAsType(source, R.id.tvLowBpm, "field 'tvLowBpm'", TextView.class);
    target.lineChart = Utils.findRequiredViewAsType(source, R.id.lineChart, "field 'lineChart'", LineChart.class);
    target.tvScore = Utils.findRequiredViewAsType(source, R.id.tvScore, "field 'tvScore'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    target.ivIndicator = Utils.findRequiredViewAsType(source, R.id.ivIndicator, "field 'ivIndicator'", ImageView.class);
    target.tvHealthLevelTip = Utils.findRequiredViewAsType(source, R.id.tvHealthLevelTip, "field 'tvHealthLevelTip'", TextView.class);
    target.ivHealthLevelResultTip = Utils.findRequiredViewAsType(source, R.id.ivHealthLevelResultTip, "field 'ivHealthLevelResultTip'", ImageView.class);
    target.tvHealthLevelDes = Utils.findRequiredViewAsType(source, R.id.tvHealthLevelDes, "field 'tvHealthLevelDes'", TextView.class);
    // lnState is bound as a LinearLayout, so that layout element must be a LinearLayout or a
    // subclass.
    target.lnState = Utils.findRequiredViewAsType(source, R.id.lnState, "field 'lnState'", LinearLayout.class);
    target.ivHighBloodResultTip = Utils.findRequiredViewAsType(source, R.id.ivHighBloodResultTip, "field 'ivHighBloodResultTip'", ImageView.class);
    target.ivHighBloodState = Utils.findRequiredViewAsType(source, R.id.ivHighBloodState, "field 'ivHighBloodState'", ImageView.class);
    target.tvHighBloodPercent = Utils.findRequiredViewAsType(source, R.id.tvHighBloodPercent, "field 'tvHighBloodPercent'", TextView.class);
    target.tvHighBloodTip = Utils.findRequiredViewAsType(source, R.id.tvHighBloodTip, "field 'tvHighBloodTip'", TextView.class);
    // These backgrounds are bound as plain View with no cast, so any view type in the layout
    // satisfies them.
    target.viewHealthLevelBg = Utils.findRequiredView(source, R.id.viewHealthLevelBg, "field 'viewHealthLevelBg'");
    target.viewHighBloodTipBg = Utils.findRequiredView(source, R.id.viewHighBloodTipBg, "field 'viewHighBloodTipBg'");
    target.viewLungTipBg = Utils.findRequiredView(source, R.id.viewLungTipBg, "field 'viewLungTipBg'");
    target.viewFatTipBg = Utils.findRequiredView(source, R.id.viewFatTipBg, "field 'viewFatTipBg'");
    target.viewPressureTipBg = Utils.findRequiredView(source, R.id.viewPressureTipBg, "field 'viewPressureTipBg'");
    target.ivLungFunState = Utils.findRequiredViewAsType(source, R.id.ivLungFunState, "field 'ivLungFunState'", ImageView.class);
    target.tvLungScore = Utils.findRequiredViewAsType(source, R.id.tvLungScore, "field 'tvLungScore'", TextView.class);
    target.tvLungTip = Utils.findRequiredViewAsType(source, R.id.tvLungTip, "field 'tvLungTip'", TextView.class);
    target.ivLungResultTip = Utils.findRequiredViewAsType(source, R.id.ivLungResultTip, "field 'ivLungResultTip'", ImageView.class);
    target.tvLungMeanAge = Utils.findRequiredViewAsType(source, R.id.tvLungMeanAge, "field 'tvLungMeanAge'", TextView.class);
    target.ivFatState = Utils.findRequiredViewAsType(source, R.id.ivFatState, "field 'ivFatState'", ImageView.class);
    target.tvFatScore = Utils.findRequiredViewAsType(source, R.id.tvFatScore, "field 'tvFatScore'", TextView.class);
    target.tvFatMeanAge = Utils.findRequiredViewAsType(source, R.id.tvFatMeanAge, "field 'tvFatMeanAge'", TextView.class);
    target.tvFatTip = Utils.findRequiredViewAsType(source, R.id.tvFatTip, "field 'tvFatTip'", TextView.class);
    target.ivFatResultTip = Utils.findRequiredViewAsType(source, R.id.ivFatResultTip, "field 'ivFatResultTip'", ImageView.class);
    target.tvMetabolizeTip = Utils.findRequiredViewAsType(source, R.id.tvMetabolizeTip, "field 'tvMetabolizeTip'", TextView.class);
    // Pressure card: state icon, tip text, result icon and state text, all display-only.
    target.ivPressureState = Utils.findRequiredViewAsType(source, R.id.ivPressureState, "field 'ivPressureState'", ImageView.class);
    target.tvPressureTip = Utils.findRequiredViewAsType(source, R.id.tvPressureTip, "field 'tvPressureTip'", TextView.class);
    target.ivPressureResultTip = Utils.findRequiredViewAsType(source, R.id.ivPressureResultTip, "field 'ivPressureResultTip'", ImageView.class);
    target.tvPressureState = Utils.findRequiredViewAsType(source, R.id.tvPressureState, "field 'tvPressureState'", TextView.class);
    // rvOtherAge is a RecyclerView field; the binding sets no adapter or layout manager on it.
    target.rvOtherAge = Utils.findRequiredViewAsType(source, R.id.rvOtherAge, "field 'rvOtherAge'", RecyclerView.class);
    target.tvOtherAgeTip = Utils.findRequiredViewAsType(source, R.id.tvOtherAgeTip, "field 'tvOtherAgeTip'", TextView.class);
    // A single lookup serves both the field and the listener. The description names both uses, so
    // a failure message points to each.
    view = Utils.findRequiredView(source, R.id.ivBgChart, "field 'ivBgChart' and method 'onClick'");
    // castView checks the type of the view already found instead of searching again.
    target.ivBgChart = Utils.castView(view, R.id.ivBgChart, "field 'ivBgChart'", ImageView.class);
    ivBgChartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Same field-plus-listener pattern as ivBgChart.
    view = Utils.findRequiredView(source, R.id.ivPageBack, "field 'ivPageBack' and method 'onClick'");
    target.ivPageBack = Utils.castView(view, R.id.ivPageBack, "field 'ivPageBack'", ImageView.class);
    ivPageBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tvHighBloodMeanAge is bound after the two tap targets; its position in this list has no
    // effect.
    target.tvHighBloodMeanAge = Utils.findRequiredViewAsType(source, R.id.tvHighBloodMeanAge, "field 'tvHighBloodMeanAge'", TextView.class);
    // clEmpty, clNoVip and clVipState are typed as ConstraintLayout, so those ids must be
    // ConstraintLayouts in the layout.
    target.clEmpty = Utils.findRequiredViewAsType(source, R.id.clEmpty, "field 'clEmpty'", ConstraintLayout.class);
    target.clNoVip = Utils.findRequiredViewAsType(source, R.id.clNoVip, "field 'clNoVip'", ConstraintLayout.class);
    target.clVipState = Utils.findRequiredViewAsType(source, R.id.clVipState, "field 'clVipState'", ConstraintLayout.class);
    // Plain View fields for the divider and the slow, normal and fast markers; each marker is
    // paired with the TextView bound right after it.
    target.viewChartDiv = Utils.findRequiredView(source, R.id.viewChartDiv, "field 'viewChartDiv'");
    target.viewSlow = Utils.findRequiredView(source, R.id.viewSlow, "field 'viewSlow'");
    target.tvSlow = Utils.findRequiredViewAsType(source, R.id.tvSlow, "field 'tvSlow'", TextView.class);
    target.viewNormal = Utils.findRequiredView(source, R.id.viewNormal, "field 'viewNormal'");
    target.tvNormal = Utils.findRequiredViewAsType(source, R.id.tvNormal, "field 'tvNormal'", TextView.class);
    target.viewFast = Utils.findRequiredView(source, R.id.viewFast, "field 'viewFast'");
    target.tvFast = Utils.findRequiredViewAsType(source, R.id.tvFast, "field 'tvFast'", TextView.class);
    // From here on the views are tap targets only: no fragment field is set, and the description
    // names just the method.
    view = Utils.findRequiredView(source, R.id.ivHighBloodQuestion, "method 'onClick'");
    ivHighBloodQuestionView = view;
    // Each listener is a DebouncingOnClickListener, which drops a repeat tap that arrives before
    // the previous one is handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivLungQuestion, "method 'onClick'");
    ivLungQuestionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivFatQuestion, "method 'onClick'");
    ivFatQuestionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivMetabolizeQuestion, "method 'onClick'");
    ivMetabolizeQuestionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // ivAnalyseVip is listened to but not stored on the fragment, so the fragment sees it only as
    // the view passed to onClick.
    view = Utils.findRequiredView(source, R.id.ivAnalyseVip, "method 'onClick'");
    ivAnalyseVipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivHighBloodNoVip, "method 'onClick'");
    ivHighBloodNoVipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivLungNoVip, "method 'onClick'");
    ivLungNoVipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivFatNoVip, "method 'onClick'");
    ivFatNoVipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivMetabolismNoVip, "method 'onClick'");
    ivMetabolismNoVipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivPressureNoVip, "method 'onClick'");
    ivPressureNoVipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Last tap target; unbind detaches the listeners in the same order they were set here.
    view = Utils.findRequiredView(source, R.id.ivOtherAgeNoVip, "method 'onClick'");
    ivOtherAgeNoVipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Tears down the bindings; calling it a second time throws IllegalStateException.
   */
  @Override
  @CallSuper
  public void unbind() {
    AnalyseFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so any later unbind fails the check above.
    this.target = null;

    // Every field the constructor set is nulled, so the fragment holds no views after unbind and
    // reading one then yields null.
    target.tvHighBpm = null;
    target.tvLowBpm = null;
    target.lineChart = null;
    target.tvScore = null;
    target.tvTime = null;
    target.ivIndicator = null;
    target.tvHealthLevelTip = null;
    target.ivHealthLevelResultTip = null;
    target.tvHealthLevelDes = null;
    target.lnState = null;
    target.ivHighBloodResultTip = null;
    target.ivHighBloodState = null;
    target.tvHighBloodPercent = null;
    target.tvHighBloodTip = null;
    target.viewHealthLevelBg = null;
    target.viewHighBloodTipBg = null;
    target.viewLungTipBg = null;
    target.viewFatTipBg = null;
    target.viewPressureTipBg = null;
    target.ivLungFunState = null;
    target.tvLungScore = null;
    target.tvLungTip = null;
    target.ivLungResultTip = null;
    target.tvLungMeanAge = null;
    target.ivFatState = null;
    target.tvFatScore = null;
    target.tvFatMeanAge = null;
    target.tvFatTip = null;
    target.ivFatResultTip = null;
    target.tvMetabolizeTip = null;
    target.ivPressureState = null;
    target.tvPressureTip = null;
    target.ivPressureResultTip = null;
    target.tvPressureState = null;
    target.rvOtherAge = null;
    target.tvOtherAgeTip = null;
    // ivBgChart and ivPageBack are nulled with the rest; their listeners are removed through the
    // holder fields below.
    target.ivBgChart = null;
    target.ivPageBack = null;
    target.tvHighBloodMeanAge = null;
    target.clEmpty = null;
    target.clNoVip = null;
    target.clVipState = null;
    target.viewChartDiv = null;
    target.viewSlow = null;
    target.tvSlow = null;
    target.viewNormal = null;
    target.tvNormal = null;
    target.viewFast = null;
    target.tvFast = null;

    // Detaching the listeners drops the anonymous listeners' reference to the fragment, and
    // nulling the holders releases the views from this binding.
    ivBgChartView.setOnClickListener(null);
    ivBgChartView = null;
    ivPageBackView.setOnClickListener(null);
    ivPageBackView = null;
    ivHighBloodQuestionView.setOnClickListener(null);
    ivHighBloodQuestionView = null;
    ivLungQuestionView.setOnClickListener(null);
    ivLungQuestionView = null;
    ivFatQuestionView.setOnClickListener(null);
    ivFatQuestionView = null;
    ivMetabolizeQuestionView.setOnClickListener(null);
    ivMetabolizeQuestionView = null;
    ivAnalyseVipView.setOnClickListener(null);
    ivAnalyseVipView = null;
    ivHighBloodNoVipView.setOnClickListener(null);
    ivHighBloodNoVipView = null;
    ivLungNoVipView.setOnClickListener(null);
    ivLungNoVipView = null;
    ivFatNoVipView.setOnClickListener(null);
    ivFatNoVipView = null;
    ivMetabolismNoVipView.setOnClickListener(null);
    ivMetabolismNoVipView = null;
    ivPressureNoVipView.setOnClickListener(null);
    ivPressureNoVipView = null;
    // Last holder cleared; after this the binding keeps no views and no target.
    ivOtherAgeNoVipView.setOnClickListener(null);
    ivOtherAgeNoVipView = null;
  }
}

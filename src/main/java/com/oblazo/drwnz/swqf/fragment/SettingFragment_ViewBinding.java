/*
 * Connects SettingFragment to its inflated layout. The constructor looks up each required view in
 * source, stores the typed ones into the fragment's fields, and gives each clickable one a
 * listener that passes the click to target.onClick. The clickable views are also kept in this
 * object's own fields, because several of them have no field on the fragment and unbind needs them
 * to remove the listeners. Construct once per inflated view and call unbind once when that view
 * goes away; a second unbind throws.
 */
package com.oblazo.drwnz.swqf.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ms.banner.Banner;
import com.oblazo.drwnz.swqf.R;

/**
 * Binds SettingFragment's views. Every card and ivClose call onClick(View), which switches on the view id.
 */
public class SettingFragment_ViewBinding implements Unbinder {
  /**
   * Doubles as the bound flag: unbind sets it to null, and a null here makes any later unbind
   * throw.
   */
  public SettingFragment target;

  /**
   * Kept only so unbind can detach the listener; the fragment also receives this view as
   * cardPersonData.
   */
  public View cardPersonDataView;

  public View clOpenProView;

  public View cardMoreAppView;

  public View cardFeedbackView;

  public View cardScoreView;

  public View cardShareView;

  public View cardNoticeView;

  public View cardAboutView;

  public View ivCloseView;

  @UiThread
  public SettingFragment_ViewBinding(final SettingFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the quoted description in its message if the layout lacks the
    // id, so a renamed id shows up at binding time instead of as a null later.
    view = Utils.findRequiredView(source, R.id.cardPersonData, "field 'cardPersonData' and method 'onClick'");
    // castView checks the found view against FrameLayout before storing it, so the layout's view
    // type and the field's type must match.
    target.cardPersonData = Utils.castView(view, R.id.cardPersonData, "field 'cardPersonData'", FrameLayout.class);
    cardPersonDataView = view;
    // The debouncing listener ignores further clicks until the main looper has run once after a
    // click, which is why the tests idle the looper between taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.clOpenPro, "field 'clOpenPro' and method 'onClick'");
    target.clOpenPro = Utils.castView(view, R.id.clOpenPro, "field 'clOpenPro'", ConstraintLayout.class);
    clOpenProView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These views are display-only: each is looked up and cast in one call, with no listener and
    // no entry in this object's fields.
    target.tvNoticeTime = Utils.findRequiredViewAsType(source, R.id.tvNoticeTime, "field 'tvNoticeTime'", TextView.class);
    target.viewTag = Utils.findRequiredView(source, R.id.viewTag, "field 'viewTag'");
    target.bannerMore = Utils.findRequiredViewAsType(source, R.id.bannerMore, "field 'bannerMore'", Banner.class);
    view = Utils.findRequiredView(source, R.id.cardMoreApp, "field 'cardMoreApp' and method 'onClick'");
    target.cardMoreApp = Utils.castView(view, R.id.cardMoreApp, "field 'cardMoreApp'", ConstraintLayout.class);
    cardMoreAppView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivPro = Utils.findRequiredViewAsType(source, R.id.ivPro, "field 'ivPro'", ImageView.class);
    target.groupMore = Utils.findRequiredViewAsType(source, R.id.groupMore, "field 'groupMore'", Group.class);
    // Feedback, score, share, notice, about and close get a listener but no fragment field, so
    // these local fields are their only reference for unbind.
    view = Utils.findRequiredView(source, R.id.cardFeedback, "method 'onClick'");
    cardFeedbackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cardScore, "method 'onClick'");
    cardScoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cardShare, "method 'onClick'");
    cardShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cardNotice, "method 'onClick'");
    cardNoticeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cardAbout, "method 'onClick'");
    cardAboutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivClose, "method 'onClick'");
    ivCloseView = view;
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
    SettingFragment target = this.target;
    // target is read into a local and nulled before any clearing, so a failure part-way through
    // still leaves the binding marked as cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's fields lets the fragment outlive its view without holding on to the
    // old views.
    target.cardPersonData = null;
    target.clOpenPro = null;
    target.tvNoticeTime = null;
    target.viewTag = null;
    target.bannerMore = null;
    target.cardMoreApp = null;
    target.ivPro = null;
    target.groupMore = null;

    // Each listener captures target, so removing it stops the old views from keeping the fragment
    // reachable. These fields cannot be null here, because the constructor throws if any view is
    // missing.
    cardPersonDataView.setOnClickListener(null);
    cardPersonDataView = null;
    clOpenProView.setOnClickListener(null);
    clOpenProView = null;
    cardMoreAppView.setOnClickListener(null);
    cardMoreAppView = null;
    cardFeedbackView.setOnClickListener(null);
    cardFeedbackView = null;
    cardScoreView.setOnClickListener(null);
    cardScoreView = null;
    cardShareView.setOnClickListener(null);
    cardShareView = null;
    cardNoticeView.setOnClickListener(null);
    cardNoticeView = null;
    cardAboutView.setOnClickListener(null);
    cardAboutView = null;
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
  }
}

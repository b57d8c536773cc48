/*
 * Hosts the app's four main screens in a pager switched by a custom bottom tab bar, and runs the
 * startup dialogs and the VIP flow. initData registers with EventBus, builds the pager from the
 * four fragment fields in the order measure, analyse, history, setting, and checks for orders. Tab
 * clicks, AnalyseEvent posts and new intents all select pages by those positions and repaint the
 * tabs through resetTabs. initAnylayerShow chains the update, popup ad, rating or share, and
 * first-run guide dialogs. The loading dialog is kept in a field so that dismissLoading can close
 * what showLoading opened.
 */
package com.oblazo.drwnz.swqf;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import butterknife.BindView;
import butterknife.OnClick;

import app.common.core.base.adapter.FragmentAdapter;
import app.common.core.base.util.DialogUtil;
import app.heart.rate.common.util.AppPreferences;

import com.bafenyi.zh.bafenyilib.BFYMethod;
import com.bafenyi.zh.bafenyilib.config.BFYConfig;
import com.bafenyi.zh.bafenyilib.util.Enum.ShowActiveWindowType;
import com.bafenyi.zh.bafenyilib.util.Enum.ShowUpdateType;
import com.bafenyi.zh.bafenyipaylib.PayUtil;
import com.bfy.adlibrary.BFYAdMethod;
import com.bfy.adlibrary.util.BFYAdUtil;
import com.oblazo.drwnz.swqf.app.MyApplication;
import com.oblazo.drwnz.swqf.bean.AnalyseEvent;
import com.oblazo.drwnz.swqf.fragment.AnalyseFragment;
import com.oblazo.drwnz.swqf.fragment.HistoryFragment;
import com.oblazo.drwnz.swqf.fragment.MeasureFragment;
import com.oblazo.drwnz.swqf.fragment.SettingFragment;
import com.oblazo.drwnz.swqf.view.CustomViewPager;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import app.events.DialogLayer;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainActivity extends BaseActivity {

    @BindView(R.id.viewPager)
    public CustomViewPager viewPager;

    @BindView(R.id.viewMeasureIndicator)
    public View viewMeasureIndicator;
    @BindView(R.id.tvTabMeasure)
    public TextView tvTabMeasure;

    @BindView(R.id.viewAnalyseIndicator)
    public View viewAnalyseIndicator;
    @BindView(R.id.tvTabAnalyse)
    public TextView tvTabAnalyse;

    @BindView(R.id.viewHistoryIndicator)
    public View viewHistoryIndicator;
    @BindView(R.id.tvTabHistory)
    public TextView tvTabHistory;

    @BindView(R.id.viewSettingIndicator)
    public View viewSettingIndicator;
    @BindView(R.id.tvTabSetting)
    public TextView tvTabSetting;
    @BindView(R.id.viewTag)
    public View viewTag;

    /**
     * Created with the activity and kept for its lifetime, so the same instances back the pager
     * and are reached from the guide, the rating prompt and the permission forwarding.
     */
    public MeasureFragment measureFragment = new MeasureFragment();
    public AnalyseFragment analyseFragment = new AnalyseFragment();
    public HistoryFragment historyFragment = new HistoryFragment();
    public SettingFragment settingFragment = new SettingFragment();
    /**
     * Holds only the most recent loading dialog; showLoading replaces it on each call.
     */
    public DialogLayer loadingDialog;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_main;
    }

    @Override
    public boolean isFitsSystemWindows() {
        return true;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Balanced by the unregister in onDestroy; without this registration, onMessageEvent would
        // never receive AnalyseEvent posts.
        EventBus.getDefault().register(this);
        getSwipeBackLayout().setEnableGesture(false);

        List<Fragment> fragments = new ArrayList<>();
        fragments.add(measureFragment);
        fragments.add(analyseFragment);
        fragments.add(historyFragment);
        fragments.add(settingFragment);
        // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT keeps only the selected page resumed. The list
        // order fixes the pager positions 0 to 3 that onClick, onMessageEvent and onNewIntent use.
        FragmentAdapter adapter = new FragmentAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, fragments);
        viewPager.setAdapter(adapter);
        checkOrder();
    }

    @Override
    public void initAnylayerShow() {
        super.initAnylayerShow();
        BFYMethod.getUpdateType(true, false, type -> {
            if (type != ShowUpdateType.ShowUpdateTypeNone) {
                DialogUtil.showUpdateDialog(this, type == ShowUpdateType.ShowUpdateTypeForceUpdate);
            }
            // The popup ad is considered only for non-VIP users, only when the ad state allows it,
            // and only while the activity is still alive when the callback arrives.
            if (!AppPreferences.isVip() && BFYMethod.isShowAdState() && ActivityUtils.isActivityAlive(MainActivity.this)) {
                // Skips the popup when the value stored under bfy_current_date equals BFYAdUtil's
                // current time string.
                if (BFYAdUtil.getValue(MainActivity.this, "bfy_current_date").equals(BFYAdUtil.getCurrentTime())) {
                    return;
                }
                // An unset PopAd reads as empty here, so only an explicit off returns early.
                if (BFYConfig.getOtherParamsForKey("PopAd", "").equals("off")) {
                    return;
                }
                BFYAdMethod.showHomePopAd(MainActivity.this, BFYConfig.getAdServer(), BFYConfig.getOtherParamsForKey("adJson", ""), AppPreferences.isVip(), BFYConfig.getOtherParamsForKey("PopAd", "off"), null);
            }
        });
        // measureFragment is passed in for the rating or share prompt; only the share outcome
        // opens the share dialog here.
        BFYMethod.showScoreOrShare(MainActivity.this, measureFragment, type -> {
            if (type == ShowActiveWindowType.ShowActiveWindowTypeShare) {
                DialogUtil.showShareDialog(MainActivity.this);
            }
        });
        // setGuideShown runs right after showGuide returns, whichever button later dismisses the
        // guide.
        if (!AppPreferences.isGuideShown()) {
            showGuide();
            AppPreferences.setGuideShown();
        }
    }

    /**
     * Builds the first-run guide as a dialog that only its cancel or confirm button can close,
     * since outside taps and the back key are disabled.
     */
    public final void showGuide() {
        DialogLayer guideDialog = DialogLayer.with(this);
        guideDialog.contentView(R.layout.dialog_guide);
        guideDialog.cancelableOnTouchOutside(false);
        guideDialog.cancelableOnClickKeyBack(false);
        guideDialog.backgroundColorInt(ContextCompat.getColor(this, R.color.bg_90000));
        guideDialog.bindData(holder -> {
            ImageView ivHand = (ImageView) holder.getView(R.id.ivHand);
            // Each animator moves the hand from a 500 px offset back to 0 and, in REVERSE mode,
            // out again. With a 1000 ms duration, one full back-and-forth takes 2 s and repeats
            // forever.
            ObjectAnimator translationXAnimator = ObjectAnimator.ofFloat(ivHand, "translationX",  500, 0);
            ObjectAnimator translationYAnimator = ObjectAnimator.ofFloat(ivHand, "translationY",  500, 0);
            translationXAnimator.setRepeatCount(ValueAnimator.INFINITE);
            translationYAnimator.setRepeatCount(ValueAnimator.INFINITE);
            translationXAnimator.setRepeatMode(ValueAnimator.REVERSE);
            translationYAnimator.setRepeatMode(ValueAnimator.REVERSE);

            AnimatorSet animatorSet = new AnimatorSet();
            animatorSet.playTogether(translationXAnimator, translationYAnimator);
            animatorSet.setDuration(1000);
            animatorSet.setInterpolator(new DecelerateInterpolator());
            animatorSet.start();
        });
        guideDialog.onClickToDismiss(R.id.ivCancel);
        // Confirming also starts a measurement, but only when the measure fragment is attached and
        // on screen; otherwise the dialog just closes.
        guideDialog.onClickToDismiss(R.id.tvIKnow, (holder, view) -> {
            if (measureFragment != null && measureFragment.isAdded() && measureFragment.isVisible()) {
                measureFragment.startMeasure();
            }
        });
        guideDialog.show();
    }

    @OnClick({R.id.clMeasureMenu, R.id.clAnalyseMenu, R.id.clHistoryMenu, R.id.clSettingMenu})
    public void onClick(View view) {
        // Every tab is reset to its unselected look first, so each case only paints the chosen
        // one. setCurrentItem with false switches pages without the scroll animation.
        resetTabs();
        switch (view.getId()) {
            case R.id.clMeasureMenu:
                viewMeasureIndicator.setVisibility(View.VISIBLE);
                tvTabMeasure.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.mipmap.ic_tab_measure_s, 0, 0);
                tvTabMeasure.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary));
                viewPager.setCurrentItem(0, false);
                break;
            case R.id.clAnalyseMenu:
                viewAnalyseIndicator.setVisibility(View.VISIBLE);
                tvTabAnalyse.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.mipmap.ic_tab_analyse_s, 0, 0);
                tvTabAnalyse.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary));
                viewPager.setCurrentItem(1, false);
                break;
            case R.id.clHistoryMenu:
                viewHistoryIndicator.setVisibility(View.VISIBLE);
                tvTabHistory.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.mipmap.ic_tab_history_s, 0, 0);
                tvTabHistory.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary));
                viewPager.setCurrentItem(2, false);
                break;
            case R.id.clSettingMenu:
                viewSettingIndicator.setVisibility(View.VISIBLE);
                tvTabSetting.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.mipmap.ic_tab_setting_s, 0, 0);
                tvTabSetting.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary));
                viewPager.setCurrentItem(3, false);
                break;
            default:
                break;
        }
    }

    /**
     * Hides all four indicators and gives every tab the tv_BCB9B9 colour and its _n icon; callers
     * then mark the selected tab.
     */
    public final void resetTabs() {
        viewMeasureIndicator.setVisibility(View.GONE);
        viewAnalyseIndicator.setVisibility(View.GONE);
        viewHistoryIndicator.setVisibility(View.GONE);
        viewSettingIndicator.setVisibility(View.GONE);

        tvTabMeasure.setTextColor(ContextCompat.getColor(this, R.color.tv_BCB9B9));
        tvTabAnalyse.setTextColor(ContextCompat.getColor(this, R.color.tv_BCB9B9));
        tvTabHistory.setTextColor(ContextCompat.getColor(this, R.color.tv_BCB9B9));
        tvTabSetting.setTextColor(ContextCompat.getColor(this, R.color.tv_BCB9B9));

        tvTabMeasure.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.mipmap.ic_tab_measure_n, 0, 0);
        tvTabAnalyse.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.mipmap.ic_tab_analyse_n, 0, 0);
        tvTabHistory.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.mipmap.ic_tab_history_n, 0, 0);
        tvTabSetting.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.mipmap.ic_tab_setting_n, 0, 0);
    }

    /**
     * Passes the statistics app id and secret, both VIP keys and the money parameter to
     * PayUtil.checkOrderForHome; money falls back to the string 38 when unset. On success, the VIP
     * flag is set and the success dialog follows 200 ms later.
     */
    public final void checkOrder() {
        PayUtil.checkOrderForHome(MyApplication.getContext(), this, BFYConfig.getStaticticalAppid(), BFYConfig.getStatisticalAppSecret(), heartRateVipKey, secondaryVipKey, BFYConfig.getOtherParamsForKey("money", "38"), true, () -> {
            AppPreferences.setVip(true);
            new Handler().postDelayed(() -> {
                DialogUtil.showVipSuccess(this);
            }, 200);
        });
    }

    /**
     * Time of the last back press that only showed the toast; it stays 0 until the first press.
     */
    public long lastBackPressTime;

    @Override
    public void onBackPressed() {
        // Two presses less than 1000 ms apart exit. A press at t=5000 stores 5000 and shows the
        // toast; one at t=5600 gives 600 < 1000 and calls super. A first press always shows the
        // toast because the stored time starts at 0.
        if ((System.currentTimeMillis() - lastBackPressTime) < 1000) {
            super.onBackPressed();
        } else {
            lastBackPressTime = System.currentTimeMillis();
            ToastUtils.showShort(R.string.toast_exist_app);
        }
    }

    /**
     * ThreadMode.MAIN delivers the event on the main thread, so view changes are allowed here;
     * events with isChange false are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(AnalyseEvent analyseEvent) {
        if (analyseEvent.isChange) {
            viewPager.setCurrentItem(1, false);
            resetTabs();
            viewAnalyseIndicator.setVisibility(View.VISIBLE);
            tvTabAnalyse.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.mipmap.ic_tab_analyse_s, 0, 0);
            tvTabAnalyse.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary));
            viewPager.setCurrentItem(1, false);
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Both extras default to false, so an intent without them changes nothing.
        boolean isAnalyse = intent.getBooleanExtra("isAnalyse", false);
        boolean isVip = intent.getBooleanExtra("isVip", false);
        if (isAnalyse) {
            // Calls the event handler directly instead of posting through EventBus, so the analyse
            // tab is selected synchronously.
            onMessageEvent(new AnalyseEvent(true));
        }
        if (isVip) {
            String payType = intent.getStringExtra("payType");
            // isEmpty guards the equals call against a null payType; a setting_pro payment moves
            // the pager to page 0.
            if (!TextUtils.isEmpty(payType) && payType.equals("setting_pro")) {
                viewPager.setCurrentItem(0);
            }
            // For any VIP intent, whatever the payType, the success dialog appears 300 ms later.
            new Handler().postDelayed(() -> {
                DialogUtil.showVipSuccess(this);
            }, 300);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Passes viewTag to the base class's privacyPolicyShowState on every resume, not only the
        // first.
        privacyPolicyShowState(viewTag);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // 将结果传递给 Fragment 处理
        if (measureFragment != null) {
            measureFragment.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    public void showLoading() {
        // A new dialog is built and stored on each call, so dismissLoading can only reach the
        // latest one.
        loadingDialog = DialogLayer.with(MainActivity.this);
        loadingDialog.contentView(R.layout.dialog_loading);
        loadingDialog.cancelableOnTouchOutside(false);
        loadingDialog.cancelableOnClickKeyBack(false);
        loadingDialog.backgroundColorInt(getResources().getColor(R.color.bg_90000));
        loadingDialog.bindData(holder -> {
            ImageView ivLoading = (ImageView) holder.getView(R.id.ivLoading);
            // Spins the icon from 0 to 360 degrees about its own centre once per second at
            // constant speed, restarting indefinitely.
            RotateAnimation rotateAnimation = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            rotateAnimation.setDuration(1000);
            rotateAnimation.setInterpolator(new LinearInterpolator());
            rotateAnimation.setRepeatCount(Animation.INFINITE);
            rotateAnimation.setRepeatMode(Animation.RESTART);
            ivLoading.startAnimation(rotateAnimation);
        });
        loadingDialog.show();
    }

    @Override
    public void dismissLoading() {
        // Does nothing when no dialog was created or the last one is no longer showing.
        if (loadingDialog != null && loadingDialog.isShow()) {
            loadingDialog.dismiss();
        }
    }
}

/*
 * Entry screen for a heart-rate measurement: it checks the camera permission, walks the user
 * through explanation and settings dialogs when it is missing, and opens DetectActivity once it is
 * granted. Two SharedPreferences flags record which dialog has been shown, so repeated taps move
 * from the explanation dialog to the settings dialog to a toast. The VIP banner is refreshed on
 * resume and on a VipEvent from EventBus, registered in initView and unregistered in
 * onDestroyView. The guide icon asks for the notification permission.
 */
package com.oblazo.drwnz.swqf.fragment;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.oblazo.drwnz.swqf.DetectActivity;
import com.oblazo.drwnz.swqf.ProVipActivity;
import com.oblazo.drwnz.swqf.R;
import com.oblazo.drwnz.swqf.bean.VipEvent;

import app.heart.rate.common.base.BaseFragment;
import app.heart.rate.common.util.AppPreferences;
import app.heart.rate.common.util.NotificationUtils;
import app.heart.rate.common.util.PermissionUtils;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import app.events.DialogLayer;
import app.events.DialogLayerCallbacks;

import org.greenrobot.eventbus.ThreadMode;

public class MeasureFragment extends BaseFragment {

    @BindView(R.id.ivBgView)
    public ImageView ivBgView;

    @BindView(R.id.flVip)
    public FrameLayout flVip;

    @BindView(R.id.tvPageTitle)
    public TextView tvPageTitle;

    @BindView(R.id.ivGuide)
    public ImageView ivGuide;

    /**
     * Shared by the check in checkCameraPermission and the request in showPermissionTipDialog, so
     * both always ask about the same permission.
     */
    public String[] cameraPermissions = {Manifest.permission.CAMERA};

    @Override
    public int getLayoutId() {
        return R.layout.fragment_measure;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Paired with EventBus.getDefault().unregister(this) in onDestroyView. Keep both so the fragment is not left
        // registered once its view is gone.
        EventBus.getDefault().register(this);
        tvPageTitle.setText(AppUtils.getAppName());
    }

    /**
     * Without the permission: first tap shows the explanation dialog (isShowPermission false); a
     * later tap shows the settings dialog once (isGuideShowTip false); every tap after that shows
     * only a toast.
     */
    public final void checkCameraPermission() {
        //判断相机权限
        if (PermissionUtils.hasPermissions(requireContext(), cameraPermissions)) {
            //已有权限，跳转检测页面
            startActivity(new Intent(requireContext(), DetectActivity.class));
        } else {

            //判断是否为第一次申请权限
            if (SPUtils.getInstance().getBoolean("isShowPermission", false)) {
                // 如果已经提示过，则提示用户到设置页面授予权限
                if (SPUtils.getInstance().getBoolean("isGuideShowTip", false)) {
                    ToastUtils.showShort("请到设置-应用-权限管理中开启相机权限");
                } else {
                    //引导用户去设置页面开启权限
                    showOpenSettingsDialog();
                }

            } else {

                //第一次申请权限
                showPermissionTipDialog();
            }
        }
    }

    //开启权限说明对话框
    public final void showOpenSettingsDialog() {
        DialogLayer dialogLayer = DialogLayer.with(requireContext());
        dialogLayer.contentView(R.layout.dialog_open_permission);
        dialogLayer.cancelableOnTouchOutside(false);
        dialogLayer.cancelableOnClickKeyBack(false);
        dialogLayer.backgroundColorInt(ContextCompat.getColor(requireContext(), R.color.bg_90000));
        dialogLayer.onVisibleChangeListener(new DialogLayerCallbacks.OnVisibleChangeListener() {
            @Override
            public void onShow(DialogLayer dialog) {
                // Set when the dialog appears rather than on a button, so closing it with
                // ivDismiss still moves later taps on to the toast.
                SPUtils.getInstance().put("isGuideShowTip", true);
            }

            @Override
            public void onDismiss(DialogLayer dialog) {

            }
        });
        dialogLayer.onClickToDismiss(R.id.ivDismiss);
        // Opens this app's details page in system settings; the package Uri selects which app's
        // page is shown.
        dialogLayer.onClickToDismiss(R.id.tvOpenNow, (dialog, view) -> {
            Intent intent = new Intent();
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
            Uri uri = Uri.fromParts("package",
                    requireActivity().getPackageName(), null);
            intent.setData(uri);
            startActivity(intent);
        });
        dialogLayer.show();
    }


    //请求权限说明对话框
    public final void showPermissionTipDialog() {
        DialogLayer dialogLayer = DialogLayer.with(requireContext());
        dialogLayer.contentView(R.layout.dialog_permission_tip);
        dialogLayer.cancelableOnTouchOutside(false);
        dialogLayer.cancelableOnClickKeyBack(false);
        dialogLayer.backgroundColorInt(ContextCompat.getColor(requireContext(), R.color.bg_90000));
        dialogLayer.onVisibleChangeListener(new DialogLayerCallbacks.OnVisibleChangeListener() {
            @Override
            public void onShow(DialogLayer dialog) {
                // Recorded on show, so tapping Deny still counts as the first request and the next
                // tap goes to the settings dialog.
                SPUtils.getInstance().put("isShowPermission", true);
            }

            @Override
            public void onDismiss(DialogLayer dialog) {

            }
        });
        dialogLayer.bindData(dialog -> ((TextView) dialog.getView(R.id.tvContent)).setText("相机权限：用于开启摄像头测量心率数据。如您拒绝授权，则无法继续使用该功能，但并不影响您使用其他功能。"));
        dialogLayer.onClickToDismiss(R.id.tvAllow, (dialog, view) -> {
            //申请相机权限
            ActivityCompat.requestPermissions(requireActivity(),
                    cameraPermissions, 291);
        });
        dialogLayer.onClickToDismiss(R.id.tvDeny);
        dialogLayer.show();
    }

    // 检测页面不在最前面时才开始测量
    public void startMeasure() {

        // Skips the check while DetectActivity is already on top, so a quick second tap cannot
        // start another one.
        if (ActivityUtils.getTopActivity() instanceof DetectActivity) {
            return;
        }

        checkCameraPermission();
    }


    @OnClick({R.id.tvStartMeasure, R.id.ivGuide, R.id.flVip})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tvStartMeasure: {
                startMeasure();
                break;
            }
            case R.id.flVip: {
                // Same guard against opening ProVipActivity on top of itself.
                if (ActivityUtils.getTopActivity() instanceof ProVipActivity) {
                    return;
                }
                Intent intent = new Intent(requireContext(), ProVipActivity.class);
                startActivity(intent);
                break;
            }
            case R.id.ivGuide: {
                // Disabled while the request is pending and re-enabled only on refusal, so after a
                // grant the icon stays disabled for this view.
                ivGuide.setEnabled(false);
                NotificationUtils.requestPermission(requireContext(), hasNotificationPermission -> {
                    if (!hasNotificationPermission) {
                        ivGuide.setEnabled(true);
                    }
                });

                break;
            }

        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(VipEvent vipEvent) {
        // Events with isVip false are ignored; on true the stored VIP state, not the event,
        // decides whether the banner hides.
        if (vipEvent.isVip) {
            flVip.setVisibility(AppPreferences.isVip() ? View.GONE : View.VISIBLE);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Acts only when both arrays are non-empty and reads only the first result; a refusal
        // shows a toast whatever the request code.
        if (grantResults.length > 0 && permissions.length > 0) {
            if (grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                ToastUtils.showShort(R.string.toast_permission_tip);
            } else {
                if (requestCode == 291) {
                    startActivity(new Intent(requireContext(), DetectActivity.class));
                }
            }
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // Refreshing here covers a VIP change made while this fragment was not receiving events.
        flVip.setVisibility(AppPreferences.isVip() ? View.GONE : View.VISIBLE);
    }
}

/*
 * Checks the start-measure button's camera-permission path and the notification switch on the
 * measure page. Successive taps first show a tip, then, after a denial, a dialog leading to app
 * settings, then only a toast. Once the permission is granted, a tap starts DetectActivity.
 */
package com.oblazo.drwnz.swqf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.provider.Settings;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;

public class MeasureFragmentTest extends BaseCase {

    @Test
    public void cameraPermissionFlowGoesTipThenSettingsThenToast() {
        MainActivity activity = startMain();
        ShadowActivity shadow = shadowOf(activity);
        click(activity.findViewById(R.id.tvStartMeasure));
        Dialog tip = dialogWith(R.id.tvAllow);
        click(tip.findViewById(R.id.tvAllow));
        // 291 is the request code that the result must carry back to onRequestPermissionsResult.
        assertEquals(291, shadow.getLastRequestedPermission().requestCode);
        assertEquals(Manifest.permission.CAMERA, shadow.getLastRequestedPermission().requestedPermissions[0]);
        // The denial is delivered by hand, because Robolectric records the request but sends no
        // answer.
        activity.onRequestPermissionsResult(291, new String[]{Manifest.permission.CAMERA}, new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals(activity.getString(R.string.toast_permission_tip), toast());

        click(activity.findViewById(R.id.tvStartMeasure));
        click(dialogWith(R.id.tvOpenNow).findViewById(R.id.tvOpenNow));
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadow.getNextStartedActivity().getAction());

        click(activity.findViewById(R.id.tvStartMeasure));
        // The third tap no longer opens the settings dialog; it shows only the toast.
        assertNull(dialogWith(R.id.tvOpenNow));
        assertEquals("请到设置-应用-权限管理中开启相机权限", toast());

        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        click(activity.findViewById(R.id.tvStartMeasure));
        // getNextStartedActivity consumes each intent, so this is the one started by the last tap.
        assertEquals(DetectActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void notificationSwitchIsEnabledAgainOnlyWhenNotificationsAreOff() {
        MainActivity activity = startMain();
        click(activity.measureFragment.ivGuide);
        // Notifications are on by default here, so the tap disables the switch and opens no
        // settings page.
        assertFalse(activity.measureFragment.ivGuide.isEnabled());
        assertNull(shadowOf(activity).getNextStartedActivity());

        shadowOf((NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE)).setNotificationsEnabled(false);
        click(activity.measureFragment.ivGuide);
        assertTrue(activity.measureFragment.ivGuide.isEnabled());
        // With notifications off, the switch is enabled again and the tap opens the app's
        // notification settings.
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());
    }
}

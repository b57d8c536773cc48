/*
 * Checks MainActivity under Robolectric: tab switching, the double-press exit, the first-run
 * guide, the update and share dialogs driven by BFYConfig's remote parameters, and the pay check
 * started at launch. ShadowDialog keeps every dialog shown during a test, so the checks go through
 * dialogWith or count matching dialogs.
 */
package com.oblazo.drwnz.swqf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;

import com.bafenyi.zh.bafenyilib.config.BFYConfig;
import com.bafenyi.zh.bafenyipaylib.PayUtil;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.HashMap;
import java.util.Map;

import app.heart.rate.common.util.AppPreferences;

public class MainActivityTest extends BaseCase {

    @Test
    public void tabsShowTheirPageAndBackExitsOnSecondPress() throws InterruptedException {
        MainActivity activity = startMain();
        assertEquals(0, activity.viewPager.getCurrentItem());
        int[] tabs = {R.id.clMeasureMenu, R.id.clAnalyseMenu, R.id.clHistoryMenu, R.id.clSettingMenu};
        View[] indicators = {activity.viewMeasureIndicator, activity.viewAnalyseIndicator, activity.viewHistoryIndicator, activity.viewSettingIndicator};
        for (int i = 0; i < tabs.length; i++) {
            click(activity.findViewById(tabs[i]));
            assertEquals(i, activity.viewPager.getCurrentItem());
            for (int j = 0; j < indicators.length; j++) {
                // Exactly one indicator is visible: the one matching the selected page.
                assertEquals(i == j ? View.VISIBLE : View.GONE, indicators[j].getVisibility());
            }
        }
        activity.onBackPressed();
        // The first back press only shows a warning.
        assertEquals(activity.getString(R.string.toast_exist_app), toast());
        // MainActivity reads the wall clock, which Robolectric does not move.
        Thread.sleep(1100);
        activity.onBackPressed();
        // More than a second after the warning, a press counts as a new first press and does not
        // exit; the next press, made right after it, does.
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void guideShowsOnceAndStartsTheMeasureFlow() {
        // Built without setGuideShown, and BaseCase clears the preferences, so this launch is a
        // first run.
        Robolectric.buildActivity(MainActivity.class).setup();
        Dialog guide = dialogWith(R.id.tvIKnow);
        click(guide.findViewById(R.id.tvIKnow));
        assertFalse(guide.isShowing());
        // Without the camera permission the measure flow begins with its tip.
        assertNotNull(dialogWith(R.id.tvAllow));
        assertTrue(AppPreferences.isGuideShown());

        startMain();
        // ShadowDialog still lists the dismissed guide, so a count of one means the second launch
        // showed none.
        assertEquals(1, countGuides());
    }

    public static int countGuides() {
        int count = 0;
        for (Dialog dialog : org.robolectric.shadows.ShadowDialog.getShownDialogs()) {
            count += dialog.findViewById(R.id.tvIKnow) != null ? 1 : 0;
        }
        return count;
    }

    @Test
    public void homeStartShowsUpdateAndShareDialogs() {
        Map<String, String> params = new HashMap<>();
        // A forced update: the dialog has no cancel button and ignores back.
        params.put("update", "force");
        BFYConfig.setOtherParams(params);
        startMain();
        Dialog update = dialogWith(R.id.tvUpdate);
        assertEquals(View.GONE, update.findViewById(R.id.tvCancel).getVisibility());
        update.onBackPressed();
        assertTrue(update.isShowing());
        // While a forced update is showing, the share window is not opened.
        assertNull(dialogWith(R.id.tvShare));

        params.put("update", "update");
        params.put("activeWindow", "share");
        BFYConfig.setOtherParams(params);
        // The first update dialog is still showing; dialogWith scans from the newest, so these
        // checks see the second launch's dialogs.
        startMain();
        assertEquals(View.VISIBLE, dialogWith(R.id.tvUpdate).findViewById(R.id.tvCancel).getVisibility());
        assertNotNull(dialogWith(R.id.tvShare));
    }

    @Test
    public void unpaidOrderLeavesUserNonVip() {
        AppPreferences.setGuideShown();
        // Only create() is called, without start or resume, and that is already enough for the
        // loading dialog to appear.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).create().get();
        assertTrue(activity.loadingDialog.isShow());
        // By 600 ms the loading dialog is gone; with no paid order, the VIP flag stays off and no
        // success dialog opens.
        wait(600);
        assertNull(dialogWith(R.id.ivLoading));
        assertFalse(AppPreferences.isVip());
        assertNull(dialogWith(R.id.tvOk));
    }

    @Test
    public void paidOrderMakesUserVipAndShowsSuccess() {
        // PayUtil reports this order id as paid, so the check at launch grants VIP.
        PayUtil.setPaidOrder("heart_rate_vip");
        startMain();
        wait(600);
        assertNull(dialogWith(R.id.ivLoading));
        assertTrue(AppPreferences.isVip());
        // The success dialog comes a further 300 ms after VIP is set.
        wait(300);
        assertNotNull(dialogWith(R.id.tvOk));
    }
}

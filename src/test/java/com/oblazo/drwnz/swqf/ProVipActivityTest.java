/*
 * Checks the purchase screen against PayUtil, where a purchase only succeeds once a test sets a
 * paid order matching the product. Where the screen goes after paying depends on the payType
 * extra. From settings it starts an intent back marked isVip, which MainActivity turns into a
 * success dialog. From the detail page it only finishes.
 */
package com.oblazo.drwnz.swqf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.bafenyi.zh.bafenyipaylib.PayUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import app.heart.rate.common.util.AppPreferences;

public class ProVipActivityTest extends BaseCase {

    public static ProVipActivity openPro(String payType) {
        Intent intent = new Intent().putExtra("property", "click_pro_setting").putExtra("payType", payType);
        return Robolectric.buildActivity(ProVipActivity.class, intent).setup().get();
    }

    @Test
    public void buyingTakesAPaidOrderAndMainShowsTheSuccessDialog() {
        AppPreferences.setGuideShown();
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        click(main.get().findViewById(R.id.clSettingMenu));
        wait(600);
        ProVipActivity pro = openPro("setting_pro");
        assertEquals("¥38 永久会员", text(pro.tvPrice));
        click(pro.findViewById(R.id.tvBuy));
        // No paid order is set yet, and PayUtil.pay reports paid only when the product id equals
        // that order, so this click must toast failure and leave the screen open.
        assertEquals(pro.getString(R.string.toast_pay_failed), toast());
        assertFalse(AppPreferences.isVip());
        assertFalse(pro.isFinishing());

        PayUtil.setPaidOrder(pro.heartRateVipKey);
        click(pro.findViewById(R.id.tvBuy));
        assertTrue(AppPreferences.isVip());
        assertTrue(pro.isFinishing());
        Intent back = shadowOf(pro).getNextStartedActivity();
        assertTrue(back.getBooleanExtra("isVip", false));
        // Delivers the returned intent to the running MainActivity as a new intent, which must
        // show the dialog and stay on page 0.
        main.newIntent(back);
        wait(300);
        assertNotNull(dialogWith(R.id.tvOk));
        assertEquals(0, main.get().viewPager.getCurrentItem());
    }

    @Test
    public void buyingFromTheDetailPageReturnsToIt() {
        // The literal must equal the product id the screen pays for; otherwise the click toasts
        // failure instead of finishing.
        PayUtil.setPaidOrder("heart_rate_vip");
        ProVipActivity pro = openPro("detail");
        click(pro.findViewById(R.id.tvBuy));
        assertTrue(pro.isFinishing());
        assertNull(shadowOf(pro).getNextStartedActivity());
    }
}

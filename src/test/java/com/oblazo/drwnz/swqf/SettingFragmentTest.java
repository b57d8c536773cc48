/*
 * Exercises MainActivity's settings tab through its views. It covers what shows for VIP users and
 * for saved data, which screen each card starts, the more-apps banner fed by BFYConfig, and the
 * tags hidden after the privacy page is visited. Tests reopen the tab after changing preferences
 * and then check the same fragment instance, so the tab must refresh its views each time it is
 * shown.
 */
package com.oblazo.drwnz.swqf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import com.bafenyi.zh.bafenyilib.activity.WebActivity;
import com.bafenyi.zh.bafenyilib.config.BFYConfig;
import com.oblazo.drwnz.swqf.fragment.SettingFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.Collections;

import app.heart.rate.common.util.AppPreferences;

public class SettingFragmentTest extends BaseCase {

    /**
     * Passes through the measure tab so that each call switches back to settings, then returns the
     * fragment MainActivity holds.
     */
    public static SettingFragment openSetting(MainActivity activity) {
        click(activity.findViewById(R.id.clMeasureMenu));
        click(activity.findViewById(R.id.clSettingMenu));
        return activity.settingFragment;
    }

    @Test
    public void noticeTimeShowsForVipAndPersonCardOnceSaved() {
        AppPreferences.setNotice(8, 5, 1);
        MainActivity activity = startMain();
        SettingFragment fragment = openSetting(activity);
        // The time text is filled in even while hidden: a non-VIP user gets it set but not shown,
        // and the person card stays hidden until person data is saved.
        assertEquals("9:05 pm", text(fragment.tvNoticeTime));
        assertEquals(View.GONE, fragment.tvNoticeTime.getVisibility());
        assertEquals(View.GONE, fragment.cardPersonData.getVisibility());

        AppPreferences.setVip(true);
        AppPreferences.setPersonData(1, 30, 170, 60);
        openSetting(activity);
        assertEquals(View.VISIBLE, fragment.tvNoticeTime.getVisibility());
        assertEquals(View.VISIBLE, fragment.cardPersonData.getVisibility());
        assertEquals(View.GONE, fragment.clOpenPro.getVisibility());
    }

    @Test
    public void cardsOpenTheirScreens() {
        MainActivity activity = startMain();
        openSetting(activity);
        // The two arrays pair up by index; feedback and more apps both land on WebActivity, which
        // BFYMethod.openUrl starts.
        int[] cards = {R.id.cardAbout, R.id.cardNotice, R.id.cardPersonData, R.id.clOpenPro, R.id.cardFeedback, R.id.cardMoreApp};
        Class<?>[] screens = {AboutActivity.class, NewNoticeActivity.class, ProfileActivity.class, ProVipActivity.class, WebActivity.class, WebActivity.class};
        for (int i = 0; i < cards.length; i++) {
            click(activity.findViewById(cards[i]));
            assertEquals(screens[i].getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        }
        click(activity.findViewById(R.id.cardScore));
        assertTrue(shadowOf(activity).getNextStartedActivity().getDataString().startsWith("market://details"));
        click(activity.findViewById(R.id.cardShare));
        assertEquals(Intent.ACTION_SEND, shadowOf(activity).getNextStartedActivity().getAction());
    }

    @Test
    public void closedMoreAppsBannerStaysHidden() {
        // With one picture, BFYRequest answers with success and BFYMethod.setShowMoreApp shows the
        // group.
        BFYConfig.setMoreAppPics(Collections.singletonList("file:///android_asset/more.png"));
        MainActivity activity = startMain();
        SettingFragment fragment = openSetting(activity);
        assertEquals(View.VISIBLE, fragment.groupMore.getVisibility());
        click(activity.findViewById(R.id.ivClose));
        openSetting(activity);
        // The close must outlast the tab switch: the group stays gone on reopening even though the
        // picture list is unchanged.
        assertEquals(View.GONE, fragment.groupMore.getVisibility());
    }

    @Test
    public void moreAppsAnswerAfterTheFragmentIsRemovedIsDropped() {
        MainActivity activity = startMain();
        SettingFragment fragment = openSetting(activity);
        activity.getSupportFragmentManager().beginTransaction().remove(fragment).commitNow();
        // No assertion here: BFYRequest answers at once, so the callback runs on a removed
        // fragment, and the test passes only if that does not throw.
        fragment.loadMoreApps();
    }

    @Test
    public void privacyPolicyOpensItsPageAndHidesTheTags() {
        AppPreferences.setGuideShown();
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        assertEquals(View.VISIBLE, main.get().viewTag.getVisibility());
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        assertEquals(about.getString(R.string.version, "1.0"), text(about.tvVersion));
        click(about.findViewById(R.id.tvPrivacy));
        Intent page = shadowOf(about).getNextStartedActivity();
        NetWebActivity web = Robolectric.buildActivity(NetWebActivity.class, page).setup().get();
        assertEquals(web.getString(R.string.privacy_policy), text(web.tvPageTitle));
        // Assumes the page's WebView is the first child of lnWeb, which is where AgentWeb's go
        // adds it.
        String url = shadowOf((WebView) web.lnWeb.getChildAt(0)).getLastLoadedUrl();
        assertTrue(url.contains("/privacy/index-cn.html"));

        // Runs MainActivity through pause and resume; after the privacy page was opened, the tag
        // on main and the one in settings must both be gone.
        main.pause().resume();
        assertEquals(View.GONE, main.get().viewTag.getVisibility());
        assertEquals(View.GONE, openSetting(main.get()).viewTag.getVisibility());
    }
}

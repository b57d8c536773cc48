/*
 * Wraps one private SharedPreferences file in typed getters and setters, and each call looks the
 * file up again through the application context. Setters write with apply, which updates the
 * in-memory values at once and saves to disk in the background, so a read right after a set sees
 * the new value.
 */
package app.heart.rate.common.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.oblazo.drwnz.swqf.app.MyApplication;

import java.util.Locale;

/**
 * The one store for VIP, guide, notice time, personal data and the privacy policy state.
 */
public final class AppPreferences {

    public static SharedPreferences prefs() {
        return MyApplication.getContext().getSharedPreferences("app_preferences", Context.MODE_PRIVATE);
    }

    public static boolean isVip() {
        return prefs().getBoolean("isVip", false);
    }

    public static void setVip(boolean isVip) {
        prefs().edit().putBoolean("isVip", isVip).apply();
    }

    public static boolean isGuideShown() {
        return prefs().getBoolean("isGuideShown", false);
    }

    public static void setGuideShown() {
        prefs().edit().putBoolean("isGuideShown", true).apply();
    }

    /**
     * hour is 0-11 (shown plus one), amPm 0 am and 1 pm. The notice time is the 24-hour "HH:mm".
     */
    public static void setNotice(int hour, int minute, int amPm) {
        // Example: hour 6 (shown 7) with pm gives 7 + 12 = 19, so "19:MM"; hour 11 (shown 12)
        // gives 0 with am and 12 with pm, which is midnight and noon.
        int hourOfDay = (hour + 1) % 12 + amPm * 12;
        // The raw picker values are kept next to the formatted time so the picker screen can show
        // the same choice again.
        prefs().edit().putInt("noticeHour", hour).putInt("noticeMinute", minute).putInt("noticeAmPm", amPm)
                .putString("noticeTime", String.format(Locale.US, "%02d:%02d", hourOfDay, minute)).apply();
    }

    public static String getNoticeTime() {
        return prefs().getString("noticeTime", "");
    }

    public static int getNoticeHour() {
        // The default 7 is shown as 8 on the hour picker.
        return prefs().getInt("noticeHour", 7);
    }

    public static int getNoticeMinute() {
        return prefs().getInt("noticeMinute", 0);
    }

    public static int getNoticeAmPm() {
        return prefs().getInt("noticeAmPm", 0);
    }

    /**
     * sex is 1 for male and 2 for female.
     */
    public static void setPersonData(int sex, int age, int height, int weight) {
        prefs().edit().putInt("sex", sex).putInt("age", age).putInt("height", height).putInt("weight", weight).apply();
    }

    public static boolean isShowPersonData() {
        // True once setPersonData has run at least once, whatever values it saved.
        return prefs().contains("age");
    }

    public static int getSex() {
        // Defaults to 1, male, when nothing is saved.
        return prefs().getInt("sex", 1);
    }

    public static int getAge() {
        return prefs().getInt("age", 0);
    }

    public static int getHeight() {
        return prefs().getInt("height", 0);
    }

    public static int getWeight() {
        return prefs().getInt("weight", 0);
    }

    public static boolean isPrivacyPolicyOpened() {
        return prefs().getBoolean("isPrivacyPolicyOpened", false);
    }

    public static void setPrivacyPolicyOpened() {
        prefs().edit().putBoolean("isPrivacyPolicyOpened", true).apply();
    }
}

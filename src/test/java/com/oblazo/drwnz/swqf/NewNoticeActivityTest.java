/*
 * Drives the notice-time screen end to end: picks a time in the pickers, saves it, and checks the
 * stored preference and the daily alarm. It then fires NoticeReceiver directly and checks the
 * notification it posts.
 */
package com.oblazo.drwnz.swqf;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlarmManager;

import java.util.Calendar;

import app.heart.rate.common.util.AppPreferences;

public class NewNoticeActivityTest extends BaseCase {

    @Test
    public void savedTimeSchedulesADailyAlarmWhoseReceiverNotifies() {
        NewNoticeActivity notice = Robolectric.buildActivity(NewNoticeActivity.class).setup().get();
        notice.npHour.setValue(9);
        notice.npMinute.setValue(5);
        notice.npAmPm.setValue(1);
        click(notice.findViewById(R.id.tvSave));
        // The picker values 9, 5 and 1 must be stored as hour 8 and time "21:05", the same 24-hour
        // time the alarm is checked against below.
        assertEquals(8, AppPreferences.getNoticeHour());
        assertEquals("21:05", AppPreferences.getNoticeTime());

        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf((AlarmManager) notice.getSystemService(Context.ALARM_SERVICE)).getNextScheduledAlarm();
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(alarm.getTriggerAtMs());
        assertEquals(21, calendar.get(Calendar.HOUR_OF_DAY));
        assertEquals(5, calendar.get(Calendar.MINUTE));
        // The alarm must repeat once a day, so the notice comes back daily at 21:05.
        assertEquals(AlarmManager.INTERVAL_DAY, alarm.getIntervalMs());

        // The receiver is called directly with an empty intent, so it must not depend on extras,
        // and its tap intent must reopen MainActivity.
        new NoticeReceiver().onReceive(notice, new Intent());
        NotificationManager manager = (NotificationManager) notice.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification notification = shadowOf(manager).getAllNotifications().get(0);
        assertEquals(notice.getString(R.string.notice_content), shadowOf(notification).getContentText());
        assertEquals(MainActivity.class.getName(), shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName());
    }
}

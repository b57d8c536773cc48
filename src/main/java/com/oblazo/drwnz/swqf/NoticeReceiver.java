/*
 * Runs the daily reminder in two halves. schedule turns the stored "HH:mm" into the next matching
 * clock time and registers a daily repeating alarm that targets this receiver. onReceive posts the
 * reminder notification each time the alarm fires. Because the alarm intent and the notification
 * id are fixed, rescheduling replaces the one alarm, and a new reminder replaces the previous
 * notification.
 */
package com.oblazo.drwnz.swqf;

import android.app.AlarmManager;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import app.heart.rate.common.util.AppPreferences;

import java.util.Calendar;

/**
 * The daily reminder: schedule sets the alarm at the stored notice time, and the alarm posts a
 * notification that opens MainActivity.
 */
public class NoticeReceiver extends BroadcastReceiver {

    /**
     * Notification channel id; onReceive creates the channel with this id.
     */
    public static final String CHANNEL_ID = "notice";

    public static void schedule(Context context) {
        // Expects noticeTime in "HH:mm", as setNotice writes it; the two parts are the hour of day
        // and the minute.
        String[] time = AppPreferences.getNoticeTime().split(":");
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, Integer.parseInt(time[0]));
        calendar.set(Calendar.MINUTE, Integer.parseInt(time[1]));
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        // A time that has already passed today, or is exactly now, moves to tomorrow. Example: at
        // 09:00, a 07:30 setting first fires tomorrow at 07:30.
        if (calendar.getTimeInMillis() <= System.currentTimeMillis()) {
            calendar.add(Calendar.DAY_OF_YEAR, 1);
        }
        // The same intent and request code return the same PendingIntent, so AlarmManager replaces
        // the previous alarm instead of adding a second one.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 0, new Intent(context, NoticeReceiver.class),
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // RTC_WAKEUP wakes the device at the clock time; repeating alarms are inexact from API 19
        // on, so delivery can drift.
        alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), AlarmManager.INTERVAL_DAY, pendingIntent);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Creating a channel whose id already exists only updates its name, so calling this on
            // every alarm does not create duplicates.
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, context.getString(R.string.notice), NotificationManager.IMPORTANCE_DEFAULT));
        }
        // Tapping the notification opens MainActivity; FLAG_IMMUTABLE supplies the explicit
        // mutability that Android 12 and later require.
        PendingIntent contentIntent = PendingIntent.getActivity(context, 0, new Intent(context, MainActivity.class),
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        // The fixed id 1 means a new reminder replaces one that is still showing; setAutoCancel
        // removes it when tapped.
        manager.notify(1, new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(context.getString(R.string.app_name))
                .setContentText(context.getString(R.string.notice_content))
                .setContentIntent(contentIntent)
                .setAutoCancel(true)
                .build());
    }
}

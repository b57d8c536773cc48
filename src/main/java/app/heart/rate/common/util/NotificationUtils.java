/*
 * Checks whether the app may post notifications and reports the answer through a callback.
 */
package app.heart.rate.common.util;

import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

import androidx.core.app.NotificationManagerCompat;

public final class NotificationUtils {

    public interface Callback {
        void onResult(boolean hasPermission);
    }

    /**
     * Answers true when notifications are on; otherwise opens the app's notification settings
     * and answers false.
     */
    public static void requestPermission(Context context, Callback callback) {
        if (NotificationManagerCompat.from(context).areNotificationsEnabled()) {
            callback.onResult(true);
            return;
        }
        Intent intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
        intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName());
        // Needed when context is not an activity, because starting an activity from such a context
        // requires a new task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
        // The callback is not called again when the user comes back from settings, so callers have
        // to check again themselves.
        callback.onResult(false);
    }
}

// Stand-in for the vendor SDK's helper methods: answers come from BFYConfig; score/share/openUrl start intents.
package com.bafenyi.zh.bafenyilib;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import androidx.fragment.app.Fragment;
import com.bafenyi.zh.bafenyilib.activity.WebActivity;
import com.bafenyi.zh.bafenyilib.base.BFYBaseActivity;
import com.bafenyi.zh.bafenyilib.config.BFYConfig;
import com.bafenyi.zh.bafenyilib.util.Enum;

public class BFYMethod {
    public interface UpdateCallback {
        void onResult(Enum.ShowUpdateType type);
    }

    public interface ActiveWindowCallback {
        void onResult(Enum.ShowActiveWindowType type);
    }

    public static void getUpdateType(boolean a, boolean b, UpdateCallback cb) {
        String v = BFYConfig.getOtherParamsForKey("update", "");
        Enum.ShowUpdateType type = "force".equals(v) ? Enum.ShowUpdateType.ShowUpdateTypeForceUpdate
                : "update".equals(v) ? Enum.ShowUpdateType.ShowUpdateTypeUpdate : Enum.ShowUpdateType.ShowUpdateTypeNone;
        if (cb != null) cb.onResult(type);
    }

    public static boolean isShowAdState() {
        return "on".equals(BFYConfig.getOtherParamsForKey("adState", ""));
    }

    public static void showScoreOrShare(Activity activity, Fragment host, ActiveWindowCallback cb) {
        String v = BFYConfig.getOtherParamsForKey("activeWindow", "");
        Enum.ShowActiveWindowType type = "share".equals(v) ? Enum.ShowActiveWindowType.ShowActiveWindowTypeShare
                : "score".equals(v) ? Enum.ShowActiveWindowType.ShowActiveWindowTypeScore : Enum.ShowActiveWindowType.ShowActiveWindowTypeNone;
        if (cb != null) cb.onResult(type);
    }

    public static void openUrl(BFYBaseActivity activity, Enum.UrlType type) {
        Intent intent = new Intent(activity, WebActivity.class);
        intent.putExtra("url", BFYConfig.getOtherParamsForKey(type.name(), ""));
        activity.startActivity(intent);
    }

    public static void score(Context context) {
        start(context, new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.getPackageName())));
    }

    public static void share(Context context) {
        String label = context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, label + " https://play.google.com/store/apps/details?id=" + context.getPackageName());
        start(context, intent);
    }

    public static void setShowMoreApp(View view) {
        view.setVisibility(BFYConfig.getMoreAppPics().isEmpty() ? View.GONE : View.VISIBLE);
    }

    private static void start(Context context, Intent intent) {
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException ignored) {
            // no store or share app installed
        }
    }
}

package app.common.core.base.util;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.bafenyi.zh.bafenyilib.BFYMethod;
import com.oblazo.drwnz.swqf.R;

import app.events.g_2;
import app.events.i_2;

/**
 * Dialogs of the home start: update, share and VIP success.
 */
public final class DialogUtil {

    public static g_2 newDialog(Context context, int layoutId) {
        g_2 dialogLayer = g_2.u(context);
        dialogLayer.g(layoutId);
        dialogLayer.b(ContextCompat.getColor(context, R.color.bg_90000));
        return dialogLayer;
    }

    /**
     * A forced update can't be cancelled: no cancel button, no back press, and it stays open.
     */
    public static void showUpdateDialog(Activity activity, boolean isForce) {
        g_2 dialogLayer = newDialog(activity, R.layout.dialog_update);
        dialogLayer.e(false);
        dialogLayer.d(!isForce);
        dialogLayer.c(dialog -> dialog.j(R.id.tvCancel).setVisibility(isForce ? View.GONE : View.VISIBLE));
        dialogLayer.p(R.id.tvCancel);
        i_2.h update = (dialog, view) -> BFYMethod.score(activity);
        if (isForce) {
            dialogLayer.m(R.id.tvUpdate, update);
        } else {
            dialogLayer.o(R.id.tvUpdate, update);
        }
        dialogLayer.t();
    }

    public static void showShareDialog(Activity activity) {
        g_2 dialogLayer = newDialog(activity, R.layout.dialog_share);
        dialogLayer.p(R.id.tvCancel);
        dialogLayer.o(R.id.tvShare, (dialog, view) -> BFYMethod.share(activity));
        dialogLayer.t();
    }

    public static void showVipSuccess(Activity activity) {
        g_2 dialogLayer = newDialog(activity, R.layout.dialog_vip_success);
        dialogLayer.p(R.id.tvOk);
        dialogLayer.t();
    }
}

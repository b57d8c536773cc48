/*
 * Builds dialogs with a tinted backdrop and wires their buttons. newDialog sets the layout and
 * backdrop, and each show method adds its click handlers to that layer before calling show. The
 * update dialog calls BFYMethod.score, the share dialog calls BFYMethod.share, and the VIP dialog
 * only closes.
 */
package app.common.core.base.util;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.bafenyi.zh.bafenyilib.BFYMethod;
import com.oblazo.drwnz.swqf.R;

import app.events.DialogLayer;
import app.events.DialogLayerCallbacks;

/**
 * Dialogs of the home start: update, share and VIP success.
 */
public final class DialogUtil {

    /**
     * Returns the layer without showing it, so callers can add handlers first and then call show
     * themselves.
     */
    public static DialogLayer newDialog(Context context, int layoutId) {
        DialogLayer dialogLayer = DialogLayer.with(context);
        dialogLayer.contentView(layoutId);
        dialogLayer.backgroundColorInt(ContextCompat.getColor(context, R.color.bg_90000));
        return dialogLayer;
    }

    /**
     * A forced update can't be cancelled: no cancel button, no back press, and it stays open.
     */
    public static void showUpdateDialog(Activity activity, boolean isForce) {
        DialogLayer dialogLayer = newDialog(activity, R.layout.dialog_update);
        // Tapping outside never closes it; only the back key depends on isForce.
        dialogLayer.cancelableOnTouchOutside(false);
        dialogLayer.cancelableOnClickKeyBack(!isForce);
        // The cancel button is hidden for a forced update, so a tap on update is the only action
        // left.
        dialogLayer.bindData(dialog -> dialog.getView(R.id.tvCancel).setVisibility(isForce ? View.GONE : View.VISIBLE));
        dialogLayer.onClickToDismiss(R.id.tvCancel);
        DialogLayerCallbacks.OnClickListener update = (dialog, view) -> BFYMethod.score(activity);
        if (isForce) {
            // When the update is forced, the click runs the update but does not dismiss, so the
            // dialog is still up when the user returns.
            dialogLayer.onClick(R.id.tvUpdate, update);
        } else {
            dialogLayer.onClickToDismiss(R.id.tvUpdate, update);
        }
        dialogLayer.show();
    }

    public static void showShareDialog(Activity activity) {
        DialogLayer dialogLayer = newDialog(activity, R.layout.dialog_share);
        dialogLayer.onClickToDismiss(R.id.tvCancel);
        // Dismisses the dialog and then hands the activity to BFYMethod.share.
        dialogLayer.onClickToDismiss(R.id.tvShare, (dialog, view) -> BFYMethod.share(activity));
        dialogLayer.show();
    }

    public static void showVipSuccess(Activity activity) {
        DialogLayer dialogLayer = newDialog(activity, R.layout.dialog_vip_success);
        dialogLayer.onClickToDismiss(R.id.tvOk);
        dialogLayer.show();
    }
}

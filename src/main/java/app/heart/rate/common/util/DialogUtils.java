/*
 * Shows an info dialog whose title and text are picked from two string arrays using the same
 * question type.
 */
package app.heart.rate.common.util;

import android.content.Context;
import android.widget.TextView;

import com.oblazo.drwnz.swqf.R;

import app.common.core.base.util.DialogUtil;
import app.events.DialogLayer;

public final class DialogUtils {

    /**
     * type 1 high blood pressure, 2 lung function, 3 body fat, 4 metabolism.
     */
    public static void showQuestionDialog(Context context, int type) {
        DialogLayer dialogLayer = DialogUtil.newDialog(context, R.layout.dialog_question);
        // The index is type minus one, so type must be at least 1 and within both arrays, or the
        // lookup throws when the dialog binds its data.
        dialogLayer.bindData(dialog -> {
            ((TextView) dialog.getView(R.id.tvTitle)).setText(context.getResources().getStringArray(R.array.question_titles)[type - 1]);
            ((TextView) dialog.getView(R.id.tvContent)).setText(context.getResources().getStringArray(R.array.question_contents)[type - 1]);
        });
        dialogLayer.onClickToDismiss(R.id.tvOk);
        dialogLayer.show();
    }
}

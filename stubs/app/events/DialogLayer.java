// Stand-in for the dialog-layer library: a full-screen dimmed android.app.Dialog around an inflated layout.
package app.events;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class DialogLayer {
    private final Context ctx;
    private int layoutId;
    private boolean outsideCancel = true, backCancel = true;
    private int dimColor;
    private final List<DialogLayerCallbacks.DataBinder> binders = new ArrayList<>();
    private final Map<Integer, View.OnClickListener> clicks = new LinkedHashMap<>();
    private DialogLayerCallbacks.OnVisibleChangeListener showListener;
    private Dialog dialog;
    private View content;

    private DialogLayer(Context ctx) { this.ctx = ctx; }

    public static DialogLayer with(Context ctx) { return new DialogLayer(ctx); }

    public DialogLayer contentView(int layoutId) { this.layoutId = layoutId; return this; }
    public DialogLayer cancelableOnTouchOutside(boolean cancel) { outsideCancel = cancel; return this; }
    public DialogLayer cancelableOnClickKeyBack(boolean cancel) { backCancel = cancel; return this; }
    public DialogLayer backgroundColorInt(int colorInt) { dimColor = colorInt; return this; }
    public DialogLayer bindData(DialogLayerCallbacks.DataBinder binder) { binders.add(binder); return this; }
    public DialogLayer onVisibleChangeListener(DialogLayerCallbacks.OnVisibleChangeListener listener) { showListener = listener; return this; }

    public View getView(int id) { return content == null ? null : content.findViewById(id); }

    public DialogLayer onClickToDismiss(int id) { return click(id, v -> dismiss()); }

    public DialogLayer onClickToDismiss(int id, DialogLayerCallbacks.OnClickListener listener) { return click(id, v -> { listener.onClick(this, v); dismiss(); }); }

    public DialogLayer onClick(int id, DialogLayerCallbacks.OnClickListener listener) { return click(id, v -> listener.onClick(this, v)); }

    private DialogLayer click(int id, View.OnClickListener l) {
        clicks.put(id, l);
        View v = getView(id);
        if (v != null) v.setOnClickListener(l);
        return this;
    }

    public void show() {
        if (dialog == null) build();
        dialog.show();
    }

    public boolean isShow() { return dialog != null && dialog.isShowing(); }

    public void dismiss() { if (dialog != null && dialog.isShowing()) dialog.dismiss(); }

    private void build() {
        // The layer lives in its own android.app.Dialog window in this stub, unlike AnyLayer,
        // which adds its layers to the activity's decor view; this is why BaseCase.dialogWith can
        // find it among Robolectric's shown dialogs.
        dialog = new Dialog(ctx, android.R.style.Theme_Translucent_NoTitleBar);
        FrameLayout root = new FrameLayout(ctx);
        root.setBackgroundColor(dimColor);
        root.setOnClickListener(v -> { if (outsideCancel) dismiss(); });
        content = LayoutInflater.from(ctx).inflate(layoutId, root, false);
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) content.getLayoutParams();
        lp.gravity = Gravity.CENTER;
        content.setClickable(true);
        root.addView(content, lp);
        dialog.setContentView(root, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        dialog.setCancelable(backCancel);
        dialog.setCanceledOnTouchOutside(false);
        for (Map.Entry<Integer, View.OnClickListener> c : clicks.entrySet()) {
            View v = content.findViewById(c.getKey());
            if (v != null) v.setOnClickListener(c.getValue());
        }
        dialog.setOnShowListener(x -> { if (showListener != null) showListener.onShow(this); });
        dialog.setOnDismissListener(x -> { if (showListener != null) showListener.onDismiss(this); });
        for (DialogLayerCallbacks.DataBinder binder : binders) binder.bind(this);
    }
}

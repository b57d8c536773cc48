// Stand-in for the dialog-layer library's listener holder: binder, click and show/dismiss callbacks.
package app.events;

import android.view.View;

public final class DialogLayerCallbacks {
    private DialogLayerCallbacks() {}

    public interface DataBinder { void bind(DialogLayer layer); }

    public interface OnClickListener { void onClick(DialogLayer layer, View v); }

    public interface OnVisibleChangeListener { void onShow(DialogLayer layer); void onDismiss(DialogLayer layer); }
}

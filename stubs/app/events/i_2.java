// Stand-in for the dialog-layer library's listener holder: binder, click and show/dismiss callbacks.
package app.events;

import android.view.View;

public final class i_2 {
    private i_2() {}

    public interface e { void a(g_2 layer); }

    public interface h { void a(g_2 layer, View v); }

    public interface p { void a(g_2 layer); void b(g_2 layer); }
}

// Stand-in for the Banner library's page holder: builds the view of one banner page.
package f.k.a.b;

import android.content.Context;
import android.view.View;

public interface a<T> {
    View a(Context context, int position, T data);
}

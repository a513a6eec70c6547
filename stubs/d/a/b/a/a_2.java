// Stand-in for the obfuscated helper that sets a view's click (r) and long-click (q) listener.
package d.a.b.a;

import android.view.View;

public class a_2 {
    public static void r(View.OnClickListener listener, View view) {
        view.setOnClickListener(listener);
    }

    public static void q(View.OnLongClickListener listener, View view) {
        view.setOnLongClickListener(listener);
    }
}

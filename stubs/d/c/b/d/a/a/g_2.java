// Stand-in for Play Core's app-update module (obfuscated name): the application context the component is built on.
package d.c.b.d.a.a;

import android.content.Context;

public class g_2 {
    final Context a;

    public g_2(Context context) {
        a = context;
    }
}

// Stand-in for Mobile Ads' SDK entry (no ad service): initializing completes at once.
package d.c.b.b.a;

import android.content.Context;

import d.c.b.b.a.z.b_2;
import d.c.b.b.a.z.c_2;

public class n {
    public static void m(Context context, c_2 listener) {
        listener.onInitializationComplete(new b_2() {
        });
    }

    // Not-null check.
    public static void j(Object value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
    }
}

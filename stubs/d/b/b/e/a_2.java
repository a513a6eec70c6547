// Stand-in for Fresco's FLog (obfuscated name): m(tag class, message) logs a warning.
package d.b.b.e;

import android.util.Log;

public class a_2 {
    public static void m(Class<?> tag, String message) {
        Log.w(tag.getSimpleName(), message);
    }
}

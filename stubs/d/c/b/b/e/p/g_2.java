// Stand-in for Play services' shared helpers: log calls, not-null check.
package d.c.b.b.e.p;

import android.util.Log;

import java.util.Objects;

public final class g_2 {
    public static void z4(String message, Throwable t) {
        Log.w("Ads", message, t);
    }

    public static void i4(String message, Throwable t) {
        Log.e("Ads", message, t);
    }

    public static void I4(String message, Throwable t) {
        Log.e("Ads", message, t);
    }

    public static <T> T Q(T object, Class<?> type) {
        return Objects.requireNonNull(object, type.getSimpleName() + " must be set");
    }
}

// Stand-in for FirebaseApp: the default app (made by FirebaseInitProvider) and its components.
package d.c.e;

import android.content.Context;

import d.c.e.y.o;

import java.util.HashMap;
import java.util.Map;

public class g_2 {
    private static g_2 defaultApp;
    public final String b;
    public final a_2 d_4 = new a_2();

    private g_2(Context context, String name) {
        b = name;
        d_4.components.put(o.class, new o(context, this));
    }

    /** Makes the default app; the application context is taken from {@code context}. */
    public static synchronized void c(Context context) {
        defaultApp = new g_2(context.getApplicationContext(), "[DEFAULT]");
    }

    public static synchronized g_2 b() {
        if (defaultApp == null) {
            throw new IllegalStateException("Default FirebaseApp is not initialized in this process");
        }
        return defaultApp;
    }

    /** Checks the app was not deleted; apps are never deleted here. */
    public void a() {
    }

    public static final class a_2 {
        final Map<Class<?>, Object> components = new HashMap<>();

        public <T> T a(Class<T> type) {
            return type.cast(components.get(type));
        }
    }
}

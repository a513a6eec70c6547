// Stand-in for the Remote Config component (work runs on the calling thread: executor c).
package d.c.e.y;

import android.content.Context;

import d.c.e.g_2;
import d.c.e.k.a.a_2;
import d.c.e.t.b_2;
import d.c.e.y.p.j_2;
import d.c.e.y.p.l_2;
import d.c.e.y.p.m_2;
import d.c.e.y.p.n;

import java.io.File;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

public class o {
    public final Context b;
    /** The app id: no google-services values here, so the package name. */
    public final String h;
    public final Executor c = Runnable::run;
    /** Installations and A/B testing: neither exists here. */
    public final Object e = null, f = null;
    /** No analytics connector is linked, so the provider gives none. */
    public final b_2<a_2> g = () -> null;
    public final g_2 d_4;
    private final Map<String, j_2> caches = new HashMap<>();
    private final Map<String, i_2> configs = new HashMap<>();

    public o(Context context, g_2 app) {
        b = context;
        h = context.getPackageName();
        d_4 = app;
    }

    public synchronized j_2 b(String namespace, String file) {
        String name = String.format("%s_%s_%s_%s.json", "frc", h, namespace, file);
        return caches.computeIfAbsent(name, k -> new j_2(c, new File(b.getFilesDir(), k)));
    }

    public l_2 d(String namespace, j_2 fetched, n metadata) {
        return new l_2(c, fetched, metadata);
    }

    public synchronized i_2 a(g_2 app, String namespace, Object installations, Object abTesting, Executor executor,
            j_2 fetched, j_2 activated, j_2 defaults, l_2 fetchHandler, m_2 getHandler, n metadata) {
        return configs.computeIfAbsent(namespace, k -> new i_2(executor, fetched, activated, fetchHandler, getHandler, metadata));
    }
}

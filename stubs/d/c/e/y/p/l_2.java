// Stand-in for Remote Config's fetch handler (fetches unless the fetched cache is fresh).
package d.c.e.y.p;

import com.google.firebase.remoteconfig.RemoteConfigServer;

import d.c.b.b.m.f0;
import d.c.b.b.m.i_2;

import org.json.JSONException;

import java.io.IOException;
import java.util.concurrent.Executor;

public class l_2 {
    /** Default minimum fetch interval: 12 hours, in seconds. */
    public static final long j = 43200L;
    public final Executor c;
    public final j_2 f;
    public final n h;

    public l_2(Executor c, j_2 f, n h) {
        this.c = c;
        this.f = f;
        this.h = h;
    }

    public i_2<a_2> d(long minimumIntervalSeconds, i_2<k_2> cached) {
        f0<a_2> task = new f0<>();
        long now = System.currentTimeMillis();
        k_2 last = cached.i() ? cached.g() : null;
        if (last != null && now - last.b < minimumIntervalSeconds * 1000) {
            task.o(new a_2(), null);
            return task;
        }
        try {
            k_2 fresh = new k_2(RemoteConfigServer.fetch(), now);
            f.c(fresh);
            task.o(new a_2(), null);
        } catch (IOException | JSONException e) {
            task.o(null, e);
        }
        return task;
    }

    /** A fetch's outcome (the values are in the fetched cache). */
    public static class a_2 {
    }
}

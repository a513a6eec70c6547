// Stand-in for Remote Config's fetch handler (fetches unless the fetched cache is fresh).
package d.c.e.y.p;

import com.google.firebase.remoteconfig.RemoteConfigServer;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskImpl;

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

    public Task<a_2> d(long minimumIntervalSeconds, Task<k_2> cached) {
        TaskImpl<a_2> task = new TaskImpl<>();
        long now = System.currentTimeMillis();
        k_2 last = cached.isSuccessful() ? cached.getResult() : null;
        if (last != null && now - last.b < minimumIntervalSeconds * 1000) {
            task.complete(new a_2(), null);
            return task;
        }
        try {
            k_2 fresh = new k_2(RemoteConfigServer.fetch(), now);
            f.c(fresh);
            task.complete(new a_2(), null);
        } catch (IOException | JSONException e) {
            task.complete(null, e);
        }
        return task;
    }

    /** A fetch's outcome (the values are in the fetched cache). */
    public static class a_2 {
    }
}

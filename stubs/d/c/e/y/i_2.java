// Stand-in for FirebaseRemoteConfig: settings, activate, b(key) the active value.
package d.c.e.y;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskImpl;
import com.google.android.gms.tasks.Tasks;

import d.c.e.y.p.j_2;
import d.c.e.y.p.k_2;
import d.c.e.y.p.l_2;
import d.c.e.y.p.m_2;

import java.util.concurrent.Executor;

public class i_2 {
    public final Executor b;
    public final l_2 f;
    private final j_2 fetched, activated;
    private final m_2 getHandler;
    private final d.c.e.y.p.n metadata;

    i_2(Executor b, j_2 fetched, j_2 activated, l_2 f, m_2 getHandler, d.c.e.y.p.n metadata) {
        this.b = b;
        this.fetched = fetched;
        this.activated = activated;
        this.f = f;
        this.getHandler = getHandler;
        this.metadata = metadata;
    }

    public Void f(n settings) {
        metadata.a.edit().putLong("minimum_fetch_interval_in_seconds", settings.b).commit();
        return null;
    }

    public static <T> Task<T> d(l_2.a_2 response) {
        TaskImpl<T> task = new TaskImpl<>();
        task.complete(null, null);
        return task;
    }

    /** True when fetched values newer than the active ones were made active. */
    public Task<Boolean> e(Void unused) {
        return Tasks.call(b, () -> {
            k_2 newest = fetched.d(), active = activated.d();
            if (newest == null || active != null && newest.b <= active.b) {
                return false;
            }
            activated.c(newest);
            return true;
        });
    }

    public String b(String key) {
        return getHandler.a(key);
    }
}

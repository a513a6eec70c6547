// Stand-in for Remote Config's get handler: active value, else default, else "".
package d.c.e.y.p;

import com.google.android.gms.common.util.BiConsumer;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.Executor;

public class m_2 {
    public final Set<BiConsumer<String, k_2>> a = new HashSet<>();
    private final Executor executor;
    private final j_2 activated, defaults;

    public m_2(Executor executor, j_2 activated, j_2 defaults) {
        this.executor = executor;
        this.activated = activated;
        this.defaults = defaults;
    }

    public String a(String key) {
        k_2 active = activated.d();
        if (active != null && active.a.has(key)) {
            synchronized (a) {
                for (BiConsumer<String, k_2> listener : a) executor.execute(() -> listener.accept(key, active));
            }
            return active.a.optString(key);
        }
        k_2 fallback = defaults.d();
        return fallback != null ? fallback.a.optString(key) : "";
    }
}

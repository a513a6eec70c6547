// Stand-in for Play services' shared helpers: run a callable as a task, log calls, not-null check.
package d.c.b.b.e.p;

import android.util.Log;

import d.c.b.b.m.f0;
import d.c.b.b.m.i_2;

import java.util.Objects;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

public final class g_2 {
    public static <T> i_2<T> g(Executor executor, Callable<T> callable) {
        f0<T> task = new f0<>();
        executor.execute(() -> {
            T result;
            try {
                result = callable.call();
            } catch (Exception e) {
                task.o(null, e);
                return;
            }
            task.o(result, null);
        });
        return task;
    }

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

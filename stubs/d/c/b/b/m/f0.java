// Stand-in for the Tasks library's task implementation and its on-stop callback (a_2).
package d.c.b.b.m;

import com.google.android.gms.common.api.internal.LifecycleCallback;

import d.c.b.b.e.l.j.e_2;

import java.lang.ref.WeakReference;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public class f0<T> extends i_2<T> {
    public final c_2<T> b = new c_2<>();
    private boolean done;
    private T result;
    private Exception error;

    public synchronized boolean i() {
        return done && error == null;
    }

    public synchronized T g() {
        if (!done) throw new IllegalStateException("Task is not yet complete");
        if (error != null) throw new IllegalStateException(error);
        return result;
    }

    /** Completes the task with a result, or with an error when {@code e} is not null. */
    public void o(T r, Exception e) {
        synchronized (this) {
            if (done) throw new IllegalStateException("Task is already complete");
            done = true;
            result = r;
            error = e;
        }
        n();
    }

    public void n() {
        synchronized (this) {
            if (!done) return;
        }
        b.a(this);
    }

    public <R> i_2<R> e(Executor executor, d.c.b.b.m.a_2<T, i_2<R>> continuation) {
        f0<R> next = new f0<>();
        b.b(new u<>(executor, t -> {
            try {
                f0<R> inner = (f0<R>) continuation.a(t);
                inner.b.b(d -> next.o(inner.result, inner.error));
                inner.n();
            } catch (Exception e) {
                next.o(null, e);
            }
        }));
        n();
        return next;
    }

    public <R> i_2<R> j(Executor executor, h_2<T, R> continuation) {
        return e(executor, t -> {
            if (error != null) throw error;
            return continuation.a(result);
        });
    }

    public static final class c_2<T> {
        private final ArrayDeque<d_2<T>> queue = new ArrayDeque<>();

        public synchronized void b(d_2<T> listener) {
            queue.add(listener);
        }

        void a(i_2<T> task) {
            d_2<T> l;
            while ((l = next()) != null) {
                l.a(task);
            }
        }

        private synchronized d_2<T> next() {
            return queue.poll();
        }
    }

    public static class a_2 extends LifecycleCallback {
        public final List<WeakReference<u<?>>> k = new ArrayList<>();

        public a_2(e_2 fragment) {
            fragment.a("TaskOnStopCallback", this);
        }

        @Override
        public void c() {
            synchronized (k) {
                for (WeakReference<u<?>> ref : k) {
                    u<?> listener = ref.get();
                    if (listener != null) listener.c();
                }
                k.clear();
            }
        }
    }
}

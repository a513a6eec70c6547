// Stand-in for the Tasks library's completion listener: runs on its executor unless cancelled.
package d.c.b.b.m;

import java.util.concurrent.Executor;

public class u<T> implements d_2<T> {
    private final Executor executor;
    private d_2<T> listener;

    public u(Executor executor, d_2<T> listener) {
        this.executor = executor;
        this.listener = listener;
    }

    public void a(i_2<T> task) {
        executor.execute(() -> {
            d_2<T> l;
            synchronized (this) {
                l = listener;
            }
            if (l != null) {
                l.a(task);
            }
        });
    }

    synchronized void c() {
        listener = null;
    }
}

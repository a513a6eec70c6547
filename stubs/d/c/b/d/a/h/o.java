// Stand-in for Play Core's Task (obfuscated name): an already completed task; b(...) hands its result to the listener on the executor.
package d.c.b.d.a.h;

import java.util.concurrent.Executor;

public class o<T> {
    private final T result;

    public o(T result) {
        this.result = result;
    }

    public o<T> b(Executor executor, b_2 listener) {
        executor.execute(() -> listener.a(result));
        return this;
    }
}

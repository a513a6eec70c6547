// Stand-in for the Tasks library's executor check: the executor, which must not be null.
package d.c.b.b.m;

import java.util.Objects;
import java.util.concurrent.Executor;

public final class g0 {
    public static Executor a(Executor executor) {
        return Objects.requireNonNull(executor, "Executor must not be null");
    }
}

// Stand-in for the Tasks library's Task: the result of work that completes later.
package d.c.b.b.m;

import java.util.concurrent.Executor;

public abstract class i_2<T> {
    public abstract boolean i();

    public abstract T g();

    public abstract <R> i_2<R> e(Executor executor, a_2<T, i_2<R>> continuation);

    public abstract <R> i_2<R> j(Executor executor, h_2<T, R> continuation);
}

// Stand-in for the Tasks library's SuccessContinuation: turns a successful result into a task.
package d.c.b.b.m;

public interface h_2<T, R> {
    i_2<R> a(T result) throws Exception;
}

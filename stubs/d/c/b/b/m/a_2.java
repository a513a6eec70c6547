// Stand-in for the Tasks library's Continuation: turns a completed task into a value.
package d.c.b.b.m;

public interface a_2<T, R> {
    R a(i_2<T> task) throws Exception;
}

// Stand-in for the Tasks library's OnCompleteListener.
package d.c.b.b.m;

public interface d_2<T> {
    void a(i_2<T> task);
}

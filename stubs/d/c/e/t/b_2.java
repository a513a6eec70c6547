// Stand-in for Firebase's component Provider.
package d.c.e.t;

public interface b_2<T> {
    T get();
}

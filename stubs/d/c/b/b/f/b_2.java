// Stand-in for Play services' object wrapper.
package d.c.b.b.f;

public class b_2<T> {
    public final T a;

    public b_2(T a) {
        this.a = a;
    }
}

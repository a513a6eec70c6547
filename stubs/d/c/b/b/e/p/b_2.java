// Stand-in for the Play services two-argument consumer (BiConsumer).
package d.c.b.b.e.p;

public interface b_2<A, B> {
    void a(A a, B b);
}

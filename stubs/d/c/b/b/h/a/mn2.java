// Stand-in for Mobile Ads' loaded app-open ad: a shows it, b.j is its full-screen callback.
package d.c.b.b.h.a;

import d.c.b.b.a.k_2;

public class mn2 extends d.c.b.b.a.v.a_2 {
    public final u a;
    public final c_3 b = new c_3();

    public mn2(u a) {
        this.a = a;
    }

    public static class c_3 {
        public k_2 j;
    }
}

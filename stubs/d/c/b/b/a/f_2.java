// Stand-in for Mobile Ads' ad request and its builder; a is the internal request.
package d.c.b.b.a;

import d.c.b.b.h.a.l1;
import d.c.b.b.h.a.m1;

public class f_2 {
    public final m1 a;

    public f_2(a_2 builder) {
        a = new m1(builder.a);
    }

    public static class a_2 {
        public final l1 a = new l1();
    }
}

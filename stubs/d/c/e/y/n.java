// Stand-in for FirebaseRemoteConfigSettings and its builder (b: minimum fetch interval, seconds).
package d.c.e.y;

import d.c.e.y.p.l_2;

public class n {
    public final long b;

    public n(b_2 builder, Object unused) {
        b = builder.b;
    }

    public static class b_2 {
        public long b = l_2.j;
    }
}

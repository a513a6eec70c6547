// Stand-in for Mobile Ads' client registry: g.b is the client API.
package d.c.b.b.h.a;

public class tt2 {
    public static final tt2 g = new tt2();
    public final rt2 b = new rt2();
}

// Stand-in for Mobile Ads' internal request.
package d.c.b.b.h.a;

public class m1 {
    public m1(l1 builder) {
    }
}

// Stand-in for Mobile Ads' mediation adapter creator.
package d.c.b.b.h.a;

public class kd {
}

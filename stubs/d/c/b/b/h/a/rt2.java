// Stand-in for Mobile Ads' client API.
package d.c.b.b.h.a;

public class rt2 {
}

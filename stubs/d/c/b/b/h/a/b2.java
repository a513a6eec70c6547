// Stand-in for Mobile Ads' native loader listeners: a the native ad listener, b the ad listener (none in the fallback).
package d.c.b.b.h.a;

public class b2 {
    public zg a;
    public ss2 b;
}

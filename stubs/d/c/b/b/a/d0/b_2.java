// Stand-in for Mobile Ads' native ad: a() is its star rating; c_2 hears of each loaded ad.
package d.c.b.b.a.d0;

public abstract class b_2 {
    public abstract Double a();

    public interface c_2 {
        void a(b_2 nativeAd);
    }
}

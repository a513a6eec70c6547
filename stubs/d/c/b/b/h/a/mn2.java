// Stand-in for Mobile Ads' loaded app-open ad: a shows it, b.j is its full-screen callback.
package d.c.b.b.h.a;

import com.google.android.gms.ads.FullScreenContentCallback;

public class mn2 extends com.google.android.gms.ads.appopen.AppOpenAd {
    public final u a;
    public final c_3 b = new c_3();

    public mn2(u a) {
        this.a = a;
    }

    public static class c_3 {
        public FullScreenContentCallback j;
    }
}

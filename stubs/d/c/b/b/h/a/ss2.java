// Stand-in for Mobile Ads' ad listener wrapper: a() reports a load.
package d.c.b.b.h.a;

import com.google.android.gms.ads.AdListener;

public class ss2 {
    final AdListener listener;

    public ss2(AdListener listener) {
        this.listener = listener;
    }

    public void a() {
        listener.onAdLoaded();
    }
}

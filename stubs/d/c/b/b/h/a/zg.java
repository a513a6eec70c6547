// Stand-in for Mobile Ads' native ad listener wrapper.
package d.c.b.b.h.a;

import com.google.android.gms.ads.nativead.NativeAd;

public class zg {
    final NativeAd.OnNativeAdLoadedListener listener;

    public zg(NativeAd.OnNativeAdLoadedListener listener) {
        this.listener = listener;
    }

    public void a(yg ad) {
        listener.onNativeAdLoaded(ad);
    }
}

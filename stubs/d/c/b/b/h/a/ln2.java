// Stand-in for Mobile Ads' app-open load callback wrapper.
package d.c.b.b.h.a;

import com.google.android.gms.ads.appopen.AppOpenAd;

public class ln2 {
    final AppOpenAd.AppOpenAdLoadCallback callback;

    public ln2(AppOpenAd.AppOpenAdLoadCallback callback, String adUnitId) {
        this.callback = callback;
    }

    public void b(mn2 ad) {
        callback.onAdLoaded(ad);
    }
}

// Stand-in for Mobile Ads' interstitial load callback.
package d.c.b.b.a.b0;

import d.c.b.b.a.l_2;

public abstract class b_2 {
    public void onAdLoaded(a_2 ad) {
    }

    public void onAdFailedToLoad(l_2 error) {
    }
}

// Stand-in for Mobile Ads' app-open ad and (a_3) its load callback.
package d.c.b.b.a.v;

import d.c.b.b.a.l_2;

public abstract class a_2 {
    public abstract static class a_3 {
        public void onAdLoaded(a_2 ad) {
        }

        public void onAdFailedToLoad(l_2 error) {
        }
    }
}

// Stand-in for Mobile Ads' app-open load callback wrapper.
package d.c.b.b.h.a;

import d.c.b.b.a.v.a_2;

public class ln2 {
    final a_2.a_3 callback;

    public ln2(a_2.a_3 callback, String adUnitId) {
        this.callback = callback;
    }

    public void b(mn2 ad) {
        callback.onAdLoaded(ad);
    }
}

// Stand-in for Mobile Ads' ad listener wrapper: a() reports a load.
package d.c.b.b.h.a;

import d.c.b.b.a.c_2;

public class ss2 {
    final c_2 listener;

    public ss2(c_2 listener) {
        this.listener = listener;
    }

    public void a() {
        listener.onAdLoaded();
    }
}

// Stand-in for Mobile Ads' native ad listener wrapper.
package d.c.b.b.h.a;

import d.c.b.b.a.d0.b_2;

public class zg {
    final b_2.c_2 listener;

    public zg(b_2.c_2 listener) {
        this.listener = listener;
    }

    public void a(yg ad) {
        listener.a(ad);
    }
}

// Stand-in for Mobile Ads' native ad loader (no ad service): f0 hands a blank native ad to the listeners at once.
package d.c.b.b.h.a;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.RemoteException;

public class a2 {
    public final b2 a;

    public a2(b2 listeners) {
        a = listeners;
    }

    public void f0(m1 request) throws RemoteException {
        if (a.a != null) {
            a.a.a(new yg(new yg.a_2(5.0, "Ad", "A blank ad", "Open", "Free", "Store", "Advertiser"),
                    new ColorDrawable(Color.LTGRAY)));
        }
        if (a.b != null) {
            a.b.a();
        }
    }
}

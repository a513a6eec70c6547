// Stand-in for Mobile Ads' native ad: a its assets, c its icon (drawable b).
package d.c.b.b.h.a;

import android.graphics.drawable.Drawable;
import android.os.RemoteException;

public class yg extends com.google.android.gms.ads.nativead.NativeAd {
    public final a_2 a;
    public final e_3 c;

    public yg(a_2 assets, Drawable icon) {
        a = assets;
        c = new e_3(icon);
    }

    @Override
    public Double getStarRating() {
        return a.rating;
    }

    public static class a_2 {
        final Double rating;
        final String[] texts;
        final x1.a_2 media = new x1.a_2();

        // texts: headline, body, call to action, price, store, advertiser.
        public a_2(Double rating, String... texts) {
            this.rating = rating;
            this.texts = texts;
        }

        /**
         * Each getter reads texts directly, so fewer than six texts throws
         * ArrayIndexOutOfBoundsException where a real native ad gives null for a missing asset.
         */
        public String b() throws RemoteException { return texts[0]; }
        public String f() throws RemoteException { return texts[1]; }
        public String i() throws RemoteException { return texts[2]; }
        public String m() throws RemoteException { return texts[3]; }
        public String k() throws RemoteException { return texts[4]; }
        public String g() throws RemoteException { return texts[5]; }
        public x1.a_2 w() throws RemoteException { return media; }
    }

    public static class e_3 {
        public final Drawable b;

        e_3(Drawable b) {
            this.b = b;
        }
    }
}

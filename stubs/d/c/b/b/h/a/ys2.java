// Stand-in for Mobile Ads' request converter: the stand-in sends the request as it is.
package d.c.b.b.h.a;

import android.content.Context;

public class ys2 {
    public static final ys2 a = new ys2();

    public m1 a(Context context, m1 request) {
        return request;
    }
}

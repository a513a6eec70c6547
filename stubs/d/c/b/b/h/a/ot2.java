// Stand-in for Mobile Ads' native loader-builder task: d() makes the builder.
package d.c.b.b.h.a;

import android.content.Context;

public class ot2 {
    public ot2(rt2 clientApi, Context context, String adUnitId, kd adapterCreator) {
    }

    public Object d(Context context, boolean remote) {
        return new q();
    }
}

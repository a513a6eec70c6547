// Stand-in for Mobile Ads' app-open ad-manager task: d() makes the manager.
package d.c.b.b.h.a;

import android.content.Context;

import com.google.android.gms.internal.ads.zzyx;

public class lt2 {
    public lt2(rt2 clientApi, Context context, zzyx size, String adUnitId, kd adapterCreator) {
    }

    public Object d(Context context, boolean remote) {
        return new u();
    }
}

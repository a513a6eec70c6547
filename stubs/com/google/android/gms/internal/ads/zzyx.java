// Stand-in for Mobile Ads' ad size parcel.
package com.google.android.gms.internal.ads;

public class zzyx {
    // The size of an app-open ad.
    public static zzyx c() {
        return new zzyx();
    }
}

// Stand-in for Mobile Ads' app-open orientation parcel.
package com.google.android.gms.internal.ads;

public class zzzd {
    public zzzd(int orientation) {
    }
}

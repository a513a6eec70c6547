// Stand-in for Mobile Ads' native ad options parcel.
package com.google.android.gms.internal.ads;

public class zzagy {
    /**
     * All arguments are discarded here.
     */
    public zzagy(int version, boolean returnUrlsForImageAssets, int imageOrientation, boolean requestMultipleImages,
                 int adChoicesPlacement, Object videoOptions, boolean customMuteThisAd, int mediaAspectRatio) {
    }
}

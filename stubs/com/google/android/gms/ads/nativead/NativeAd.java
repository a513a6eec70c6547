// Stand-in for Mobile Ads' native ad: its star rating; OnNativeAdLoadedListener hears of each loaded ad.
package com.google.android.gms.ads.nativead;

public abstract class NativeAd {
    public abstract Double getStarRating();

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }
}

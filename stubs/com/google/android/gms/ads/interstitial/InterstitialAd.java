// Stand-in for Mobile Ads' interstitial ad (no ad service): a load gives a blank ad at once; showing it
// reports shown, then dismissed, on the main looper.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;

public class InterstitialAd {
    FullScreenContentCallback callback;

    public static void load(Context context, String adUnitId, AdRequest request, InterstitialAdLoadCallback loadCallback) {
        // Runs on the caller's thread before load returns; the SDK calls back later, on the main
        // thread.
        loadCallback.onAdLoaded(new InterstitialAd());
    }

    public void show(Activity activity) {
        Handler main = new Handler(Looper.getMainLooper());
        main.post(() -> {
            callback.onAdShowedFullScreenContent();
            main.post(callback::onAdDismissedFullScreenContent);
        });
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }
}

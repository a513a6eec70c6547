/*
 * Handles full-screen events for an interstitial ad: dismissal logs and calls interstitials() on
 * owner.outer.ads, showing logs and clears the static Splash_Activity.interstitialAd, and a
 * failure to show only logs.
 */
package app.products.ads;

import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.lordetor.photogrid.photoeditor.CollageActivities.GallerySelection;
import com.lordetor.photogrid.photoeditor.Splash_Activity;

public class InterstitialAdCallback extends FullScreenContentCallback {

    // variables
    public final GallerySelection.AdLoadCallback owner;
    public InterstitialAdCallback(GallerySelection.AdLoadCallback fragment) {
        owner = fragment;
    }

    // methods
    @Override
    public void onAdDismissedFullScreenContent() {
        Log.d("TAG", "The ad was dismissed.");
        owner.outer.ads.interstitials();
    }


    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        Log.d("TAG", "The ad failed to show.");
    }

    @Override
    public void onAdShowedFullScreenContent() {
        // The reference is cleared as soon as the ad appears, before it is dismissed.
        Splash_Activity.interstitialAd = null;
        Log.d("TAG", "The ad was shown.");
    }
}

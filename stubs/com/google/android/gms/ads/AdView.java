// Stand-in for Mobile Ads' banner view (no ad service): a load shows a blank ad and reports onAdLoaded.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    AdListener listener;

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    // The blank ad arrives on the main looper, as a served one would.
    public void loadAd(AdRequest request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            removeAllViews();
            addView(new View(getContext()));
            listener.onAdLoaded();
        });
    }

    public void destroy() {
        removeAllViews();
    }

    /**
     * Does nothing in this stub; the SDK's AdView pauses the ad's work here.
     */
    public void pause() {
    }

    public void resume() {
    }
}

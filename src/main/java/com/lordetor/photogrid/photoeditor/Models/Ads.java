/*
 * Loads three kinds of ads for the Context the object was built with: a banner into a given
 * AdView, an interstitial that is handed to Splash_Activity's static field, and a native ad that
 * is shown inside a FrameLayout. loadnative prepares a loader builder in steps. It adds a
 * native-ad listener, a general AdListener and native options, then builds an AdLoader and sends a
 * request. When a native ad arrives, the listener inflates native_ad_layout and calls
 * populateNativeAdView, which binds the asset views, hides optional assets that are absent,
 * registers the ad and attaches video callbacks. A RemoteException in any step is logged, and the
 * remaining steps still run.
 */
package com.lordetor.photogrid.photoeditor.Models;

import android.content.Context;
import android.os.RemoteException;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.ads.zzagy;
import com.lordetor.photogrid.photoeditor.R;
import com.lordetor.photogrid.photoeditor.Splash_Activity;

import d.c.b.b.e.p.g_2;
import d.c.b.b.h.a.a2;
import d.c.b.b.h.a.b2;
import d.c.b.b.h.a.kd;
import d.c.b.b.h.a.l1;
import d.c.b.b.h.a.m1;
import d.c.b.b.h.a.ot2;
import d.c.b.b.h.a.q;
import d.c.b.b.h.a.rt2;
import d.c.b.b.h.a.ss2;
import d.c.b.b.h.a.tt2;
import d.c.b.b.h.a.x1;
import d.c.b.b.h.a.yg;
import d.c.b.b.h.a.ys2;
import d.c.b.b.h.a.zg;

public class Ads  {
    public static InterstitialAd   interstitialAd;
    public Context context;
     /**
      * The stored context is used by interstitials and loadnative, and loadnative rejects a null
      * one.
      */
     public Ads(Context context) {
        this.context = context;
    }
    public void banner(AdView adView)
    {
        AdRequest adRequest = new AdRequest.Builder().build();
        // The listener is attached after loading has started, and none of its callbacks do more
        // than the default behaviour.
        adView.loadAd(adRequest);
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
            }
            @Override
            public void onAdClicked() {
            }
            @Override
            public void onAdClosed() {
            }
            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
            }
            @Override
            public void onAdOpened() {
                super.onAdOpened();
            }
        });

    }
    public void interstitials()
    {
        AdRequest adRequest = new AdRequest.Builder().build();

        // Loading is asynchronous, so the ad is only available once one of the callbacks below has
        // run.
        InterstitialAd.load(context, "YOUR_INTERSTITIAL_AD_UNIT_ID", adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd interstitialAd) {
                // The loaded ad is stored in Splash_Activity's static field rather than in this
                // class, so that activity can show it later.
                Splash_Activity.interstitialAd = interstitialAd;
                Log.i("TAG", "onAdLoaded");
            }
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                Log.i("TAG", loadAdError.getMessage());
                // The field is cleared on failure, so a caller that checks for null sees that no
                // interstitial is ready.
                Splash_Activity.interstitialAd = null;
            }
        });
    }

    public void loadnative(final FrameLayout frameLayout)
    {
        Context context = this.context;
        // checkNotNull throws a NullPointerException with this message when the Ads object was
        // built with a null context.
        Preconditions.checkNotNull(context, "context cannot be null");
        rt2 clientApi = tt2.g.b;
        kd adapterCreator = new kd();
        if (clientApi == null) {
            // Throwing null raises a NullPointerException, which ends loadnative before any loader
            // is built.
            throw null;
        }
        q loaderBuilder = (q) new ot2(clientApi, context, "YOUR_NATIVE_AD_UNIT_ID", adapterCreator).d(context, false);
        // Runs when a native ad arrives: it makes the frame visible, inflates a new ad view, fills
        // it, and then swaps it in.
        NativeAd.OnNativeAdLoadedListener nativeAdListener = unifiedNativeAd -> {
            // Show the ad.
            frameLayout.setVisibility(View.VISIBLE);
            NativeAdView adView = (NativeAdView) LayoutInflater.from(this.context)
                    .inflate(R.layout.native_ad_layout, null);
            populateNativeAdView(unifiedNativeAd, adView);
            // Old children are removed first, so loading again replaces the previous ad instead of
            // stacking ad views in the frame.
            frameLayout.removeAllViews();
            frameLayout.addView(adView);
        };
        // Each builder step has its own try block, so a failed step is only logged and the later
        // steps still run.
        try {
            loaderBuilder.N2(new zg(nativeAdListener));
        } catch (RemoteException e) {
            g_2.z4("Failed to add google native ad listener", e);
        }
        AdListener adListener = new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                Log.d("native", "onAdFailedToLoad: "+adError);
            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                Log.d("native", "success: ");

            }
        };
        try {
            loaderBuilder.E0(new ss2(adListener));
        } catch (RemoteException e) {
            g_2.z4("Failed to set AdListener.", e);
        }
        try {
            // Native ad options are set from fixed values, and if this fails the loader is still
            // built without them.
            loaderBuilder.D3(new zzagy(4, false, -1, false, 1, null, false, 0));
        } catch (RemoteException e) {
            g_2.z4("Failed to specify native ad options", e);
        }
        AdLoader adLoader;
        try {
            adLoader = new AdLoader(context, loaderBuilder.b(), ys2.a);
        } catch (RemoteException e) {
            g_2.i4("Failed to build AdLoader.", e);
            // If building fails, the code falls back to a loader made from new a2 and b2
            // instances, so adLoader is always assigned before the load call.
            adLoader = new AdLoader(context, new a2(new b2()), ys2.a);
        }
        l1 requestBuilder = new l1();
        // The request is built from this builder on the next line, so entries must be added before
        // that point.
        requestBuilder.d.add("YOUR_TEST_DEVICE_ID");
        m1 adRequest = new m1(requestBuilder);
        try {
            // Sends the request. A failure here is only logged, so the frame stays as it was.
            adLoader.c.f0(adLoader.a.a(adLoader.b, adRequest));
        } catch (RemoteException e) {
            g_2.i4("Failed to load ad.", e);
        }
    }
    /**
     * Expects adView to be inflated from native_ad_layout with the listed ids, and nativeAd to be
     * a yg; any other type fails the cast. Each text asset is read twice, once to choose its
     * visibility and once to set its text. A RemoteException during a read is logged and treated
     * as null.
     */
    public void populateNativeAdView(NativeAd nativeAd, NativeAdView adView) {

// Set the media view.
        adView.setMediaView((MediaView) adView.findViewById(R.id.ad_media));

// Set other ad assets.
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        adView.setPriceView(adView.findViewById(R.id.ad_price));
        adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
        adView.setStoreView(adView.findViewById(R.id.ad_store));
        adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));

        // The headline is never hidden; if reading it fails, the view gets null text.
        TextView headlineView = (TextView) adView.findViewById(R.id.ad_headline);
        yg nativeAdImpl = (yg) nativeAd;
        String headline;
        try {
            headline = nativeAdImpl.a.b();
        } catch (RemoteException e) {
            g_2.i4("", e);
            headline = null;
        }
        headlineView.setText(headline);

// Optional assets are hidden when they are missing.
        String body;
        try {
            body = nativeAdImpl.a.f();
        } catch (RemoteException e) {
            g_2.i4("", e);
            body = null;
        }
        if (body == null) {
            // INVISIBLE keeps the view's space in the layout, unlike the GONE used for the icon,
            // so the other assets do not move.
            adView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            adView.getBodyView().setVisibility(View.VISIBLE);
            String bodyText;
            try {
                bodyText = nativeAdImpl.a.f();
            } catch (RemoteException e) {
                g_2.i4("", e);
                bodyText = null;
            }
            ((TextView) adView.getBodyView()).setText(bodyText);
        }

        String callToAction;
        try {
            callToAction = nativeAdImpl.a.i();
        } catch (RemoteException e) {
            g_2.i4("", e);
            callToAction = null;
        }
        if (callToAction == null) {
            adView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            adView.getCallToActionView().setVisibility(View.VISIBLE);
            String callToActionText;
            try {
                callToActionText = nativeAdImpl.a.i();
            } catch (RemoteException e) {
                g_2.i4("", e);
                callToActionText = null;
            }
            ((Button) adView.getCallToActionView()).setText(callToActionText);
        }

        // A missing icon uses GONE, so the icon's space collapses instead of leaving a gap.
        if (nativeAdImpl.c == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(
                    nativeAdImpl.c.b);
            adView.getIconView().setVisibility(View.VISIBLE);
        }

        String price;
        try {
            price = nativeAdImpl.a.m();
        } catch (RemoteException e) {
            g_2.i4("", e);
            price = null;
        }
        if (price == null) {
            adView.getPriceView().setVisibility(View.INVISIBLE);
        } else {
            adView.getPriceView().setVisibility(View.VISIBLE);
            String priceText;
            try {
                priceText = nativeAdImpl.a.m();
            } catch (RemoteException e) {
                g_2.i4("", e);
                priceText = null;
            }
            ((TextView) adView.getPriceView()).setText(priceText);
        }

        String store;
        try {
            store = nativeAdImpl.a.k();
        } catch (RemoteException e) {
            g_2.i4("", e);
            store = null;
        }
        if (store == null) {
            adView.getStoreView().setVisibility(View.INVISIBLE);
        } else {
            adView.getStoreView().setVisibility(View.VISIBLE);
            String storeText;
            try {
                storeText = nativeAdImpl.a.k();
            } catch (RemoteException e) {
                g_2.i4("", e);
                storeText = null;
            }
            ((TextView) adView.getStoreView()).setText(storeText);
        }

        // The star rating is read through the public API as a Double and narrowed to float for the
        // RatingBar.
        if (nativeAd.getStarRating() == null) {
            adView.getStarRatingView().setVisibility(View.INVISIBLE);
        } else {
            ((RatingBar) adView.getStarRatingView())
                    .setRating(nativeAd.getStarRating().floatValue());
            adView.getStarRatingView().setVisibility(View.VISIBLE);
        }

        String advertiser;
        try {
            advertiser = nativeAdImpl.a.g();
        } catch (RemoteException e) {
            g_2.i4("", e);
            advertiser = null;
        }
        if (advertiser == null) {
            adView.getAdvertiserView().setVisibility(View.INVISIBLE);
        } else {
            String advertiserText;
            try {
                advertiserText = nativeAdImpl.a.g();
            } catch (RemoteException e) {
                g_2.i4("", e);
                advertiserText = null;
            }
            ((TextView) adView.getAdvertiserView()).setText(advertiserText);
            // Here visibility is set after the text, unlike the body, price and store, but the
            // resulting state is the same.
            adView.getAdvertiserView().setVisibility(View.VISIBLE);
        }

// Registers the populated view with the native ad.
        adView.setNativeAd(nativeAd);

// Get the video controller for the ad.
        x1 mediaContent;
        // w() is called twice, and a RemoteException from either call makes mediaContent null,
        // which skips all video handling below.
        try {
            if (nativeAdImpl.a.w() != null) {
                mediaContent = new x1(nativeAdImpl.a.w());
            } else {
                mediaContent = null;
            }
        } catch (RemoteException e) {
            g_2.i4("", e);
            mediaContent = null;
        }
        // An ad without media content has no video to watch.
        if (mediaContent == null) {
            return;
        }
        try {
            // The video controller is filled in only when g() returns non-null; on failure it is
            // left as the x1 constructor set it.
            if (mediaContent.a.g() != null) {
                mediaContent.b.b(mediaContent.a.g());
            }
        } catch (RemoteException e) {
            g_2.i4("Exception occurred while getting video controller", e);
        }
        VideoController vc = mediaContent.b;
        boolean hasVideoContent;
        // The check runs while holding vc.a's monitor, and hasVideoContent is true only when vc.b
        // is set.
        synchronized (vc.a) {
            hasVideoContent = vc.b != null;
        }

// Registers video lifecycle callbacks when the ad has video content.
        if (hasVideoContent) {
            // The callback only calls the default onVideoEnd, so registering it has no effect
            // beyond the default behaviour.
            vc.setVideoLifecycleCallbacks(new VideoController.VideoLifecycleCallbacks() {
                @Override
                public void onVideoEnd() {
                    super.onVideoEnd();
                }
            });
        }
    }

}

/*
 * Keeps one app-open ad cached and shows it whenever the whole process comes to the foreground.
 * The constructor registers for activity callbacks, which track currentActivity, and for process
 * lifecycle events, which route ON_START to showAdIfAvailable. That method shows the cached ad
 * over the current activity if it is under four hours old and none is on screen; otherwise it
 * calls fetchAd. fetchAd requests a new ad unless a usable one is cached, and its callback stores
 * the ad and its load time. After the ad is dismissed, the cache is cleared and the next ad is
 * fetched.
 */
package com.lordetor.photogrid.photoeditor.Models;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.internal.ads.zzyx;
import com.google.android.gms.internal.ads.zzzd;

import d.c.b.b.e.p.g_2;
import d.c.b.b.h.a.kd;
import d.c.b.b.h.a.ln2;
import d.c.b.b.h.a.lt2;
import d.c.b.b.h.a.m1;
import d.c.b.b.h.a.mn2;
import d.c.b.b.h.a.rt2;
import d.c.b.b.h.a.tt2;
import d.c.b.b.h.a.u;
import d.c.b.b.h.a.ys2;

import java.util.Date;

public class AppOpenManager implements Application.ActivityLifecycleCallbacks, LifecycleObserver {

    public static final String LOG_TAG = "AppOpenManager";
    public static final String AD_UNIT_ID = "YOUR_APP_OPEN_AD_UNIT_ID";
    /**
     * Static, so it is shared by every instance: it is set true once the ad is on screen and false
     * when it is dismissed.
     */
    public static boolean isShowingAd;
    public AppOpenAd.AppOpenAdLoadCallback loadCallback;
    public final MyApp myApplication;

    public AppOpenAd appOpenAd = null;
    public Activity currentActivity;
    /**
     * This stays 0 until the first load, but isAdAvailable checks appOpenAd first, so the 0 never
     * makes an ad count as fresh.
     */
    public long loadTime = 0;

    public AppOpenManager(MyApp myApplication) {
        this.myApplication = myApplication;
        this.myApplication.registerActivityLifecycleCallbacks(this);
        // The process lifecycle sends ON_START when the app as a whole becomes visible, not for
        // every activity start.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);

    }

    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    public void onActivityStarted(Activity activity) {
        // The ad is shown over whichever activity was started or resumed most recently.
        currentActivity = activity;
    }

    public void onActivityResumed(Activity activity) {
        currentActivity = activity;
    }

    public void onActivityStopped(Activity activity) {
    }

    public void onActivityPaused(Activity activity) {
    }

    public void onActivityDestroyed(Activity activity) {
        // This is cleared when any activity is destroyed, whether or not it is the current one.
        currentActivity = null;
    }

    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        showAdIfAvailable();
        Log.d(LOG_TAG, "onStart");
    }

    public void fetchAd() {
        // An early return avoids a new request while a fresh ad is cached; an expired ad falls
        // through and is replaced.
        if (isAdAvailable()) {
            return;
        }

        // A new callback is created for each fetch, and a failed load is ignored, so appOpenAd
        // keeps its previous value.
        loadCallback =
                new AppOpenAd.AppOpenAdLoadCallback() {

                    @Override
                    public void onAdLoaded(AppOpenAd ad) {
                        appOpenAd = ad;
                        // The load time is stored in epoch milliseconds, which
                        // wasLoadTimeLessThanNHoursAgo compares against.
                        loadTime = (new Date()).getTime();
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                    }
                };
        AdRequest request = getAdRequest();
        Preconditions.checkNotNull(this.myApplication, "Context cannot be null.");
        Preconditions.checkNotNull(AD_UNIT_ID, "adUnitId cannot be null.");
        Preconditions.checkNotNull(request, "AdRequest cannot be null.");
        m1 requestParcel = request.a;
        kd adapterCreator = new kd();
        ys2 requestConverter = ys2.a;
        try {
            zzyx adSize = zzyx.c();
            rt2 clientApi = tt2.g.b;
            if (clientApi == null) {
                // This NullPointerException is not caught by the RemoteException handler, so it
                // reaches the caller of fetchAd.
                throw null;
            }
            u adManager = (u) new lt2(clientApi, this.myApplication, adSize, AD_UNIT_ID, adapterCreator)
                    .d(this.myApplication, false);
            zzzd orientation = new zzzd(1);
            if (adManager != null) {
                // The orientation and callback are set before the load request, so the callback is
                // in place when the result comes back.
                adManager.D1(orientation);
                adManager.y2(new ln2(loadCallback, AD_UNIT_ID));
                adManager.f0(requestConverter.a(this.myApplication, requestParcel));
            }
        } catch (RemoteException e) {
            g_2.I4("#007 Could not call remote method.", e);
        }
    }

    private AdRequest getAdRequest() {
        return new AdRequest.Builder().build();
    }

    public boolean isAdAvailable() {
        // For example, an ad loaded 3 hours ago gives 10,800,000 < 14,400,000, so it is available;
        // at 5 hours 18,000,000 fails the test.
        return appOpenAd != null && wasLoadTimeLessThanNHoursAgo(4);
    }

    private boolean wasLoadTimeLessThanNHoursAgo(long numHours) {
        long dateDifference = (new Date()).getTime() - this.loadTime;
        // 60 × 60 × 1000 milliseconds.
        long numMilliSecondsPerHour = 3600000;
        return (dateDifference < (numMilliSecondsPerHour * numHours));
    }

    public void showAdIfAvailable() {
        // isShowingAd stops a second show while an ad is already on screen.
        if (!isShowingAd && isAdAvailable()) {
            Log.d(LOG_TAG, "Will show ad.");
            FullScreenContentCallback fullScreenContentCallback =
                    new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            // Dismissal clears the cache and the flag before fetchAd, because
                            // fetchAd returns early while an ad is still cached.
                            appOpenAd = null;
                            isShowingAd = false;
                            fetchAd();
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(AdError adError) {
                        }

                        @Override
                        public void onAdShowedFullScreenContent() {
                            isShowingAd = true;
                        }
                    };
            mn2 appOpenAdImpl = (mn2) appOpenAd;
            // The callback is attached to the ad before showing it, so the show and dismiss events
            // reach this code.
            appOpenAdImpl.b.j = fullScreenContentCallback;
            try {
                appOpenAdImpl.a.s1(ObjectWrapper.wrap(currentActivity), appOpenAdImpl.b);
            } catch (RemoteException e) {
                g_2.I4("#007 Could not call remote method.", e);
            }

        } else {
            Log.d(LOG_TAG, "Can not show ad.");
            // Fetching here refills the cache for the next start. While an ad is showing it still
            // counts as cached, so this returns early.
            fetchAd();
        }
    }
}

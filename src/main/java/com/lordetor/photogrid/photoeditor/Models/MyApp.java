/*
 * Application subclass that, when the process starts, sets the OneSignal log levels and app id,
 * starts the Mobile Ads SDK and creates the AppOpenManager kept in a static field.
 */
package com.lordetor.photogrid.photoeditor.Models;

import android.app.Application;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.onesignal.OneSignal;

public class MyApp extends Application {
    public static final String ONESIGNAL_APP_ID = "YOUR_ONESIGNAL_APP_ID";
    /**
     * Static, so other code can reach the manager; it is null until onCreate has run.
     */
    public static AppOpenManager appOpenManager;

    @Override
    public void onCreate() {
        super.onCreate();

        // Verbose logging
        OneSignal.setLogLevel(OneSignal.LOG_LEVEL.VERBOSE, OneSignal.LOG_LEVEL.NONE);

        // OneSignal Initialization
        OneSignal.initWithContext(this);
        OneSignal.setAppId(ONESIGNAL_APP_ID);

        // Initialize the Mobile Ads SDK.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            // The completion callback is empty, so nothing waits for the SDK to finish
            // initializing.
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        // The manager is created right after initialize returns; its constructor registers its
        // callbacks on this application.
        appOpenManager = new AppOpenManager(this);
    }

}

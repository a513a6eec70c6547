package com.lordetor.photogrid.photoeditor.Models;

import android.app.Application;

import com.onesignal.OneSignal;

import d.c.b.b.a.n;
import d.c.b.b.a.z.b_2;
import d.c.b.b.a.z.c_2;

/**
 * Application entry: sets up push messaging, starts Mobile Ads initialization, then creates the
 * app-open manager.
 */
public class MyApp extends Application {
    public static final String ONESIGNAL_APP_ID = "YOUR_ONESIGNAL_APP_ID";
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
        n.m(this, new c_2() {
            @Override
            public void onInitializationComplete(b_2 initializationStatus) {
            }
        });

        // Kept in a static field for the life of the process; its constructor registers the
        // activity and lifecycle callbacks.
        appOpenManager = new AppOpenManager(this);
    }

}

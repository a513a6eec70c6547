/*
 * Tests the app-open ad manager that MyApp holds in a static field. The first launch loads an ad
 * and records loadTime from the wall clock. Returning from the background shows the held ad over
 * the resumed activity with isShowingAd set, and after dismissal a fresh ad is loaded. An ad that
 * is four hours old is loaded again instead of shown. Each test sets up the Firebase and
 * ProcessLifecycleOwner providers so that process-wide foreground and background events reach the
 * manager.
 */
package com.lordetor.photogrid.photoeditor.Models;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.google.firebase.provider.FirebaseInitProvider;
import com.lordetor.photogrid.photoeditor.Splash_Activity;

import androidx.lifecycle.ProcessLifecycleOwnerInitializer;
import com.google.android.gms.ads.appopen.AppOpenAd;
import d.c.b.b.h.a.mn2;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class AppOpenManagerTest {
    /**
     * Four hours in milliseconds: 4 × 3,600,000 = 14,400,000.
     */
    static final long FOUR_HOURS = 4 * 3600000L;

    @Before
    public void processStart() {
        // Android creates the manifest's providers at process start; Robolectric leaves it to the test.
        Robolectric.setupContentProvider(FirebaseInitProvider.class);
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class);
    }

    /** The launcher activity, started and brought to the front as the launcher does. */
    static ActivityController<Splash_Activity> launch() {
        Context app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        return Robolectric.buildActivity(Splash_Activity.class, intent).setup();
    }

    @Test
    public void firstStartFetchesAndComingBackShowsTheAdThenFetchesAnother() {
        AppOpenManager manager = MyApp.appOpenManager;
        // Before any activity starts, the manager holds no ad.
        assertNull(manager.appOpenAd);

        ActivityController<Splash_Activity> splash = launch();
        AppOpenAd first = manager.appOpenAd;
        assertNotNull(first);
        // loadTime comes from System.currentTimeMillis, so it must lie within a minute of now.
        assertTrue(Math.abs(System.currentTimeMillis() - manager.loadTime) < 60000);

        // To the background and back: the held ad is shown over the activity in front.
        splash.pause().stop();
        // Restart, start and resume bring the app back to the foreground; the manager must be
        // tracking the resumed splash as its current activity.
        splash.restart().start().resume();
        assertSame(splash.get(), manager.currentActivity);
        ShadowLooper main = shadowOf(Looper.getMainLooper());
        while (!AppOpenManager.isShowingAd && !main.isIdle()) main.runOneTask();
        assertTrue(AppOpenManager.isShowingAd);
        // While it is shown, the ad is still the one loaded at first launch.
        assertSame(first, manager.appOpenAd);

        // Running the remaining tasks completes the dismissal: the flag is cleared and a different
        // ad has been loaded.
        main.idle();
        assertFalse(AppOpenManager.isShowingAd);
        assertNotNull(manager.appOpenAd);
        assertNotSame(first, manager.appOpenAd);
    }

    @Test
    public void adFourHoursOldIsFetchedAgainInsteadOfShown() {
        AppOpenManager manager = MyApp.appOpenManager;
        ActivityController<Splash_Activity> splash = launch();
        AppOpenAd old = manager.appOpenAd;

        splash.pause().stop();
        // Back-dates the load while the app is stopped, so the resume below finds the ad exactly
        // four hours old, an age the test expects to count as expired.
        manager.loadTime = System.currentTimeMillis() - FOUR_HOURS;
        splash.restart().start().resume();
        shadowOf(Looper.getMainLooper()).idle();

        assertNull(((mn2) old).b.j);
        assertNotSame(old, manager.appOpenAd);
        // The replacement load resets loadTime to now, and the expired ad is never shown.
        assertTrue(System.currentTimeMillis() - manager.loadTime < 60000);
        assertFalse(AppOpenManager.isShowingAd);
    }
}

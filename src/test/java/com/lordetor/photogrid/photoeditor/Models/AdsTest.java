/*
 * Checks where ads appear and when interstitials are shown across the app's screens. processStart
 * initialises Firebase and resets the static counters Splash_Activity.adInterval and actionCount,
 * since static state carries over between tests. Helpers launch the splash as the launcher does,
 * pop and build the next started activity, and assert that a frame holds a filled NativeAdView
 * with the values the test ads carry. The tests cover native ads on the splash, consent and exit
 * screens, banners in both editors, the interstitial cadence, back handling in My Work, and the
 * state with ads removed.
 */
package com.lordetor.photogrid.photoeditor.Models;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.firebase.provider.FirebaseInitProvider;
import com.lordetor.photogrid.photoeditor.CollageActivities.GallerySelection;
import com.lordetor.photogrid.photoeditor.CollageActivities.MakeCollage;
import com.lordetor.photogrid.photoeditor.Exit.Exit_Screen;
import com.lordetor.photogrid.photoeditor.Exit.Priovicy_policy;
import com.lordetor.photogrid.photoeditor.FreeStyle.FreeStyleImages;
import com.lordetor.photogrid.photoeditor.MyWork.MySavedWork;
import com.lordetor.photogrid.photoeditor.R;
import com.lordetor.photogrid.photoeditor.Splash_Activity;

import app.products.config.AdConfig;

import d.c.b.b.h.a.x1;
import d.c.b.b.h.a.yg;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    /**
     * The main looper's shadow, used to run posted ad callbacks one at a time or all at once.
     */
    final ShadowLooper main = shadowOf(Looper.getMainLooper());

    @Before
    public void processStart() {
        Robolectric.setupContentProvider(FirebaseInitProvider.class);
        // Defaults for each test; the interstitial tests overwrite them with their own starting
        // values.
        Splash_Activity.adInterval = 1;
        Splash_Activity.actionCount = 2;
    }

    @After
    public void adsBack() {
        // adsDisabled is static, so a test that removes ads must not leave it set for the next
        // one.
        AdConfig.adsDisabled = false;
    }

    static Splash_Activity launch() {
        Context app = RuntimeEnvironment.getApplication();
        // The launcher intent from the package manager, so the splash starts the way the launcher
        // would start it.
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        return Robolectric.buildActivity(Splash_Activity.class, intent).setup().get();
    }

    /**
     * Fails unless the next started intent targets the given class, then builds that activity
     * through create, start and resume.
     */
    static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent i = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), i.getComponent().getClassName());
        return Robolectric.buildActivity(type, i).setup().get();
    }

    static void showsNativeAd(FrameLayout frame) {
        assertEquals(View.VISIBLE, frame.getVisibility());
        // Exactly one child is expected: the inflated NativeAdView, whose headline, call-to-action
        // text, rating of 5 and icon must all be filled in.
        assertEquals(1, frame.getChildCount());
        NativeAdView ad = (NativeAdView) frame.getChildAt(0);
        assertEquals("Ad", ((TextView) ad.findViewById(R.id.ad_headline)).getText().toString());
        assertEquals("Open", ((Button) ad.getCallToActionView()).getText().toString());
        assertEquals(5f, ((RatingBar) ad.getStarRatingView()).getRating(), 0f);
        assertEquals(View.VISIBLE, ad.getIconView().getVisibility());
    }

    @Test
    public void nativeAdWithoutMediaIsShown() {
        Context app = RuntimeEnvironment.getApplication();
        NativeAdView view = (NativeAdView) LayoutInflater.from(app).inflate(R.layout.native_ad_layout, null);
        // The override below returns null, and other constructor arguments are null as well;
        // populateNativeAdView must still fill the headline.
        yg.a_2 assets = new yg.a_2(5.0, "Ad", null, "Open", null, null, null) {
            @Override
            public x1.a_2 w() {
                return null;
            }
        };
        new Ads(app).populateNativeAdView(new yg(assets, null), view);
        assertEquals("Ad", ((TextView) view.findViewById(R.id.ad_headline)).getText().toString());
    }

    @Test
    public void splashConsentAndExitShowANativeAd() {
        Splash_Activity splash = launch();
        showsNativeAd(splash.nativeAdContainer);
        // Six seconds of looper time let the splash's delayed work run before continue is clicked.
        main.idleFor(Duration.ofSeconds(6));
        splash.continueButton.performClick();
        Priovicy_policy consent = next(splash, Priovicy_policy.class);
        showsNativeAd(consent.nativeAdContainer);

        GallerySelection gallery = Robolectric.buildActivity(GallerySelection.class).setup().get();
        // Back on the gallery opens the exit screen, which must also show a native ad.
        gallery.onBackPressed();
        showsNativeAd(next(gallery, Exit_Screen.class).nativeAdContainer);
    }

    /** The editor the gallery opens for one picked image. */
    static <T extends Activity> T editor(Class<T> type) throws Exception {
        // Writes a 4×4 PNG and delivers a picker result straight to onActivityResult with request
        // code 123, skipping the picker activity itself.
        GallerySelection gallery = Robolectric.buildActivity(GallerySelection.class).setup().get();
        File png = new File(gallery.getFilesDir(), "pick.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // This flag alone decides whether the gallery opens the freestyle screen or the collage
        // editor.
        gallery.freeStyleSelected = type == FreeStyleImages.class;
        ArrayList<String> picked = new ArrayList<>(List.of(png.getPath()));
        gallery.onActivityResult(123, Activity.RESULT_OK, new Intent().putStringArrayListExtra("selector_results", picked));
        return next(gallery, type);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void collageAndFreestyleLoadTheirBanner() throws Exception {
        // Each editor's banner view holds one child once the banner has loaded.
        assertEquals(1, editor(MakeCollage.class).adView.getChildCount());
        assertEquals(1, editor(FreeStyleImages.class).adView.getChildCount());
    }

    @Test
    public void galleryShowsTheInterstitialOnEveryNthClickAndLoadsTheNext() {
        Splash_Activity.adInterval = 2;
        Splash_Activity.actionCount = 1;
        GallerySelection gallery = Robolectric.buildActivity(GallerySelection.class).setup().get();
        Object loaded = Splash_Activity.interstitialAd;
        assertNotNull(loaded);

        // Starting from a count of 1 with an interval of 2, this click raises the count to 2 and
        // does not show the ad, so the loaded interstitial is still held afterwards.
        gallery.gotoGalleryButton.performClick();
        main.idle();
        assertSame(loaded, Splash_Activity.interstitialAd);
        assertEquals(2, Splash_Activity.actionCount);

        gallery.gotoGalleryButton.performClick();
        assertEquals(3, Splash_Activity.actionCount);
        while (Splash_Activity.interstitialAd != null && !main.isIdle()) main.runOneTask();
        assertNull(Splash_Activity.interstitialAd);
        main.idle();
        // Running the rest of the queue loads a new interstitial, a different object from the
        // first.
        assertNotNull(Splash_Activity.interstitialAd);
        assertNotSame(loaded, Splash_Activity.interstitialAd);
    }

    @Test
    public void myWorkBackFinishesOnceTheAdIsDismissed() {
        GallerySelection gallery = Robolectric.buildActivity(GallerySelection.class).setup().get();
        Splash_Activity.adInterval = 2;
        Splash_Activity.actionCount = 1;
        // With an interval of 2 and a count of 1, this click does not show the interstitial, so My
        // Work opens directly.
        gallery.myWorkButton.performClick();
        main.idle();
        MySavedWork work = next(gallery, MySavedWork.class);
        Object loaded = Splash_Activity.interstitialAd;

        work.onBackPressed();
        // Back shows the interstitial instead of finishing at once; the screen finishes only after
        // the looper has run the dismissal.
        assertFalse(work.isFinishing());
        main.idle();
        assertTrue(work.isFinishing());
        // Dismissal also triggers a fresh interstitial load.
        assertNotSame(loaded, Splash_Activity.interstitialAd);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void removedAdsHideTheFramesAndSkipTheInterstitial() throws Exception {
        // Set before the splash launches, so every screen built afterwards sees ads as removed.
        AdConfig.adsDisabled = true;
        assertEquals(View.GONE, launch().nativeAdContainer.getVisibility());
        GallerySelection gallery = Robolectric.buildActivity(GallerySelection.class).setup().get();
        assertEquals(View.GONE, gallery.nativeAdContainer.getVisibility());
        assertEquals(0, gallery.nativeAdContainer.getChildCount());
        Object loaded = Splash_Activity.interstitialAd;
        gallery.gotoGalleryButton.performClick();
        main.idle();
        // With ads removed, the gallery click leaves the held interstitial untouched.
        assertSame(loaded, Splash_Activity.interstitialAd);

        MakeCollage collage = editor(MakeCollage.class);
        assertEquals(View.GONE, collage.adContainer.getVisibility());
        // The collage editor hides its ad container and never loads a banner into it.
        assertEquals(0, collage.adView.getChildCount());
    }
}

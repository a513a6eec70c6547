/*
 * Drives the splash, consent and exit screens under Robolectric and checks where each button
 * leads. The started helper pops an activity's started intents in order until one targets the
 * wanted class, so it consumes any intents it skips. consentScreenFromTheStart reaches the consent
 * screen from the splash and checks two routes: continue leads back to the splash, and checkbox
 * plus go leads to the gallery, with the outcome written to the "MyPrivacy" SharedPreferences.
 * exitScreenNoAndYes checks No in this process. It runs Yes in a separate JVM, because Yes ends
 * its process through System.exit.
 */
package com.lordetor.photogrid.photoeditor.Exit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;

import com.google.firebase.provider.FirebaseInitProvider;
import com.lordetor.photogrid.photoeditor.CollageActivities.GallerySelection;
import com.lordetor.photogrid.photoeditor.Splash_Activity;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ExitScreensTest {
    /**
     * Each call consumes the intents it pops, so a second call for the same class finds only a
     * later start; if the queue runs dry it fails with AssertionError naming the target.
     */
    public static Intent started(Activity from, Class<?> target) {
        for (Intent i; (i = shadowOf(from).getNextStartedActivity()) != null; ) {
            // Implicit intents such as ACTION_VIEW links have no component, so they are skipped
            // here rather than causing a NullPointerException.
            if (i.getComponent() != null && i.getComponent().getClassName().equals(target.getName())) return i;
        }
        throw new AssertionError("not started: " + target.getSimpleName());
    }

    @Test
    public void consentScreenFromTheStart() {
        // Robolectric does not create the manifest's providers, so Firebase is initialised by hand
        // before the splash is built.
        Robolectric.setupContentProvider(FirebaseInitProvider.class);
        Splash_Activity splash = Robolectric.buildActivity(Splash_Activity.class).setup().get();
        // Advances the main looper clock by six seconds so the splash's delayed tasks run before
        // its continue button is clicked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        splash.continueButton.performClick();
        // The same intent is reused below to build two separate consent screens.
        Intent toConsent = started(splash, Priovicy_policy.class);

        Priovicy_policy first = Robolectric.buildActivity(Priovicy_policy.class, toConsent).setup().get();
        first.midText.performClick();
        first.secondPartText.performClick();
        // The two clicks above queued two ACTION_VIEW intents in order; each pass pops one, and
        // both must open the same policy page.
        for (int i = 0; i < 2; i++) {
            Intent view = shadowOf(first).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, view.getAction());
            assertEquals("https://photo-editor.example/privacy-policy.html", view.getDataString());
        }
        first.continueButton.performClick();
        // On this first instance, continue returns to the splash and finishes the consent screen.
        started(first, Splash_Activity.class);
        assertTrue(first.isFinishing());

        // A fresh instance, so the checkbox starts in its layout state rather than in anything the
        // first instance did.
        Priovicy_policy consent = Robolectric.buildActivity(Priovicy_policy.class, toConsent).setup().get();
        SharedPreferences prefs = consent.getSharedPreferences("MyPrivacy", Activity.MODE_PRIVATE);
        // Go with the box unchecked must toast, store reject="no", keep continue hidden, store no
        // accept, and leave the screen open.
        consent.goButton.performClick();
        assertEquals("Please check our privacy policy!", ShadowToast.getTextOfLatestToast());
        assertEquals("no", prefs.getString("reject", null));
        assertEquals(View.GONE, consent.continueButton.getVisibility());
        assertFalse(prefs.contains("accept"));
        assertFalse(consent.isFinishing());

        // Once the box is checked, go stores accept="ok", starts the gallery and finishes.
        consent.checkBox.performClick();
        consent.goButton.performClick();
        assertEquals("ok", prefs.getString("accept", null));
        started(consent, GallerySelection.class);
        assertTrue(consent.isFinishing());
    }

    /** Runs in a child JVM from exitScreenNoAndYes: Yes ends that process through System.exit. */
    @RunWith(RobolectricTestRunner.class)
    public static class YesClick {
        @Test
        public void yes() {
            Exit_Screen exit = Robolectric.buildActivity(Exit_Screen.class).setup().get();
            // The hook runs while System.exit shuts the child JVM down, and its printed line is
            // the only evidence of the finishing state that reaches the parent test.
            Runtime.getRuntime().addShutdownHook(new Thread(() -> System.out.println("exiting, finishing=" + exit.isFinishing())));
            exit.yesButton.performClick();
            // Printed only if performClick returns; the parent asserts that this text never
            // appears.
            System.out.println("still running after Yes");
        }
    }

    @Test
    public void exitScreenNoAndYes() throws Exception {
        GallerySelection gallery = Robolectric.buildActivity(GallerySelection.class).setup().get();
        // Back on the gallery starts the exit screen, and the started helper pulls that intent
        // from the gallery's queue.
        gallery.onBackPressed();
        Exit_Screen exit = Robolectric.buildActivity(Exit_Screen.class, started(gallery, Exit_Screen.class)).setup().get();
        // No finishes only the exit screen, and the gallery underneath stays open.
        exit.noButton.performClick();
        assertTrue(exit.isFinishing());
        assertFalse(gallery.isFinishing());

        // Starts the same java binary with this classpath and runs JUnitCore on YesClick alone,
        // passing usePreinstrumentedJars=false as a system property of the child.
        Process child = new ProcessBuilder(new File(System.getProperty("java.home"), "bin/java").getPath(),
                "-Drobolectric.usePreinstrumentedJars=false", "-cp", System.getProperty("java.class.path"),
                "org.junit.runner.JUnitCore", YesClick.class.getName()).redirectErrorStream(true).start();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // transferTo reads until the child closes its output; stderr is merged in, so stack traces
        // end up in the log that every assertion below prints on failure.
        child.getInputStream().transferTo(out);
        String log = out.toString();
        // The click ends the child before JUnitCore can report, so the 0 checked here is the
        // status that the Yes path passes to System.exit.
        assertEquals(log, 0, child.waitFor());
        assertTrue(log, log.contains("exiting, finishing=true"));
        assertFalse(log, log.contains("still running after Yes"));
    }
}

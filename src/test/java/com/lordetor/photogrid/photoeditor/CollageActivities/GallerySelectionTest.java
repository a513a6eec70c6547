/*
 * Exercises the gallery screen reached the way the app starts it, after the splash, with the
 * privacy policy already accepted. Picking images must fill GallerySelection's static path, Uri
 * and bitmap lists and open the matching editor. Drawer items, share and rate must start the
 * expected intents, and other buttons and Back must open their screens. The update flow and its
 * install bar are checked too. The static u.a is installed by one test and cleared after every
 * test.
 */
package com.lordetor.photogrid.photoeditor.CollageActivities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.snackbar.SnackbarContentLayout;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.firebase.provider.FirebaseInitProvider;
import com.lordetor.photogrid.photoeditor.Exit.ExitScreensTest;
import com.lordetor.photogrid.photoeditor.Exit.Exit_Screen;
import com.lordetor.photogrid.photoeditor.Exit.Priovicy_policy;
import com.lordetor.photogrid.photoeditor.FreeStyle.FreeStyleImages;
import com.lordetor.photogrid.photoeditor.Inapp.InAppPurchases;
import com.lordetor.photogrid.photoeditor.MyWork.MySavedWork;
import com.lordetor.photogrid.photoeditor.R;
import com.lordetor.photogrid.photoeditor.Splash_Activity;
import com.zfdang.multiple_images_selector.ImagesSelectorActivity;

import d.c.b.d.a.a.g_2;
import d.c.b.d.a.a.u;
import d.c.b.d.a.a.v;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.Random;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GallerySelectionTest {
    /**
     * The expected text of every share intent and store-page intent.
     */
    static final String STORE = "https://play.google.com/store/apps/details?id=com.lordetor.photogrid.photoeditor";

    /** From the app's start, with the privacy policy accepted earlier. */
    GallerySelection start() {
        Robolectric.setupContentProvider(FirebaseInitProvider.class);
        // commit writes synchronously, so the acceptance is stored before the splash reads the
        // preferences.
        RuntimeEnvironment.getApplication().getSharedPreferences("MyPrivacy", 0).edit().putString("accept", "ok").commit();
        Splash_Activity splash = Robolectric.buildActivity(Splash_Activity.class).setup().get();
        // Runs the main-thread work the splash posts within six seconds, before the continue
        // button is used.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        splash.continueButton.performClick();
        // The gallery is built from the intent the splash recorded as started, as the app would
        // launch it.
        return Robolectric.buildActivity(GallerySelection.class, ExitScreensTest.started(splash, GallerySelection.class)).setup().get();
    }

    static Intent next(Activity a, Class<?> target) {
        // Pops the oldest unread started intent and fails unless it targets the given class.
        Intent i = shadowOf(a).getNextStartedActivity();
        assertEquals(target.getName(), i.getComponent().getClassName());
        return i;
    }

    static Intent chooserTarget(Activity a) {
        Intent chooser = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // A chooser wraps the real intent in EXTRA_INTENT, and that inner intent is returned.
        return chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    }

    @After
    public void freshStore() {
        // u.a is static, so the value updateFlowAndRestartSnackbar installs would otherwise reach
        // later tests.
        u.a = null;
    }

    /** Picks the images through the selector's own views and hands its result back to the gallery. */
    void pick(GallerySelection gallery, View button, Class<?> editor) {
        button.performClick();
        ShadowActivity.IntentForResult request = shadowOf(gallery).getNextStartedActivityForResult();
        // 123 is the request code that the gallery's result handler answers.
        assertEquals(123, request.requestCode);
        ImagesSelectorActivity selector = Robolectric.buildActivity(ImagesSelectorActivity.class, request.intent).setup().get();
        // Inside the selector's root view is a list whose first child confirms and whose later
        // children are checkboxes.
        ViewGroup list = (ViewGroup) ((ViewGroup) selector.findViewById(android.R.id.content)).getChildAt(0);
        list = (ViewGroup) list.getChildAt(0);
        // Checked boxes are skipped because a click would toggle them off again.
        for (int i = 1; i < list.getChildCount(); i++) if (!((android.widget.CheckBox) list.getChildAt(i)).isChecked()) list.getChildAt(i).performClick();
        // Child 0 closes the selector with its result.
        list.getChildAt(0).performClick();
        shadowOf(gallery).receiveResult(request.intent, shadowOf(selector).getResultCode(), shadowOf(selector).getResultIntent());
        // All three static lists must agree in size after the result is handled.
        assertEquals(3, GallerySelection.selectedPaths.size());
        assertEquals(3, GallerySelection.selectedUris.size());
        assertEquals(3, GallerySelection.selectedBitmaps.size());
        // The gallery then starts the editor that belongs to the button used.
        next(gallery, editor);
    }

    @Test
    public void picksImagesForCollageAndFreestyle() throws Exception {
        File dir = new File(Environment.getExternalStorageDirectory(), "DCIM");
        dir.mkdirs();
        // A fixed seed, so the pixel data is the same on every run.
        Random random = new Random(1);
        for (int n = 0; n < 4; n++) {
            // Files p0 to p2 are 200 pixels square, and p3 is 64.
            int size = n < 3 ? 200 : 64;
            Bitmap b = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
            // p walks the pixels row by row: for size 200, p = 201 sets pixel (1, 1). The OR fixes
            // alpha at full, so every pixel is opaque.
            for (int p = 0; p < size * size; p++) b.setPixel(p % size, p / size, 0xFF000000 | random.nextInt());
            try (FileOutputStream out = new FileOutputStream(new File(dir, "p" + n + ".png"))) {
                b.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        }
        GallerySelection gallery = start();
        pick(gallery, gallery.gotoGalleryButton, MakeCollage.class);
        // The first path is p0, the first file written.
        assertTrue(GallerySelection.selectedPaths.get(0).endsWith("DCIM/p0.png"));
        // The same gallery then picks again, this time for the freestyle editor.
        pick(gallery, gallery.freestyleButton, FreeStyleImages.class);
        for (File f : dir.listFiles()) f.delete();
        dir.delete();
    }

    @Test
    public void drawerOpensAndEachItemActs() {
        GallerySelection gallery = start();
        View drawer = gallery.navigationView;
        assertTrue(gallery.gotoGalleryButton.isShown());
        // The drawer layout's content has been laid out rather than collapsed to zero height.
        assertTrue(gallery.drawerLayout.getChildAt(0).getHeight() > 0);
        // The navigation view stays GONE until the drawer opens.
        assertEquals(View.GONE, drawer.getVisibility());
        gallery.menuButton.performClick();
        assertTrue(gallery.drawerLayout.isDrawerOpen(drawer));
        // The privacy item opens Priovicy_policy.
        drawer.findViewById(R.id.privacyize).performClick();
        next(gallery, Priovicy_policy.class);
        // The share item sends the store link through a chooser.
        drawer.findViewById(R.id.share).performClick();
        assertEquals(STORE, chooserTarget(gallery).getStringExtra(Intent.EXTRA_TEXT));
        // The item with id length opens an alert dialog.
        drawer.findViewById(R.id.length).performClick();
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
    }

    @Test
    public void sharesStoreLinkAndRates() {
        GallerySelection gallery = start();
        gallery.shareButton.performClick();
        // The Share button wraps a plain-text ACTION_SEND that carries the store link, with the
        // app name as subject.
        Intent send = chooserTarget(gallery);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertEquals(STORE, send.getStringExtra(Intent.EXTRA_TEXT));
        assertEquals("Photo Collage Maker", send.getStringExtra(Intent.EXTRA_SUBJECT));

        gallery.rateUsButton.performClick();
        // The rating dialog's smile_rating row holds one view per rating.
        LinearLayout smileys = ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.smile_rating);
        // The second smiley leads to a feedback mail chooser aimed at a set mail app and
        // recipient.
        smileys.getChildAt(1).performClick();
        Intent mail = chooserTarget(gallery);
        assertEquals("com.google.android.gm", mail.getPackage());
        assertEquals("feedback@example.com", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        // The fifth smiley opens the store page directly, with no chooser.
        smileys.getChildAt(4).performClick();
        Intent store = shadowOf(gallery).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals(STORE, store.getDataString());
    }

    @Test
    public void opensMyWorkInAppAndExit() {
        GallerySelection gallery = start();
        gallery.myWorkButton.performClick();
        next(gallery, MySavedWork.class);
        gallery.inAppButton.performClick();
        next(gallery, InAppPurchases.class);
        // Back starts Exit_Screen and leaves the gallery running rather than finishing it.
        gallery.onBackPressed();
        next(gallery, Exit_Screen.class);
        assertFalse(gallery.isFinishing());
    }

    @Test
    public void updateFlowAndRestartSnackbar() {
        // Installed before start, so the gallery built there uses it.
        u.a = new v(new g_2(RuntimeEnvironment.getApplication()));
        AppUpdateManager store = u.a.f.a();
        // The state is set before the gallery starts, so the gallery's checks see it at once.
        store.setState(2, 0);
        GallerySelection gallery = start();
        // one flow for each check, latest first: the flexible one, then the immediate one
        for (int type : new int[] {0, 1}) {
            ShadowActivity.IntentForResult flow = shadowOf(gallery).getNextStartedActivityForResult();
            // Both flows use request code 999 and differ only in update_type.
            assertEquals(999, flow.requestCode);
            assertEquals(type, flow.intent.getIntExtra("update_type", -1));
        }

        // a gallery that is gone shows no bar
        ActivityController<GallerySelection> gone = Robolectric.buildActivity(GallerySelection.class).setup();
        // A second gallery, whose content child count is recorded before it is destroyed.
        ViewGroup goneContent = gone.get().findViewById(android.R.id.content);
        int goneViews = goneContent.getChildCount();
        gone.destroy();
        store.setState(1, 11);
        // The state change reaches listeners through the main looper, hence the idle.
        shadowOf(Looper.getMainLooper()).idle();
        // The destroyed gallery gains no view from the change.
        assertEquals(goneViews, goneContent.getChildCount());
        ViewGroup content = gallery.findViewById(android.R.id.content);
        // The bar is the newest child of the live gallery's content.
        View bar = content.getChildAt(content.getChildCount() - 1);
        TextView install = ((SnackbarContentLayout) ((ViewGroup) bar).getChildAt(0)).getActionView();
        assertEquals("INSTALL", install.getText().toString());
        // The INSTALL action moves installStatus to 4 and removes the bar once the looper runs.
        install.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(4, store.installStatus);
        assertNull(bar.getParent());
    }
}

/*
 * Robolectric tests of Splash_Activity: each test writes a remote-config JSON to a temp file,
 * points the remoteconfig.file property at it, starts the launcher activity and runs the main
 * looper, then checks the statics the activity filled, the latest toast or the activity it
 * started. setUp gives the statics values the served config never holds and tearDown clears the
 * property and the file, so each test sees only its own config. The served parts are built so
 * every field can be traced to one source part.
 */
package com.lordetor.photogrid.photoeditor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.google.firebase.provider.FirebaseInitProvider;
import com.lordetor.photogrid.photoeditor.CollageActivities.GallerySelection;
import com.lordetor.photogrid.photoeditor.Exit.Priovicy_policy;
import com.lordetor.photogrid.photoeditor.Models.ProductDetails;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {
    private final File config = new File(System.getProperty("java.io.tmpdir"), "splash-test-remote-config.json");

    @Before
    public void setUp() {
        // Android creates the manifest's providers at process start; Robolectric leaves it to the test.
        Robolectric.setupContentProvider(FirebaseInitProvider.class);
        // The statics carry over between starts, so asserting 3 and true later proves the fetch
        // wrote them.
        Splash_Activity.adInterval = 1;
        Splash_Activity.loginRequired = null;
    }

    @After
    public void tearDown() {
        System.clearProperty("remoteconfig.file");
        config.delete();
    }

    private void serve(String json) throws Exception {
        Files.write(config.toPath(), json.getBytes(StandardCharsets.UTF_8));
        System.setProperty("remoteconfig.file", config.getPath());
    }

    /**
     * parts("B", "h") gives "Bh0,Bh1,Bh2,Bh3,Bh4": five comma-separated parts, each naming its
     * product, key and index.
     */
    private static String parts(String id, String key) {
        return id + key + "0," + id + key + "1," + id + key + "2," + id + key + "3," + id + key + "4";
    }

    /**
     * Currency and Price carry seven parts, the five plus c5,c6 or p5,p6.
     */
    private static JSONObject product(String id, int priority, boolean shown) throws Exception {
        return new JSONObject().put("name", id).put("background_img", id + ".png").put("product_id", id)
                .put("priority", priority).put("is_show", shown)
                .put("Heading", parts(id, "h")).put("Description", parts(id, "d"))
                .put("Discount_offer", parts(id, "o")).put("Button", parts(id, "b"))
                .put("Currency", parts(id, "c") + ",c5,c6").put("Price", parts(id, "p") + ",p5,p6");
    }

    private static String values(String company, String banner) throws Exception {
        // ad_count and login are JSON objects held as strings, giving an interval of 3 and a
        // required login.
        return new JSONObject().put("ad_count", "{\"count\":3}").put("login", "{\"login_required\":true}")
                .put("Company_name", company).put("Image_link", "https://example.com/i.png")
                .put("product_banner", banner).toString();
    }

    private static String banner() throws Exception {
        // Distinct priorities plus one hidden entry (C), so both the filtering and the sort order
        // are tested.
        return new JSONArray().put(product("A", 5, true)).put(product("B", 2, true)).put(product("C", 1, false)).toString();
    }

    /** The app's launcher activity, as the launcher starts it, with the main looper run. */
    private static Splash_Activity start() {
        Context app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // Fails fast if the manifest's launcher is not Splash_Activity.
        assertEquals(Splash_Activity.class.getName(), launch.getComponent().getClassName());
        Splash_Activity splash = Robolectric.buildActivity(Splash_Activity.class, launch).setup().get();
        // idle runs only tasks already due, such as the fetch's callbacks, without advancing the
        // clock, so the 5 s continue delay is still pending.
        shadowOf(Looper.getMainLooper()).idle();
        return splash;
    }

    /** The activity most recently started. */
    private static String lastStarted(Splash_Activity splash) {
        return shadowOf(splash).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void fetchedConfigGivesSortedProductsAdIntervalAndLogin() throws Exception {
        serve(values("Acme", banner()));
        start();

        assertNull(ShadowToast.getTextOfLatestToast());
        assertEquals(2, Splash_Activity.productList.size());
        ProductDetails first = Splash_Activity.productList.get(0), second = Splash_Activity.productList.get(1);
        // B before A: sorted by ascending priority, 2 then 5, with C dropped.
        assertEquals("B", first.Product_Id);
        assertEquals(2, first.Priority);
        assertEquals("A", second.Product_Id);
        // Each product's heading, description, discount and button values are its own.
        assertEquals("Bh0", first.Heading);
        // Part indexes pin the split position feeding each field: HeadingX takes Heading part 3,
        // descriptionbgcolor Description part 2, discountY and btnY part 4.
        assertEquals("Bh3", first.HeadingX);
        assertEquals("Bd2", first.descriptionbgcolor);
        assertEquals("Bo4", first.discountY);
        assertEquals("Bb4", first.btnY);
        assertEquals("Ah1", second.Headingtxtcolr);
        assertEquals("Ab3", second.btnX);
        assertEquals("Ap4", second.Pricefontsize);
        assertEquals(3, Splash_Activity.adInterval);
        assertTrue(Splash_Activity.loginRequired);
        assertEquals("Acme", Splash_Activity.companyName);
        assertEquals("https://example.com/i.png", Splash_Activity.imageLink);

        // Within the 1000 s minimum interval the fetched values are not fetched again.
        serve(values("Other", banner()));
        start();
        assertEquals("Acme", Splash_Activity.companyName);
        assertEquals(2, Splash_Activity.productList.size());
    }

    @Test
    public void failedFetchOrBadValuesGiveNoProduct() throws Exception {
        // No property is set yet, so the fetch fails and the product list stays empty.
        start();
        assertEquals("Fetch failed", ShadowToast.getTextOfLatestToast());
        assertEquals(0, Splash_Activity.productList.size());

        serve("{not json");
        ShadowToast.reset();
        start();
        assertEquals("Fetch failed", ShadowToast.getTextOfLatestToast());
        assertEquals(0, Splash_Activity.productList.size());

        // A truncated product_banner: the other values still apply (ad interval 3) with no toast,
        // while the product list stays empty.
        serve(values("Acme", "[{\"name\":"));
        ShadowToast.reset();
        start();
        assertNull(ShadowToast.getTextOfLatestToast());
        assertEquals(3, Splash_Activity.adInterval);
        assertEquals(0, Splash_Activity.productList.size());
    }

    @Test
    public void shownEntryWithTooFewButtonPartsGivesNoProduct() throws Exception {
        // A Button with two parts instead of five drops this shown entry, while ad_count is still
        // applied.
        serve(values("Acme", new JSONArray().put(product("A", 1, true).put("Button", "b0,b1")).toString()));
        start();
        assertEquals(3, Splash_Activity.adInterval);
        assertEquals(0, Splash_Activity.productList.size());
    }

    @Test
    public void continueAppearsAfterFiveSecondsAndOpensPolicyThenGallery() {
        Splash_Activity splash = start();
        assertEquals(View.INVISIBLE, splash.continueButton.getVisibility());
        // After 4 s of the 5 s delay the button is still hidden; one more second reveals it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertEquals(View.INVISIBLE, splash.continueButton.getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(View.VISIBLE, splash.continueButton.getVisibility());
        // With no privacy acceptance stored, continue opens Priovicy_policy and finishes the
        // splash.
        splash.continueButton.performClick();
        assertEquals(Priovicy_policy.class.getName(), lastStarted(splash));
        assertTrue(splash.isFinishing());

        // commit writes synchronously, so the next start reads accept=yes in MyPrivacy and
        // continue goes to GallerySelection.
        RuntimeEnvironment.getApplication().getSharedPreferences("MyPrivacy", Context.MODE_PRIVATE)
                .edit().putString("accept", "yes").commit();
        splash = start();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        splash.continueButton.performClick();
        assertEquals(GallerySelection.class.getName(), lastStarted(splash));
    }
}

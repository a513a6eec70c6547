/*
 * Tests the in-app purchase screen, fed from a Remote Config values file. open() writes the values
 * to a temp JSON file, points the remoteconfig.file system property at it, runs the splash so the
 * products get fetched, and then opens the screen through the gallery's in-app button. The
 * products are shown in ascending priority. A purchase is recorded in the "MyPrivacy" preferences
 * and in AdConfig.adsDisabled only when it completes. tearDown undoes the property, the file and
 * the static flag so that other tests start with ads enabled.
 */
package com.lordetor.photogrid.photoeditor.Inapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.google.firebase.provider.FirebaseInitProvider;
import com.lordetor.photogrid.photoeditor.CollageActivities.GallerySelection;
import com.lordetor.photogrid.photoeditor.Models.BillingClientSetup;
import com.lordetor.photogrid.photoeditor.R;
import com.lordetor.photogrid.photoeditor.Splash_Activity;

import app.products.config.AdConfig;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Collections;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class InAppPurchasesTest {
    /**
     * Every test uses the same fixed path in the temp directory, and tearDown deletes the file
     * after each test.
     */
    private final File config = new File(System.getProperty("java.io.tmpdir"), "inapp-test-remote-config.json");

    @After
    public void tearDown() {
        System.clearProperty("remoteconfig.file");
        config.delete();
        AdConfig.adsDisabled = false;
    }

    /**
     * Builds a comma list of n entries; for example, parts("premium", "h", 3) gives
     * "premiumh0,premiumh1,premiumh2", where the leading 0 is an int appended as text.
     */
    private static String parts(String id, String key, int n) {
        StringBuilder s = new StringBuilder(id + key + 0);
        for (int i = 1; i < n; i++) s.append(',').append(id).append(key).append(i);
        return s.toString();
    }

    /**
     * Heading, Description, Discount_offer and Button carry 5 entries each, Currency and Price
     * carry 7; the assertions check only the entry at index 0 of the first four.
     */
    private static JSONObject product(String id, int priority) throws Exception {
        return new JSONObject().put("name", id + " name").put("background_img", id + ".png").put("product_id", id)
                .put("priority", priority).put("is_show", true)
                .put("Heading", parts(id, "h", 5)).put("Description", parts(id, "d", 5))
                .put("Discount_offer", parts(id, "o", 5)).put("Button", parts(id, "b", 5))
                .put("Currency", parts(id, "c", 7)).put("Price", parts(id, "p", 7));
    }

    // The splash fetches the products from the Remote Config file; the gallery's in-app button opens the screen.
    private InAppPurchases open() throws Exception {
        // remove_ads (priority 5) is listed before premium (priority 2), so seeing premium first
        // on screen proves the screen sorts by priority rather than keeping file order.
        String banner = new JSONArray().put(product("remove_ads", 5)).put(product("premium", 2)).toString();
        // ad_count and login hold JSON text as string values, not nested objects.
        String values = new JSONObject().put("ad_count", "{\"count\":1}").put("login", "{\"login_required\":false}")
                .put("Company_name", "c").put("Image_link", "l").put("product_banner", banner).toString();
        Files.write(config.toPath(), values.getBytes(StandardCharsets.UTF_8));
        System.setProperty("remoteconfig.file", config.getPath());
        Robolectric.setupContentProvider(FirebaseInitProvider.class);
        Robolectric.buildActivity(Splash_Activity.class).setup();
        // Runs the fetch callbacks the splash posted, so the products are in place before the
        // gallery opens the screen.
        shadowOf(Looper.getMainLooper()).idle();

        GallerySelection gallery = Robolectric.buildActivity(GallerySelection.class).setup().get();
        gallery.inAppButton.performClick();
        return Robolectric.buildActivity(InAppPurchases.class, shadowOf(gallery).getNextStartedActivity()).setup().get();
    }

    private static String text(View item, int id) {
        return ((TextView) item.findViewById(id)).getText().toString();
    }

    private static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("MyPrivacy", Context.MODE_PRIVATE);
    }

    @Test
    public void showsProductsByPriorityAndOnlyACompletedPurchaseIsStored() throws Exception {
        InAppPurchases screen = open();
        // One inflated row for each product.
        assertEquals(2, screen.productContainer.getChildCount());
        View first = screen.productContainer.getChildAt(0), second = screen.productContainer.getChildAt(1);
        assertEquals("premium name", text(first, R.id.name));
        assertEquals("premiumh0", text(first, R.id.heading));
        assertEquals("premiumd0", text(first, R.id.description));
        assertEquals("premiumo0", text(first, R.id.discount));
        assertEquals("premiumb0", text(first, R.id.buybtn));
        assertEquals("remove_ads name", text(second, R.id.name));
        assertEquals("remove_adsh0", text(second, R.id.heading));
        assertEquals("remove_adsb0", text(second, R.id.buybtn));

        // Buying through the button does not complete a purchase here, so it only toasts and
        // leaves both the stored value and the ad flag untouched.
        second.findViewById(R.id.buybtn).performClick();
        assertEquals("Purchase not completed", ShadowToast.getTextOfLatestToast());
        assertNull(prefs().getString("puchased", null));
        assertFalse(AdConfig.adsDisabled);

        // Only the test's own call completes a purchase.
        screen.a(0, Collections.singletonList("remove_ads"));
        // After that call the key "puchased" holds the product id, and buying remove_ads switches
        // the static ad flag on.
        assertEquals("remove_ads", prefs().getString("puchased", null));
        assertTrue(AdConfig.adsDisabled);
    }

    @Test
    public void billingSetupRejectsNullContextAndListener() {
        Context context = RuntimeEnvironment.getApplication();
        // Either a null context or a null listener must be rejected with IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> BillingClientSetup.SetupBillingClient(null, (code, ids) -> { }));
        assertThrows(IllegalArgumentException.class, () -> BillingClientSetup.SetupBillingClient(context, null));
    }
}

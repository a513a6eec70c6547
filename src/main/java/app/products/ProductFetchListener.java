/*
 * Handles completion of a remote config task: on success it copies config strings into static
 * Splash_Activity fields and into the given activity, then parses the ad count, login and product
 * banner JSON. Each banner entry fills the activity's product fields and comma-split lists, and
 * entries with is_show true become ProductDetails appended to the static productList. Once every
 * entry has parsed, productList is sorted by ascending priority with ProductPriorityComparator. A
 * JSON or index error stops parsing at that point and is only printed, while a failed task shows a
 * toast.
 */
package app.products;

import android.widget.Toast;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.lordetor.photogrid.photoeditor.Models.ProductDetails;
import com.lordetor.photogrid.photoeditor.Splash_Activity;

import java.util.ArrayList;
import java.util.Collections;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ProductFetchListener implements OnCompleteListener<Boolean> {

    // variables
    public final Splash_Activity activity;
    /**
     * Source of every value read in onComplete; it is only read here, never changed.
     */
    public final FirebaseRemoteConfig remoteConfig;
    public ProductFetchListener(Splash_Activity activity, FirebaseRemoteConfig remoteConfig) {
        this.activity = activity;
        this.remoteConfig = remoteConfig;
    }

    // methods
    @Override
    public void onComplete(Task<Boolean> task) {
        // When isSuccessful() is false, only a toast is shown and no field is written.
        if (task.isSuccessful()) {
            boolean updated = task.getResult();
            // Company name and image link go to static Splash_Activity fields, while the raw
            // banner and ad count JSON are kept on this listener's activity instance.
            Splash_Activity.companyName = remoteConfig.getString("Company_name");
            Splash_Activity.imageLink = remoteConfig.getString("Image_link");
            activity.productBannerJson = remoteConfig.getString("product_banner");
            activity.adCountJson = remoteConfig.getString("ad_count");
            // The login JSON is held only in this local and is not stored on the activity.
            String loginJson = remoteConfig.getString("login");
            try {
                // adCountJson must be a JSON object with an int "count", and loginJson an object with a
                // boolean "login_required".
                JSONObject jsonObject = new JSONObject(activity.adCountJson);
                JSONObject jsonObject2 = new JSONObject(loginJson);
                // Every pass reads the same keys, so one pass would give the same result. An empty
                // object leaves adInterval and loginRequired unchanged.
                for (int i = 0; i < jsonObject.length(); i++) {
                    Splash_Activity.adInterval = jsonObject.getInt("count");
                    Splash_Activity.loginRequired = jsonObject2.getBoolean("login_required");
                }
                // productBannerJson must be a JSON array of objects that each have every key read below,
                // or parsing stops at that entry.
                JSONArray jsonArray = new JSONArray(activity.productBannerJson);
                for (int i = 0; i < jsonArray.length(); i++) {

                    // getJSONObject throws JSONException when an entry is not an object.
                    JSONObject jsonObject1 = jsonArray.getJSONObject(i);
                    // Each entry overwrites these activity fields, so after the loop they hold the
                    // last entry read, whether or not it was shown.
                    activity.productName = jsonObject1.getString("name");
                    activity.backgroundImg = jsonObject1.getString("background_img");
                    activity.productId = jsonObject1.getString("product_id");
                    activity.priority = jsonObject1.getInt("priority");
                    activity.isShow = jsonObject1.getBoolean("is_show");

                    activity.heading = jsonObject1.getString("Heading");
                    activity.description = jsonObject1.getString("Description");
                    activity.discountOffer = jsonObject1.getString("Discount_offer");
                    activity.button = jsonObject1.getString("Button");

                    activity.currency = jsonObject1.getString("Currency");
                    activity.price = jsonObject1.getString("Price");

                    // Splitting on a comma with limit 0 drops trailing empty parts:
                    // "Title,A,B,C,D" gives five parts, but "Title,A,,," gives only two.
                    String[] sixth = activity.heading.split("[,]", 0);
                    String[] seventh = activity.discountOffer.split("[,]", 0);
                    String[] nine = activity.description.split("[,]", 0);
                    String[] eight = activity.button.split("[,]", 0);
                    String[] saved = activity.currency.split("[,]", 0);
                    String[] saved1 = activity.price.split("[,]", 0);

                    // The lists are cleared for each entry, so the indexed reads below take this
                    // entry's own values.
                    activity.headings.clear(); activity.discountOffers.clear(); activity.descriptions.clear(); activity.buttons.clear();
                    // The lists copy the arrays in order, so headings.get(k) equals sixth[k] and
                    // the constructor below reads the same parts either way.
                    for (String value : sixth) {
                        activity.headings.add(value);
                    }

                    for (String value : seventh) {
                        activity.discountOffers.add(value);
                    }

                    for (String value : nine)
                        activity.descriptions.add(value);

                    for (String value : eight) {
                        activity.buttons.add(value);
                    }

                    // Only entries with is_show true become products. Button needs 3 parts,
                    // Currency and Price need 7, and each list needs 5 items. Otherwise parsing
                    // stops at that entry, as for a missing key.
                    if (activity.isShow) {
                        // Argument order: background image, button parts 1 and 2, first heading,
                        // first description, priority, name, id, first discount part, isShow,
                        // button part 0, button parts 3 and 4, heading, description and discount
                        // parts 1 to 4, then seven currency and seven price parts.
                        ProductDetails viewModel = new ProductDetails(activity.backgroundImg,
                                eight[1],
                                eight[2],
                                sixth[0],
                                nine[0],
                                activity.priority,
                                activity.productName,
                                activity.productId, seventh[0], activity.isShow,
                                eight[0],
                                activity.buttons.get(3).toString(),
                                activity.buttons.get(4).toString(),
                                activity.headings.get(1).toString(),
                                activity.headings.get(2).toString(),
                                activity.headings.get(3).toString(),
                                activity.headings.get(4).toString(),
                                activity.descriptions.get(1).toString(),
                                activity.descriptions.get(2),
                                activity.descriptions.get(3),
                                activity.descriptions.get(4),
                                activity.discountOffers.get(1),
                                activity.discountOffers.get(2),
                                activity.discountOffers.get(3),
                                activity.discountOffers.get(4),
                                saved[0],
                                saved[1],
                                saved[2],
                                saved[3],
                                saved[4],
                                saved[5],
                                saved[6],
                                saved1[0],
                                saved1[1],
                                saved1[2],
                                saved1[3],
                                saved1[4],
                                saved1[5],
                                saved1[6]);
                        // productDetails holds the most recently built product.
                        Splash_Activity.productDetails = viewModel;
                        // onComplete only appends and never clears productList, so entries from
                        // earlier runs stay in it.
                        Splash_Activity.productList.add(Splash_Activity.productDetails);
                    }

                }

                Splash_Activity splash_activity = activity;
                ArrayList<ProductDetails> item = Splash_Activity.productList;
                // throw null raises a NullPointerException, which the catch below does not handle,
                // so it leaves onComplete.
                if (splash_activity == null) {
                    throw null;
                }
                // Lists of zero or one product are left as they are. Collections.sort is stable,
                // so priorities 3, 1, 1 sort to 1, 1, 3 with the two equal entries kept in
                // insertion order.
                if (item != null && item.size() > 1) {
                    Collections.sort(item, new ProductPriorityComparator(splash_activity));
                }
                // The sort works in place, so this assigns the same list back.
                Splash_Activity.productList = item;

            } catch (JSONException | IndexOutOfBoundsException e) {
                // Products added before the failing entry stay in productList, and the sort above
                // is skipped, so the list keeps insertion order.
                e.printStackTrace();
            }

        } else {
            // The activity serves as the toast's Context.
            Toast.makeText(activity, "Fetch failed", Toast.LENGTH_SHORT).show();
        }
    }
}

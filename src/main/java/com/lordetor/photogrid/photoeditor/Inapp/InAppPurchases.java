/*
 * Builds one row per product in Splash_Activity.productList, and a Buy tap sends that product to
 * the billing client. onCreate registers this activity with BillingClientSetup as its f_2. It also
 * creates the preferences editor before any row exists, because the callback a(int, List) uses
 * that editor to record the result. A successful callback also sets AdConfig.adsDisabled for the
 * running process.
 */
package com.lordetor.photogrid.photoeditor.Inapp;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.lordetor.photogrid.photoeditor.Models.BillingClientSetup;
import com.lordetor.photogrid.photoeditor.Models.ProductDetails;
import com.lordetor.photogrid.photoeditor.R;
import com.lordetor.photogrid.photoeditor.Splash_Activity;

import app.products.config.AdConfig;

import d.a.a.a.a_2;
import d.a.a.a.f_2;

import java.util.List;

/**
 * Lists the products Remote Config offers, in Splash_Activity.productList's order (by priority).
 * Buy starts that product's purchase; a completed purchase is stored under "puchased" in the
 * "MyPrivacy" preferences and removes the ads.
 */
public class InAppPurchases extends AppCompatActivity implements f_2 {
    public LinearLayout productContainer;
    public a_2 billingClient;
    public SharedPreferences.Editor prefsEditor;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_in_app_purchases);
        FirebaseAnalytics.getInstance(this);
        // One editor is kept for the activity's life, and each successful callback reuses it.
        prefsEditor = getSharedPreferences("MyPrivacy", MODE_PRIVATE).edit();
        billingClient = BillingClientSetup.getInstance(this, this);
        productContainer = findViewById(R.id.productlist);

        // The loop runs once per entry, in list order, and an empty product list leaves the
        // container empty.
        for (final ProductDetails product : Splash_Activity.productList) {
            // Inflated without attaching, so the row can be filled before the addView below.
            View item = getLayoutInflater().inflate(R.layout.inapp_item, productContainer, false);
            ((TextView) item.findViewById(R.id.name)).setText(product.getName());
            ((TextView) item.findViewById(R.id.heading)).setText(product.getHeading());
            ((TextView) item.findViewById(R.id.description)).setText(product.getDescription());
            ((TextView) item.findViewById(R.id.discount)).setText(product.getDiscount_offer());
            Button buyButton = item.findViewById(R.id.buybtn);
            buyButton.setText(product.getBtn_txt());
            buyButton.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    // Each listener captures its own final product, so every button sends this
                    // activity together with its own product id.
                    billingClient.a(InAppPurchases.this, product.getProduct_Id());
                }
            });
            productContainer.addView(item);
        }
    }

    // Purchases updated: 0 is paid.
    @Override
    public void a(int responseCode, List<String> productIds) {
        // Needs code 0 and a non-empty list; anything else, including code 0 with null or empty
        // ids, takes the failure toast.
        if (responseCode == 0 && productIds != null && !productIds.isEmpty()) {
            // Only the first id is stored: a callback with ["a", "b"] saves "a" under the key as
            // spelled.
            prefsEditor.putString("puchased", productIds.get(0));
            // apply writes to disk in the background, while the in-memory preferences update at
            // once.
            prefsEditor.apply();
            // This is a static flag, so it resets when the process restarts, whereas the stored
            // preference outlives it.
            AdConfig.adsDisabled = true;
            Toast.makeText(this, "Purchase completed, ads removed", Toast.LENGTH_LONG).show();
        } else {
            Toast.makeText(this, "Purchase not completed", Toast.LENGTH_LONG).show();
        }
    }
}

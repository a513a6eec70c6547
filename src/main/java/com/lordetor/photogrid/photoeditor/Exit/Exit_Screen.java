/*
 * Shows an exit confirmation with a native ad slot. The yes button ends the whole app, and the no
 * button closes only this screen so the previous one shows again. Whether an ad appears depends on
 * the static AdConfig.adsDisabled flag, which is checked once at creation.
 */
package com.lordetor.photogrid.photoeditor.Exit;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.lordetor.photogrid.photoeditor.Models.Ads;
import com.lordetor.photogrid.photoeditor.R;

import app.products.config.AdConfig;

public class Exit_Screen extends AppCompatActivity {
    /**
     * Built from the application context, not from this activity.
     */
    public Ads ads;
    public LinearLayout yesButton,noButton;
    public FrameLayout nativeAdContainer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exit__screen);
        FirebaseAnalytics.getInstance(this);
        nativeAdContainer= findViewById(R.id.nativead);
        ads=new Ads(getApplicationContext());
        yesButton=findViewById(R.id.yesbtn);
        noButton=findViewById(R.id.nobtn);

        // The completion callback is empty, so nothing waits for initialization and the native ad
        // request below is made right away.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {}
        });
        // GONE also frees the container's layout space; otherwise the container is handed to
        // Ads.loadnative to fill.
        if(AdConfig.adsDisabled) {
            // remove ad frames
            nativeAdContainer.setVisibility(View.GONE);
        }
        else {
            ads.loadnative(nativeAdContainer);
        }
        yesButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // close the app
                finishAffinity();
                // finishAffinity only finishes activities, so System.exit(0) then ends the process
                // itself.
                System.exit(0);
            }
        });

         noButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // return to the previous screen
                finish();
            }
        });

    }
}

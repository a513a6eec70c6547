/*
 * Gates entry to the gallery behind a privacy-policy checkbox. The checkbox listener keeps the
 * accepted flag in step with the box, and the go button reads that flag. When the flag is set, the
 * go button records acceptance in the MyPrivacy preferences and moves on to GallerySelection;
 * otherwise it records a rejection, hides the continue button and asks the user to read the
 * policy. Both policy text views open the same web page, and the continue button leads to
 * Splash_Activity. The native ad slot is filled or hidden once at creation according to
 * AdConfig.adsDisabled.
 */
package com.lordetor.photogrid.photoeditor.Exit;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.lordetor.photogrid.photoeditor.CollageActivities.GallerySelection;
import com.lordetor.photogrid.photoeditor.Models.Ads;
import com.lordetor.photogrid.photoeditor.R;
import com.lordetor.photogrid.photoeditor.Splash_Activity;

import app.products.config.AdConfig;

public class Priovicy_policy extends AppCompatActivity {

    public TextView midText;
    public Button continueButton;
    public TextView secondPartText;
    /**
     * Starts false on every creation and changes only through the checkbox listener; it is not
     * restored from preferences.
     */
    public boolean accepted;
    /**
     * One editor from the MyPrivacy file, reused by each go press; each apply() queues its write
     * asynchronously.
     */
    public SharedPreferences.Editor prefsEditor;
    public CheckBox checkBox;
    public Button goButton;
    public Ads ads;
    public FrameLayout nativeAdContainer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_priovicy_policy);
        FirebaseAnalytics.getInstance(this);
        midText=findViewById(R.id.mid);
        continueButton=findViewById(R.id.continuebtn);
        secondPartText=findViewById(R.id.secondpart);
        nativeAdContainer= findViewById(R.id.nativead);
        ads=new Ads(getApplicationContext());
        accepted=false;
        getSharedPreferences("MyPrivacy", MODE_PRIVATE);
        prefsEditor = getSharedPreferences("MyPrivacy", MODE_PRIVATE).edit();

        goButton=findViewById(R.id.go);
        checkBox=findViewById(R.id.checkBox);

        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {}
        });
        if(AdConfig.adsDisabled) {
            // remove ad frames
            nativeAdContainer.setVisibility(View.GONE);
        }
        else {
            ads.loadnative(nativeAdContainer);
        }
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // accepted simply copies isChecked, so unticking the box after ticking it sets
                    // the flag back to false.
                    if(isChecked)
                    {
                     accepted=true;
                    }
                    else{
                         accepted=false;
                    }
            }
        });
        goButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(accepted)
                {
                    // Neither branch removes the other key, so a rejected press followed by an
                    // accepted one leaves the file holding both accept and reject.
                    prefsEditor.putString("accept","ok");
                    prefsEditor.apply();
                    Intent i =new Intent(Priovicy_policy.this, GallerySelection.class);
                    startActivity(i);
                    // finish() removes this screen, so pressing back in the gallery does not
                    // return here.
                    finish();
                }
                else
                {
                    // Once hidden, the continue button stays gone for the rest of this screen's
                    // life, since nothing here sets it visible again.
                    continueButton.setVisibility(View.GONE);
                    prefsEditor.putString("reject","no");
                    prefsEditor.apply();
                    Toast.makeText(Priovicy_policy.this, "Please check our privacy policy!", Toast.LENGTH_LONG).show();
                }
            }
        });
        midText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ACTION_VIEW hands the address to whatever app handles web links, normally a
                // browser; startActivity throws if no app can handle it.
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://photo-editor.example/privacy-policy.html"));
                startActivity(browserIntent);
            }
        });
        secondPartText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://photo-editor.example/privacy-policy.html"));
                startActivity(browserIntent);
            }
        });
        continueButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Leaves for Splash_Activity and finishes this screen without storing any choice.
                Intent i =new Intent(Priovicy_policy.this, Splash_Activity.class);
                startActivity(i);
                finish();
            }
        });



    }
}

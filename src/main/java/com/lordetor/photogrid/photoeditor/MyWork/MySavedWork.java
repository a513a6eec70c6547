/*
 * Shows the image files found in one fixed DCIM folder as a two-column staggered grid, and decides
 * on back press whether to show a full-screen ad before closing. The ad logic reads and updates
 * static state held by Splash_Activity: a press counter, the interval, and the loaded
 * interstitial. It then finishes the activity either at once or from the ad's callbacks. onCreate
 * must run first, because it creates the ads object that the dismissal callback uses.
 */
package com.lordetor.photogrid.photoeditor.MyWork;

import android.Manifest;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.lordetor.photogrid.photoeditor.Models.Ads;
import com.lordetor.photogrid.photoeditor.R;
import com.lordetor.photogrid.photoeditor.Splash_Activity;

import app.products.adapter.SavedWorkAdapter;
import app.products.config.AdConfig;

import java.io.File;
import java.util.ArrayList;

public class MySavedWork extends AppCompatActivity {
/**
 * Assigned in onCreate. The dismissal callback in onBackPressed calls it, so that callback depends
 * on onCreate having run.
 */
public Ads ads;
    @Override
    public void onBackPressed() {
        // An ad is tried only when the shared counter is a multiple of adInterval; with adInterval
        // 3 that is counts 0, 3, 6. adInterval must be nonzero or the modulo throws
        // ArithmeticException.
        if (Splash_Activity.actionCount% Splash_Activity.adInterval == 0 && !AdConfig.adsDisabled) {

            // With no interstitial loaded, the activity closes at once. When one is shown,
            // finish() happens only inside a callback, so the activity stays open behind the ad.
            if (Splash_Activity.interstitialAd != null) {
                Splash_Activity.interstitialAd.show(MySavedWork.this);
                Splash_Activity.interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        // Called when fullscreen content is dismissed.
                        Log.d("TAG", "The ad was dismissed.");
                        // After dismissal, ads.interstitials() is called first and then the
                        // activity closes.
                        ads.interstitials();
                        finish();
                    }

                    // A failed show finishes the activity but does not clear the static ad
                    // reference.
                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        // Called when fullscreen content failed to show.
                        Log.d("TAG", "The ad failed to show.");
                        finish();
                    }

                    @Override
                    public void onAdShowedFullScreenContent() {
                        // Called when fullscreen content is shown.
                        // Make sure to set your reference to null so you don't
                        // show it a second time.
                        Splash_Activity.interstitialAd = null;
                        Log.d("TAG", "The ad was shown.");
                    }
                });

            } else {
                finish();
            }
        } else {
            finish();

        }
        // The counter goes up after the test on every back press, whether an ad was shown, skipped
        // or failed. So the press that starts at count 0 is the one that tries the ad.
        Splash_Activity.actionCount++;
    }

    /**
     * The list is filled once in onCreate and passed to SavedWorkAdapter, which receives this same
     * list object.
     */
    public ArrayList<String> imagePaths;
    public RecyclerView recyclerView;
    public ImageButton backButton;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_saved_work);
        FirebaseAnalytics.getInstance(this);
        ads = new Ads(getApplicationContext());

        imagePaths = new ArrayList<>();
        recyclerView = findViewById(R.id.myworkrv);
        backButton = findViewById(R.id.backbtn);
        // The on-screen back button calls finish() directly. It skips onBackPressed, so it never
        // shows an ad and never advances the shared counter.
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // -1 is PackageManager.PERMISSION_DENIED. Both requests use code 101 and are sent only
        // when write access is denied. The listing below runs straight away without waiting for
        // the user's answer.
        if (ContextCompat.checkSelfPermission(getApplicationContext(),Manifest.permission.WRITE_EXTERNAL_STORAGE)==-1){
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 101);
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 101);
        }
        // Both branches list the same folder. This one stores getPath(), which for this absolute
        // path gives the same string as getAbsolutePath() in the other branch.
        if (Build.VERSION.SDK_INT >= 29) {
            ContentResolver resolver = getApplicationContext().getContentResolver();

            ContentValues contentValues = new ContentValues();


            String path = "/storage/emulated/0/DCIM/Collage Maker";

            File files = new File(path);
            // listFiles returns null when the folder is missing or unreadable, which gives the
            // second toast, and an empty array when the folder has no entries, which gives the
            // first. Every entry is added with no filter by type, and the order depends on the
            // file system.
            File[] filesL = files.listFiles();
            if (filesL != null) {
                if (filesL.length > 0) {
                    for (int i = 0; i < filesL.length; i++) {
                        imagePaths.add(filesL[i].getPath());
                    }
                    RecyclerView.Adapter<SavedWorkAdapter.ViewHolder> adapter = new SavedWorkAdapter(imagePaths, MySavedWork.this);
                    // Two vertical columns let items of different heights pack without lining up
                    // in rows.
                    recyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
                    recyclerView.setItemAnimator(new DefaultItemAnimator());
                    recyclerView.setAdapter(adapter);
                    adapter.notifyDataSetChanged();


                } else {
                    Toast.makeText(this, "Your Saved List is empty!", Toast.LENGTH_LONG).show();

                }

            } else {
                Toast.makeText(this, "Empty list! You have not saved any status yet.", Toast.LENGTH_LONG).show();

            }


        } else {

            String path = "/storage/emulated/0/DCIM/Collage Maker";

            File files = new File(path);
            // The same null-versus-empty distinction applies: null gives the "not saved any
            // status" toast and a zero length gives the "empty" toast.
            File[] filesL = files.listFiles();
            if (filesL != null) {
                if (filesL.length > 0) {
                    for (int i = 0; i < filesL.length; i++) {
                        imagePaths.add(filesL[i].getAbsolutePath());
                    }
                    RecyclerView.Adapter<SavedWorkAdapter.ViewHolder> adapter = new SavedWorkAdapter(imagePaths, MySavedWork.this);
                    recyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
                    recyclerView.setItemAnimator(new DefaultItemAnimator());
                    recyclerView.setAdapter(adapter);
                    adapter.notifyDataSetChanged();
                } else {
                    Toast.makeText(this, "Your Saved List is empty!", Toast.LENGTH_LONG).show();

                }
            } else {
                Toast.makeText(this, "Empty list! You have not saved any status yet.", Toast.LENGTH_LONG).show();

            }


        }

    }
}

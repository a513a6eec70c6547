/*
 * Runs the home screen: it sets up the image pipeline, navigation drawer, ads and in-app update
 * checks, then sends button taps to other screens. Both picker buttons set freeStyleSelected and
 * open the image selector with request 123. onActivityResult turns the returned paths into static
 * lists of paths, URIs and bitmaps, then starts either the collage screen or the free-style
 * screen. appUpdateManager is built in onCreate, checked again in onResume, and its install
 * listener is registered in onCreate and removed in onDestroy. Four buttons may show a shared
 * interstitial, gated by a tap counter held in Splash_Activity.
 */
package com.lordetor.photogrid.photoeditor.CollageActivities;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;
import androidx.drawerlayout.widget.DrawerLayout;

import com.facebook.common.logging.FLog;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilderSupplier;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.core.ImagePipelineConfig;
import com.facebook.imagepipeline.core.ImagePipelineFactory;
import com.facebook.imagepipeline.systrace.FrescoSystrace;
import com.facebook.soloader.SoLoader;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.snackbar.SnackbarActionClickListener;
import com.google.android.material.snackbar.SnackbarContentLayout;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateOptions;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.install.model.InstallStatus;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.google.android.play.core.tasks.OnSuccessListener;
import com.google.android.play.core.tasks.Task;
import com.google.android.play.core.tasks.TaskExecutors;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.hsalf.smilerating.SmileRating;
import com.lordetor.photogrid.photoeditor.Exit.Exit_Screen;
import com.lordetor.photogrid.photoeditor.Exit.Priovicy_policy;
import com.lordetor.photogrid.photoeditor.FreeStyle.FreeStyleImages;
import com.lordetor.photogrid.photoeditor.Inapp.InAppPurchases;
import com.lordetor.photogrid.photoeditor.Models.Ads;
import com.lordetor.photogrid.photoeditor.MyWork.MySavedWork;
import com.lordetor.photogrid.photoeditor.R;
import com.lordetor.photogrid.photoeditor.Splash_Activity;
import com.zfdang.multiple_images_selector.ImagesSelectorActivity;

import d.c.b.d.a.a.g_2;
import d.c.b.d.a.a.u;
import d.c.b.d.a.a.v;
import app.products.ads.AdButtonClickListener;
import app.products.ads.InterstitialAdCallback;
import app.products.config.AdConfig;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

public class GallerySelection extends AppCompatActivity {
    public ImageButton gotoGalleryButton,freestyleButton,inAppButton,shareButton,myWorkButton,rateUsButton,menuButton;
    /**
     * Set to true by the free-style button and to false by the gallery button before the selector
     * starts. onActivityResult reads it to pick the next screen, and clears it after taking the
     * free-style route.
     */
    public Boolean freeStyleSelected=false;
    /**
     * Replaced by the selector's result list. It is passed back as the initial selection the next
     * time either picker button is tapped, so earlier picks start out checked.
     */
    public ArrayList<String> selectedImagePaths=new ArrayList<>();
    public FrameLayout nativeAdContainer;
    public Ads ads;
    /**
     * Holds the enclosing activity in outer. Each click handler builds a new instance and hands it
     * to its InterstitialAdCallback.
     */
    public class AdLoadCallback { public final GallerySelection outer = GallerySelection.this; }
    /**
     * Registered in onCreate and unregistered in onDestroy. While registered, it shows the restart
     * snackbar whenever the install status reaches DOWNLOADED.
     */
    public InstallStateUpdatedListener installStateListener;
    public AppUpdateManager appUpdateManager;
    /**
     * These three lists are rebuilt together on each successful selector result, adding one path
     * and one URI per returned path. Because they are static, their contents outlive this activity
     * instance.
     */
    public static ArrayList<Uri> selectedUris;
    public static ArrayList<String> selectedPaths;
    public static ArrayList<Bitmap> selectedBitmaps;
    /**
     * Requested once in onCreate. Both checkForUpdate calls attach their listeners to this same
     * task.
     */
    public Task<AppUpdateInfo> appUpdateInfoTask;
    /**
     * Set to 1 and then to 0 in onCreate. It is never written afterwards, so onResume reads 0.
     */
    public int updateType;
    /**
     * Passed to every startUpdateFlowForResult call. onActivityResult only handles 123, so a
     * result for 999 goes straight to super.
     */
    public int updateRequestCode = 999;


    public DrawerLayout drawerLayout;
    public ActionBarDrawerToggle drawerToggle;
    public NavigationView navigationView;
    /**
     * Static helper taking the activity. It shows an indefinite snackbar on parentLayout whose
     * action, labeled INSTALL, is wired through SnackbarActionClickListener to an
     * AdButtonClickListener built for that activity. It is called from installStateListener and
     * from onResume.
     */
    public static void showUpdateSnackbar(GallerySelection gallery) {
        try {
            Snackbar snackbar =Snackbar.make(gallery.findViewById(R.id.parentLayout), "An update has just been downloaded.\nRestart to update", Snackbar.LENGTH_INDEFINITE);
            AdButtonClickListener listener=new AdButtonClickListener(gallery);
            // The action TextView is reached as the first child of snackbar.view cast to
            // SnackbarContentLayout. The same lookup is repeated below to set the text color.
            SnackbarContentLayout contentLayout = (SnackbarContentLayout) snackbar.view.getChildAt(0);
            TextView actionView = contentLayout.getActionView();
            CharSequence text="INSTALL";
            if (TextUtils.isEmpty(text)) {
                actionView.setVisibility(View.GONE);
                actionView.setOnClickListener(null);
                snackbar.u = false;
            } else {
                snackbar.u = true;
                actionView.setVisibility(View.VISIBLE);
                actionView.setText(text);
                actionView.setOnClickListener(new SnackbarActionClickListener(snackbar, listener));
            }
            // If R.color.darkblack cannot be resolved, NotFoundException jumps to the catch below
            // and the snackbar is never shown. Other exceptions are not caught here.
            int color=gallery.getResources().getColor(R.color.darkblack);
            ((SnackbarContentLayout) snackbar.view.getChildAt(0)).getActionView().setTextColor(color);
            snackbar.show();
        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
        }
    }
    /**
     * Adds a result listener to appUpdateInfoTask. Exceptions while registering are printed and
     * otherwise ignored.
     */
    public final void checkForUpdate()  {
        final int type = updateType;
        try {
            appUpdateInfoTask.addOnSuccessListener(TaskExecutors.MAIN_THREAD, new OnSuccessListener() {
                @Override
                public void onSuccess(Object result) {
                    AppUpdateInfo appUpdateInfo = (AppUpdateInfo) result;
                    // The update flow starts only when an update is available and allowed for
                    // the updateType this check was made with.
                    if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE && appUpdateInfo.isUpdateTypeAllowed(AppUpdateOptions.defaultOptions(type))) {
                        try {
                            appUpdateManager.startUpdateFlowForResult(appUpdateInfo, type, GallerySelection.this, updateRequestCode);
                        } catch (IntentSender.SendIntentException e) {
                            // The update flow could not be started; ignored
                        }
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 123 is the request code used by both picker buttons. Any other code, or a cancelled
        // selection, skips straight to the super call.
        if (requestCode == 123 && resultCode == RESULT_OK) {
            selectedImagePaths = data.getStringArrayListExtra("selector_results");
            // New lists replace the old ones even when the selection is empty. An empty result
            // therefore still starts the next screen, with three empty lists.
            selectedUris=new ArrayList<>();
            selectedPaths=new ArrayList<>();
            selectedBitmaps=new ArrayList<>();
            for (String path : selectedImagePaths) {
                // getAbsoluteFile resolves a relative path against the process's current
                // directory. The resulting path string is stored whether or not the bitmap loads
                // below.
                File imageFile = new File(path).getAbsoluteFile();
                String absolutePath = imageFile.getPath();
                selectedPaths.add(absolutePath);
                try {
                    // FileProvider.b is called twice with the same arguments: the first result
                    // goes into selectedUris and the second is passed to getBitmap.
                    selectedUris.add(FileProvider.b(GallerySelection.this, getPackageName() + ".provider", imageFile));
                    Uri uri=FileProvider.b(GallerySelection.this, getPackageName() + ".provider", imageFile);
                    // If getBitmap throws IOException, the path and URI have already been added
                    // but the bitmap has not. For example, with 3 paths where the second fails,
                    // the lists end with 3 paths, 3 URIs and 2 bitmaps. Only IOException is
                    // caught.
                    Bitmap bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), uri);
                    selectedBitmaps.add(bitmap);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            // With freeStyleSelected false the collage screen opens; otherwise FreeStyleImages
            // opens and the flag is cleared. Both screens start after the loop, so the static
            // lists are already filled.
            if(!freeStyleSelected) {
                startActivity(new Intent(GallerySelection.this, MakeCollage.class));
            }
            else {
                startActivity(new Intent(GallerySelection.this, FreeStyleImages.class));
                freeStyleSelected=false;
            }
        }
        // super runs after the handling above, for every request code.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        // super is not called, so Back starts Exit_Screen and leaves this activity in place
        // beneath it.
        startActivity(new Intent(GallerySelection.this, Exit_Screen.class));

    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Initialize Fresco and its image pipeline
        Context applicationContext = getApplicationContext();
        FrescoSystrace.isTracing();
        // An earlier initialization only adds a warning to the log. Every step below still runs,
        // so each onCreate builds a new pipeline factory and controller supplier.
        if (Fresco.sIsInitialized) {
            FLog.w(Fresco.TAG,
                    "Fresco has already been initialized! `Fresco.initialize(...)` should only be called 1 single time to avoid memory leaks!");
        } else {
            Fresco.sIsInitialized = true;
        }
        try {
            FrescoSystrace.isTracing();
            // An IOException from SoLoader becomes a RuntimeException, which ends onCreate before
            // setContentView.
            SoLoader.init(applicationContext, 0);
            FrescoSystrace.isTracing();
        } catch (IOException e) {
            FrescoSystrace.isTracing();
            throw new RuntimeException("Could not initialize SoLoader", e);
        }
        Context pipelineContext = applicationContext.getApplicationContext();
        // Locking on ImagePipelineFactory.class keeps the config build and initialize from running
        // at the same time as other code that locks on that class.
        synchronized (ImagePipelineFactory.class) {
            FrescoSystrace.isTracing();
            ImagePipelineConfig.Builder configBuilder = ImagePipelineConfig.newBuilder(pipelineContext);
            ImagePipelineFactory.initialize(configBuilder.build());
            FrescoSystrace.isTracing();
        }
        FrescoSystrace.isTracing();
        // A single supplier is stored in both static fields. Doing this before setContentView lets
        // any SimpleDraweeView inflated from the layout find a supplier.
        SimpleDraweeView.sDraweeControllerBuilderSupplier = Fresco.sDraweeControllerBuilderSupplier = new PipelineDraweeControllerBuilderSupplier(pipelineContext);
        FrescoSystrace.isTracing();
        FrescoSystrace.isTracing();
        // Every findViewById call below depends on this layout being set first.
        setContentView(R.layout.activity_gallery_selection);
        FirebaseAnalytics.getInstance(this);
        drawerLayout = findViewById(R.id.parentLayout);
        // No toolbar is passed, and the toggle is not added as a drawer listener here. The menu
        // button's click handler adds it.
        drawerToggle = new ActionBarDrawerToggle(this, drawerLayout, R.string.Open, R.string.Close);
        navigationView=findViewById(R.id.nv);
        // A null tint list keeps each menu icon's own colors.
        navigationView.setItemIconTintList(null);
        menuButton=findViewById(R.id.mainmenu);
        nativeAdContainer=findViewById(R.id.nativead);
        ads=new Ads(getApplicationContext());
        gotoGalleryButton=findViewById(R.id.gotogallery);
        freestyleButton=findViewById(R.id.freestyleselect);
        inAppButton=findViewById(R.id.inappbtn);
        shareButton=findViewById(R.id.sharebtn);
        myWorkButton=findViewById(R.id.myworkbtn);
        rateUsButton=findViewById(R.id.rateus);
        // Create the shared app update component once
        v updateComponent;
        // The lock on u.class makes u.a get created once and then reused. Later onCreate calls,
        // including those from new instances, find it non-null and skip creation. The activity
        // itself is used only if the application context is null.
        synchronized (u.class) {
            if (u.a == null) {
                Context updateContext = getApplicationContext();
                g_2 updateModule = new g_2(updateContext == null ? this : updateContext);
                d.c.b.b.e.p.g_2.Q(updateModule, g_2.class);
                u.a = new v(updateModule);
            }
            updateComponent = u.a;
        }
        appUpdateManager = updateComponent.f.a();
        // One info request is made here, and both checkForUpdate calls below share it.
        appUpdateInfoTask = appUpdateManager.getAppUpdateInfo();
        // The lambda captures this activity, which is why onDestroy removes it.
        installStateListener = state -> {
            if (state.installStatus() == InstallStatus.DOWNLOADED) {
                showUpdateSnackbar(this);
            }
        };
        // The listener is registered before the checks run, so a download that finishes at any
        // point afterwards reaches the snackbar.
        appUpdateManager.registerListener(installStateListener);
        updateType = 1;
        checkForUpdate();
        updateType = 0;
        // Each check keeps the updateType it was made with, so its callback uses 1 and then 0
        // whenever the shared appUpdateInfoTask finishes.
        checkForUpdate();
        // Each tap registers the toggle if needed, syncs its state with the drawer, then opens the
        // drawer.
        menuButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DrawerLayout drawer=drawerLayout;
                // Register the toggle as a drawer listener
                if (drawerToggle != null) {
                    // The first tap adds drawerToggle to the listener list; later taps find it there.
                    if (drawer.C == null) {
                        drawer.C = new ArrayList<>();
                    }
                    if (!drawer.C.contains(drawerToggle)) {
                        drawer.C.add(drawerToggle);
                    }
                }
                // The position is 1.0 when a start-gravity drawer exists and is open, and 0.0 when
                // it is closed or missing.
                View startDrawer = drawerToggle.mDrawerLayout.findDrawerWithGravity(Gravity.START);
                drawerToggle.setPosition(startDrawer != null && drawerToggle.mDrawerLayout.isDrawerOpen(startDrawer) ? 1.0f : 0.0f);
                // This block runs only while drawerToggle.e is set. res takes drawerToggle.g when
                // the start drawer is open and drawerToggle.f otherwise.
                if (drawerToggle.e) {
                    View drawerView = drawerToggle.mDrawerLayout.findDrawerWithGravity(Gravity.START);
                    int res = (drawerView != null && drawerToggle.mDrawerLayout.isDrawerOpen(drawerView))
                            ? drawerToggle.g
                            : drawerToggle.f;
                    boolean hasCustomUpIndicator = drawerToggle.h;
                    // Setting h to true right after the warning means it is logged at most once
                    // per toggle.
                    if (!hasCustomUpIndicator) {
                        if (!drawerToggle.a.b()) {
                            Log.w("ActionBarDrawerToggle",
                                    "DrawerToggle may not show up because NavigationIcon"
                                            + " is not visible. You may need to call"
                                            + " actionbar.setDisplayHomeAsUpEnabled(true);");
                            drawerToggle.h = true;
                        }
                    }
                    drawerToggle.a.a(drawerToggle.c, res);
                }
                // The drawer is opened on every tap, even when it is already open.
                drawerLayout.openDrawer(Gravity.LEFT);
            }
        });
        // The completion listener does nothing, so nothing waits for initialization, and
        // interstitial loading starts on the next line right away.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        ads.interstitials();

        // AdConfig.adsDisabled is read once, at creation. Changing it later does not bring back a
        // hidden native ad container.
        if (AdConfig.adsDisabled) {
            nativeAdContainer.setVisibility(View.GONE);
        }
        else {
            ads.loadnative(nativeAdContainer);
        }
        // An empty builder yields a VM policy with no checks and no penalties. Setting it replaces
        // whatever VM policy was in place before.
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        inAppButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent(GallerySelection.this, InAppPurchases.class);
                // The purchase screen is started before any ad is shown, so the ad appears over
                // that navigation.
                startActivity(intent);
                // The ad is tried only when actionCount is a multiple of adInterval; for example,
                // with adInterval 3 it is tried at counts 0, 3, 6 and so on. An adInterval of 0
                // makes this modulo throw ArithmeticException.
                if (Splash_Activity.actionCount%Splash_Activity.adInterval==0) {
                    if(!AdConfig.adsDisabled) {
                        if (Splash_Activity.interstitialAd!=null) {
                            Splash_Activity.interstitialAd.show(GallerySelection.this);

                            // The callback is attached after show() is called on the same ad
                            // object.
                            Splash_Activity.interstitialAd.setFullScreenContentCallback(new InterstitialAdCallback(new AdLoadCallback()) {
                                @Override
                                public void onAdDismissedFullScreenContent() {
                                    // Called when fullscreen content is dismissed.
                                    Log.d("TAG", "The ad was dismissed.");
                                    ads.interstitials();
                                }

                                @Override
                                public void onAdFailedToShowFullScreenContent(AdError adError) {
                                    // Called when fullscreen content failed to show.
                                    Log.d("TAG", "The ad failed to show.");
                                }

                                @Override
                                public void onAdShowedFullScreenContent() {
                                    // Once the ad is shown the shared reference is cleared. Later
                                    // taps on any button then skip the show until interstitialAd
                                    // is assigned again.
                                    Splash_Activity.interstitialAd = null;
                                    Log.d("TAG", "The ad was shown.");
                                }
                            });
                        }
                    }
                }
                // The counter goes up on every tap, whether or not an ad was shown, and even when
                // ads are disabled.
                Splash_Activity.actionCount++;

            }
        });
        freestyleButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The flag must be set before the selector starts so that onActivityResult routes
                // the result to FreeStyleImages.
                freeStyleSelected=true;
                Intent intent = new Intent(GallerySelection.this, ImagesSelectorActivity.class);
                // max number of images to be selected
                intent.putExtra("selector_max_image_number", 8);
                // min size of image which will be shown; to filter tiny images (mainly icons)
                intent.putExtra("selector_min_image_size", 100000);
                // show camera or not
                intent.putExtra("selector_show_camera", true);
                // pass current selected images as the initial value
                intent.putStringArrayListExtra("selector_initial_selected_list", selectedImagePaths);
                // start the selector
                startActivityForResult(intent, 123);
                // For example, with adInterval 2 and actionCount 4, 4 % 2 is 0, so the ad is tried
                // and the count becomes 5. The next tap gives 5 % 2 = 1, so no ad is tried.
                if (Splash_Activity.actionCount%Splash_Activity.adInterval==0) {
                    if(!AdConfig.adsDisabled) {
                        if (Splash_Activity.interstitialAd!=null) {
                            Splash_Activity.interstitialAd.show(GallerySelection.this);

                            Splash_Activity.interstitialAd.setFullScreenContentCallback(new InterstitialAdCallback(new AdLoadCallback()) {
                                @Override
                                public void onAdDismissedFullScreenContent() {
                                    // Called when fullscreen content is dismissed.
                                    Log.d("TAG", "The ad was dismissed.");
                                    ads.interstitials();
                                }

                                @Override
                                public void onAdFailedToShowFullScreenContent(AdError adError) {
                                    // Called when fullscreen content failed to show.
                                    Log.d("TAG", "The ad failed to show.");
                                }

                                @Override
                                public void onAdShowedFullScreenContent() {
                                    Splash_Activity.interstitialAd = null;
                                    Log.d("TAG", "The ad was shown.");
                                }
                            });
                        }
                    }
                }
                // Splash_Activity.actionCount is static, so taps on the purchase, free-style,
                // gallery and my-work buttons all advance one shared count.
                Splash_Activity.actionCount++;
            }
        });
        gotoGalleryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clearing the flag makes the result go to the collage screen, even if a
                // free-style selection was cancelled earlier.
                freeStyleSelected=false;
                Intent intent = new Intent(GallerySelection.this, ImagesSelectorActivity.class);
                // max number of images to be selected
                intent.putExtra("selector_max_image_number", 8);
                // min size of image which will be shown; to filter tiny images (mainly icons)
                intent.putExtra("selector_min_image_size", 100000);
                // show camera or not
                intent.putExtra("selector_show_camera", true);
                // pass current selected images as the initial value
                intent.putStringArrayListExtra("selector_initial_selected_list", selectedImagePaths);
                // start the selector
                startActivityForResult(intent, 123);
                // Same gating as the other buttons. The ad is tried after the selector has been
                // started.
                if (Splash_Activity.actionCount%Splash_Activity.adInterval==0) {
                    if(!AdConfig.adsDisabled) {
                        if (Splash_Activity.interstitialAd!=null) {
                            Splash_Activity.interstitialAd.show(GallerySelection.this);

                            Splash_Activity.interstitialAd.setFullScreenContentCallback(new InterstitialAdCallback(new AdLoadCallback()) {
                                @Override
                                public void onAdDismissedFullScreenContent() {
                                    // Called when fullscreen content is dismissed.
                                    Log.d("TAG", "The ad was dismissed.");
                                    ads.interstitials();
                                }

                                @Override
                                public void onAdFailedToShowFullScreenContent(AdError adError) {
                                    // Called when fullscreen content failed to show.
                                    Log.d("TAG", "The ad failed to show.");
                                }

                                @Override
                                public void onAdShowedFullScreenContent() {
                                    Splash_Activity.interstitialAd = null;
                                    Log.d("TAG", "The ad was shown.");
                                }
                            });
                        }
                    }
                }
                Splash_Activity.actionCount++;
            }
        });
        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The text is sent as the share body, with the app name as the subject, through a
                // plain-text chooser titled by R.string.share_with.
                String shareBody ="https://play.google.com/store/apps/details?id=com.lordetor.photogrid.photoeditor";
                String shareSub = getApplicationContext().getString(R.string.app_name);
                Intent myIntent = new Intent(Intent.ACTION_SEND);
                myIntent.setType("text/plain");
                myIntent.putExtra(Intent.EXTRA_SUBJECT, shareSub);
                myIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
                startActivity(Intent.createChooser(myIntent, getApplicationContext().getString(R.string.share_with)));
            }

        });
        rateUsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A new dialog is built and inflated on each tap. None of the cases below dismiss
                // it.
                AlertDialog dialog = new AlertDialog.Builder(GallerySelection.this).create();
                LayoutInflater inflater = getLayoutInflater();
                View view1 = inflater.inflate(R.layout.rateus, null);
                dialog.setView(view1);
                final SmileRating smileRating = view1.findViewById(R.id.smile_rating);
                smileRating.setOnSmileySelectionListener(new SmileRating.OnSmileySelectionListener() {
                    @Override
                    public void onSmileySelected(int smiley, boolean reselected) {
                        // The listener reads getRating() rather than the smiley argument. Ratings
                        // 1 to 3 open the same mail intent, limited by setPackage to one package,
                        // inside a chooser. Ratings 4 and 5 open the same view intent. Any other
                        // value does nothing.
                        switch (smileRating.getRating()) {
                            case 1:
                                Intent intent = new Intent(Intent.ACTION_SEND);
                                intent.putExtra(Intent.EXTRA_EMAIL, new String[]{"feedback@example.com"});
                                intent.putExtra(Intent.EXTRA_SUBJECT, "FeedBack");
                                intent.putExtra(Intent.EXTRA_TEXT, "Body of the content here...");
                                intent.putExtra(Intent.EXTRA_CC, new String[]{"cc@example.com"});
                                intent.setType("text/html");
                                intent.setPackage("com.google.android.gm");
                                startActivity(Intent.createChooser(intent, "Send mail"));
                                break;
                            case 2:
                                Intent intent1 = new Intent(Intent.ACTION_SEND);
                                intent1.putExtra(Intent.EXTRA_EMAIL, new String[]{"feedback@example.com"});
                                intent1.putExtra(Intent.EXTRA_SUBJECT, "FeedBack");
                                intent1.putExtra(Intent.EXTRA_TEXT, "Body of the content here...");
                                intent1.putExtra(Intent.EXTRA_CC, new String[]{"cc@example.com"});
                                intent1.setType("text/html");
                                intent1.setPackage("com.google.android.gm");
                                startActivity(Intent.createChooser(intent1, "Send mail"));
                                break;
                            case 3:
                                Intent intent2 = new Intent(Intent.ACTION_SEND);
                                intent2.putExtra(Intent.EXTRA_EMAIL, new String[]{"feedback@example.com"});
                                intent2.putExtra(Intent.EXTRA_SUBJECT, "FeedBack");
                                intent2.putExtra(Intent.EXTRA_TEXT, "Body of the content here...");
                                intent2.putExtra(Intent.EXTRA_CC, new String[]{"cc@example.com"});
                                intent2.setType("text/html");
                                intent2.setPackage("com.google.android.gm");
                                startActivity(Intent.createChooser(intent2, "Send mail"));
                                break;
                            case 4:
                                Intent intent3 = new Intent(Intent.ACTION_VIEW);
                                intent3.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.lordetor.photogrid.photoeditor"));
                                startActivity(intent3);
                                Log.i("good", "Good");
                                break;
                            case 5:
                                Intent intent4 = new Intent(Intent.ACTION_VIEW);
                                intent4.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.lordetor.photogrid.photoeditor"));
                                startActivity(intent4);
                                Log.i("great", "Great");
                                break;
                        }
                    }
                });
                dialog.show();
            }
        });
        // Opens MySavedWork and then applies the same interstitial gating and counter increment as
        // the other buttons.
        myWorkButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent(GallerySelection.this, MySavedWork.class);
                startActivity(intent);
                if (Splash_Activity.actionCount%Splash_Activity.adInterval==0) {
                    if(!AdConfig.adsDisabled) {
                        if (Splash_Activity.interstitialAd!=null) {
                            Splash_Activity.interstitialAd.show(GallerySelection.this);

                            Splash_Activity.interstitialAd.setFullScreenContentCallback(new InterstitialAdCallback(new AdLoadCallback()) {
                                @Override
                                public void onAdDismissedFullScreenContent() {
                                    // Called when fullscreen content is dismissed.
                                    Log.d("TAG", "The ad was dismissed.");
                                    ads.interstitials();
                                }

                                @Override
                                public void onAdFailedToShowFullScreenContent(AdError adError) {
                                    // Called when fullscreen content failed to show.
                                    Log.d("TAG", "The ad failed to show.");
                                }

                                @Override
                                public void onAdShowedFullScreenContent() {
                                    Splash_Activity.interstitialAd = null;
                                    Log.d("TAG", "The ad was shown.");
                                }
                            });
                        }
                    }
                }
                Splash_Activity.actionCount++;
            }

        });
       navigationView.setNavigationItemSelectedListener(new NavigationView.OnNavigationItemSelectedListener() {
           @Override
           public boolean onNavigationItemSelected(MenuItem item) {
               Intent intent;
               // Menu items with any other id are ignored.
               switch (item.getItemId()) {
                   case R.id.privacyize:
                        intent=new Intent(GallerySelection.this, Priovicy_policy.class);
                       startActivity(intent);
                       break;
                   case R.id.share:
                       String shareBody ="https://play.google.com/store/apps/details?id=com.lordetor.photogrid.photoeditor";
                       String shareSub = getApplicationContext().getString(R.string.app_name);
                       Intent myIntent = new Intent(Intent.ACTION_SEND);
                       myIntent.setType("text/plain");
                       myIntent.putExtra(Intent.EXTRA_SUBJECT, shareSub);
                       myIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
                       startActivity(Intent.createChooser(myIntent, getApplicationContext().getString(R.string.share_with)));
                       break;
                   // The dialog is inflated from lengthdialog and gets no listeners, so it only
                   // shows that layout.
                   case R.id.length:
                       AlertDialog dialog = new AlertDialog.Builder(GallerySelection.this).create();
                       LayoutInflater inflater = getLayoutInflater();
                       View view1 = inflater.inflate(R.layout.lengthdialog, null);
                       dialog.setView(view1);
                       dialog.show();
                       break;
               }

               // Returning false means the tapped item is not shown as selected.
               return false;
           }

       });

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean handled;
        // A null item, any id other than home, or drawerToggle.e being unset all fall through to
        // super. Otherwise drawerToggle.f() runs and the event is consumed.
        if (item != null && item.getItemId() == android.R.id.home && drawerToggle.e) {
            drawerToggle.f();
            handled = true;
        } else {
            handled = false;
        }
        if (handled) {
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onResume() {
        try {
            // The update info is fetched on every resume. While an update is in progress, the flow is started
            // again with the current updateType and request code.
            appUpdateManager.getAppUpdateInfo().addOnSuccessListener(TaskExecutors.MAIN_THREAD,new OnSuccessListener() {
                @Override
                public void onSuccess(Object result) {
                    AppUpdateInfo appUpdateInfo = (AppUpdateInfo) result;
                    if (appUpdateInfo.updateAvailability()== UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) {
                        try {
                            // The current updateType field is used here, which is 0 after onCreate
                            // has finished.
                            appUpdateManager.startUpdateFlowForResult(appUpdateInfo,updateType,GallerySelection.this,updateRequestCode);
                        } catch (IntentSender.SendIntentException e) {
                            e.printStackTrace();

                        }
                    }
                }
            });
            // A second, independent info request. If the download has already finished, this shows
            // the snackbar even when installStateListener did not fire while the activity was
            // paused.
            appUpdateManager.getAppUpdateInfo().addOnSuccessListener(TaskExecutors.MAIN_THREAD,new OnSuccessListener() {
                @Override
                public void onSuccess(Object result) {
                    if (((AppUpdateInfo) result).installStatus()== InstallStatus.DOWNLOADED) {
                        showUpdateSnackbar(GallerySelection.this);
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
        // super.onResume runs after both listeners are attached. An exception while attaching them
        // is printed and does not stop the resume.
        super.onResume();
    }

    @Override
    public void onDestroy() {
        // The install listener refers to this activity, so it is unregistered with it.
        appUpdateManager.unregisterListener(installStateListener);
        super.onDestroy();
    }


}

/*
 * Prepares the start screen and fills static frame, font and gradient resource lists that other
 * screens read after this activity finishes. It starts the analytics and ad SDKs, then builds a
 * Firebase Remote Config instance by hand from the component's "firebase" namespace caches. A
 * fetch-then-activate task is chained, and a ProductFetchListener is queued to run on the main
 * thread when it completes. Five seconds later a continue button appears. Tapping it opens the
 * policy screen when no acceptance is stored, or gallery selection otherwise, and then shows a
 * pending interstitial if one exists.
 */
package com.lordetor.photogrid.photoeditor;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;

import app.products.EmptyHolder;
import app.products.ProductFetchListener;
import app.products.config.AdConfig;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.common.api.internal.LifecycleActivity;
import com.google.android.gms.common.api.internal.LifecycleCallback;
import com.google.android.gms.common.api.internal.LifecycleFragment;
import com.google.android.gms.common.util.BiConsumer;
import com.google.android.gms.tasks.CompletionListener;
import com.google.android.gms.tasks.ExecutorCheck;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.android.gms.tasks.TaskImpl;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.analytics.connector.AnalyticsConnector;
import com.google.firebase.inject.Provider;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.google.firebase.remoteconfig.RemoteConfigComponent;
import com.google.firebase.remoteconfig.internal.ConfigCacheClient;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;
import com.google.firebase.remoteconfig.internal.ConfigGetParameterHandler;
import com.google.firebase.remoteconfig.internal.ConfigMetadataClient;
import com.google.firebase.remoteconfig.internal.Personalization;
import com.lordetor.photogrid.photoeditor.CollageActivities.GallerySelection;
import com.lordetor.photogrid.photoeditor.Exit.Priovicy_policy;
import com.lordetor.photogrid.photoeditor.Models.Ads;
import com.lordetor.photogrid.photoeditor.Models.ProductDetails;

import iamutkarshtiwari.github.io.ananas.editimage.EditImageActivity;
import iamutkarshtiwari.github.io.ananas.editimage.ImageEditorIntentBuilder;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.concurrent.Executor;

public class Splash_Activity extends AppCompatActivity {
    public ProgressBar progressBar;
    public Button continueButton;
    public FrameLayout nativeAdContainer;
    public static Uri imageUri;
    /**
     * These lists are static so later screens can still read them after this activity finishes;
     * each onCreate replaces them with fresh lists rather than appending to the old ones.
     */
    public static ArrayList<Integer> frameIds;
    public static ArrayList<String> fontNames;
    public static ArrayList<Integer> fontIds;
    public static ArrayList<Integer> gradientIds;
    public static ArrayList<ProductDetails> productList;
    public static Boolean loginRequired;
    public Ads ads;
    /**
     * Reset to false in onCreate as well, so a second launch starts from the same state as the
     * first.
     */
    public static Boolean backgroundListOpened=false;
    /**
     * Holds the value stored under "accept" in the MyPrivacy preferences; null sends the continue
     * button to the policy screen instead of the gallery.
     */
    public String acceptedPolicy;
    public SharedPreferences preferences;
    public static int adInterval = 1;
    public static int actionCount = 2;
    public static ProductDetails productDetails;
    public static String companyName;
    public static String defaultText="";
    public ArrayList<String> headings,discountOffers,descriptions,buttons;
    public String currency,price;
    public String adCountJson,productBannerJson,productId,productName,backgroundImg,heading,discountOffer,button,description;
    public int priority;
    public boolean isShow;
    public static String imageLink;
    /**
     * Static so it can be shown from the click handler; once it has been shown it is set back to
     * null, so the same ad cannot be shown twice.
     */
    public static InterstitialAd interstitialAd;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_splash_);
 
        // The returned instance is discarded; the call is made only to create the analytics
        // instance early.
        FirebaseAnalytics.getInstance(Splash_Activity.this);

        // The completion callback is empty, so nothing here waits for the ad SDK to finish
        // initializing.
        MobileAds.initialize(this,new OnInitializationCompleteListener(){
            public void onInitializationComplete(InitializationStatus initializationStatus) { }
        });

        progressBar = findViewById(R.id.progressBar_cyclic);
        continueButton = findViewById(R.id.continuebtn);
        nativeAdContainer = findViewById(R.id.nativead);
        ads = new Ads(getApplicationContext());
        // Called here and again after each dismissed interstitial, which keeps the ads helper
        // loading ads for later continue taps.
        ads.interstitials();
        getSharedPreferences("MyPrivacy", MODE_PRIVATE).edit();
        preferences = getSharedPreferences("MyPrivacy", MODE_PRIVATE);
        frameIds = new ArrayList<>();
        fontNames = new ArrayList<>();
        fontIds = new ArrayList<>();
        gradientIds = new ArrayList<>();
        backgroundListOpened=false;
        // Sixteen ids go in this order, f1 and then frameone through framefifteen; position in the
        // list is the index other screens use.
        frameIds.add(R.drawable.f1);
        frameIds.add(R.drawable.frameone);
        frameIds.add(R.drawable.frametwo);
        frameIds.add(R.drawable.framethree);
        frameIds.add(R.drawable.framefour);
        frameIds.add(R.drawable.framefive);
        frameIds.add(R.drawable.framesix);
        frameIds.add(R.drawable.frameseven);
        frameIds.add(R.drawable.frameight);
        frameIds.add(R.drawable.framenine);
        frameIds.add(R.drawable.frameten);
        frameIds.add(R.drawable.frameleven);
        frameIds.add(R.drawable.frametwelve);
        frameIds.add(R.drawable.framethirteen);
        frameIds.add(R.drawable.framefourteen);
        frameIds.add(R.drawable.framefifteen);
        productList = new ArrayList<>();
        headings = new ArrayList<>();
        discountOffers = new ArrayList<>();
        descriptions = new ArrayList<>();
        buttons = new ArrayList<>();
        acceptedPolicy = preferences.getString("accept", null);
        preferences.getString("reject", null);
        preferences.getString("puchased", null);

        //font list
        fontNames.add("Abeezee");
        // fontNames and fontIds are parallel lists of twelve entries each: index i of one labels
        // index i of the other, so add to both in the same order.
        fontNames.add("Abril Fatface");
        fontNames.add("Aguafina Script");
        fontNames.add("Akronim");
        fontNames.add("Alex Brush");
        fontNames.add("Allura");
        fontNames.add("Almendra Display");
        fontNames.add("Almendra Sc");
        fontNames.add("Amethysta");
        fontNames.add("Architects Daughter");
        fontNames.add("Berkshire Swash");
        fontNames.add("Gentium Basic");


        fontIds.add(R.font.abeezee);
        fontIds.add(R.font.abril_fatface);
        fontIds.add(R.font.aguafina_script);
        fontIds.add(R.font.akronim);
        fontIds.add(R.font.alex_brush);
        fontIds.add(R.font.allura);
        fontIds.add(R.font.almendra_display);
        fontIds.add(R.font.almendra_sc);
        fontIds.add(R.font.amethysta);
        fontIds.add(R.font.architects_daughter);
        fontIds.add(R.font.berkshire_swash);
        fontIds.add(R.font.gentium_basic);




        // Ten gradients go in: five linear ones, then five reflected ones, so the reflected set
        // starts at index 5.
        gradientIds.add(R.drawable.linear1);
        gradientIds.add(R.drawable.linear2);
        gradientIds.add(R.drawable.linear3);
        gradientIds.add(R.drawable.linear4);
        gradientIds.add(R.drawable.linear5);

        gradientIds.add(R.drawable.reflected1);
        gradientIds.add(R.drawable.reflected2);
        gradientIds.add(R.drawable.reflected3);
        gradientIds.add(R.drawable.reflected4);
        gradientIds.add(R.drawable.reflected5);
        Uri.parse("android.resource://" +
                EmptyHolder.class.getPackage().getName() + "/2131230858").toString();

        // Initialize the Remote Config instance.
        FirebaseApp firebaseApp = FirebaseApp.getInstance();
        // Throws if the default app has been deleted, which stops setup before any cache is
        // touched.
        firebaseApp.checkNotDeleted();
        RemoteConfigComponent remoteConfigComponent = firebaseApp.componentRuntime.get(RemoteConfigComponent.class);
        FirebaseRemoteConfig remoteConfig;
        // Locks the component so another caller cannot create caches or the instance for the same
        // namespace while this block is running.
        synchronized (remoteConfigComponent) {
            // All three caches must share the "firebase" namespace: fetched values, activated
            // values and defaults feed different stages of the fetch-and-activate chain.
            ConfigCacheClient fetchedCache = remoteConfigComponent.getCacheClient("firebase", "fetch");
            ConfigCacheClient activatedCache = remoteConfigComponent.getCacheClient("firebase", "activate");
            ConfigCacheClient defaultsCache = remoteConfigComponent.getCacheClient("firebase", "defaults");
            // With namespace "firebase" the file name is "frc_" + appId + "_firebase_settings"; it
            // must use the same namespace as the three caches above, or settings and cached values
            // come from different stores.
            SharedPreferences settingsPreferences = remoteConfigComponent.context.getSharedPreferences(String.format("%s_%s_%s_%s", "frc", remoteConfigComponent.appId,
                    "firebase", "settings"), 0);
            // The metadata client wraps the settings preferences; the minimum fetch interval is
            // read back from these preferences further down.
            ConfigMetadataClient metadataClient = new ConfigMetadataClient(settingsPreferences);
            // Parameter reads go through this handler, which looks in the activated cache first
            // and then in the defaults cache.
            ConfigGetParameterHandler getHandler = new ConfigGetParameterHandler(remoteConfigComponent.executor, activatedCache, defaultsCache);
            FirebaseApp app = remoteConfigComponent.firebaseApp;
            Provider<AnalyticsConnector> analyticsProvider = remoteConfigComponent.analyticsConnector;
            app.checkNotDeleted();
            Personalization personalization;
            // Personalization is only attached for the default app
            if (app.name.equals("[DEFAULT]")) {
                personalization = new Personalization(analyticsProvider);
            } else {
                personalization = null;
            }
            // When personalization is present, each parameter read is reported through
            // logArmActive by a listener added to the get handler.
            if (personalization != null) {
                Personalization personalizationRef = personalization;
                BiConsumer listener = (BiConsumer<String, ConfigContainer>) (key, container) -> personalizationRef.logArmActive(key, container);
                // The listeners list is locked because the get handler iterates it whenever a
                // parameter is read.
                synchronized (getHandler.listeners) {
                    getHandler.listeners.add(listener);
                }
            }
            // Builds or returns the instance for this app and namespace from the caches, fetch
            // handler and get handler assembled above.
            remoteConfig = remoteConfigComponent.get(remoteConfigComponent.firebaseApp, "firebase", remoteConfigComponent.firebaseInstallations, remoteConfigComponent.firebaseAbt, remoteConfigComponent.executor,
                    fetchedCache, activatedCache, defaultsCache, remoteConfigComponent.getFetchHandler("firebase", fetchedCache, metadataClient), getHandler, metadataClient);
        }

        // Remote Config settings with a minimum fetch interval of 1000 seconds.
        FirebaseRemoteConfigSettings.Builder settingsBuilder = new FirebaseRemoteConfigSettings.Builder();
        settingsBuilder.setMinimumFetchIntervalInSeconds(1000L);
        FirebaseRemoteConfigSettings settings = settingsBuilder.build();

        // Runs asynchronously and returns at once; the fetch below does not wait for it to finish.
        remoteConfig.setConfigSettingsAsync(settings);

        // Fetch, then activate the fetched values
        ConfigFetchHandler fetchHandler = remoteConfig.fetchHandler;
        // Uses the interval stored in the metadata preferences, or the library default when none
        // is stored yet; this value throttles the fetch.
        long minimumFetchInterval = fetchHandler.metadataClient.preferences.getLong("minimum_fetch_interval_in_seconds", ConfigFetchHandler.DEFAULT_MINIMUM_FETCH_INTERVAL_IN_SECONDS);
        // Waits for the fetched cache to load, then contacts the server only if the cached values
        // are older than the interval and fetching is not throttled.
        Task fetchTask = fetchHandler.fetchedConfigsCache.get().continueWithTask(fetchHandler.executor, task -> fetchHandler.fetchIfCacheExpiredAndNotThrottled(minimumFetchInterval, task));
        // Throws away the fetch response and yields null, so activation follows any successful
        // fetch, whether or not new data arrived.
        SuccessContinuation fetchContinuation = (SuccessContinuation<ConfigFetchHandler.FetchResponse, ?>) response -> Tasks.forResult(null);
        // Activation runs on the remote config executor only after the fetch succeeds; a failed
        // fetch skips it and fails activateTask.
        Task activateTask = fetchTask.onSuccessTask(TaskExecutors.MAIN_THREAD, fetchContinuation)
                .onSuccessTask(remoteConfig.executor, result -> remoteConfig.activate());

        // The listener receives the remote config instance so that it can read the values once
        // they are activated.
        ProductFetchListener productFetchListener = new ProductFetchListener(Splash_Activity.this, remoteConfig);

        // Register the listener on the main thread, bound to this activity's lifecycle
        TaskImpl completedTask = (TaskImpl) activateTask;
        // Running on the main thread lets the listener touch views; checkNotNull rejects a missing
        // executor before anything is queued.
        Executor executor = TaskExecutors.MAIN_THREAD;
        ExecutorCheck.checkNotNull(executor);
        CompletionListener completionListener = new CompletionListener<>(executor, productFetchListener);
        // Adds the listener straight to the task's queue so it fires once when the task completes,
        // whether it succeeds or fails.
        completedTask.listenerQueue.add(completionListener);
        // The activity's lifecycle fragment gets a stop callback holding only a weak reference, so
        // the listener can be dropped when the activity stops without the callback keeping it
        // alive.
        LifecycleFragment fragment = LifecycleCallback.getFragment(new LifecycleActivity(this));
        TaskImpl.TaskOnStopCallback stopCallback = fragment.getCallbackOrNull("TaskOnStopCallback", TaskImpl.TaskOnStopCallback.class);
        if (stopCallback == null) {
            stopCallback = new TaskImpl.TaskOnStopCallback(fragment);
        }
        synchronized (stopCallback.listeners) {
            stopCallback.listeners.add(new WeakReference(completionListener));
        }
        // If activateTask finished before the listener was queued, this delivers the result now;
        // without it, an early completion would never reach ProductFetchListener.
        completedTask.flushIfComplete();

        // A Handler created with no looper argument posts to the main thread's looper, so the
        // button is shown 5000 ms after onCreate.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                continueButton.setVisibility(View.VISIBLE);

            }
        }, 5000);

        // With ads disabled the container is hidden and no native ad request is made.
        if(AdConfig.adsDisabled){
            nativeAdContainer.setVisibility(View.GONE);
        }else {
            ads.loadnative(nativeAdContainer);
        }

        continueButton.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                // A null value means no acceptance is stored, usually on a first launch.
                if (acceptedPolicy == null) {
                    try {
                        String path = "path";
                        final ImageEditorIntentBuilder builder = new ImageEditorIntentBuilder(Splash_Activity.this, path, path);

                        builder.b();
                        builder.g();
                        builder.f();
                        builder.h();
                        builder.e();
                        builder.d();
                        builder.i();
                        builder.c();
                        builder.j();
                        final Intent intent = builder.build();

                        // Request code 231 is passed to the editor start along with the intent the
                        // builder produced.
                        EditImageActivity.start(Splash_Activity.this, intent, 231);
                        progressBar.setVisibility(View.VISIBLE);
                        // Holds the click handler for 500 ms before the policy screen starts; an
                        // InterruptedException falls into the catch below, which only logs it.
                        Thread.sleep(500);
                        Intent editor = new Intent(Splash_Activity.this, Priovicy_policy.class);
                        startActivity(editor);
                        // Finishing the splash screen means Back from the next screen does not
                        // return here.
                        finish();
                    } catch (Exception e) {
                        //we can show any exception message
                        Log.e("Collage App", String.valueOf(e.getMessage()));
                    }
                } else {
                    // A stored acceptance skips the policy screen and opens photo selection
                    // directly.
                    Intent i = new Intent(Splash_Activity.this, GallerySelection.class);
                    startActivity(i);
                    finish();
                }

                // This runs on either branch, after the next screen has already been started and
                // finish has been called.
                if (interstitialAd != null) {
                    interstitialAd.show(Splash_Activity.this);
                    interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            // Called when fullscreen content is dismissed.
                            Log.d("TAG", "The ad was dismissed.");
                            // Loads the next interstitial once this one is dismissed, so a later
                            // tap has an ad to show.
                            ads.interstitials();
                        }


                        @Override
                        public void onAdFailedToShowFullScreenContent(AdError adError) {
                            // Called when fullscreen content failed to show.
                            Log.d("TAG", "The ad failed to show.");
                        }


                        @Override
                        public void onAdShowedFullScreenContent() {
                            // Called when fullscreen content is shown.
                            // Make sure to set your reference to null so you don't
                            // show it a second time.
                            interstitialAd = null;
                            Log.d("TAG", "The ad was shown.");
                        }
                    });
                }
            }
        });
    }
}

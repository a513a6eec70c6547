// Stand-in for the Remote Config component (work runs on the calling thread: its executor).
package com.google.firebase.remoteconfig;

import android.content.Context;

import com.google.firebase.FirebaseApp;
import com.google.firebase.analytics.connector.AnalyticsConnector;
import com.google.firebase.inject.Provider;
import com.google.firebase.remoteconfig.internal.ConfigCacheClient;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;
import com.google.firebase.remoteconfig.internal.ConfigGetParameterHandler;
import com.google.firebase.remoteconfig.internal.ConfigMetadataClient;

import java.io.File;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

public class RemoteConfigComponent {
    public final Context context;
    /** The app id: no google-services values here, so the package name. */
    public final String appId;
    public final Executor executor = Runnable::run;
    /** Installations and A/B testing: neither exists here. */
    public final Object firebaseInstallations = null, firebaseAbt = null;
    /** No analytics connector is linked, so the provider gives none. */
    public final Provider<AnalyticsConnector> analyticsConnector = () -> null;
    public final FirebaseApp firebaseApp;
    private final Map<String, ConfigCacheClient> caches = new HashMap<>();
    private final Map<String, FirebaseRemoteConfig> configs = new HashMap<>();

    public RemoteConfigComponent(Context context, FirebaseApp app) {
        this.context = context;
        appId = context.getPackageName();
        firebaseApp = app;
    }

    public synchronized ConfigCacheClient getCacheClient(String namespace, String configStoreType) {
        String name = String.format("%s_%s_%s_%s.json", "frc", appId, namespace, configStoreType);
        return caches.computeIfAbsent(name, k -> new ConfigCacheClient(executor, new File(context.getFilesDir(), k)));
    }

    public ConfigFetchHandler getFetchHandler(String namespace, ConfigCacheClient fetchedCacheClient,
            ConfigMetadataClient metadataClient) {
        // The namespace is ignored here, so every handler fetches the one file that
        // RemoteConfigServer names, while Firebase fetches per namespace.
        return new ConfigFetchHandler(executor, fetchedCacheClient, metadataClient);
    }

    public synchronized FirebaseRemoteConfig get(FirebaseApp app, String namespace, Object firebaseInstallations,
            Object firebaseAbt, Executor executor, ConfigCacheClient fetchedClient, ConfigCacheClient activatedClient,
            ConfigCacheClient defaultsClient, ConfigFetchHandler fetchHandler, ConfigGetParameterHandler getHandler,
            ConfigMetadataClient metadataClient) {
        return configs.computeIfAbsent(namespace, k -> new FirebaseRemoteConfig(executor, fetchedClient, activatedClient,
                fetchHandler, getHandler, metadataClient));
    }
}

// Stand-in for FirebaseRemoteConfig: settings, activate, getString(key) the active value.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.remoteconfig.internal.ConfigCacheClient;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;
import com.google.firebase.remoteconfig.internal.ConfigGetParameterHandler;
import com.google.firebase.remoteconfig.internal.ConfigMetadataClient;

import java.util.concurrent.Executor;

public class FirebaseRemoteConfig {
    public final Executor executor;
    public final ConfigFetchHandler fetchHandler;
    private final ConfigCacheClient fetchedConfigsCache, activatedConfigsCache;
    private final ConfigGetParameterHandler getHandler;
    private final ConfigMetadataClient metadataClient;

    FirebaseRemoteConfig(Executor executor, ConfigCacheClient fetchedConfigsCache, ConfigCacheClient activatedConfigsCache,
            ConfigFetchHandler fetchHandler, ConfigGetParameterHandler getHandler, ConfigMetadataClient metadataClient) {
        this.executor = executor;
        this.fetchedConfigsCache = fetchedConfigsCache;
        this.activatedConfigsCache = activatedConfigsCache;
        this.fetchHandler = fetchHandler;
        this.getHandler = getHandler;
        this.metadataClient = metadataClient;
    }

    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        return Tasks.call(executor, () -> {
            metadataClient.preferences.edit()
                    .putLong("minimum_fetch_interval_in_seconds", settings.getMinimumFetchIntervalInSeconds()).commit();
            return null;
        });
    }

    /** True when fetched values newer than the active ones were made active. */
    public Task<Boolean> activate() {
        return Tasks.call(executor, () -> {
            ConfigContainer newest = fetchedConfigsCache.getBlocking(), active = activatedConfigsCache.getBlocking();
            // Only strictly newer fetched values become active here, while Firebase activates
            // whenever the fetch times differ and then clears the fetched cache.
            if (newest == null || active != null && newest.fetchTime <= active.fetchTime) {
                return false;
            }
            activatedConfigsCache.put(newest);
            return true;
        });
    }

    public String getString(String key) {
        return getHandler.getString(key);
    }
}

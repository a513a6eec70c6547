// Stand-in for Remote Config's fetch handler (fetches unless the fetched cache is fresh).
package com.google.firebase.remoteconfig.internal;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskImpl;
import com.google.firebase.remoteconfig.RemoteConfigServer;

import org.json.JSONException;

import java.io.IOException;
import java.util.concurrent.Executor;

public class ConfigFetchHandler {
    /** Default minimum fetch interval: 12 hours, in seconds. */
    public static final long DEFAULT_MINIMUM_FETCH_INTERVAL_IN_SECONDS = 43200L;
    public final Executor executor;
    public final ConfigCacheClient fetchedConfigsCache;
    public final ConfigMetadataClient metadataClient;

    public ConfigFetchHandler(Executor executor, ConfigCacheClient fetchedConfigsCache, ConfigMetadataClient metadataClient) {
        this.executor = executor;
        this.fetchedConfigsCache = fetchedConfigsCache;
        this.metadataClient = metadataClient;
    }

    public Task<FetchResponse> fetchIfCacheExpiredAndNotThrottled(long minimumIntervalSeconds, Task<ConfigContainer> cached) {
        TaskImpl<FetchResponse> task = new TaskImpl<>();
        long now = System.currentTimeMillis();
        ConfigContainer last = cached.isSuccessful() ? cached.getResult() : null;
        // Freshness is judged here by the cached container's fetch time and there is no throttling
        // after failures, while Firebase uses the metadata's last successful fetch time and backs
        // off.
        if (last != null && now - last.fetchTime < minimumIntervalSeconds * 1000) {
            task.complete(new FetchResponse(), null);
            return task;
        }
        try {
            ConfigContainer fresh = new ConfigContainer(RemoteConfigServer.fetch(), now);
            fetchedConfigsCache.put(fresh);
            task.complete(new FetchResponse(), null);
        } catch (IOException | JSONException e) {
            task.complete(null, e);
        }
        return task;
    }

    /** A fetch's outcome (the values are in the fetched cache). */
    public static class FetchResponse {
    }
}

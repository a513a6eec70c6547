// Stand-in for Remote Config's get handler: active value, else default, else "".
package com.google.firebase.remoteconfig.internal;

import com.google.android.gms.common.util.BiConsumer;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.Executor;

public class ConfigGetParameterHandler {
    public final Set<BiConsumer<String, ConfigContainer>> listeners = new HashSet<>();
    private final Executor executor;
    private final ConfigCacheClient activatedConfigsCache, defaultConfigsCache;

    public ConfigGetParameterHandler(Executor executor, ConfigCacheClient activatedConfigsCache,
            ConfigCacheClient defaultConfigsCache) {
        this.executor = executor;
        this.activatedConfigsCache = activatedConfigsCache;
        this.defaultConfigsCache = defaultConfigsCache;
    }

    public String getString(String key) {
        ConfigContainer active = activatedConfigsCache.getBlocking();
        if (active != null && active.configsJson.has(key)) {
            synchronized (listeners) {
                for (BiConsumer<String, ConfigContainer> listener : listeners) {
                    executor.execute(() -> listener.accept(key, active));
                }
            }
            return active.configsJson.optString(key);
        }
        ConfigContainer fallback = defaultConfigsCache.getBlocking();
        // A key missing from both gives "" silently; Remote Config also logs a warning.
        return fallback != null ? fallback.configsJson.optString(key) : "";
    }
}

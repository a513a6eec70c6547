// Stand-in for Remote Config's ConfigCacheClient: one container kept in memory and in a file.
package com.google.firebase.remoteconfig.internal;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import org.json.JSONException;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.Executor;

public class ConfigCacheClient {
    private final Executor executor;
    private final File file;
    private boolean loaded;
    private ConfigContainer container;

    public ConfigCacheClient(Executor executor, File file) {
        this.executor = executor;
        this.file = file;
    }

    public Task<ConfigContainer> get() {
        return Tasks.call(executor, this::getBlocking);
    }

    /** The container, read from the file the first time; null when none was stored. */
    public synchronized ConfigContainer getBlocking() {
        if (!loaded) {
            loaded = true;
            try {
                container = ConfigContainer.parse(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
            } catch (IOException | JSONException e) {
                container = null;
            }
        }
        return container;
    }

    public synchronized void put(ConfigContainer value) throws IOException {
        Files.write(file.toPath(), value.toString().getBytes(StandardCharsets.UTF_8));
        container = value;
        loaded = true;
    }
}

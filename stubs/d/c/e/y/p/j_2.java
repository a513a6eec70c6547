// Stand-in for Remote Config's ConfigCacheClient: one container kept in memory and in a file.
package d.c.e.y.p;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import org.json.JSONException;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.Executor;

public class j_2 {
    private final Executor executor;
    private final File file;
    private boolean loaded;
    private k_2 container;

    public j_2(Executor executor, File file) {
        this.executor = executor;
        this.file = file;
    }

    public Task<k_2> b() {
        return Tasks.call(executor, this::d);
    }

    /** The container, read from the file the first time; null when none was stored. */
    public synchronized k_2 d() {
        if (!loaded) {
            loaded = true;
            try {
                container = k_2.c(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
            } catch (IOException | JSONException e) {
                container = null;
            }
        }
        return container;
    }

    public synchronized void c(k_2 value) throws IOException {
        Files.write(file.toPath(), value.toString().getBytes(StandardCharsets.UTF_8));
        container = value;
        loaded = true;
    }
}

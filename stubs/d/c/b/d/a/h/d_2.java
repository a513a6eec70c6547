// Stand-in for Play Core's TaskExecutors (obfuscated name): a runs on the main thread.
package d.c.b.d.a.h;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public class d_2 {
    public static final Executor a = r -> new Handler(Looper.getMainLooper()).post(r);
}

// Stand-in for the Tasks library's main-thread executor: posts to a Handler on the main looper.
package d.c.b.b.m;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class k_2 {
    public static final Executor a = r -> new Handler(Looper.getMainLooper()).post(r);
}

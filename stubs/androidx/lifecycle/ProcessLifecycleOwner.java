// Stand-in for the lifecycle library's ProcessLifecycleOwner: its lifecycle sends ON_START when the app's first
// activity has started and again when one starts after all had stopped, ON_STOP when all have stopped. The provider
// ProcessLifecycleOwnerInitializer hands it the application when the app's process starts.
package androidx.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

public class ProcessLifecycleOwner implements LifecycleOwner, Application.ActivityLifecycleCallbacks {
    private static final ProcessLifecycleOwner sInstance = new ProcessLifecycleOwner();
    private final Lifecycle registry = new Lifecycle(this);
    int started;

    public static LifecycleOwner get() {
        return sInstance;
    }

    static void init(Context context) {
        sInstance.attach(context);
    }

    @Override
    public Lifecycle getLifecycle() {
        return registry;
    }

    void attach(Context context) {
        started = 0;
        ((Application) context.getApplicationContext()).registerActivityLifecycleCallbacks(this);
        registry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
    }

    // After the activity's own start callbacks, as the library does on Android 10 and later.
    @Override
    public void onActivityPostStarted(Activity activity) {
        if (started++ == 0) {
            registry.handleLifecycleEvent(Lifecycle.Event.ON_START);
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        // ON_STOP goes out at once here and ON_RESUME and ON_PAUSE never do, while the library
        // sends resume and pause too and holds pause and stop back 700 ms.
        if (--started == 0) {
            registry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        }
    }

    @Override public void onActivityCreated(Activity activity, Bundle state) { }
    @Override public void onActivityStarted(Activity activity) { }
    @Override public void onActivityResumed(Activity activity) { }
    @Override public void onActivityPaused(Activity activity) { }
    @Override public void onActivitySaveInstanceState(Activity activity, Bundle state) { }
    @Override public void onActivityDestroyed(Activity activity) { }
}

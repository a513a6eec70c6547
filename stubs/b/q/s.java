// Stand-in for the lifecycle library's ProcessLifecycleOwner: o sends ON_START when the app's first activity
// has started and again when one starts after all had stopped, ON_STOP when all have stopped. The provider
// ProcessLifecycleOwnerInitializer hands it the application when the app's process starts.
package b.q;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

public class s implements j_2, Application.ActivityLifecycleCallbacks {
    public static final s r = new s();
    public final f_2 o = new f_2(this);
    int started;

    void a(Context context) {
        started = 0;
        ((Application) context.getApplicationContext()).registerActivityLifecycleCallbacks(this);
        o.b(f_2.a_2.ON_CREATE);
    }

    // After the activity's own start callbacks, as the library does on Android 10 and later.
    @Override
    public void onActivityPostStarted(Activity activity) {
        if (started++ == 0) {
            o.b(f_2.a_2.ON_START);
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        if (--started == 0) {
            o.b(f_2.a_2.ON_STOP);
        }
    }

    @Override public void onActivityCreated(Activity activity, Bundle state) { }
    @Override public void onActivityStarted(Activity activity) { }
    @Override public void onActivityResumed(Activity activity) { }
    @Override public void onActivityPaused(Activity activity) { }
    @Override public void onActivitySaveInstanceState(Activity activity, Bundle state) { }
    @Override public void onActivityDestroyed(Activity activity) { }
}

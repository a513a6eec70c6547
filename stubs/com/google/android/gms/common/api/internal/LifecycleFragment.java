// Stand-in for Play services' LifecycleFragment: an activity's callbacks by tag, told of onStop.
package com.google.android.gms.common.api.internal;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

public class LifecycleFragment implements Application.ActivityLifecycleCallbacks {
    private static final Map<Activity, LifecycleFragment> FRAGMENTS = new WeakHashMap<>();
    private final Map<String, LifecycleCallback> callbacks = new HashMap<>();

    static synchronized LifecycleFragment of(Activity activity) {
        LifecycleFragment fragment = FRAGMENTS.get(activity);
        if (fragment == null) {
            fragment = new LifecycleFragment();
            FRAGMENTS.put(activity, fragment);
            activity.registerActivityLifecycleCallbacks(fragment);
        }
        return fragment;
    }

    public synchronized <T extends LifecycleCallback> T getCallbackOrNull(String tag, Class<T> type) {
        return type.cast(callbacks.get(tag));
    }

    public synchronized void addCallback(String tag, LifecycleCallback callback) {
        callbacks.put(tag, callback);
    }

    @Override
    public void onActivityStopped(Activity activity) {
        ArrayList<LifecycleCallback> all;
        synchronized (this) {
            all = new ArrayList<>(callbacks.values());
        }
        for (LifecycleCallback callback : all) callback.onStop();
    }

    /**
     * Only onStop reaches the callbacks in this stub; Play services' fragment also passes start,
     * resume, save-state and destroy on to them.
     */
    @Override public void onActivityCreated(Activity activity, Bundle state) { }
    @Override public void onActivityStarted(Activity activity) { }
    @Override public void onActivityResumed(Activity activity) { }
    @Override public void onActivityPaused(Activity activity) { }
    @Override public void onActivitySaveInstanceState(Activity activity, Bundle state) { }
    @Override public void onActivityDestroyed(Activity activity) { }
}

// Stand-in for Play services' LifecycleCallback: a per-activity hook kept by its LifecycleFragment.
package com.google.android.gms.common.api.internal;

public class LifecycleCallback {
    public static LifecycleFragment getFragment(LifecycleActivity activity) {
        return LifecycleFragment.of(activity.activity);
    }

    /** The activity stopped. */
    public void onStop() {
    }
}

// Stand-in for Play services' LifecycleActivity: the activity whose lifecycle is followed.
package com.google.android.gms.common.api.internal;

import android.app.Activity;

public class LifecycleActivity {
    final Activity activity;

    public LifecycleActivity(Activity activity) {
        this.activity = activity;
    }
}

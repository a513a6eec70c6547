// Stand-in for Play services' LifecycleCallback: a per-activity hook kept by its LifecycleFragment.
package com.google.android.gms.common.api.internal;

import d.c.b.b.e.l.j.d_2;
import d.c.b.b.e.l.j.e_2;

public class LifecycleCallback {
    public static e_2 b(d_2 activity) {
        return e_2.c(activity.a);
    }

    /** The activity stopped. */
    public void c() {
    }
}

// Stand-in for Play services' LifecycleActivity: the activity whose lifecycle is followed.
package d.c.b.b.e.l.j;

import android.app.Activity;

public class d_2 {
    public final Activity a;

    public d_2(Activity activity) {
        a = activity;
    }
}

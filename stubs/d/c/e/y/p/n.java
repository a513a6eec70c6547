// Stand-in for Remote Config's metadata client: the settings, kept in preferences (a).
package d.c.e.y.p;

import android.content.SharedPreferences;

public class n {
    public final SharedPreferences a;

    public n(SharedPreferences preferences) {
        a = preferences;
    }
}

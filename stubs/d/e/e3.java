// Stand-in for the push messaging SDK (no push server): it keeps the log level, the context and the app id.
package d.e;

import android.content.Context;
import android.util.Log;

public class e3 {
    public enum u { NONE, VERBOSE }

    static u logLevel = u.NONE;
    static Context context;

    public static void R(u logLevel, u visualLogLevel) {
        e3.logLevel = logLevel;
    }

    public static void A(Context context) {
        e3.context = context.getApplicationContext();
    }

    public static void P(String appId) {
        if (logLevel == u.VERBOSE) {
            Log.v("e3", "push stand-in for " + context.getPackageName() + ", app id " + appId);
        }
    }
}

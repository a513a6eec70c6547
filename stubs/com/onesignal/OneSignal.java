// Stand-in for the push messaging SDK (no push server): it keeps the log level, the context and the app id.
package com.onesignal;

import android.content.Context;
import android.util.Log;

public class OneSignal {
    public enum LOG_LEVEL { NONE, VERBOSE }

    static LOG_LEVEL logLevel = LOG_LEVEL.NONE;
    static Context context;

    public static void setLogLevel(LOG_LEVEL logLevel, LOG_LEVEL visualLogLevel) {
        OneSignal.logLevel = logLevel;
    }

    public static void initWithContext(Context context) {
        OneSignal.context = context.getApplicationContext();
    }

    /**
     * Only writes a verbose log line here; the SDK registers the device with its push service for
     * this app id.
     */
    public static void setAppId(String appId) {
        if (logLevel == LOG_LEVEL.VERBOSE) {
            Log.v("OneSignal", "push stand-in for " + context.getPackageName() + ", app id " + appId);
        }
    }
}

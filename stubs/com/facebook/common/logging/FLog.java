// Stand-in for Fresco's FLog: w(tag class, message) logs a warning.
package com.facebook.common.logging;

import android.util.Log;

public class FLog {
    public static void w(Class<?> tag, String message) {
        Log.w(tag.getSimpleName(), message);
    }
}

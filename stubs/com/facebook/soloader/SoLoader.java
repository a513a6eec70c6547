// Stand-in for SoLoader: the app ships no native libraries, so initializing only records the application context.
package com.facebook.soloader;

import android.content.Context;

import java.io.IOException;

public class SoLoader {
    public static Context context;

    public static void init(Context context, int flags) throws IOException {
        SoLoader.context = context.getApplicationContext();
    }
}

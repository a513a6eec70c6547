// Stand-in for FirebaseApp: the default app (made by FirebaseInitProvider) and its components.
package com.google.firebase;

import android.content.Context;

import com.google.firebase.components.ComponentRuntime;
import com.google.firebase.remoteconfig.RemoteConfigComponent;

public class FirebaseApp {
    private static FirebaseApp defaultApp;
    public final String name;
    public final ComponentRuntime componentRuntime = new ComponentRuntime();

    private FirebaseApp(Context context, String name) {
        this.name = name;
        componentRuntime.add(RemoteConfigComponent.class, new RemoteConfigComponent(context, this));
    }

    /** Makes the default app; the application context is taken from {@code context}. */
    public static synchronized void initializeApp(Context context) {
        // A second call replaces the default app here, while Firebase throws IllegalStateException
        // when the default app already exists.
        defaultApp = new FirebaseApp(context.getApplicationContext(), "[DEFAULT]");
    }

    public static synchronized FirebaseApp getInstance() {
        if (defaultApp == null) {
            throw new IllegalStateException("Default FirebaseApp is not initialized in this process");
        }
        return defaultApp;
    }

    /** Checks the app was not deleted; apps are never deleted here. */
    public void checkNotDeleted() {
    }
}

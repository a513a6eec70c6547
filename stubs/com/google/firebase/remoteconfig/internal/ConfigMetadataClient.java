// Stand-in for Remote Config's metadata client: the settings, kept in preferences.
package com.google.firebase.remoteconfig.internal;

import android.content.SharedPreferences;

/**
 * Unlike the library class, this only holds the preferences and reads no fetch settings from them.
 */
public class ConfigMetadataClient {
    public final SharedPreferences preferences;

    public ConfigMetadataClient(SharedPreferences preferences) {
        this.preferences = preferences;
    }
}

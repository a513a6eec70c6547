// Stand-in for Remote Config's personalization logger (analytics records nothing here).
package com.google.firebase.remoteconfig.internal;

import com.google.firebase.analytics.connector.AnalyticsConnector;
import com.google.firebase.inject.Provider;

public class Personalization {
    public Personalization(Provider<AnalyticsConnector> analyticsConnector) {
    }

    /**
     * Empty here, where the library logs the active personalization to analytics.
     */
    public void logArmActive(String key, ConfigContainer container) {
    }
}

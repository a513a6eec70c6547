// Stand-in for Firebase's AnalyticsConnector (analytics records nothing here).
package com.google.firebase.analytics.connector;

public interface AnalyticsConnector {
}

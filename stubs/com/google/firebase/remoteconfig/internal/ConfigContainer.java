// Stand-in for Remote Config's ConfigContainer: parameter values and their fetch time (ms).
package com.google.firebase.remoteconfig.internal;

import org.json.JSONException;
import org.json.JSONObject;

public class ConfigContainer {
    public final JSONObject configsJson;
    public final long fetchTime;

    public ConfigContainer(JSONObject configsJson, long fetchTime) {
        this.configsJson = configsJson;
        this.fetchTime = fetchTime;
    }

    static ConfigContainer parse(String json) throws JSONException {
        JSONObject o = new JSONObject(json);
        // Reads keys values and fetch_time; Remote Config stores configs_key and fetch_time_key.
        return new ConfigContainer(o.getJSONObject("values"), o.getLong("fetch_time"));
    }

    @Override
    public String toString() {
        try {
            return new JSONObject().put("values", configsJson).put("fetch_time", fetchTime).toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}

// Replacement for the Remote Config server: values from the JSON file named by -Dremoteconfig.file.
package com.google.firebase.remoteconfig;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

public final class RemoteConfigServer {
    public static final String SETTING = "remoteconfig.file";

    public static JSONObject fetch() throws IOException, JSONException {
        String path = System.getProperty(SETTING);
        if (path == null) {
            throw new IOException("No Remote Config file: system property " + SETTING + " is not set");
        }
        return new JSONObject(new String(Files.readAllBytes(Paths.get(path)), StandardCharsets.UTF_8));
    }
}

// Stand-in for the core SDK's config: the JSON assets gm_config.json and, where one ships, gm_models.json.
package com.gm88.gmcore;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SDKConfigManager {

    private static SDKConfigManager instance;
    private final Context context;
    private final JSONObject config;

    private SDKConfigManager(Context context) {
        this.context = context.getApplicationContext();
        try {
            config = new JSONObject(readAsset("gm_config.json"));
        } catch (IOException | JSONException e) {
            throw new IllegalStateException("gm_config.json unreadable", e);
        }
    }

    public static synchronized SDKConfigManager getInstance(Context context) {
        if (instance == null) instance = new SDKConfigManager(context);
        return instance;
    }

    /** The value of key in section, or "" when either is absent. */
    public String getValue(String section, String key) {
        JSONObject values = config.optJSONObject(section);
        return values == null ? "" : values.optString(key, "");
    }

    public String getAppId() {
        return getValue("gameinfo", "appId");
    }

    /** The model class names, or null where no model list ships. */
    public List<String> readMiliModels() {
        try {
            JSONArray array = new JSONArray(readAsset("gm_models.json"));
            List<String> models = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) models.add(array.getString(i));
            return models;
        } catch (IOException e) {
            return null;
        } catch (JSONException e) {
            throw new IllegalStateException("gm_models.json unreadable", e);
        }
    }

    private String readAsset(String name) throws IOException {
        try (InputStream in = context.getAssets().open(name)) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }
}

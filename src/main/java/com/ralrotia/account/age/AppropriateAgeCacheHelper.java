/*
 * Stores the age-tip config as one JSON string in private shared preferences and rebuilds an
 * AppropriateAge from it. Saving overwrites the whole entry, so the last saved object wins.
 * Reading parses the string again on every call.
 */
package com.ralrotia.account.age;

import android.content.Context;
import android.content.SharedPreferences;

import com.belvazo.common.util.LogUtil;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * 适龄提示配置的缓存，以JSON保存：status, timing, location, icon, url
 */
public class AppropriateAgeCacheHelper {
    private static final String SP_NAME = "sq_appropriate_age";
    private static final String KEY_CONFIG = "config";

    private static SharedPreferences sp(Context context) {
        return context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    public static void saveAppropriateAge(Context context, JSONObject config) {
        // apply() writes to disk asynchronously, but a later read through the same preferences
        // already sees the new string.
        sp(context).edit().putString(KEY_CONFIG, config.toString()).apply();
    }

    /**
     * @return the stored config, or null when nothing (readable) is stored
     */
    public static AppropriateAge getAppropriateAge(Context context) {
        String config = sp(context).getString(KEY_CONFIG, null);
        if (config == null) {
            return null;
        }
        try {
            JSONObject json = new JSONObject(config);
            List<String> timing = new ArrayList<>();
            JSONArray array = json.optJSONArray("timing");
            // A missing or non-array "timing" value leaves the list empty.
            for (int i = 0; array != null && i < array.length(); i++) {
                timing.add(array.getString(i));
            }
            // Absent fields fall back to defaults: status false, location 1 (top left), and empty
            // strings for icon and url.
            return new AppropriateAge(json.optBoolean("status"), timing, json.optInt("location", 1),
                    json.optString("icon"), json.optString("url"));
        } catch (JSONException e) {
            // Only a malformed JSON string or an unreadable timing entry reaches this point; the
            // caller then sees null, as if no config were stored.
            LogUtil.e("bad appropriate age config: " + e.getMessage());
            return null;
        }
    }
}

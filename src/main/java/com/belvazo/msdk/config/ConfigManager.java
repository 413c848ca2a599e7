package com.belvazo.msdk.config;

import android.content.Context;

import com.belvazo.common.util.LogUtil;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * The SDK's config that the game ships in its assets (sq_config.properties). A system property
 * "sq.&lt;key&gt;" stands in front of the file's value, so a run can point the SDK elsewhere.
 */
public class ConfigManager {
    private static final String CONFIG_FILE = "sq_config.properties";
    private static ConfigManager sInstance;

    private final Context context;
    private final Properties config = new Properties();

    private ConfigManager(Context context) {
        this.context = context;
        try (InputStream in = context.getAssets().open(CONFIG_FILE)) {
            config.load(in);
        } catch (IOException e) {
            LogUtil.e("no SDK config: " + e.getMessage());
        }
    }

    public static synchronized ConfigManager getInstance(Context context) {
        Context app = context.getApplicationContext();
        if (sInstance == null || sInstance.context != app) {
            sInstance = new ConfigManager(app);
        }
        return sInstance;
    }

    static ConfigManager current() {
        return sInstance;
    }

    public String getString(String key) {
        return System.getProperty("sq." + key, config.getProperty(key, ""));
    }

    boolean getBoolean(String key) {
        return Boolean.parseBoolean(getString(key));
    }

    /** 闪屏SDK */
    public boolean isSplashSDK() {
        return getBoolean("splash_sdk");
    }

    /** 精简功能的SDK */
    public boolean isLessFunction() {
        return getBoolean("less_function");
    }
}

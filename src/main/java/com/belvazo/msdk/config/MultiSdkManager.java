package com.belvazo.msdk.config;

/**
 * Which of the SDK's builds this is, as the SDK's config says.
 */
public class MultiSdkManager {
    private static final MultiSdkManager INSTANCE = new MultiSdkManager();

    public static MultiSdkManager getInstance() {
        return INSTANCE;
    }

    public boolean isScut3() {
        ConfigManager config = ConfigManager.current();
        return config != null && config.getBoolean("scut3");
    }
}

package com.belvazo.common.util;

import android.content.Context;

public class VersionUtil {
    /** The SDK's own version, shown on the login dialog. */
    private static final String SDK_VERSION = "1.0.0";

    public static String getVersionStr(Context context) {
        return SDK_VERSION;
    }
}

package com.ralrotia.account.controller;

import android.content.Context;

/**
 * Hands out the controllers of the SDK's UI version (here the 360 views).
 */
public class UIVersionManager {
    private static UIVersionManager sInstance;
    private final Context context;

    private UIVersionManager(Context context) {
        this.context = context;
    }

    public static synchronized UIVersionManager getInstance(Context context) {
        if (sInstance == null || sInstance.context != context) {
            sInstance = new UIVersionManager(context);
        }
        return sInstance;
    }

    public LoginController getLoginController() {
        return new LoginController(context);
    }
}

package com.ralrotia.account.controller;

import android.content.Context;

/**
 * Hands out the controllers of the SDK's UI version (here the 360 views).
 */
public class UIVersionManager {
    private final Context context;

    private UIVersionManager(Context context) {
        this.context = context;
    }

    /** It keeps no state, so each call hands out one for this context. */
    public static UIVersionManager getInstance(Context context) {
        return new UIVersionManager(context);
    }

    public LoginController getLoginController() {
        return new LoginController(context);
    }
}

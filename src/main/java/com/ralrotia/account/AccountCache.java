/*
 * Stores account data in one private SharedPreferences file: the last account's display name and
 * password, the one-click registered name with a flag, and the list of logged-in accounts as a
 * JSON string.
 */
package com.ralrotia.account;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 账号缓存：最近一个账号的显示名和密码，一键注册分配的账号，以及本机登录过的账号列表
 */
public class AccountCache {
    private static final String SP_NAME = "sq_account_cache";
    private static final String KEY_DISNAME = "disname";
    private static final String KEY_PASSWORD = "password";
    private static final String KEY_AUTO_NAME = "autoname";
    private static final String KEY_AUTO_STATE = "autostate";
    private static final String KEY_USERS = "users";

    private static SharedPreferences sp(Context context) {
        return context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    public static String getUsername(Context context) {
        // Missing keys read as empty strings, false or an empty JSON array, so an unset value
        // reads as empty rather than null.
        return sp(context).getString(KEY_DISNAME, "");
    }

    public static String getPassword(Context context) {
        return sp(context).getString(KEY_PASSWORD, "");
    }

    public static void setAccount(Context context, String disname, String password) {
        // apply writes both keys in one edit and saves to disk in the background.
        sp(context).edit().putString(KEY_DISNAME, disname).putString(KEY_PASSWORD, password).apply();
    }

    public static String getAutoName(Context context) {
        return sp(context).getString(KEY_AUTO_NAME, "");
    }

    public static boolean getAutoState(Context context) {
        return sp(context).getBoolean(KEY_AUTO_STATE, false);
    }

    public static void setAutoAccount(Context context, String autoName) {
        // Setting the name always also sets the state to true; nothing here sets it back to false.
        sp(context).edit().putString(KEY_AUTO_NAME, autoName).putBoolean(KEY_AUTO_STATE, true).apply();
    }

    public static String getUsers(Context context) {
        // The default [] makes AccountLogic parse an empty list when nothing has been stored.
        return sp(context).getString(KEY_USERS, "[]");
    }

    public static void setUsers(Context context, String users) {
        sp(context).edit().putString(KEY_USERS, users).apply();
    }
}

/*
 * Talks to the account server and keeps the device's account list. Each request builds a form,
 * posts it from a new thread to the account_server address plus a path, and delivers code 0 as
 * onSuccess with the data map, or anything else as onFailure, always on the main thread. Login,
 * register and phone register go through SavingListener, which stores the session token and moves
 * the account to the front of the saved list before the caller hears of success. wxBind needs that
 * token, and register also keeps the server's QR info.
 */
package com.ralrotia.account;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.belvazo.common.mod.account.ILoginListener;
import com.belvazo.common.util.LogUtil;
import com.belvazo.msdk.config.ConfigManager;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * 账号逻辑：向账号服务器发请求（在子线程），结果回到主线程；保存登录过的账号
 */
public class AccountLogic {
    /** 网络或服务器应答异常 */
    public static final int ERROR_NET = -1;
    /** 没有登录的账号 */
    public static final int ERROR_NOT_LOGIN = -2;

    /**
     * One instance shared per application context; getInstance replaces it when a different
     * application context shows up.
     */
    private static AccountLogic sInstance;

    private final Context context;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Set only after a successful register; null until then.
     */
    private QrCodeInfo qrCodeInfo;
    /**
     * Session token from the last successful login, register or phone register; wxBind refuses to
     * run while it is null.
     */
    private String token;

    private AccountLogic(Context context) {
        this.context = context;
    }

    /** One per application: a new application starts with no login. */
    public static synchronized AccountLogic getInstance(Context context) {
        Context app = context.getApplicationContext();
        // Comparing application contexts lets any Activity of one app reach the same instance and
        // its token.
        if (sInstance == null || sInstance.context != app) {
            sInstance = new AccountLogic(app);
        }
        return sInstance;
    }

    /**
     * 最近一个账号：disname 和 password
     */
    public Bundle getCachedAccount() {
        // Reads the display name and password last written by saveUser; both are empty strings if
        // no account was saved.
        Bundle bundle = new Bundle();
        bundle.putString("disname", AccountCache.getUsername(context));
        bundle.putString("password", AccountCache.getPassword(context));
        return bundle;
    }

    public QrCodeInfo getQrCodeInfo() {
        return qrCodeInfo;
    }

    public void login(String name, String pwd, final ILoginListener listener) {
        // The typed password is kept with the account, not any password the server returns.
        request("/login", form("uname", name, "upwd", pwd), new SavingListener(pwd, listener));
    }

    /** 一键注册：服务器分配一个空闲的账号和密码 */
    public void getAutoAccount(ILoginListener listener) {
        // No SavingListener here: the assigned account is neither saved nor logged in, and the
        // caller gets the server's data as is.
        request("/autoname", form(), listener);
    }

    public void register(String name, String pwd, final ILoginListener listener) {
        // SavingListener runs first, so the token and saved list are updated before the QR info is
        // set and the caller is told.
        request("/reg", form("uname", name, "upwd", pwd), new SavingListener(pwd, new ILoginListener() {
            @Override
            public void onSuccess(Map<String, String> params) {
                qrCodeInfo = new QrCodeInfo(params.get("qr_msg"), params.get("qr_url"));
                listener.onSuccess(params);
            }

            @Override
            public void onFailure(int code, String msg) {
                listener.onFailure(code, msg);
            }
        }));
    }

    /** 发送手机验证码 */
    public void getPhoneCode(String phone, ILoginListener listener) {
        request("/phone/code", form("phone", phone), listener);
    }

    public void phoneRegister(String phone, String code, ILoginListener listener) {
        // Passing null makes SavingListener store the password the server sends back as upwd.
        request("/phone/reg", form("phone", phone, "code", code), new SavingListener(null, listener));
    }

    /** 绑定微信到当前登录的账号，成功时回调服务器给的地址 */
    public void wxBind(ILoginListener listener) {
        // Fails at once on the calling thread, with no network request, when no session token is
        // held.
        if (token == null) {
            listener.onFailure(ERROR_NOT_LOGIN, "未登录");
            return;
        }
        request("/wx/bind", form("token", token), listener);
    }

    /** 本机登录过的账号，最近的在前 */
    public List<UserInfo> getUserInfos() {
        List<UserInfo> users = new ArrayList<>();
        try {
            // Each entry keeps only uname, upwd and alias, and optString turns a missing one into
            // an empty string; on bad JSON the entries read before the error are still returned.
            JSONArray array = new JSONArray(AccountCache.getUsers(context));
            for (int i = 0; i < array.length(); i++) {
                JSONObject user = array.getJSONObject(i);
                users.add(new UserInfo(user.optString("uname"), user.optString("upwd"), user.optString("alias")));
            }
        } catch (JSONException e) {
            LogUtil.e("bad saved accounts: " + e.getMessage());
        }
        return users;
    }

    public void deleteUser(UserInfo userInfo) {
        List<UserInfo> users = getUserInfos();
        // Read, filter and write back; an unknown name leaves the list unchanged but it is still
        // rewritten.
        deleteFrom(users, userInfo.getUname());
        saveUserInfos(users);
    }

    private void saveUser(UserInfo userInfo) {
        List<UserInfo> users = getUserInfos();
        // Example: saved [b, a, c] and a logs in again; a is removed, giving [b, c], then put
        // first, giving [a, b, c], so no name appears twice.
        deleteFrom(users, userInfo.getUname());
        users.add(0, userInfo);
        saveUserInfos(users);
        // The alias is preferred as the cached display name; an empty or null alias falls back to
        // the user name.
        String disname = TextUtils.isEmpty(userInfo.getAlias()) ? userInfo.getUname() : userInfo.getAlias();
        AccountCache.setAccount(context, disname, userInfo.getUpwd());
    }

    private static void deleteFrom(List<UserInfo> users, String uname) {
        for (Iterator<UserInfo> it = users.iterator(); it.hasNext(); ) {
            // Removes every entry with the name, not just the first.
            if (it.next().getUname().equals(uname)) {
                it.remove();
            }
        }
    }

    private void saveUserInfos(List<UserInfo> users) {
        JSONArray array = new JSONArray();
        try {
            for (UserInfo user : users) {
                array.put(new JSONObject().put("uname", user.getUname()).put("upwd", user.getUpwd())
                        .put("alias", user.getAlias()));
            }
        } catch (JSONException e) {
            LogUtil.e("cannot save accounts: " + e.getMessage());
        }
        // Written even if building an entry threw, so the list then holds only the entries made
        // before the error.
        AccountCache.setUsers(context, array.toString());
    }

    /**
     * On success keeps the session's token and saves the account, with the password that was sent
     * or, where there was none, the one the server gives.
     */
    private class SavingListener implements ILoginListener {
        private final String pwd;
        private final ILoginListener listener;

        SavingListener(String pwd, ILoginListener listener) {
            this.pwd = pwd;
            this.listener = listener;
        }

        @Override
        public void onSuccess(Map<String, String> params) {
            // Replaces any earlier token, and becomes null if the answer's data has no token key.
            token = params.get("token");
            // An explicit password wins; with null, as from phoneRegister, the server's upwd is
            // stored.
            saveUser(new UserInfo(params.get("uname"), pwd != null ? pwd : params.get("upwd"), params.get("alias")));
            listener.onSuccess(params);
        }

        @Override
        public void onFailure(int code, String msg) {
            listener.onFailure(code, msg);
        }
    }

    /** A request's form from its keys and values, in pairs. */
    private static Map<String, String> form(String... keysAndValues) {
        Map<String, String> form = new HashMap<>();
        // Reads two items per step, so the argument count must be even; no arguments give an empty
        // form and an empty request body.
        for (int i = 0; i < keysAndValues.length; i += 2) {
            form.put(keysAndValues[i], keysAndValues[i + 1]);
        }
        return form;
    }

    private void request(final String path, final Map<String, String> form, final ILoginListener listener) {
        // Read on the caller's thread before the worker starts; with no account_server set the
        // value is empty, the address is just the path, and URL parsing fails into ERROR_NET.
        final String server = ConfigManager.getInstance(context).getString("account_server");
        new Thread(new Runnable() {
            @Override
            public void run() {
                final Map<String, String> data = new HashMap<>();
                int code;
                String msg;
                try {
                    JSONObject answer = new JSONObject(post(server + path, form));
                    // code is required, so a missing code or a non-JSON reply throws and becomes
                    // ERROR_NET; msg and data are optional.
                    code = answer.getInt("code");
                    msg = answer.optString("msg");
                    JSONObject json = answer.optJSONObject("data");
                    if (json != null) {
                        // Every field of data is copied into a flat string map for the listener.
                        for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
                            String key = keys.next();
                            data.put(key, json.getString(key));
                        }
                    }
                } catch (Exception e) {
                    // Any exception, from connecting, an HTTP error or parsing, gives ERROR_NET
                    // with a generic message, and a partly filled data map is then not handed on.
                    LogUtil.e("request " + path + " failed: " + e);
                    code = ERROR_NET;
                    msg = "网络异常，请稍后再试";
                }
                final int resultCode = code;
                final String resultMsg = msg;
                // Listeners always run on the main thread, so they may update views.
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // Only code 0 counts as success; a non-zero server code reaches onFailure
                        // with the server's own msg.
                        if (resultCode == 0) {
                            listener.onSuccess(data);
                        } else {
                            listener.onFailure(resultCode, resultMsg);
                        }
                    }
                });
            }
        }).start();
    }

    private static String post(String address, Map<String, String> form) throws Exception {
        StringBuilder body = new StringBuilder();
        for (Map.Entry<String, String> entry : form.entrySet()) {
            // Pairs are joined by & with both sides URL-encoded as UTF-8, so phone 1 2 becomes
            // phone=1+2; HashMap gives the pairs no fixed order.
            if (body.length() > 0) {
                body.append('&');
            }
            body.append(URLEncoder.encode(entry.getKey(), "UTF-8")).append('=')
                    .append(URLEncoder.encode(entry.getValue(), "UTF-8"));
        }
        HttpURLConnection connection = (HttpURLConnection) new URL(address).openConnection();
        try {
            // Ten seconds each to connect and to read; a timeout throws and ends as ERROR_NET.
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body.toString().getBytes(StandardCharsets.UTF_8));
            }
            // For an HTTP error status getInputStream throws, so no body is read and the caller
            // sees ERROR_NET.
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                byte[] buffer = new byte[4096];
                // read returns -1 at the end of the stream, which ends the loop.
                for (int n; (n = in.read(buffer)) > 0; ) {
                    bytes.write(buffer, 0, n);
                }
                return bytes.toString("UTF-8");
            }
        } finally {
            // Runs whether the exchange succeeded or threw.
            connection.disconnect();
        }
    }
}

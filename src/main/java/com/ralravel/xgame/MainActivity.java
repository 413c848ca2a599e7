/*
 * Demo host activity: it stores an age-tip config and a download tip as the SDK would, then wires
 * one button to open LoginDialog360 and report the login outcome in a toast, and another to open
 * SQWebContainerDialog on a fixed page with the toolbar on.
 */
package com.ralravel.xgame;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.belvazo.common.mod.account.ILoginListener;
import com.belvazo.common.util.SqResUtils;
import com.belvazo.common.util.ToastUtil;
import com.belvazo.common.web.SQWebContainerDialog;
import com.belvazo.msdk.config.ConfigManager;
import com.parameters.bean.WebDialogBean;
import com.ralrotia.account.AccountConfig;
import com.ralrotia.account.age.AppropriateAgeCacheHelper;
import com.ralrotia.account.view.ui360.LoginDialog360;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.Map;

/**
 * The game's part: a screen whose buttons open the SDK's login dialog and web page dialog.
 */
public class MainActivity extends Activity {
    private static final String WEB_PAGE = "https://example.com/";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(SqResUtils.getIdByName("sy37_demo_main", "layout", this));
        // Runs before any button can be tapped, so the age config is already stored when a dialog
        // opens.
        storeAppropriateAge();
        // The download tip under the login form, as the SDK's server config would give it.
        AccountConfig.tips_downinfo = "下载官方App";
        // AccountConfig's fields are static, so these values hold for every dialog made later in
        // the process.
        AccountConfig.tips_downurl = WEB_PAGE + "app";
        findViewById(SqResUtils.getIdByName("loginBtn", "id", this)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both callbacks only show a toast; on success the params map is printed through
                // its toString.
                new LoginDialog360(MainActivity.this, new ILoginListener() {
                    @Override
                    public void onSuccess(Map<String, String> params) {
                        ToastUtil.showToast(MainActivity.this, "登录成功 " + params);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        ToastUtil.showToast(MainActivity.this, "登录失败 " + code + " " + msg);
                    }
                }, 0).show();
            }
        });
        findViewById(SqResUtils.getIdByName("showSQWebBtn", "id", this)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The bean carries the URL and turns the toolbar on before the dialog is given it;
                // show comes last.
                WebDialogBean bean = new WebDialogBean();
                bean.setUrl(WEB_PAGE);
                bean.setShowToolBar(true);
                SQWebContainerDialog dialog = new SQWebContainerDialog(MainActivity.this);
                dialog.setWebDialog(bean);
                dialog.show();
            }
        });
    }

    /** The age tip config, as the SDK would store it from its server config. */
    private void storeAppropriateAge() {
        try {
            // The icon URL is built from the account_server config value; with none set it is just
            // the path /age/icon.
            JSONObject config = new JSONObject().put("status", true).put("timing", new JSONArray().put("1"))
                    .put("location", 2)
                    .put("icon", ConfigManager.getInstance(this).getString("account_server") + "/age/icon")
                    .put("url", WEB_PAGE + "age-tips");
            AppropriateAgeCacheHelper.saveAppropriateAge(this, config);
        } catch (JSONException e) {
            // JSONObject.put only fails on a null key or a non-finite number, neither of which is
            // used here, so a failure is reported as an illegal state.
            throw new IllegalStateException(e);
        }
    }
}

/*
 * Shows the dialog that follows a successful one-key registration, always as the
 * RegSuccessDialog360 variant.
 */
package com.ralrotia.account.controller;

import android.content.Context;

import com.ralrotia.account.QrCodeInfo;
import com.ralrotia.account.view.IRegSuccessDialog;
import com.ralrotia.account.view.ui360.RegSuccessDialog360;

public class LoginController {
    private final Context context;

    /**
     * Package-private: UIVersionManager in this package builds one on each getLoginController
     * call.
     */
    LoginController(Context context) {
        this.context = context;
    }

    /**
     * 一键注册成功：展示账号、密码和二维码信息
     */
    public void showRegSuccessDialog(String name, String pwd, QrCodeInfo qrCodeInfo, IRegSuccessDialog.EnterGameListener listener) {
        new RegSuccessDialog360(context, name, pwd, qrCodeInfo, listener).show();
    }
}

/*
 * Dialog shown after a one-key registration, with the new account, its password, and the QR code
 * message and content. The views are filled in onCreate from the constructor values, so qrCodeInfo
 * must not be null. The enter button dismisses the dialog and calls enterGame. The close button
 * and the back key both go through cancel, so both reach the listener's cancel.
 */
package com.ralrotia.account.view.ui360;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.belvazo.common.mvp.BaseDialog;
import com.ralrotia.account.QrCodeInfo;
import com.ralrotia.account.view.IRegSuccessDialog;

/**
 * 注册成功弹窗：进入游戏，或关闭（返回键同关闭）
 */
public class RegSuccessDialog360 extends BaseDialog implements IRegSuccessDialog {
    private final String name;
    private final String pwd;
    private final QrCodeInfo qrCodeInfo;
    private final EnterGameListener listener;

    public RegSuccessDialog360(Context context, String name, String pwd, QrCodeInfo qrCodeInfo, EnterGameListener listener) {
        super(context);
        this.name = name;
        this.pwd = pwd;
        this.qrCodeInfo = qrCodeInfo;
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The text views are filled from the constructor values; the QR content is shown as its
        // URL text, not as an image.
        setContentView(getIdByName("sy37_reg_success_360", "layout"));
        ((TextView) findViewById(getIdByName("tv_account", "id"))).setText(name);
        ((TextView) findViewById(getIdByName("tv_password", "id"))).setText(pwd);
        ((TextView) findViewById(getIdByName("tv_qr_msg", "id"))).setText(qrCodeInfo.getMsg());
        ((TextView) findViewById(getIdByName("tv_qr_code_content", "id"))).setText(qrCodeInfo.getUrl());
        findViewById(getIdByName("tv_enter_game", "id")).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // dismiss, unlike cancel, does not fire the cancel listener, so entering the game
                // never also triggers cancel.
                dismiss();
                listener.enterGame();
            }
        });
        findViewById(getIdByName("iv_close", "id")).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This uses cancel rather than dismiss, so the OnCancelListener below runs just as
                // it does for the back key.
                cancel();
            }
        });
        setOnCancelListener(new OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                listener.cancel();
            }
        });
    }
}

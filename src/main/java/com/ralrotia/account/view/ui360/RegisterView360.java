/*
 * Views are inflated once, on the first attach. Every attach then restarts the presenter with
 * initData, which asks for a spare account to prefill, and every detach tells the presenter to
 * stop updating the view. Button taps read the text fields and call RegPresenter, which calls back
 * into the IRegView methods here; loading and success are passed on to the ILoginDialog. regType
 * decides which container and which switch label are shown.
 */
package com.ralrotia.account.view.ui360;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.ralrotia.account.presenter.IRegPresenter;
import com.ralrotia.account.presenter.RegPresenter;
import com.ralrotia.account.view.BaseView;
import com.ralrotia.account.view.ILoginDialog;
import com.ralrotia.account.view.IRegView;

import java.util.Map;

/**
 * Register form placed inside the login dialog: one-key account registration (type 3) or
 * registration by phone. Views are built on first attach, and the presenter does the work.
 */
public class RegisterView360 extends BaseView implements IRegView {
    /** 账号注册 */
    static final int REG_TYPE_ACCOUNT = 3;
    /** 手机注册 */
    private static final int REG_TYPE_PHONE = 1;

    /**
     * Starts on the account way; the choice persists across detach and reattach, because the
     * inflated views are reused.
     */
    private int regType = REG_TYPE_ACCOUNT;
    private View rootView;
    private View accountContainer, phoneContainer;
    private EditText etAccount, etPwd, etPhone, etCode;
    private TextView tvOtherReg;
    private ILoginDialog loginDialog;
    private IRegPresenter presenter;

    public RegisterView360(Context context, ILoginDialog dialog) {
        super(context);
        this.loginDialog = dialog;
        // The presenter exists before any view is built; onAttachedToWindow runs initView before
        // initData, so setAutoAccount finds its text fields.
        presenter = new RegPresenter(context, this);
    }

    private void initView() {
        // A reattach reuses the views built the first time, so listeners are not added twice.
        if (rootView != null) {
            return;
        }
        // Inflated with no parent; addView below attaches it.
        rootView = LayoutInflater.from(getContext()).inflate(getIdByName("sy37_s_reg_view_360", "layout"), null);
        accountContainer = rootView.findViewById(getIdByName("ll_account_reg_container", "id"));
        phoneContainer = rootView.findViewById(getIdByName("ll_phone_reg_container", "id"));
        etAccount = rootView.findViewById(getIdByName("et_account", "id"));
        etPwd = rootView.findViewById(getIdByName("et_pwd", "id"));
        etPhone = rootView.findViewById(getIdByName("et_phone", "id"));
        etCode = rootView.findViewById(getIdByName("et_verify_code", "id"));
        tvOtherReg = rootView.findViewById(getIdByName("tv_other_reg", "id"));
        rootView.findViewById(getIdByName("tv_reg", "id")).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.accountRegister(etAccount.getText().toString(), etPwd.getText().toString());
            }
        });
        rootView.findViewById(getIdByName("tv_get_verify_code", "id")).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.getVerifyCode(etPhone.getText().toString());
            }
        });
        rootView.findViewById(getIdByName("phone_reg", "id")).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.phoneRegister(etPhone.getText().toString(), etCode.getText().toString());
            }
        });
        tvOtherReg.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flips between the two ways: from account (3) to phone (1) and back.
                switchRegType(regType == REG_TYPE_ACCOUNT ? REG_TYPE_PHONE : REG_TYPE_ACCOUNT);
                // toReg reports the way that now shows
                loginDialog.toReg();
            }
        });
        rootView.findViewById(getIdByName("tv_has_account", "id")).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                loginDialog.toLogin();
            }
        });
        addView(rootView);
        // Applies the starting way, so only one container shows from the first frame.
        switchRegType(regType);
    }

    private void switchRegType(int type) {
        regType = type;
        boolean account = type == REG_TYPE_ACCOUNT;
        accountContainer.setVisibility(account ? VISIBLE : GONE);
        phoneContainer.setVisibility(account ? GONE : VISIBLE);
        // The label names the other way: the phone label while the account form shows, and the
        // account label while the phone form shows.
        tvOtherReg.setText(getIdByName(account ? "account_phone_reg" : "account_reg", "string"));
    }

    /**
     * @return 3 while the account way shows, 1 while the phone way shows
     */
    public int currentRegType() {
        return regType;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // initView must come first, because initData may call setAutoAccount, which writes to the
        // text fields.
        initView();
        presenter.initData();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // From here on, results of pending requests no longer reach this view; the views
        // themselves are kept for the next attach.
        presenter.detachView();
    }

    @Override
    public void showLoading() {
        loginDialog.showLoading();
    }

    @Override
    public void hideLoading() {
        loginDialog.hideLoading();
    }

    @Override
    public void setAutoAccount(String name, String pwd) {
        etAccount.setText(name);
        etPwd.setText(pwd);
    }

    @Override
    public void accountRegSuccess(Map<String, String> params) {
        loginDialog.accountRegSuccess(params);
    }

    @Override
    public void phoneRegSuccess(Map<String, String> params) {
        loginDialog.phoneRegSuccess(params);
    }
}

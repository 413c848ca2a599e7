/*
 * Builds the login screen shown inside the login dialog: account and password fields, a
 * saved-account dropdown, a password visibility toggle, and links for registering, recovering a
 * password, help and an optional tip label. Input goes to an ILoginPresenter. The presenter drives
 * the view back through the ILoginView methods (loading, button state, field values, success), and
 * most of these forward to the ILoginDialog. The layout is built on the first attach to a window,
 * when presenter data loading also starts, and the presenter is detached when the view leaves the
 * window. Taps and field focus are reported to the tracking manager.
 */
package com.ralrotia.account.view.ui360;

import android.content.Context;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.belvazo.common.track.SqTrackAction;
import com.belvazo.common.track.SqTrackActionManager;
import com.belvazo.common.util.LogUtil;
import com.belvazo.msdk.config.ConfigManager;
import com.belvazo.msdk.config.MultiSdkManager;
import com.ralrotia.account.AccountConfig;
import com.ralrotia.account.UserInfo;
import com.ralrotia.account.presenter.ILoginPresenter;
import com.ralrotia.account.presenter.LoginPresenter;
import com.ralrotia.account.view.BaseView;
import com.ralrotia.account.view.ILoginDialog;
import com.ralrotia.account.view.ILoginView;
import com.ralrotia.account.view.PopListHelper;

import java.util.Map;

public class LoginView360 extends BaseView implements ILoginView {
    private boolean isShowPwd = false;
    private ImageView ivDoubt;
    private ImageView ivPasswordHide;
    private ImageView ivSelectAccount;
    private View loginAccountRow;
    private ImageView ivLogo;
    private TextView btnLogin, toReg, tvForgotPW,downInfo;
    private EditText loginName;
    private EditText loginPW;
    private ILoginPresenter presenter;
    private ILoginDialog loginDialog;
    private Context context;
    private View rootView;
    private PopListHelper popListHelper;

    public LoginView360(Context context) {
        super(context);
    }

    /**
     * Only this constructor sets the dialog and the presenter, which every click listener and
     * ILoginView method relies on.
     */
    public LoginView360(Context context, ILoginDialog dialog) {
        this(context);
        this.loginDialog = dialog;
        this.context = context;
        presenter = new LoginPresenter(context, this);
    }

    private void initView() {
        // onAttachedToWindow can run again after a detach and reattach. Without this guard a
        // second layout would be inflated and added.
        if (rootView != null) {
            return;
        }

        // The layout is inflated without a parent and then added through addView, so the root
        // view's own layout params from the XML are not applied.
        rootView = LayoutInflater.from(getContext()).inflate(getIdByName("sy37_s_login_view_360", "layout"), null);
        ivLogo = rootView.findViewById(getIdByName("iv_logo", "id"));
        ivDoubt = rootView.findViewById(getIdByName("iv_doubt", "id"));
        ivPasswordHide = rootView.findViewById(getIdByName("iv_password_hide", "id"));
        ivSelectAccount = rootView.findViewById(getIdByName("iv_select_account", "id"));
        tvForgotPW = rootView.findViewById(getIdByName("tv_forgot_pwd", "id"));
        loginPW = rootView.findViewById(getIdByName("et_pwd", "id"));
        loginName = rootView.findViewById(getIdByName("et_account", "id"));
        btnLogin = rootView.findViewById(getIdByName("tv_login", "id"));
        toReg = rootView.findViewById(getIdByName("tv_one_key_reg", "id"));
        downInfo = rootView.findViewById(getIdByName("tv_sub_info", "id"));
        loginAccountRow = rootView.findViewById(getIdByName("ll_account_row", "id"));
        toReg.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                SqTrackActionManager.getInstance().trackAction(SqTrackAction.CLICK_REGISTER_ONE_CLICK_VIEW);
                toRegView();
            }
        });
        tvForgotPW.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                //点击忘记密码
                presenter.forgotPassword();
            }
        });
        ivSelectAccount.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                SqTrackActionManager.getInstance().trackAction(SqTrackAction.CLICK_SELECT_ACCOUNT_BUTTON);
                // popListHelper is set only after the posted initAccountList has run, which
                // happens after the first layout pass.
                if (!popListHelper.isShowing()) {
                    popListHelper.showAccountList(loginAccountRow);
                } else {
                    popListHelper.hideAccountList();
                }
            }
        });
        ivPasswordHide.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                hidePassword();
            }
        });
        ivDoubt.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                loginDialog.helpClick();
            }
        });
        btnLogin.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                // Both fields are passed as raw text without trimming; checking them is left to
                // the presenter.
                String disName = loginName.getText().toString();
                String pwd = loginPW.getText().toString();
                presenter.login(disName, pwd);
            }
        });
        addView(rootView);
        loginName.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Focus is tracked only when the field gains focus and BaseView's isQuickClick
                // check returns false.
                if (hasFocus && !isQuickClick()) {
                    SqTrackActionManager.getInstance().trackAction(SqTrackAction.FOCUS_LOGIN_INPUT_ACCOUNT);
                }
            }
        });
        loginPW.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus && !isQuickClick()) {
                    SqTrackActionManager.getInstance().trackAction(SqTrackAction.FOCUS_LOGIN_INPUT_PASSWORD);
                }
            }
        });
        initDownInfo();
        handleSpecialSDK();
        // This is posted so that it runs after layout, when loginAccountRow has a measured width.
        // Run directly, getWidth would still return 0 and the popup width would be 0.
        post(new Runnable() {
            @Override
            public void run() {
                initAccountList();
            }
        });
    }

    /**
     * 处理特殊sdk，隐藏LOGO并替换按钮背景
     */
    private void handleSpecialSDK() {
        // Either the splash flag or the reduced-function flag triggers the change, unless isScut3
        // is set. INVISIBLE keeps the logo's space, so the rest of the layout does not shift.
        if ((ConfigManager.getInstance(context).isSplashSDK() || ConfigManager.getInstance(context).isLessFunction())
                && !MultiSdkManager.getInstance().isScut3()) {
            ivLogo.setVisibility(INVISIBLE);
            btnLogin.setBackground(context.getResources().getDrawable(getIdByName("sy37_shape_login_btn_bg_blue_j", "drawable")));
            toReg.setBackground(context.getResources().getDrawable(getIdByName("sy37_shape_login_btn_bg_orange_j", "drawable")));
        }
    }

    private void initAccountList() {
        popListHelper = new PopListHelper();
        popListHelper.initAccountList(getContext(), presenter.getUserInfo(),
                loginAccountRow.getWidth() , 49,
                new PopListHelper.ItemClickListener() {
                    @Override
                    public void onSelect(UserInfo userInfo) {
                        // The alias is preferred over the user name when filling the name field;
                        // the password is filled in either case.
                        if (!TextUtils.isEmpty(userInfo.getAlias())) {
                            loginName.setText(userInfo.getAlias());
                        } else {
                            loginName.setText(userInfo.getUname());
                        }
                        loginPW.setText(userInfo.getUpwd());
                    }

                    @Override
                    public void onDelete(UserInfo userInfo) {
                        presenter.deleteUser(userInfo);
                        String alias = userInfo.getAlias();
                        String uname = userInfo.getUname();
                        String name = loginName.getText().toString();
                        // The fields are cleared only when the current name text matches the
                        // deleted entry's alias or user name, so an unrelated account that is
                        // being typed stays in place.
                        if ((!TextUtils.isEmpty(alias) && alias.contentEquals(name))
                                || (!TextUtils.isEmpty(uname) && uname.contentEquals(name))) {
                            loginName.setText("");
                            loginPW.setText("");
                        }
                    }
                });
    }
    private void hidePassword() {
        String password = loginPW.getText().toString();
        // isShowPwd starts false, so the first tap shows the password and sets the open-eye icon;
        // each later tap flips the state.
        if (isShowPwd) {
            loginPW.setTransformationMethod(PasswordTransformationMethod.getInstance());
            ivPasswordHide.setImageResource(getIdByName("sy37_user_pwd_eye_close", "drawable"));
        } else {
            loginPW.setTransformationMethod(HideReturnsTransformationMethod
                    .getInstance());
            ivPasswordHide.setImageResource(getIdByName("sy37_user_pwd_eye_open", "drawable"));
        }
        isShowPwd = !isShowPwd;
        // The text captured before the transformation change is written back afterwards. setText
        // places the cursor at the start of the field.
        loginPW.setText(password);
    }

    private void initDownInfo(){
        if(downInfo == null){
            return;
        }
        // trim requires tips_downinfo to be non-null. A blank or whitespace-only tip hides the
        // label, and a GONE label cannot receive the click set below.
        if(TextUtils.isEmpty(AccountConfig.tips_downinfo.trim())){
            downInfo.setVisibility(GONE);
        }else {
            downInfo.setVisibility(VISIBLE);
            downInfo.setText(AccountConfig.tips_downinfo);
        }
        downInfo.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                LogUtil.i("down load btn click");
                presenter.handDownInfo();
            }
        });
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
    public void enableLoginBtn(boolean enabled) {
        btnLogin.setEnabled(enabled);
    }

    @Override
    public void loginSuccess(Map<String, String> params) {
        loginDialog.loginSuccess(params);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The view is built before initData so that presenter callbacks such as setDisName find
        // their fields already set.
        initView();
        presenter.initData();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        presenter.detachView();
    }

    @Override
    public void setDisName(String disName) {
        LogUtil.e("set dis name is " + disName);
        loginName.setText(disName);
        // The cursor is moved to the end of the name. disName must not be null, because its length
        // is read.
        loginName.setSelection(disName.length());
    }

    @Override
    public void setPassword(String password) {
        LogUtil.e("set password");
        loginPW.setText(password);

    }

    @Override
    public void toRegView() {
        loginDialog.toReg();
    }
}

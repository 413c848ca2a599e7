/*
 * Presenter behind the login form: it fills the form from the cached account, checks input, runs
 * login through AccountLogic and opens help pages in a web dialog. Calls go from the view to the
 * presenter and on to AccountLogic. Results come back through an ILoginListener whose callbacks
 * touch the view only while the attached flag is set, so initData must run before a login result
 * can reach the view, and detachView stops any later results.
 */
package com.ralrotia.account.presenter;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.belvazo.common.mod.account.ILoginListener;
import com.belvazo.common.util.SqResUtils;
import com.belvazo.common.util.ToastUtil;
import com.belvazo.common.web.SQWebContainerDialog;
import com.belvazo.msdk.config.ConfigManager;
import com.parameters.bean.WebDialogBean;
import com.ralrotia.account.AccountConfig;
import com.ralrotia.account.AccountLogic;
import com.ralrotia.account.UserInfo;
import com.ralrotia.account.view.ILoginView;

import java.util.List;
import java.util.Map;

public class LoginPresenter implements ILoginPresenter {
    private final Context context;
    private final ILoginView view;
    /** Results reach the view only while it is attached: from initData until detachView. */
    private boolean attached;

    public LoginPresenter(Context context, ILoginView view) {
        this.context = context;
        this.view = view;
    }

    @Override
    public void initData() {
        // This is set first, so that any login started after this call reports back to the view.
        attached = true;
        Bundle cachedAccount = AccountLogic.getInstance(context).getCachedAccount();
        // Missing keys give empty strings, never null.
        view.setDisName(cachedAccount.getString("disname", ""));
        view.setPassword(cachedAccount.getString("password", ""));
    }

    @Override
    public void login(String disName, String pwd) {
        // If either field is empty, the method stops here with a toast; no request is sent and the
        // button stays enabled.
        if (TextUtils.isEmpty(disName) || TextUtils.isEmpty(pwd)) {
            ToastUtil.showToast(context, context.getString(SqResUtils.getIdByName("sy37_login_input_empty_tips", "string", context)));
            return;
        }
        view.showLoading();
        // The button is disabled while the request runs, which blocks a second login; only the
        // failure path turns it back on.
        view.enableLoginBtn(false);
        AccountLogic.getInstance(context).login(disName, pwd, new ILoginListener() {
            @Override
            public void onSuccess(Map<String, String> params) {
                // A result that arrives after detachView is dropped, so a view that has left its
                // window is not touched.
                if (attached) {
                    view.hideLoading();
                    view.loginSuccess(params);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                if (attached) {
                    view.hideLoading();
                    view.enableLoginBtn(true);
                    ToastUtil.showToast(context, msg);
                }
            }
        });
    }

    @Override
    public List<UserInfo> getUserInfo() {
        return AccountLogic.getInstance(context).getUserInfos();
    }

    @Override
    public void deleteUser(UserInfo userInfo) {
        AccountLogic.getInstance(context).deleteUser(userInfo);
    }

    @Override
    public void forgotPassword() {
        // The forgot-password page URL is read from the SDK config under "forgot_password_url".
        showWeb(ConfigManager.getInstance(context).getString("forgot_password_url"));
    }

    @Override
    public void handDownInfo() {
        showWeb(AccountConfig.tips_downurl);
    }

    private void showWeb(String url) {
        WebDialogBean bean = new WebDialogBean();
        bean.setUrl(url);
        // Both web pages open with the container's toolbar shown.
        bean.setShowToolBar(true);
        SQWebContainerDialog dialog = new SQWebContainerDialog(context);
        dialog.setWebDialog(bean);
        dialog.show();
    }

    @Override
    public void detachView() {
        attached = false;
    }
}

/*
 * Presenter behind the register form: it asks AccountLogic for a spare account to prefill, checks
 * input, and runs account registration, phone verify-code requests and phone registration. Every
 * request except the prefill goes through the inner RegListener. RegListener hides the loading and
 * then either forwards a success or shows the server's message. It does either only while the
 * attached flag is true; initData sets that flag and detachView clears it.
 */
package com.ralrotia.account.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.belvazo.common.mod.account.ILoginListener;
import com.belvazo.common.util.SqResUtils;
import com.belvazo.common.util.ToastUtil;
import com.ralrotia.account.AccountCache;
import com.ralrotia.account.AccountLogic;
import com.ralrotia.account.view.IRegView;

import java.util.Map;

public class RegPresenter implements IRegPresenter {
    private final Context context;
    private final IRegView view;
    /** Results reach the view only while it is attached: from initData until detachView. */
    private boolean attached;

    public RegPresenter(Context context, IRegView view) {
        this.context = context;
        this.view = view;
    }

    @Override
    public void initData() {
        attached = true;
        AccountLogic.getInstance(context).getAutoAccount(new ILoginListener() {
            @Override
            public void onSuccess(Map<String, String> params) {
                // The offered name is cached before the attached check, so it is stored even when
                // the view has already detached.
                AccountCache.setAutoAccount(context, params.get("uname"));
                if (attached) {
                    view.setAutoAccount(params.get("uname"), params.get("upwd"));
                }
            }

            @Override
            public void onFailure(int code, String msg) {
            }
        });
    }

    @Override
    public void accountRegister(String name, String pwd) {
        // isAnyEmpty shows the empty-input toast itself, so the caller only needs to return.
        if (isAnyEmpty(name, pwd)) {
            return;
        }
        view.showLoading();
        // Loading is shown before the request; RegListener hides it on success or failure, unless
        // the view has detached by then.
        AccountLogic.getInstance(context).register(name, pwd, new RegListener() {
            @Override
            void success(Map<String, String> params) {
                view.accountRegSuccess(params);
            }
        });
    }

    @Override
    public void getVerifyCode(String phone) {
        if (isAnyEmpty(phone)) {
            return;
        }
        // Unlike the two register calls, this request shows no loading; on success it only shows a
        // toast that the code was sent.
        AccountLogic.getInstance(context).getPhoneCode(phone, new RegListener() {
            @Override
            void success(Map<String, String> params) {
                ToastUtil.showToast(context, "验证码已发送");
            }
        });
    }

    @Override
    public void phoneRegister(String phone, String code) {
        if (isAnyEmpty(phone, code)) {
            return;
        }
        view.showLoading();
        AccountLogic.getInstance(context).phoneRegister(phone, code, new RegListener() {
            @Override
            void success(Map<String, String> params) {
                view.phoneRegSuccess(params);
            }
        });
    }

    @Override
    public void detachView() {
        attached = false;
    }

    /**
     * Checks the fields in order and stops at the first empty one, so at most one toast shows; for
     * example, ("138", "") returns true at the second field, and a call with no fields returns
     * false.
     */
    private boolean isAnyEmpty(String... fields) {
        for (String field : fields) {
            if (TextUtils.isEmpty(field)) {
                ToastUtil.showToast(context, context.getString(SqResUtils.getIdByName("sy37_reg_input_empty_tips", "string", context)));
                return true;
            }
        }
        return false;
    }

    /**
     * Hides the loading and, while the view is attached, hands a success on or shows the server's
     * message.
     */
    private abstract class RegListener implements ILoginListener {
        /**
         * The step a request takes on success; it runs only while the view is attached and after
         * the loading has been hidden.
         */
        abstract void success(Map<String, String> params);

        @Override
        public void onSuccess(Map<String, String> params) {
            if (attached) {
                view.hideLoading();
                success(params);
            }
        }

        @Override
        public void onFailure(int code, String msg) {
            // Failures show the message from AccountLogic unchanged.
            if (attached) {
                view.hideLoading();
                ToastUtil.showToast(context, msg);
            }
        }
    }
}

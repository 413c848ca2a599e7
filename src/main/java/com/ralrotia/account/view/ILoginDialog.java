package com.ralrotia.account.view;

import java.util.Map;

/**
 * The login dialog as its login and register views see it.
 */
public interface ILoginDialog {

    void loginSuccess(Map<String, String> params);

    void accountRegSuccess(Map<String, String> params);

    void phoneRegSuccess(Map<String, String> params);

    void helpClick();

    void toLogin();

    void toReg();

    void showLoading();

    void hideLoading();
}

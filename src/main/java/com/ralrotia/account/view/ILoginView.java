/*
 * What LoginPresenter drives on the login form: the loading state, the login button, the saved
 * account fields and the success step.
 */
package com.ralrotia.account.view;

import java.util.Map;

public interface ILoginView {

    void showLoading();

    void hideLoading();

    void enableLoginBtn(boolean enabled);

    void loginSuccess(Map<String, String> params);

    void setDisName(String disName);

    void setPassword(String password);

    void toRegView();
}

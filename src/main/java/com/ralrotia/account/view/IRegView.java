/*
 * What RegPresenter drives on the register form: the loading state, the prefilled spare account
 * and the two success paths.
 */
package com.ralrotia.account.view;

import java.util.Map;

public interface IRegView {

    void showLoading();

    void hideLoading();

    void setAutoAccount(String name, String pwd);

    void accountRegSuccess(Map<String, String> params);

    void phoneRegSuccess(Map<String, String> params);
}

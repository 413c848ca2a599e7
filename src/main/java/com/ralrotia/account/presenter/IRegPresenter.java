/*
 * Actions the register form asks of its presenter: fetching a spare account, registering by
 * account or phone, and requesting verify codes.
 */
package com.ralrotia.account.presenter;

public interface IRegPresenter {

    /** 向服务器要一个空闲的账号和密码 */
    void initData();

    void accountRegister(String name, String pwd);

    void getVerifyCode(String phone);

    void phoneRegister(String phone, String code);

    void detachView();
}

/*
 * Actions the login form asks of its presenter; LoginPresenter carries them out over AccountLogic
 * and the web dialog.
 */
package com.ralrotia.account.presenter;

import com.ralrotia.account.UserInfo;

import java.util.List;

public interface ILoginPresenter {

    /** 用缓存的账号填充登录框 */
    void initData();

    void login(String disName, String pwd);

    List<UserInfo> getUserInfo();

    void deleteUser(UserInfo userInfo);

    void forgotPassword();

    /** 打开下载提示的网页 */
    void handDownInfo();

    void detachView();
}

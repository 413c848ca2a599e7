package com.belvazo.common.mod.account;

/**
 * The account mod that the SDK's common parts call.
 */
public interface IAccountMod {

    /**
     * 绑定微信到当前登录的账号
     */
    void wxBind(IBindWxListener listener);
}

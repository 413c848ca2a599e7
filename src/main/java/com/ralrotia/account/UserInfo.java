/*
 * Immutable record of an account used on this device, holding its name, password and alias; the
 * account drop-down shows the alias when it is non-empty and the name otherwise.
 */
package com.ralrotia.account;

/**
 * 本机登录过的账号
 */
public class UserInfo {
    private final String uname;
    private final String upwd;
    private final String alias;

    public UserInfo(String uname, String upwd, String alias) {
        this.uname = uname;
        this.upwd = upwd;
        this.alias = alias;
    }

    public String getUname() {
        return uname;
    }

    public String getUpwd() {
        return upwd;
    }

    public String getAlias() {
        return alias;
    }
}

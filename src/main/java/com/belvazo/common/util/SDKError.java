/*
 * SDK error codes paired with their messages; login cancellation is code 203.
 */
package com.belvazo.common.util;

public enum SDKError {
    ACCOUNT_LOGIN_CANCEL(203, "用户取消登录");

    public final int code;
    public final String message;

    SDKError(int code, String message) {
        this.code = code;
        this.message = message;
    }
}

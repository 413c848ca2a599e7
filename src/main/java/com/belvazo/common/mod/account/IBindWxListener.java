/*
 * Callback for binding WeChat: success gives a URL, failure gives a code and description.
 */
package com.belvazo.common.mod.account;

public interface IBindWxListener {

    void onSuccess(String url);

    void onFailure(int code, String desc);
}

/*
 * AccountLogic reports the server's data map on success, or an error code and message.
 */
package com.belvazo.common.mod.account;

import java.util.Map;

/**
 * The game's login callback.
 */
public interface ILoginListener {

    void onSuccess(Map<String, String> params);

    void onFailure(int code, String msg);
}

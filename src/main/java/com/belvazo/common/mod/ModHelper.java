/*
 * Hands out the account module; each call builds a new AccountModImpl over the given context.
 */
package com.belvazo.common.mod;

import android.content.Context;

import com.belvazo.common.mod.account.IAccountMod;
import com.ralrotia.account.AccountModImpl;

public class ModHelper {

    public static IAccountMod getAccountMod(Context context) {
        return new AccountModImpl(context);
    }
}

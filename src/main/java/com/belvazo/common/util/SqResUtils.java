package com.belvazo.common.util;

import android.content.Context;

/**
 * Finds a resource by its name and type in the package of the game that holds the SDK.
 */
public class SqResUtils {

    public static int getIdByName(String name, String type, Context context) {
        return context.getResources().getIdentifier(name, type, context.getPackageName());
    }
}

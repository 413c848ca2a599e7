/*
 * Looks up the platform's navigation_bar_height dimension and returns it in pixels, or 0 when
 * undefined.
 */
package com.belvazo.common.util;

import android.content.Context;

public class NavigationUtils {

    public static int getNavigationBarHeight(Context context) {
        int id = context.getResources().getIdentifier("navigation_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }
}

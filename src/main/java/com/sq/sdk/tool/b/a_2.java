package com.sq.sdk.tool.b;

import android.content.Context;

/**
 * Screen sizes: a converts dp to px, b and c give the screen's width and height in px.
 */
public class a_2 {

    public static int a(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int b(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int c(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}

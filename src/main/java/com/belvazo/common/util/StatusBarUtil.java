/*
 * Reads the status bar height in pixels and puts a window into immersive full screen with the
 * system bars hidden.
 */
package com.belvazo.common.util;

import android.content.Context;
import android.view.View;
import android.view.Window;

public class StatusBarUtil {

    public static int getStatusBarHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // getIdentifier gives 0 when the platform lacks the dimension, and the height is then 0.
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    /**
     * 全屏沉浸式：隐藏状态栏和导航栏
     */
    public static void hideSystemUI(Window window) {
        // The layout flags lay content out as if the bars were gone; IMMERSIVE_STICKY lets a swipe
        // show them briefly before they hide again.
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }
}

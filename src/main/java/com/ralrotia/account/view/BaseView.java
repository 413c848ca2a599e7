/*
 * Base FrameLayout for the account views; it provides resource lookup by name and a guard against
 * quick repeated clicks.
 */
package com.ralrotia.account.view;

import android.content.Context;
import android.os.SystemClock;
import android.widget.FrameLayout;

import com.belvazo.common.util.SqResUtils;

public class BaseView extends FrameLayout {
    /** 两次点击的最短间隔 */
    private static final long QUICK_CLICK_INTERVAL = 500;
    private long lastClickTime;

    public BaseView(Context context) {
        super(context);
    }

    public int getIdByName(String name, String type) {
        return SqResUtils.getIdByName(name, type, getContext());
    }

    /**
     * True when called again within the quick-click interval of the last call.
     */
    public boolean isQuickClick() {
        long now = SystemClock.elapsedRealtime();
        // The first call is never quick, because lastClickTime starts at 0. Every call resets the
        // timer, quick or not: calls at 1000, 1300 and 1700 ms return false, true, true.
        boolean quick = lastClickTime > 0 && now - lastClickTime < QUICK_CLICK_INTERVAL;
        lastClickTime = now;
        return quick;
    }
}

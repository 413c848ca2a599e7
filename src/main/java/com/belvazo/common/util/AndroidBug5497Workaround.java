/*
 * Watches every global layout of a content view and shrinks its height to the visible window area
 * when a soft keyboard covers it, restoring full height once the keyboard goes.
 */
package com.belvazo.common.util;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

/**
 * 全屏时弹出键盘不会缩小内容：键盘弹出后把内容的高度缩到可见区域，收起后还原
 */
public class AndroidBug5497Workaround {
    private final View content;
    private int usableHeightPrevious;

    private AndroidBug5497Workaround(View content) {
        this.content = content;
        // The listener keeps this object reachable from the view tree, so assistActivity need not
        // hold on to it.
        content.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                possiblyResizeContent();
            }
        });
    }

    public static void assistActivity(Activity activity, View content) {
        new AndroidBug5497Workaround(content);
    }

    private void possiblyResizeContent() {
        Rect visible = new Rect();
        content.getWindowVisibleDisplayFrame(visible);
        int usableHeight = visible.bottom;
        // usableHeightPrevious starts at 0, so the first layout always runs; later layouts act
        // only when the visible bottom moves.
        if (usableHeight != usableHeightPrevious) {
            int fullHeight = content.getRootView().getHeight();
            int keyboardHeight = fullHeight - usableHeight;
            ViewGroup.LayoutParams params = content.getLayoutParams();
            // Example: root 2000 px and visible bottom 1200 px give an 800 px keyboard, above
            // 2000/4 = 500, so the height becomes 1200; a bottom of 1950 gives 50, so
            // MATCH_PARENT.
            params.height = keyboardHeight > fullHeight / 4 ? usableHeight : ViewGroup.LayoutParams.MATCH_PARENT;
            content.requestLayout();
            usableHeightPrevious = usableHeight;
        }
    }
}

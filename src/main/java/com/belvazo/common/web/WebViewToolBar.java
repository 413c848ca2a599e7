/*
 * A bottom toolbar inflated from the host app's sy37_web_tool_bar layout whose four buttons each
 * call back into one WebToolBarClickListener; the back and forward icons can be swapped, and the
 * bar slides in and out by its own height.
 */
package com.belvazo.common.web;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.belvazo.common.util.SqResUtils;

/**
 * 网页工具栏：后退、前进、刷新、关闭
 */
public class WebViewToolBar extends LinearLayout {
    /**
     * Kept as fields so their icons can be changed later; refresh and close are only wired in the
     * constructor.
     */
    private ImageView backBar, forwardBar;
    /**
     * Each button calls this directly, so it must be set before the bar can be tapped.
     */
    private WebToolBarClickListener listener;

    public interface WebToolBarClickListener {
        void onClickBack();

        void onClickForward();

        void onClickRefresh();

        void onClickClose();
    }

    public WebViewToolBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflating into this with attach makes the layout's views children of the bar, so the
        // findViewById calls below find them.
        LayoutInflater.from(context).inflate(SqResUtils.getIdByName("sy37_web_tool_bar", "layout", context), this);
        backBar = findViewById(SqResUtils.getIdByName("web_back_bar", "id", context));
        forwardBar = findViewById(SqResUtils.getIdByName("web_forward_bar", "id", context));
        backBar.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClickBack();
            }
        });
        forwardBar.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClickForward();
            }
        });
        findViewById(SqResUtils.getIdByName("web_refresh_bar", "id", context)).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClickRefresh();
            }
        });
        findViewById(SqResUtils.getIdByName("web_close_bar", "id", context)).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClickClose();
            }
        });
    }

    public void setWebToolBarClickListener(WebToolBarClickListener listener) {
        this.listener = listener;
    }

    public void setBackBarSrc(int resId) {
        backBar.setImageResource(resId);
    }

    public void setForwardBarSrc(int resId) {
        forwardBar.setImageResource(resId);
    }

    /** 从底部滑入 */
    public void showAnimation() {
        // Made visible first so the slide-in is drawn from its start.
        setVisibility(VISIBLE);
        startAnimation(slide(1, 0));
    }

    /** 滑出底部后隐藏 */
    public void hideAnimation() {
        // Visibility stays until the animation ends, so the bar is seen sliding out before it
        // turns GONE.
        Animation animation = slide(0, 1);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                setVisibility(GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        startAnimation(animation);
    }

    /**
     * Y values are fractions of the bar's own height: 1 is one full height below its place and 0
     * is its place; X does not move.
     */
    private static Animation slide(float fromY, float toY) {
        Animation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, fromY, Animation.RELATIVE_TO_SELF, toY);
        // Both slides take 300 ms.
        animation.setDuration(300);
        return animation;
    }
}

/*
 * A WebView with JavaScript on that lays a 3 dp horizontal progress bar across its top and lends
 * it to any BaseWebChromeClient set on it, which then moves and hides the bar.
 */
package com.belvazo.common.web;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.AbsoluteLayout;
import android.widget.ProgressBar;

import com.sq.sdk.tool.ScreenUtil;

/**
 * A WebView with JavaScript on and a thin progress bar on top while a page loads.
 */
public class ProgressWebView extends WebView {
    private final ProgressBar progressBar;

    public ProgressWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getSettings().setJavaScriptEnabled(true);
        progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        // AbsoluteLayout params pin the bar at x 0, y 0 inside the WebView, at full width.
        addView(progressBar, new AbsoluteLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtil.dip2px(context, 3), 0, 0));
    }

    @Override
    public void setWebChromeClient(WebChromeClient client) {
        super.setWebChromeClient(client);
        // Other client types leave the bar unlinked, so it stays as created.
        if (client instanceof BaseWebChromeClient) {
            ((BaseWebChromeClient) client).setProgressBar(progressBar);
        }
    }
}

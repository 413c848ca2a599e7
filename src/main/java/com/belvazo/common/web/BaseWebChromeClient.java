package com.belvazo.common.web;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ProgressBar;

/**
 * Drives the progress bar of the ProgressWebView it is set on while a page loads.
 */
public class BaseWebChromeClient extends WebChromeClient {
    private ProgressBar progressBar;

    void setProgressBar(ProgressBar progressBar) {
        this.progressBar = progressBar;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
        if (progressBar != null) {
            progressBar.setProgress(newProgress);
            progressBar.setVisibility(newProgress >= 100 ? View.GONE : View.VISIBLE);
        }
    }

    /** 释放持有的进度条 */
    public void release() {
        progressBar = null;
    }
}

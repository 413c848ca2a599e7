/*
 * Holds the settings for a web dialog: the page URL and whether to show the toolbar, null and
 * false until set.
 */
package com.parameters.bean;

/**
 * 网页窗口信息：地址和是否显示工具栏
 */
public class WebDialogBean {
    private String url;
    private boolean showToolBar;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public boolean isShowToolBar() {
        return showToolBar;
    }

    public void setShowToolBar(boolean showToolBar) {
        this.showToolBar = showToolBar;
    }
}

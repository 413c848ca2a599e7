/*
 * Immutable holder of the message and URL that come with a QR code after registration, read by the
 * registration success dialog.
 */
package com.ralrotia.account;

/**
 * 注册成功后服务端下发的二维码信息
 */
public class QrCodeInfo {
    private final String msg;
    private final String url;

    public QrCodeInfo(String msg, String url) {
        this.msg = msg;
        this.url = url;
    }

    public String getMsg() {
        return msg;
    }

    public String getUrl() {
        return url;
    }
}

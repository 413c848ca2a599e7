package com.ralrotia.account;

/**
 * 账号模块的配置，由SDK的服务端配置填入
 */
public class AccountConfig {
    /** 登录框下方的下载提示，空白时不显示 */
    public static String tips_downinfo = "";
    /** 下载提示点击后打开的网页 */
    public static String tips_downurl = "";
}

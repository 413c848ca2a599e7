/*
 * Turns a page's share JSON into a plain-text send intent and opens the system chooser, logging
 * and showing a toast when the JSON cannot be parsed.
 */
package com.belvazo.common.web;

import android.content.Context;
import android.content.Intent;

import com.belvazo.common.util.LogUtil;
import com.belvazo.common.util.ToastUtil;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 网页分享：把网页给的标题、文字和地址交给系统分享
 */
public class WebShareUtil {

    /**
     * @param json {"title": ..., "text": ..., "url": ...}
     */
    public static void parseJsShare(Context context, String json) {
        try {
            JSONObject share = new JSONObject(json);
            String title = share.optString("title");
            Intent send = new Intent(Intent.ACTION_SEND);
            send.setType("text/plain");
            send.putExtra(Intent.EXTRA_SUBJECT, title);
            // optString gives an empty string for a missing key, and trim drops the joining space:
            // text Hi with no url sends just Hi.
            send.putExtra(Intent.EXTRA_TEXT, (share.optString("text") + " " + share.optString("url")).trim());
            // The share title doubles as the chooser's heading.
            context.startActivity(Intent.createChooser(send, title));
        } catch (JSONException e) {
            LogUtil.e("bad share data: " + json);
            ToastUtil.showToast(context, "分享数据有误");
        }
    }
}

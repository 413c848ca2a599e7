/*
 * A modal spinner dialog whose theme and layout are looked up by name in the host app's resources,
 * so the app must ship the progressDialog style and the sy37_progress_dialog layout.
 */
package com.belvazo.common.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import com.belvazo.common.util.SqResUtils;

/**
 * 加载中
 */
public class LoadingDialog extends Dialog {

    public LoadingDialog(Context context) {
        super(context, SqResUtils.getIdByName("progressDialog", "style", context));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(SqResUtils.getIdByName("sy37_progress_dialog", "layout", getContext()));
    }
}

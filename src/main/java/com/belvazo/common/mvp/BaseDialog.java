/*
 * A dialog base themed with the host app's CustomDialog style that can look up resources by name
 * and show one shared spinner over itself.
 */
package com.belvazo.common.mvp;

import android.app.Dialog;
import android.content.Context;

import com.belvazo.common.dialog.LoadingDialog;
import com.belvazo.common.util.SqResUtils;

public class BaseDialog extends Dialog {
    protected Context mContext;
    private LoadingDialog loadingDialog;

    public BaseDialog(Context context) {
        super(context, SqResUtils.getIdByName("CustomDialog", "style", context));
        mContext = context;
    }

    public int getIdByName(String name, String type) {
        return SqResUtils.getIdByName(name, type, mContext);
    }

    public void showLoading() {
        // The spinner is made once on first use and reused, and it is shown only when not already
        // showing, so repeated calls never stack dialogs.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(mContext);
        }
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    public void hideLoading() {
        // Does nothing if showLoading never ran or the spinner is already hidden.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }
}

/*
 * Opens the age-tip web page in the SDK's web container dialog and reads the page URL from the
 * cached config each time the page is shown.
 */
package com.ralrotia.account.age;

import android.content.Context;

import com.belvazo.common.web.SQWebContainerDialog;
import com.parameters.bean.WebDialogBean;

public class AppropriateAgeManager {
    private final Context context;

    private AppropriateAgeManager(Context context) {
        this.context = context;
    }

    /** It keeps no state, so each call hands out one for this context. */
    public static AppropriateAgeManager getInstance(Context context) {
        return new AppropriateAgeManager(context);
    }

    /**
     * 打开适龄提示网页
     */
    public void showAppropriateAgeDialog() {
        AppropriateAge appropriateAge = AppropriateAgeCacheHelper.getAppropriateAge(context);
        WebDialogBean bean = new WebDialogBean();
        // When no readable config is cached, the bean's URL is set to null and the dialog is still
        // shown.
        bean.setUrl(appropriateAge == null ? null : appropriateAge.getUrl());
        SQWebContainerDialog dialog = new SQWebContainerDialog(context);
        dialog.setWebDialog(bean);
        dialog.show();
    }
}

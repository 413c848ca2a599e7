package com.ralrotia.account.age;

import android.content.Context;

import com.belvazo.common.web.SQWebContainerDialog;
import com.parameters.bean.WebDialogBean;

public class AppropriateAgeManager {
    private static AppropriateAgeManager sInstance;
    private final Context context;

    private AppropriateAgeManager(Context context) {
        this.context = context;
    }

    public static synchronized AppropriateAgeManager getInstance(Context context) {
        if (sInstance == null || sInstance.context != context) {
            sInstance = new AppropriateAgeManager(context);
        }
        return sInstance;
    }

    /**
     * 打开适龄提示网页
     */
    public void showAppropriateAgeDialog() {
        AppropriateAge appropriateAge = AppropriateAgeCacheHelper.getAppropriateAge(context);
        WebDialogBean bean = new WebDialogBean();
        bean.setUrl(appropriateAge == null ? null : appropriateAge.getUrl());
        SQWebContainerDialog dialog = new SQWebContainerDialog(context);
        dialog.setWebDialog(bean);
        dialog.show();
    }
}

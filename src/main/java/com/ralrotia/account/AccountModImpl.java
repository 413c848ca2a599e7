/*
 * Bridges the SDK's account interface to AccountLogic and shows a standalone help guide dialog.
 * wxBind adapts the login-style callback that AccountLogic takes into the bind listener and passes
 * on only the "url" entry of the success map. showDoubtView is static, needs only a context, and
 * builds its dialog from resources looked up by name.
 */
package com.ralrotia.account;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;

import com.belvazo.common.mod.account.IAccountMod;
import com.belvazo.common.mod.account.IBindWxListener;
import com.belvazo.common.mod.account.ILoginListener;
import com.belvazo.common.util.SqResUtils;
import com.belvazo.common.util.ToastUtil;

import java.util.Map;

/**
 * The SDK's account mod.
 */
public class AccountModImpl implements IAccountMod {
    private final Context context;

    public AccountModImpl(Context context) {
        this.context = context;
    }

    @Override
    public void wxBind(final IBindWxListener listener) {
        AccountLogic.getInstance(context).wxBind(new ILoginListener() {
            @Override
            public void onSuccess(Map<String, String> params) {
                // Only the "url" entry is passed on; when the map lacks that key, the listener
                // receives null.
                listener.onSuccess(params.get("url"));
            }

            @Override
            public void onFailure(int code, String msg) {
                listener.onFailure(code, msg);
            }
        });
    }

    /**
     * 帮助指引：说明文字，复制按钮和关闭
     */
    public static void showDoubtView(final Context context) {
        // The style, layout and view ids are resolved by name at run time through SqResUtils, so
        // each name must exist as a resource of the given type.
        final Dialog dialog = new Dialog(context, SqResUtils.getIdByName("sy37_guide_dialog_theme", "style", context));
        dialog.setContentView(SqResUtils.getIdByName("sy37_doubt_guide_dialog", "layout", context));
        dialog.findViewById(SqResUtils.getIdByName("btn_copy", "id", context)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The text is read again on each tap, copied as plain text under the label
                // "guide", and shown in a toast after the copied-text prefix.
                String content = context.getString(SqResUtils.getIdByName("sy37_doubt_guide_copy_content", "string", context));
                ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                clipboard.setPrimaryClip(ClipData.newPlainText("guide", content));
                ToastUtil.showToast(context, "已复制：" + content);
            }
        });
        // Closing only dismisses the dialog; copying leaves it open.
        dialog.findViewById(SqResUtils.getIdByName("btn_close", "id", context)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }
}

/*
 * Builds a popup drop-down of saved accounts below an anchor view and reports taps back through
 * ItemClickListener. initAccountList must run first, because it creates the popup that isShowing,
 * showAccountList and hideAccountList all use. Calling it again replaces the popup with a new one
 * built from the given list.
 */
package com.ralrotia.account.view;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ScrollView;
import android.widget.TextView;

import com.belvazo.common.util.SqResUtils;
import com.ralrotia.account.UserInfo;
import com.sq.sdk.tool.ScreenUtil;

import java.util.List;

/**
 * 账号下拉列表：在账号输入行下方弹出本机登录过的账号
 */
public class PopListHelper {
    /**
     * Null until initAccountList runs.
     */
    private PopupWindow popupWindow;

    public interface ItemClickListener {
        void onSelect(UserInfo userInfo);

        void onDelete(UserInfo userInfo);
    }

    /**
     * @param width      列表宽度（px），与账号行同宽
     * @param itemHeight 每一项的高度（dp）
     */
    public void initAccountList(Context context, List<UserInfo> users, int width, int itemHeight,
                                final ItemClickListener listener) {
        final LinearLayout list = new LinearLayout(context);
        list.setOrientation(LinearLayout.VERTICAL);
        list.setBackgroundColor(context.getResources().getColor(
                SqResUtils.getIdByName("s_white", "color", context), null));
        LayoutInflater inflater = LayoutInflater.from(context);
        for (final UserInfo user : users) {
            final View item = inflater.inflate(SqResUtils.getIdByName("sy37_account_item", "layout", context), list, false);
            TextView name = item.findViewById(SqResUtils.getIdByName("fg_name", "id", context));
            // The alias is shown when it is non-empty; otherwise the account name is shown.
            name.setText(TextUtils.isEmpty(user.getAlias()) ? user.getUname() : user.getAlias());
            item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener hears the choice before the popup closes.
                    listener.onSelect(user);
                    hideAccountList();
                }
            });
            item.findViewById(SqResUtils.getIdByName("fg_delete", "id", context)).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The row is removed from the list at once and the popup stays open; the
                    // listener decides what deleting the account means.
                    list.removeView(item);
                    listener.onDelete(user);
                }
            });
            // Row height is given in dp and converted here; for example, 40 dp at density 2.0
            // gives (int) (80 + 0.5) = 80 px.
            list.addView(item, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtil.dip2px(context, itemHeight)));
        }
        ScrollView content = new ScrollView(context);
        content.addView(list);
        // The popup is focusable, its height wraps the rows, and the ScrollView lets the rows
        // scroll when they do not fit.
        popupWindow = new PopupWindow(content, width, ViewGroup.LayoutParams.WRAP_CONTENT, true);
    }

    public boolean isShowing() {
        return popupWindow.isShowing();
    }

    public void showAccountList(View anchor) {
        popupWindow.showAsDropDown(anchor);
    }

    public void hideAccountList() {
        popupWindow.dismiss();
    }
}

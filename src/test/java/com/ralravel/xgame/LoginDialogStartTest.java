package com.ralravel.xgame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import com.belvazo.common.util.SDKError;
import com.belvazo.common.util.SqResUtils;
import com.belvazo.common.util.VersionUtil;
import com.ralrotia.account.AccountCache;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Jobs 1 and 9: the login dialog opens from the example, and back cancels the login. */
@RunWith(RobolectricTestRunner.class)
public class LoginDialogStartTest extends GameTestSupport {

    private <T> T view(Dialog dialog, String idName) {
        return (T) dialog.findViewById(SqResUtils.getIdByName(idName, "id", activity));
    }

    @Test
    public void withoutCachedAccountOpensOnRegisterView() {
        Dialog dialog = tapAndGetDialog("loginBtn");
        assertTrue(dialog.isShowing());
        assertEquals(1, this.<ViewSwitcher>view(dialog, "vs_view_container").getDisplayedChild());
        assertEquals("v" + VersionUtil.getVersionStr(activity), this.<TextView>view(dialog, "sdkVersion").getText().toString());
    }

    @Test
    public void withCachedAccountOpensOnFilledLoginView() {
        AccountCache.setAccount(activity, "player1", "secret1");
        Dialog dialog = tapAndGetDialog("loginBtn");
        ViewSwitcher switcher = view(dialog, "vs_view_container");
        assertEquals(0, switcher.getDisplayedChild());
        EditText name = switcher.getCurrentView().findViewById(SqResUtils.getIdByName("et_account", "id", activity));
        EditText pwd = switcher.getCurrentView().findViewById(SqResUtils.getIdByName("et_pwd", "id", activity));
        assertEquals("player1", name.getText().toString());
        assertEquals("secret1", pwd.getText().toString());
    }

    @Test
    public void cachedNameWithoutPasswordOpensOnRegisterView() {
        AccountCache.setAccount(activity, "player1", "");
        assertEquals(1, this.<ViewSwitcher>view(tapAndGetDialog("loginBtn"), "vs_view_container").getDisplayedChild());
    }

    @Test
    public void backClosesAndReportsCancel() {
        Dialog dialog = tapAndGetDialog("loginBtn");
        dialog.onBackPressed();
        idle();
        assertFalse(dialog.isShowing());
        assertEquals("登录失败 " + SDKError.ACCOUNT_LOGIN_CANCEL.code + " " + SDKError.ACCOUNT_LOGIN_CANCEL.message,
                ShadowToast.getTextOfLatestToast());
    }
}

/*
 * Checks which page of the login dialog the example's login button opens, depending on what
 * AccountCache holds before the tap, and that backing out closes the dialog with the login-cancel
 * error. Each test opens the dialog through tapGame, so it is the latest dialog Robolectric
 * recorded.
 */
package com.ralravel.xgame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.ViewSwitcher;

import com.belvazo.common.util.SDKError;
import com.belvazo.common.util.VersionUtil;
import com.ralrotia.account.AccountCache;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The login dialog opens from the example, and back cancels the login. */
@RunWith(RobolectricTestRunner.class)
public class LoginDialogStartTest extends GameTestSupport {

    /**
     * Reads the switcher's displayed child: 0 is the login page and 1 the register page, the same
     * numbering page() uses.
     */
    private int shownChild(Dialog dialog) {
        return ((ViewSwitcher) find(dialog.getWindow().getDecorView(), "vs_view_container")).getDisplayedChild();
    }

    @Test
    public void withoutCachedAccountOpensOnRegisterView() {
        Dialog dialog = tapGame("loginBtn");
        assertTrue(dialog.isShowing());
        assertEquals(1, shownChild(dialog));
        // The version label is the SDK version string with a leading v.
        assertEquals("v" + VersionUtil.getVersionStr(activity), text(dialog.getWindow().getDecorView(), "sdkVersion"));
    }

    @Test
    public void withCachedAccountOpensOnFilledLoginView() {
        // Only a saved name together with a non-empty password selects the login page; the next
        // test keeps the name but blanks the password and gets the register page.
        AccountCache.setAccount(activity, "player1", "secret1");
        Dialog dialog = tapGame("loginBtn");
        assertEquals(0, shownChild(dialog));
        assertEquals("player1", text(page(dialog, 0), "et_account"));
        assertEquals("secret1", text(page(dialog, 0), "et_pwd"));
    }

    @Test
    public void cachedNameWithoutPasswordOpensOnRegisterView() {
        AccountCache.setAccount(activity, "player1", "");
        assertEquals(1, shownChild(tapGame("loginBtn")));
    }

    @Test
    public void backClosesAndReportsCancel() {
        Dialog dialog = tapGame("loginBtn");
        dialog.onBackPressed();
        idle();
        assertFalse(dialog.isShowing());
        // The expected toast joins a fixed prefix, the cancel code and its message with single
        // spaces.
        assertEquals("登录失败 " + SDKError.ACCOUNT_LOGIN_CANCEL.code + " " + SDKError.ACCOUNT_LOGIN_CANCEL.message,
                ShadowToast.getTextOfLatestToast());
    }
}

/*
 * Exercises the register page of the login dialog against the local AccountServer: one-key
 * registration with a name the server suggests, registration with a chosen name, errors for a
 * taken name or a blank field, phone registration with an SMS code, and switching between the two
 * ways and back to login. openRegister stores the dialog and its register page in fields that each
 * test then drives.
 */
package com.ralravel.xgame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.ViewSwitcher;

import com.belvazo.common.util.SDKError;
import com.ralrotia.account.AccountCache;
import com.ralrotia.account.AccountLogic;
import com.ralrotia.account.view.ui360.RegSuccessDialog360;
import com.ralrotia.account.view.ui360.RegisterView360;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/** One-key and phone registration, and switching between the ways and to login. */
@RunWith(RobolectricTestRunner.class)
public class RegisterTest extends GameTestSupport {
    /**
     * Both fields are set by openRegister, which each test calls before touching them.
     */
    private Dialog dialog;
    private View reg;

    /** Opens the dialog on the register view and waits for the server's free name. */
    private void openRegister() throws InterruptedException {
        dialog = tapGame("loginBtn");
        reg = page(dialog, 1);
        // The suggested name comes from the server on another thread, so the test waits until it
        // fills the field.
        await(() -> !text(reg, "et_account").isEmpty());
    }

    private String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    private RegSuccessDialog360 registerAutoAccount() throws InterruptedException {
        openRegister();
        String name = text(reg, "et_account");
        String pwd = text(reg, "et_pwd");
        // The suggested name is also kept as the cache's auto name.
        assertEquals(name, AccountCache.getAutoName(activity));
        tap(reg, "tv_reg");
        // Registering with the unchanged suggestion replaces the login dialog with
        // RegSuccessDialog360, which shows the credentials and a QR link on the server's /qr path.
        await(() -> ShadowDialog.getLatestDialog() instanceof RegSuccessDialog360);
        RegSuccessDialog360 success = (RegSuccessDialog360) ShadowDialog.getLatestDialog();
        View content = success.getWindow().getDecorView();
        assertFalse(dialog.isShowing());
        assertEquals(name, text(content, "tv_account"));
        assertEquals(pwd, text(content, "tv_password"));
        assertTrue(text(content, "tv_qr_msg").contains(name));
        assertTrue(text(content, "tv_qr_code_content").startsWith(server.address() + "/qr?uid="));
        return success;
    }

    @Test
    public void oneKeyRegistrationEntersGameThroughSuccessDialog() throws Exception {
        RegSuccessDialog360 success = registerAutoAccount();
        tap(success.getWindow().getDecorView(), "tv_enter_game");
        assertFalse(success.isShowing());
        // Entering the game from the success dialog reports success for the cached name and leaves
        // exactly one saved user.
        assertTrue(toast(), toast().startsWith("登录成功 ") && toast().contains("uname=" + AccountCache.getUsername(activity)));
        assertEquals(1, AccountLogic.getInstance(activity).getUserInfos().size());
    }

    @Test
    public void closingSuccessDialogCancelsLogin() throws Exception {
        RegSuccessDialog360 success = registerAutoAccount();
        tap(success.getWindow().getDecorView(), "iv_close");
        assertFalse(success.isShowing());
        // Closing instead of entering reports the login-cancel error.
        assertEquals("登录失败 " + SDKError.ACCOUNT_LOGIN_CANCEL.code + " " + SDKError.ACCOUNT_LOGIN_CANCEL.message, toast());
    }

    @Test
    public void ownNameGoesStraightToGame() throws Exception {
        openRegister();
        type(reg, "et_account", "mychoice");
        tap(reg, "tv_reg");
        // A name typed over the suggestion logs straight in, with no success dialog.
        await(() -> !dialog.isShowing());
        assertTrue(toast(), toast().contains("uname=mychoice"));
        assertFalse(ShadowDialog.getLatestDialog() instanceof RegSuccessDialog360);
        assertEquals("mychoice", AccountCache.getUsername(activity));
    }

    @Test
    public void takenNameOrEmptyFieldSaysSoAndStays() throws Exception {
        createAccount("taken", "pw");
        openRegister();
        type(reg, "et_account", "taken");
        tap(reg, "tv_reg");
        // The server's refusal arrives as a toast after a wait; the blank-password check that
        // follows is local, so its toast is asserted without waiting.
        await(() -> "该账号已被注册".equals(toast()));
        type(reg, "et_pwd", "");
        tap(reg, "tv_reg");
        assertEquals(activity.getString(id("sy37_reg_input_empty_tips", "string")), toast());
        assertTrue(dialog.isShowing());
        // Neither failure stores a user name.
        assertEquals("", AccountCache.getUsername(activity));
    }

    @Test
    public void phoneRegistrationWithItsCode() throws Exception {
        openRegister();
        tap(reg, "tv_other_reg");
        type(reg, "et_phone", "13912345678");
        tap(reg, "tv_get_verify_code");
        await(() -> server.smsCode("13912345678") != null);
        // Picks a code that surely differs from the one the server sent, so the first attempt must
        // fail.
        type(reg, "et_verify_code", "000000".equals(server.smsCode("13912345678")) ? "111111" : "000000");
        tap(reg, "phone_reg");
        await(() -> "验证码错误".equals(toast()));
        assertTrue(dialog.isShowing());

        // Retrying with the real code registers the phone, which becomes both the alias and the
        // cached name.
        type(reg, "et_verify_code", server.smsCode("13912345678"));
        tap(reg, "phone_reg");
        await(() -> !dialog.isShowing());
        assertTrue(toast(), toast().contains("alias=13912345678"));
        assertEquals("13912345678", AccountCache.getUsername(activity));
    }

    @Test
    public void switchesWaysAndGoesBackToLogin() throws Exception {
        openRegister();
        RegisterView360 view = (RegisterView360) reg;
        // Type 3 is the account-name way; tv_other_reg toggles to the phone way and back again.
        assertEquals(3, view.currentRegType());
        tap(reg, "tv_other_reg");
        assertTrue(view.currentRegType() != 3 && find(reg, "et_phone").isShown() && !find(reg, "et_account").isShown());
        tap(reg, "tv_other_reg");
        assertEquals(3, view.currentRegType());
        assertTrue(find(reg, "et_account").isShown());
        // Entering the phone way is logged on the sqsdk tag.
        assertTrue(ShadowLog.getLogsForTag("sqsdk").stream().anyMatch(l -> l.msg.equals("track action: ENTER_REGISTER_BY_PHONE")));
        tap(reg, "tv_has_account");
        ViewSwitcher switcher = find(dialog.getWindow().getDecorView(), "vs_view_container");
        // tv_has_account flips the switcher to the login page.
        assertSame(page(dialog, 0), switcher.getCurrentView());
    }
}

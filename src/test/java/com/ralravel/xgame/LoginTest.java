/*
 * Drives the login page of the SDK's login dialog through the example game and the local
 * AccountServer, covering network login, the saved-account picker, the password eye, the
 * forgot-password and download links, and the colours chosen under system-property switches. Most
 * tests seed AccountCache through openLoginPage so the dialog opens straight on page 0. Results
 * are read back from toasts, AccountCache, AccountLogic's user list and the sqsdk log tag. Server
 * replies arrive off the main thread, so tests that send requests wait with await rather than a
 * single idle.
 */
package com.ralravel.xgame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.drawable.GradientDrawable;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;

import com.ralrotia.account.AccountCache;
import com.ralrotia.account.AccountConfig;
import com.ralrotia.account.AccountLogic;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/** Log in against the account server, saved accounts, eye, pages, special look. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest extends GameTestSupport {

    /**
     * Saving a name and password before the tap makes the dialog open on the login page, child 0,
     * with both fields filled.
     */
    private View openLoginPage(String name, String pwd) {
        AccountCache.setAccount(activity, name, pwd);
        return page(tapGame("loginBtn"), 0);
    }

    @Test
    public void loginReachesGameAndSavesAccount() throws Exception {
        // The account is created over HTTP first, so the login below is checked by the server
        // rather than against the cache.
        createAccount("hero", "pw123");
        Dialog dialog = tapGame("loginBtn");
        // With nothing cached the dialog starts on the register page; this link switches it to the
        // login page.
        tap(page(dialog, 1), "tv_has_account");
        View login = page(dialog, 0);
        type(login, "et_account", "hero");
        type(login, "et_pwd", "pw123");
        tap(login, "tv_login");
        await(() -> !dialog.isShowing());
        String toast = ShadowToast.getTextOfLatestToast();
        // The toast must carry the name, the uid expected for the only account this test's server
        // holds, and a 24-character word token.
        assertTrue(toast, toast.startsWith("登录成功 ") && toast.contains("uname=hero") && toast.contains("uid=10001")
                && toast.matches(".*token=\\w{24}.*"));

        assertEquals("hero", AccountLogic.getInstance(activity).getUserInfos().get(0).getUname());
        // Opening the dialog again shows the login page filled from the account just saved.
        View next = page(tapGame("loginBtn"), 0);
        assertTrue(next.isShown());
        assertEquals("hero", text(next, "et_account"));
        assertEquals("pw123", text(next, "et_pwd"));
        assertTrue(ShadowLog.getLogsForTag("sqsdk").stream().anyMatch(l -> l.msg.equals("track action: ENTER_LOGIN_VIEW")));
    }

    @Test
    public void dialogShownAgainFillsInAndWorks() throws Exception {
        createAccount("hero", "pw123");
        View login = openLoginPage("hero", "pw123");
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Dismissing and showing the same dialog again must refill the name that was cleared while
        // it was hidden.
        dialog.dismiss();
        type(login, "et_account", "");
        dialog.show();
        idle();
        assertEquals("hero", text(login, "et_account"));
        View reg = page(dialog, 1);
        type(reg, "et_phone", "13912345678");
        // The register page is not on screen here, so performClick is used instead of tap, whose
        // assertion requires the view to be shown.
        find(reg, "tv_get_verify_code").performClick();
        await(() -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast()));
        tap(login, "tv_login");
        await(() -> !dialog.isShowing());
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("登录成功 "));
    }

    @Test
    public void refusedPasswordSaysSoAndStays() throws Exception {
        createAccount("hero", "pw123");
        View login = openLoginPage("hero", "wrong");
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Clicking without idling lets the test see the button disabled while the request is still
        // in flight.
        find(login, "tv_login").performClick();
        assertFalse(find(login, "tv_login").isEnabled());
        await(() -> "密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(dialog.isShowing() && find(login, "tv_login").isEnabled());
        // A refused login keeps the cached name and adds no saved user.
        assertEquals("hero", AccountCache.getUsername(activity));
        assertTrue(AccountLogic.getInstance(activity).getUserInfos().isEmpty());
    }

    @Test
    public void emptyFieldSaysSoAndSendsNothing() {
        View login = openLoginPage("hero", "pw123");
        Dialog dialog = ShadowDialog.getLatestDialog();
        // With a blank password the check happens before any request, so no new dialog appears and
        // the button stays enabled.
        type(login, "et_pwd", "");
        tap(login, "tv_login");
        assertEquals(activity.getString(id("sy37_login_input_empty_tips", "string")), ShadowToast.getTextOfLatestToast());
        assertSame(dialog, ShadowDialog.getLatestDialog());
        assertTrue(find(login, "tv_login").isEnabled());
    }

    @Test
    public void savedAccountsPickAndDelete() {
        // Two saved users as JSON; the second has a non-empty alias, which the picker puts in the
        // name field in place of the uname.
        AccountCache.setUsers(activity, "[{\"uname\":\"a1\",\"upwd\":\"p1\",\"alias\":\"\"},"
                + "{\"uname\":\"a2\",\"upwd\":\"p2\",\"alias\":\"13800000000\"}]");
        View login = openLoginPage("a1", "p1");
        tap(login, "iv_select_account");
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        ViewGroup list = (ViewGroup) ((ViewGroup) popup.getContentView()).getChildAt(0);
        assertEquals(2, list.getChildCount());
        // Picking the second row closes the popup and fills in its alias and password.
        list.getChildAt(1).performClick();
        assertFalse(popup.isShowing());
        assertEquals("13800000000", text(login, "et_account"));
        assertEquals("p2", text(login, "et_pwd"));

        // Deleting row 0 (a1) leaves the fields alone because they hold a2; the list then shifts,
        // so the next delete at index 0 removes a2 and clears both fields.
        find(list.getChildAt(0), "fg_delete").performClick();
        assertEquals("13800000000", text(login, "et_account"));
        find(list.getChildAt(0), "fg_delete").performClick();
        assertEquals("", text(login, "et_account"));
        assertEquals("", text(login, "et_pwd"));
        assertEquals(0, list.getChildCount());
        assertTrue(AccountLogic.getInstance(activity).getUserInfos().isEmpty());
    }

    @Test
    public void eyeTogglesPasswordKeepingText() {
        View login = openLoginPage("hero", "pw123");
        EditText pwd = find(login, "et_pwd");
        ImageView eye = find(login, "iv_password_hide");
        tap(login, "iv_password_hide");
        // The open-eye state uses HideReturnsTransformationMethod, which shows the password, and
        // swaps the icon; the text survives both toggles.
        assertTrue(pwd.getTransformationMethod() instanceof HideReturnsTransformationMethod);
        assertEquals(id("sy37_user_pwd_eye_open", "drawable"), shadowOf(eye.getDrawable()).getCreatedFromResId());
        assertEquals("pw123", pwd.getText().toString());
        tap(login, "iv_password_hide");
        assertTrue(pwd.getTransformationMethod() instanceof PasswordTransformationMethod);
        assertEquals(id("sy37_user_pwd_eye_close", "drawable"), shadowOf(eye.getDrawable()).getCreatedFromResId());
        assertEquals("pw123", pwd.getText().toString());
    }

    @Test
    public void forgotPasswordOpensItsPage() {
        tap(openLoginPage("hero", "pw123"), "tv_forgot_pwd");
        // The link opens a web dialog, and loadedPage reads the address that dialog loaded.
        assertEquals("https://example.com/forgot-password", loadedPage(ShadowDialog.getLatestDialog()));
    }

    @Test
    public void downloadTipShowsWhenSetAndOpensItsPage() {
        View login = openLoginPage("hero", "pw123");
        assertEquals("下载官方App", text(login, "tv_sub_info"));
        tap(login, "tv_sub_info");
        assertEquals("https://example.com/app", loadedPage(ShadowDialog.getLatestDialog()));
        // A tip of only whitespace counts as unset, so the next dialog hides the link.
        AccountConfig.tips_downinfo = " ";
        assertEquals(View.GONE, find(page(tapGame("loginBtn"), 0), "tv_sub_info").getVisibility());
    }

    /**
     * Takes the current state of the button's background, which must be a GradientDrawable, and
     * returns its default colour.
     */
    private int colorOf(View button) {
        return ((GradientDrawable) button.getBackground().getCurrent()).getColor().getDefaultColor();
    }

    @Test
    public void specialSdkHidesLogoAndSwapsColoursButNotOnScut3() {
        int blue = activity.getColor(id("sy37_login_btn_bg_blue", "color"));
        int orange = activity.getColor(id("sy37_login_btn_bg_orange", "color"));
        View plain = openLoginPage("hero", "pw123");
        assertEquals(View.VISIBLE, find(plain, "iv_logo").getVisibility());
        assertEquals(orange, colorOf(find(plain, "tv_login")));
        // sq.less_function hides the logo and turns the login button blue while the one-key button
        // stays orange; adding sq.scut3 brings back the plain look. Both properties are cleared in
        // finally so later dialogs open with the plain look.
        System.setProperty("sq.less_function", "true");
        try {
            View special = page(tapGame("loginBtn"), 0);
            assertEquals(View.INVISIBLE, find(special, "iv_logo").getVisibility());
            assertEquals(blue, colorOf(find(special, "tv_login")));
            assertEquals(orange, colorOf(find(special, "tv_one_key_reg")));
            System.setProperty("sq.scut3", "true");
            View scut3 = page(tapGame("loginBtn"), 0);
            assertEquals(View.VISIBLE, find(scut3, "iv_logo").getVisibility());
            assertEquals(orange, colorOf(find(scut3, "tv_login")));
        } finally {
            System.clearProperty("sq.less_function");
            System.clearProperty("sq.scut3");
        }
    }
}

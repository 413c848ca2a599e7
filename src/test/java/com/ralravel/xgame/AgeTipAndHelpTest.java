/*
 * Robolectric tests of the age-tip icon and the help guide on the login dialog, built on
 * GameTestSupport helpers that open the dialog from the game screen. Each age case writes a config
 * into the cache with storeAge and reopens the dialog. It then checks one of four things: whether
 * the icon appears, which layout rules and margins place it, that its image loads from the test
 * server and is still there after the server stops, and that tapping it opens the configured page.
 * The last test drives the help guide's copy and close buttons.
 */
package com.ralravel.xgame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.belvazo.common.util.NavigationUtils;
import com.belvazo.common.util.StatusBarUtil;
import com.ralrotia.account.AccountCache;
import com.ralrotia.account.age.AppropriateAgeCacheHelper;
import com.sq.sdk.tool.ScreenUtil;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

/** The help guide and the age tip icon on the login dialog. */
@RunWith(RobolectricTestRunner.class)
public class AgeTipAndHelpTest extends GameTestSupport {

    /**
     * Saves one timing entry and an icon address on the test server, replacing any config stored
     * before.
     */
    private void storeAge(boolean status, String timing, int location) throws Exception {
        AppropriateAgeCacheHelper.saveAppropriateAge(activity, new JSONObject().put("status", status)
                .put("timing", new JSONArray().put(timing)).put("location", location)
                .put("icon", server.address() + "/age/icon").put("url", "https://example.com/age"));
    }

    /** The age icon: the login dialog's root holds it after the switcher and the version label. */
    private ImageView ageIcon(Dialog dialog) {
        RelativeLayout parent = find(dialog.getWindow().getDecorView(), "login_parent");
        // With no icon, the root has only two children and null is returned instead of failing.
        return parent.getChildCount() == 3 ? (ImageView) parent.getChildAt(2) : null;
    }

    @Test
    public void iconOnlyWithStatusOnAndTimingOne() throws Exception {
        // Expects the icon on the first open, before this test stores any config.
        assertNotNull(ageIcon(tapGame("loginBtn")));
        storeAge(false, "1", 1);
        // A stored config with status off hides the icon, even with timing "1".
        assertNull(ageIcon(tapGame("loginBtn")));
        storeAge(true, "2", 1);
        // Status on with a timing other than "1" also hides the icon.
        assertNull(ageIcon(tapGame("loginBtn")));
    }

    @Test
    public void iconSitsInTheConfiguredCornerClearOfTheBars() throws Exception {
        for (String orientation : new String[] {"port", "land"}) {
            // The "+" adds the orientation to the current qualifiers, and the activity is rebuilt
            // so that the change takes effect.
            RuntimeEnvironment.setQualifiers("+" + orientation);
            activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            boolean land = orientation.equals("land");
            int dp10 = ScreenUtil.dip2px(activity, 10);
            int dp20 = ScreenUtil.dip2px(activity, 20);
            int status = StatusBarUtil.getStatusBarHeight(activity);
            int nav = NavigationUtils.getNavigationBarHeight(activity);
            // Both bar heights must be positive; otherwise the cases below could not tell margins
            // that account for the bars from plain ones.
            assertTrue(status > 0 && nav > 0);
            // location: the two parent edges, then left, top, right, bottom margins
            int[][] cases = {
                {1, RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.ALIGN_PARENT_TOP,
                    dp20, land ? dp20 : status + dp10, 0, 0},
                {2, RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.ALIGN_PARENT_RIGHT,
                    0, dp20, land ? nav + dp10 : dp20, 0},
                {3, RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.ALIGN_PARENT_LEFT,
                    land ? status + dp10 : dp20, 0, 0, land ? status + dp10 : nav + dp10},
                {4, RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.ALIGN_PARENT_BOTTOM,
                    0, 0, land ? nav + dp10 : dp20, land ? dp20 + ScreenUtil.dip2px(activity, 5) : nav + ScreenUtil.dip2px(activity, 30)},
                {9, RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.ALIGN_PARENT_TOP,
                    dp20, land ? dp20 : status + dp10, 0, 0},
            };
            // Location 9, outside 1 to 4, is expected to fall back to top left, the same as
            // location 1.
            for (int[] c : cases) {
                storeAge(true, "1", c[0]);
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) ageIcon(tapGame("loginBtn")).getLayoutParams();
                String where = orientation + " location " + c[0];
                // getRules() is indexed by the rule constant, so c[1] and c[2] pick the two parent
                // edges the icon must align to.
                assertEquals(where, RelativeLayout.TRUE, params.getRules()[c[1]]);
                assertEquals(where, RelativeLayout.TRUE, params.getRules()[c[2]]);
                // No third rule may be set, which catches a corner left over from the previous
                // location.
                assertEquals(where, 2, Arrays.stream(params.getRules()).filter(r -> r != 0).count());
                // The margins are compared as one string so that a failure shows all four; for
                // example, portrait location 1 expects 20 dp on the left and the status bar plus
                // 10 dp on top.
                assertEquals(where, c[3] + "," + c[4] + "," + c[5] + "," + c[6],
                        params.leftMargin + "," + params.topMargin + "," + params.rightMargin + "," + params.bottomMargin);
            }
        }
    }

    @Test
    public void loadedImageLandsInIconThenComesFromMemory() throws Exception {
        ImageView icon = ageIcon(tapGame("loginBtn"));
        // Waits until the image load from the test server has put a drawable in the icon.
        await(() -> icon.getDrawable() != null);
        // With the server stopped, the next dialog can only get its image from memory.
        server.stop();
        assertNotNull(ageIcon(tapGame("loginBtn")).getDrawable());
    }

    @Test
    public void tapOnIconOpensTheTipPage() throws Exception {
        // Location 3 places the icon bottom left; the corner does not change what a tap opens.
        storeAge(true, "1", 3);
        ageIcon(tapGame("loginBtn")).performClick();
        // The page loaded in the latest dialog must be the url that storeAge saved.
        assertEquals("https://example.com/age", loadedPage(ShadowDialog.getLatestDialog()));
    }

    @Test
    public void helpGuideCopiesItsContent() {
        AccountCache.setAccount(activity, "hero", "pw123");
        // The guide opened here has the same copy and close buttons as the one showDoubtView
        // builds.
        tap(page(tapGame("loginBtn"), 0), "iv_doubt");
        Dialog help = ShadowDialog.getLatestDialog();
        View content = help.getWindow().getDecorView();
        tap(content, "btn_copy");
        String copy = activity.getString(id("sy37_doubt_guide_copy_content", "string"));
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // The clipboard must hold exactly the string resource, read the same way showDoubtView
        // reads it.
        assertEquals(copy, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        // The check uses contains because the toast adds a prefix before the copied text.
        assertTrue(ShadowToast.getTextOfLatestToast().contains(copy));
        tap(content, "btn_close");
        // The close button must dismiss the guide.
        assertFalse(help.isShowing());
    }
}

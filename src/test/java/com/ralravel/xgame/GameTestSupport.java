package com.ralravel.xgame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.belvazo.common.util.SqResUtils;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import stubs.AccountServer;

/**
 * Starts the account stand-in on a free port, points the SDK at it, and starts the example game.
 */
public abstract class GameTestSupport {
    protected AccountServer server;
    protected MainActivity activity;

    @Before
    public void startGame() throws Exception {
        server = new AccountServer(0);
        server.start();
        System.setProperty("sq.account_server", server.address());
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @After
    public void stopServer() {
        server.stop();
        System.clearProperty("sq.account_server");
    }

    protected int id(String name, String type) {
        return SqResUtils.getIdByName(name, type, activity);
    }

    @SuppressWarnings("unchecked")
    protected <T extends View> T find(View root, String idName) {
        return (T) root.findViewById(id(idName, "id"));
    }

    /** Taps a view by its resource name, which must be on screen. */
    protected void tap(View root, String idName) {
        View view = find(root, idName);
        assertTrue(idName + " is not shown", view != null && view.isShown());
        view.performClick();
        idle();
    }

    protected void type(View root, String idName, String text) {
        this.<TextView>find(root, idName).setText(text);
    }

    protected String text(View root, String idName) {
        return this.<TextView>find(root, idName).getText().toString();
    }

    /** Taps a button of the example and hands back the dialog that it opened. */
    protected Dialog tapGame(String buttonId) {
        tap(activity.getWindow().getDecorView(), buttonId);
        return ShadowDialog.getLatestDialog();
    }

    /** Child 0 (login) or 1 (register) of the login dialog's switcher. */
    protected View page(Dialog loginDialog, int child) {
        return ((ViewGroup) loginDialog.findViewById(id("vs_view_container", "id"))).getChildAt(child);
    }

    /** Registers an account on the stand-in, as another device would have. */
    protected void createAccount(String name, String pwd) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(server.address() + "/reg").openConnection();
        connection.setDoOutput(true);
        try (OutputStream out = connection.getOutputStream()) {
            out.write(("uname=" + name + "&upwd=" + pwd).getBytes(StandardCharsets.UTF_8));
        }
        assertEquals(200, connection.getResponseCode());
    }

    /** The address that a web page dialog loads once its 200 ms start delay has passed. */
    protected String loadedPage(Dialog webDialog) {
        idleFor(200);
        return shadowOf((WebView) find(webDialog.getWindow().getDecorView(), "sy37_m_web_container_wv")).getLastLoadedUrl();
    }

    protected static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds (work from other threads lands there). */
    protected static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            idle();
        }
        assertTrue("timed out", condition.getAsBoolean());
    }
}

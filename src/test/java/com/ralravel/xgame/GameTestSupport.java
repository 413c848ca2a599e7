package com.ralravel.xgame;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;

import com.belvazo.common.util.SqResUtils;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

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

    /** Taps a view of the example, or of a dialog, by its resource name. */
    protected void tap(View root, String idName) {
        View view = root.findViewById(SqResUtils.getIdByName(idName, "id", activity));
        assertTrue(idName + " is not shown", view != null && view.isShown());
        view.performClick();
        idle();
    }

    protected Dialog tapAndGetDialog(String buttonId) {
        tap(activity.getWindow().getDecorView(), buttonId);
        return ShadowDialog.getLatestDialog();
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

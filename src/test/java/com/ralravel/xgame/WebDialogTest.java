/*
 * Tests SQWebContainerDialog, opened either from the example's button or directly from a
 * WebDialogBean, by driving its WebView through Robolectric's ShadowWebView: loaded addresses, the
 * toolbar and its icons, the JavaScript bridge added under the name fee, downloads, links to other
 * hosts, the error view and the back key. Each opening goes through bind, which caches the root
 * view, WebView and shadow in fields and idles past the dialog's start delay so the load has
 * happened. WebViewClient callbacks are called by hand, since the shadow WebView fetches no real
 * pages.
 */
package com.ralravel.xgame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;

import com.belvazo.common.dialog.LoadingDialog;
import com.belvazo.common.mod.account.ILoginListener;
import com.belvazo.common.web.SQWebContainerDialog;
import com.parameters.bean.WebDialogBean;
import com.ralrotia.account.AccountLogic;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import java.lang.reflect.Proxy;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

/** The web page dialog, its toolbar, the page's fee bridge, downloads and the back key. */
@RunWith(RobolectricTestRunner.class)
public class WebDialogTest extends GameTestSupport {
    private SQWebContainerDialog web;
    private View root;
    private WebView webView;
    private ShadowWebView shadowWeb;

    private void openFromGame() {
        web = (SQWebContainerDialog) tapGame("showSQWebBtn");
        bind();
    }

    /**
     * Builds the dialog without the example, choosing the address and whether the toolbar shows.
     */
    private void open(String url, boolean toolbar) {
        WebDialogBean bean = new WebDialogBean();
        bean.setUrl(url);
        bean.setShowToolBar(toolbar);
        web = new SQWebContainerDialog(activity);
        web.setWebDialog(bean);
        web.show();
        bind();
    }

    private void bind() {
        root = web.getWindow().getDecorView();
        webView = find(root, "sy37_m_web_container_wv");
        shadowWeb = shadowOf(webView);
        // The dialog loads its address 200 ms after showing; idling that long makes
        // getLastLoadedUrl reflect the load.
        idleFor(200);
    }

    private SQWebContainerDialog.JsObj bridge() {
        // The object the dialog added as the page's fee interface; tests call its methods
        // directly, as page script would.
        return (SQWebContainerDialog.JsObj) shadowWeb.getJavascriptInterface("fee");
    }

    private int icon(String idName) {
        // Returns the drawable resource an ImageView was last set from, to tell enabled icons from
        // disabled ones.
        return shadowOf(((ImageView) find(root, idName)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void loadsTheBeansAddressWithLoadingAndToolbarAsAsked() {
        openFromGame();
        // The example's bean loads this address with the toolbar shown.
        assertEquals("https://example.com/", shadowWeb.getLastLoadedUrl());
        assertEquals(View.VISIBLE, find(root, "web_tool_bar").getVisibility());
        WebViewClient client = shadowWeb.getWebViewClient();
        // Page start shows a LoadingDialog and page finish hides it.
        client.onPageStarted(webView, "https://example.com/", null);
        LoadingDialog loading = (LoadingDialog) ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());
        client.onPageFinished(webView, "https://example.com/");
        assertFalse(loading.isShowing());

        // A second dialog replaces the cached fields; with the toolbar off the bar is GONE.
        open("https://example.com/plain", false);
        assertEquals("https://example.com/plain", shadowWeb.getLastLoadedUrl());
        assertEquals(View.GONE, find(root, "web_tool_bar").getVisibility());
    }

    @Test
    public void emptyAddressToastsThenCloses() {
        // An empty address toasts at once, and the dialog stays open until a delayed close that
        // runs within the next second.
        open("", true);
        assertEquals("主人，网址是空的，即将为您关闭..", ShadowToast.getTextOfLatestToast());
        assertTrue(web.isShowing());
        idleFor(1000);
        assertFalse(web.isShowing());
    }

    @Test
    public void noNetworkShowsErrorView() {
        // With no active network the dialog shows its error view and never loads the address.
        shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        openFromGame();
        assertEquals(View.VISIBLE, find(root, "include_error_view").getVisibility());
        assertNull(shadowWeb.getLastLoadedUrl());
    }

    @Test
    public void toolbarButtonsAndTheirIcons() {
        openFromGame();
        // Two history entries give the shadow a page to go back to; icons are checked after
        // onLoadResource, which is where the dialog updates them.
        shadowWeb.pushEntryToHistory("https://example.com/");
        shadowWeb.pushEntryToHistory("https://example.com/next");
        shadowWeb.getWebViewClient().onLoadResource(webView, "https://example.com/next");
        assertEquals(id("sy37_web_back_enable", "drawable"), icon("web_back_bar"));
        assertEquals(id("sy37_web_forward_disable", "drawable"), icon("web_forward_bar"));
        tap(root, "web_back_bar");
        shadowWeb.getWebViewClient().onLoadResource(webView, "https://example.com/");
        assertEquals(1, shadowWeb.getGoBackInvocations());
        // After going back the shadow sits on the first entry, so back is disabled and forward
        // enabled.
        assertEquals(id("sy37_web_back_disable", "drawable"), icon("web_back_bar"));
        assertEquals(id("sy37_web_forward_enable", "drawable"), icon("web_forward_bar"));
        tap(root, "web_forward_bar");
        assertEquals(1, shadowWeb.getGoForwardInvocations());
        tap(root, "web_refresh_bar");
        assertEquals(1, shadowWeb.getReloadInvocations());
        tap(root, "web_close_bar");
        assertFalse(web.isShowing());
    }

    private void drag(float fromY, float toY) {
        // A down then a move event on the WebView; the idle afterwards lets the toolbar's change
        // finish.
        webView.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, fromY, 0));
        webView.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 10, toY, 0));
        idleFor(500);
    }

    @Test
    public void draggingUpHidesToolbarAndDownShowsIt() {
        openFromGame();
        View toolbar = find(root, "web_tool_bar");
        // Dragging up (y 400 to 100) hides the toolbar, and dragging down shows it again.
        drag(400, 100);
        assertEquals(View.GONE, toolbar.getVisibility());
        drag(100, 400);
        assertEquals(View.VISIBLE, toolbar.getVisibility());
    }

    @Test
    public void handleToolbarShowsOnOneAndHidesOnZeroOrBadCode() {
        open("https://example.com/", false);
        View toolbar = find(root, "web_tool_bar");
        // handleToolbar takes a string: 1 shows the bar, 0 hides it, and a code that is not a
        // number hides it too.
        bridge().handleToolbar("1");
        assertEquals(View.VISIBLE, toolbar.getVisibility());
        bridge().handleToolbar("0");
        assertEquals(View.GONE, toolbar.getVisibility());
        bridge().handleToolbar("1");
        bridge().handleToolbar("bad");
        assertEquals(View.GONE, toolbar.getVisibility());
    }

    @Test
    public void packageNameAndEnClose() {
        openFromGame();
        bridge().packageName();
        // packageName answers by loading a javascript: URL that calls window.packageName with the
        // app's package.
        assertEquals("javascript:window.packageName('com.ralravel.xgame')", shadowWeb.getLastLoadedUrl());
        bridge().enClose();
        assertFalse(web.isShowing());
    }

    @Test
    public void bindWxAnswersTheServersAddressOnlyWhenLoggedIn() throws Exception {
        openFromGame();
        // Without a login bindWX answers with an empty string.
        bridge().bindWX();
        idle();
        assertEquals("javascript:window.bindWXCallback('')", shadowWeb.getLastLoadedUrl());

        createAccount("hero", "pw123");
        AtomicBoolean loggedIn = new AtomicBoolean();
        // Logs in through AccountLogic directly; the listener only flags success so await can
        // stop.
        AccountLogic.getInstance(activity).login("hero", "pw123", new ILoginListener() {
            @Override
            public void onSuccess(Map<String, String> params) {
                loggedIn.set(true);
            }

            @Override
            public void onFailure(int code, String msg) {
            }
        });
        await(loggedIn::get);
        bridge().bindWX();
        // Once logged in, the answer is the server's /wx/auth address with a state parameter; it
        // is produced off the main thread, hence await.
        String prefix = "javascript:window.bindWXCallback('" + server.address() + "/wx/auth?state=";
        await(() -> shadowWeb.getLastLoadedUrl().startsWith(prefix));
    }

    @Test
    public void shareOpensShareSheetAndBadJsonOnlyToasts() {
        openFromGame();
        // share reads title, text and url from JSON and opens a chooser wrapping ACTION_SEND, with
        // the title as subject and the text and url joined by a space.
        bridge().share("{\"title\":\"T\",\"text\":\"hello\",\"url\":\"https://example.com/s\"}");
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("T", send.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("hello https://example.com/s", send.getStringExtra(Intent.EXTRA_TEXT));

        // Text that is not JSON only toasts and starts nothing.
        bridge().share("not json");
        assertEquals("分享数据有误", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void downloadOpensOutsideAndNoViewerDoesNotCrash() {
        openFromGame();
        // A download start opens the URL with ACTION_VIEW outside the app.
        shadowWeb.getDownloadListener().onDownloadStart("https://example.com/game.apk", "ua", "", "application/octet-stream", 1);
        Intent view = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("https://example.com/game.apk", view.getDataString());

        // checkActivities(true) makes startActivity throw when nothing resolves the intent; the
        // dialog must still stay open.
        shadowOf(activity.getApplication()).checkActivities(true);
        shadowWeb.getDownloadListener().onDownloadStart("https://example.com/game.apk", "ua", "", "application/octet-stream", 1);
        assertTrue(web.isShowing());
    }

    @Test
    public void linksToOtherHostsOpenOutsideNotUnderTheBridge() {
        openFromGame();
        WebViewClient client = shadowWeb.getWebViewClient();
        // Links on the same host stay in the WebView (false, no intent); other hosts are handed to
        // an outside activity and return true.
        assertFalse(client.shouldOverrideUrlLoading(webView, "https://example.com/next"));
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertTrue(client.shouldOverrideUrlLoading(webView, "https://other.example.net/"));
        assertEquals("https://other.example.net/", shadowOf(activity).getNextStartedActivity().getDataString());
    }

    @Test
    public void errorViewOnlyForThePageItselfAndGoneOnceItLoads() {
        openFromGame();
        WebViewClient client = shadowWeb.getWebViewClient();
        View error = find(root, "include_error_view");
        // The proxy returns false for every call, so isForMainFrame is false and the error counts
        // as a failed sub-resource such as an image.
        WebResourceRequest image = (WebResourceRequest) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{WebResourceRequest.class}, (proxy, method, args) -> false);
        client.onPageStarted(webView, "https://example.com/", null);
        client.onReceivedError(webView, image, null);
        client.onPageFinished(webView, "https://example.com/");
        assertEquals(View.GONE, error.getVisibility());

        client.onPageStarted(webView, "https://example.com/", null);
        // The older error callback for the page's own address marks the page failed, so the error
        // view shows after finish; a refresh followed by a clean start and finish hides it again.
        client.onReceivedError(webView, -2, "net::ERR_NAME_NOT_RESOLVED", "https://example.com/");
        client.onPageFinished(webView, "https://example.com/");
        assertEquals(View.VISIBLE, error.getVisibility());
        tap(root, "web_refresh_bar");
        client.onPageStarted(webView, "https://example.com/", null);
        client.onPageFinished(webView, "https://example.com/");
        assertEquals(View.GONE, error.getVisibility());
    }

    private void pressBack() {
        // Sends a full down and up pair of the back key to the dialog.
        web.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        web.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        idle();
    }

    @Test
    public void backKeyGoesBackInPageElseCloses() {
        openFromGame();
        shadowWeb.pushEntryToHistory("https://example.com/");
        shadowWeb.pushEntryToHistory("https://example.com/next");
        // With history to go back to, back navigates the page; once none is left, it closes the
        // dialog.
        pressBack();
        assertEquals(1, shadowWeb.getGoBackInvocations());
        assertTrue(web.isShowing());
        pressBack();
        assertFalse(web.isShowing());
    }
}

/*
 * Hosts a web page in a full-screen, transparent dialog whose URL and toolbar flag come from a
 * WebDialogBean read once in onCreate. onCreate sets up the immersive window and inflates views by
 * resource name. Only when the URL is non-empty does it attach the download listener, the "fee"
 * JavaScript bridge, the page clients and the toolbar. It then posts a message 200 ms later that
 * either loads the page, shows the network error view, or closes the dialog. Page callbacks drive
 * the loading spinner, the error view (through the shared loadError flag) and the toolbar's
 * back/forward icons, and onDetachedFromWindow clears pending messages and destroys the WebView.
 */
package com.belvazo.common.web;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.DownloadListener;
import android.webkit.JavascriptInterface;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;

import com.parameters.bean.WebDialogBean;
import com.belvazo.bugless.util.NetworkUtil;
import com.belvazo.common.dialog.LoadingDialog;
import com.belvazo.common.mod.ModHelper;
import com.belvazo.common.mod.account.IBindWxListener;
import com.belvazo.common.util.AndroidBug5497Workaround;
import com.belvazo.common.util.LogUtil;
import com.belvazo.common.util.SqResUtils;
import com.belvazo.common.util.StatusBarUtil;
import com.belvazo.common.util.ToastUtil;

/**
 * description:网页容器
 */
public class SQWebContainerDialog extends Dialog {

    private View rootView;                  //根View
    /**
     * Created lazily by the first showLoading call and reused for every later page load.
     */
    private LoadingDialog loadingDialog;    //加载中

    private ProgressWebView containerWebView;   //网页webview
    private BaseWebChromeClient webChromeClient;    //自定义WebChromeClient

    /**
     * Copied from webDialog by initData. Its host also decides in shouldOverrideUrlLoading which
     * links stay inside the WebView.
     */
    private String mUrl;    //加载网址
    /**
     * A null bean is replaced by a default WebDialogBean in initData, so setWebDialog is optional.
     */
    private WebDialogBean webDialog;    //窗口信息
    private Context context;


    private WebViewToolBar webToolbar;  //工具栏
    /**
     * Starts from the bean and can be changed later by the page through handleToolbar. While
     * false, the scroll gestures never animate the toolbar.
     */
    private boolean showToolBar;        //展示工具栏

    //网络错误
    private View errorNetView;
    private ImageView ivErrorView;
    /**
     * Set by showErrorView, read and reset by onPageFinished, so an error reported during a load
     * decides whether the error view stays visible once that load finishes.
     */
    private boolean loadError;  //本次加载出错

    private float posX;
    /**
     * Y of the last ACTION_DOWN. Every move in the same gesture is measured from this origin, not
     * from the previous move.
     */
    private float posY;
    private float curPosX;
    private float curPosY;
    private static final int SCROLL_DOWN = 0x0000;
    private static final int SCROLL_UP = 0x0001;
    /**
     * Minimum vertical travel in pixels before a move counts as a scroll. Pressing at y=300 and
     * moving to y=360 gives 60 > 50, which is SCROLL_DOWN; moving only to y=340 gives 40 and
     * changes nothing.
     */
    private static final int threshold = 50;
    /**
     * Direction that last triggered a toolbar animation. It starts at -1, which matches neither
     * constant, so the first qualifying move always animates, and repeated moves in the same
     * direction do not replay the animation.
     */
    private int curScrollDirection = -1;
    private int scrollDirection = -1;

    public SQWebContainerDialog(Context context) {
        // The theme is resolved by name at runtime. getIdByName is given the context, so lookups
        // go through that context's resources.
        this(context, SqResUtils.getIdByName("sy37_transparent_web_dialog_style", "style", context));   //获取透明无边框的dialog式样
    }

    public SQWebContainerDialog(Context context, int themeResId) {
        super(context, themeResId);
        // Kept for resource lookups and the network check. The JsObj and toolbar close paths also
        // cast it to Activity to reach runOnUiThread.
        this.context = context;
    }

    /**
     * 页面关闭，延时
     */
    private Handler closeHandler = new Handler(){
        @Override
        public void dispatchMessage(Message msg) {
            // Any message dismisses the dialog once normal dispatch has run. It is used with a
            // 1000 ms delay so the empty-URL toast can be seen first.
            super.dispatchMessage(msg);
            SQWebContainerDialog.this.dismiss();
        }
    };

    /**
     * 显示webView
     */
    private Handler showWebHandler = new Handler(){
        @Override
        public void dispatchMessage(Message msg) {
            super.dispatchMessage(msg);
            // Runs 200 ms after onCreate. With an empty URL none of the WebView setup happened, so
            // the dialog toasts and then closes itself.
            if(TextUtils.isEmpty(mUrl)){
                ToastUtil.showToast(context, "主人，网址是空的，即将为您关闭..");
                closeHandler.sendEmptyMessageDelayed(0, 1000);
                return;
            }
            // When offline, loadUrl is never called and the error view is shown directly.
            if(NetworkUtil.isNetworkConnected(SQWebContainerDialog.this.context)){
                LogUtil.i("webview加载url：" + mUrl);
                containerWebView.loadUrl(mUrl);
            }else {
                showErrorView();
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Window window = getWindow();
        // Window size and padding are set before super.onCreate so the dialog fills the screen in
        // both orientations.
        window.getDecorView().setPadding(0, 0, 0, 0);   //横竖屏显示不遮挡
        WindowManager.LayoutParams lp = this.getWindow().getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);
        super.onCreate(savedInstanceState);


        // 以下设置布局沉浸式----------------------
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION);

        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P) {
            //  刘海屏全屏显示FLAG
            WindowManager.LayoutParams lp1 = getWindow().getAttributes();
            // layoutInDisplayCutoutMode exists only from API 28 (P), hence the version check.
            lp1.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            getWindow().setAttributes(lp1);
        }

        getWindow().getDecorView().setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {
            @Override
            public void onSystemUiVisibilityChange(int visibility) {//实时检测系统ui变化，如果全屏模式下status bar或者nav bar显示了，重新隐藏之
                // Fires on every system UI visibility change and hides the bars again, so the
                // immersive state survives the bars being revealed.
                StatusBarUtil.hideSystemUI(getWindow());
            }
        });
        // 以上设置布局沉浸式----------------------

        LayoutInflater layoutInflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with a null parent, so the MATCH_PARENT params passed to setContentView are
        // what size the content.
        View contentView = layoutInflater.inflate(SqResUtils.getIdByName("sy37_m_web_container_dialog", "layout", getContext()),null);
        setContentView(contentView, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams
                .MATCH_PARENT));
        // The keyboard layout workaround needs an Activity, so it is skipped for any other
        // context.
        if(context instanceof Activity) {
            //解决弹出键盘界面错乱的问题。
            AndroidBug5497Workaround.assistActivity((Activity) context, contentView);
        }

        //网络错误提示
        errorNetView = contentView.findViewById(SqResUtils.getIdByName("include_error_view", "id", context));
        ivErrorView = contentView.findViewById(SqResUtils.getIdByName("iv_error_view", "id", context));
        ivErrorView.setImageResource(SqResUtils.getIdByName("sy37_net_wifi", "drawable", context));

        //根View
        rootView = contentView.findViewById(SqResUtils.getIdByName("root_view", "id", context));
        //WebView
        containerWebView = contentView.findViewById(SqResUtils.getIdByName("sy37_m_web_container_wv", "id", context));
        //工具栏
        webToolbar = contentView.findViewById(SqResUtils.getIdByName("web_tool_bar", "id", context));
        //设置参数
        initData();

        // With an empty URL the listeners, clients and toolbar stay unset, and webChromeClient
        // stays null, which onDetachedFromWindow checks for.
        if(!TextUtils.isEmpty(mUrl)){
            //设置下载监听
            DownloadListener downloadListener = new DownloadListener() {
                @Override
                public void onDownloadStart(String url, String userAgent,
                                            String contentDisposition, String mimetype,
                                            long contentLength) {//回调中封装了下载请求信息

                    System.out.println("SQWebContainerDialog收到web下载请求，url：" + url);
                    // Downloads are never handled in the WebView. The URL is handed to an external
                    // app through viewOutside.
                    viewOutside(url);
                }
            };
            containerWebView.setDownloadListener(downloadListener);
            //JS注册WAP 调用游戏账户操作
            containerWebView.addJavascriptInterface(new JsObj(context), "fee");

            // Kept in a field so that release() can be called on it when the dialog detaches.
            webChromeClient = new MyWebChromeClient();
            //设置ChromeClient
            containerWebView.setWebChromeClient(webChromeClient);
            //设置WebViewClient
            containerWebView.setWebViewClient(new MyWebViewClient());
            //设置硬件加速
            containerWebView.setLayerType(View.LAYER_TYPE_HARDWARE, null);

            //初始化工具栏
            initWebToolBar();
        }
        // The same delayed message handles three cases: a normal load, the offline error view, and
        // the empty-URL close.
        showWebHandler.sendEmptyMessageDelayed(0, 200);
    }


    /**
     * Adds no behaviour of its own. onReceivedTitle only defers to BaseWebChromeClient.
     */
    class MyWebChromeClient extends BaseWebChromeClient {
        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
        }
    }

    class MyWebViewClient extends WebViewClient{
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            // Shows the spinner on every page start, including redirects and in-page navigations
            // that the WebView reports.
            showLoading();
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            hideLoading();
            // Errors are reported before onPageFinished, so the flag tells whether this load
            // failed. Resetting it lets the next successful load hide the error view again.
            errorNetView.setVisibility(loadError ? View.VISIBLE : View.GONE);
            loadError = false;
        }

        @Override
        public void onLoadResource(WebView view, String url) {
            super.onLoadResource(view, url);

            // Called for every resource, so the back/forward icons track the WebView history even
            // while the toolbar is hidden.
            handleJump();
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
            // In this older overload every error, including sub-resource errors, is treated as a
            // page error.
            showErrorView();
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
            // The request-based overload can tell frames apart, so only main-frame failures show
            // the error view.
            if (request.isForMainFrame()) {     //图片等子资源出错不算页面出错
                showErrorView();
            }
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            LogUtil.i("sqwebcontainerdialog -> shouldOverrideUrlLoading");

            // Links whose host differs from mUrl's host open in an external app and return true,
            // so the WebView stays on the current page. Same-host links fall through to the
            // default and load inside. Two missing hosts compare equal under TextUtils.equals, so
            // those also load inside.
            if (!TextUtils.equals(Uri.parse(url).getHost(), Uri.parse(mUrl).getHost())) {   //其他站点交给系统打开，不进JS接口
                viewOutside(url);
                return true;
            }

            return super.shouldOverrideUrlLoading(view, url);
        }
    }

    /**
     * 供WAP调用的JS接口
     */
    public class JsObj {
        /**
         * Used for the Activity cast that reaches the UI thread, and for the account module lookup
         * and package name.
         */
        private Context context;

        public JsObj(Context context){
            this.context = context;
        }

        @JavascriptInterface
        public void bindWX(){
            LogUtil.i("wap调用 bindWX");
            ((Activity) context).runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // The result goes back to the page through window.bindWXCallback. Success
                    // passes the returned URL and failure passes an empty string.
                    ModHelper.getAccountMod(context).wxBind(new IBindWxListener() {
                        @Override
                        public void onSuccess(final String url) {
                            String script = "javascript:window.bindWXCallback('" + url + "')";
                            LogUtil.i("绑定成功 --> " + script);
                            // Posting through the WebView runs loadUrl on its UI thread whatever
                            // thread the listener was called on.
                            containerWebView.post(new Runnable() {
                                @Override
                                public void run() {
                                    containerWebView.loadUrl(script);
                                }
                            });
                        }

                        @Override
                        public void onFailure(int code, String desc) {
                            LogUtil.i("绑定失败 " + desc);
                            containerWebView.post(new Runnable() {
                                @Override
                                public void run() {
                                    containerWebView.loadUrl("javascript:window.bindWXCallback('')");
                                }
                            });
                        }
                    });
                }
            });
        }

        /**
         * js 给wap调用 关闭页面
         */
        @JavascriptInterface
        public void enClose() {
            LogUtil.i("wap 调用enClose");
            ((Activity) context).runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    //关闭页面
                    SQWebContainerDialog.this.dismiss();
                }
            });
        }

        /**
         * js 给wap 调用 webview 传递 toolbar显示相关
         * @param code  0：不显示工具栏 1:显示工具栏
         */
        @JavascriptInterface
        public void handleToolbar(final String code) {
            LogUtil.i("wap 调用handleToolbar " + code);
            ((Activity) context).runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // The raw string goes to parseToolBar, which also handles non-numeric input.
                    parseToolBar(code);

                }
            });
        }

        /**
         * js请求packageName给wap
         */
        @JavascriptInterface
        public void packageName(){
            ((Activity) context).runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    LogUtil.i("wap调用 packageName");
                    // Answers by calling window.packageName in the page with this app's package
                    // name.
                    String script = "javascript:window.packageName('"+ context.getPackageName() +"')";
                    containerWebView.loadUrl(script);
                }
            });
        }

        /**
         * webview交给SDK分享功能
         * @param s Json数据
         */
        @JavascriptInterface
        public void share(final String s) {
            LogUtil.i("wap share: " + s);
            ((Activity) context).runOnUiThread(new Runnable() {
                @Override
                public void run() {     //交给WebShareUtil解析分享数据
                    // The JSON string is passed through without being read here. Parsing and
                    // acting on it belong to WebShareUtil.
                    WebShareUtil.parseJsShare(context, s);
                }
            });
        }
    }


    /**
     * Takes effect only if called before onCreate runs, because initData copies the URL and
     * toolbar flag there once.
     */
    public void setWebDialog(WebDialogBean webDialog) {
        this.webDialog = webDialog;
    }

    /**
     * 初始化数据
     */
    private void initData() {
        if(webDialog == null){
            webDialog = new WebDialogBean();
        }
        mUrl = webDialog.getUrl();
        showToolBar = webDialog.isShowToolBar();
    }

    /**
     * 初始化工具栏
     */
    private void initWebToolBar() {
        // Only ever makes the toolbar visible. When the flag is false its visibility stays as the
        // layout defines it, yet the click listener and gestures are still installed.
        if(showToolBar){
            webToolbar.setVisibility(View.VISIBLE);
        }
        webToolbar.setWebToolBarClickListener(new WebViewToolBar.WebToolBarClickListener() {
            @Override
            public void onClickBack() {
                //后退
                if(containerWebView.canGoBack()){
                    // Back and forward are silently ignored when there is no history in that
                    // direction.
                    containerWebView.goBack();
                }
            }

            @Override
            public void onClickForward() {
                //前进
                if(containerWebView.canGoForward()){
                    containerWebView.goForward();
                }
            }

            @Override
            public void onClickRefresh() {
                //刷新
                containerWebView.reload();
            }

            @Override
            public void onClickClose() {
                //关闭
                ((Activity) context).runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            //关闭页面
                            SQWebContainerDialog.this.dismiss();
                        }
                    });
            }
        });
        //初始化手势
        handleGesture();
    }

    /**
     * 处理跳转
     */
    private void handleJump(){
        // Picks enabled or disabled icons from the current history state. It is refreshed from
        // onLoadResource rather than on clicks.
        if (containerWebView.canGoBack()) {
            webToolbar.setBackBarSrc(SqResUtils.getIdByName("sy37_web_back_enable", "drawable", context));
        } else {
            webToolbar.setBackBarSrc(SqResUtils.getIdByName("sy37_web_back_disable", "drawable", context));
        }
        if (containerWebView.canGoForward()) {
            webToolbar.setForwardBarSrc(SqResUtils.getIdByName("sy37_web_forward_enable", "drawable", context));
        } else {
            webToolbar.setForwardBarSrc(SqResUtils.getIdByName("sy37_web_forward_disable", "drawable", context));
        }
    }

    /**
     * 解析工具栏
     * @param code 工具栏显示类型
     */
    private void parseToolBar(String code){
        int type;
        try {
            // Non-numeric input falls back to 0 and hides the toolbar. "1" shows it, "abc" hides
            // it, and a number such as "2" changes nothing.
            type = Integer.parseInt(code);
        } catch (Exception e) {
            e.printStackTrace();
            type = 0;
        }

        if(type == 0){  //0：不显示工具栏
            showToolBar = false;
            // webToolbar is null-checked here because the page can call this through the bridge at
            // any time.
            if(webToolbar != null)   webToolbar.setVisibility(View.GONE);
        } else if(type == 1){   //1:显示工具栏
            showToolBar = true;
            if(webToolbar != null)
                webToolbar.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 显示加载中
     */
    public void showLoading(){
        if(loadingDialog == null){
            loadingDialog = new LoadingDialog(context);
        }
        // The isShowing check keeps repeated page starts from showing the spinner again while it
        // is already up.
        if(loadingDialog != null && !loadingDialog.isShowing())
            loadingDialog.show();
    }

    /**
     * 隐藏加载中
     */
    public void hideLoading(){
        // Safe to call before any load, since loadingDialog may still be null.
        if(loadingDialog != null && loadingDialog.isShowing())
            loadingDialog.dismiss();
    }

    /**
     * 交给系统打开网址，没有能打开的应用时不处理
     */
    private void viewOutside(String url) {
        // An ActivityNotFoundException, meaning no app can open the URL, is logged and ignored.
        // Any other exception still propagates.
        try {
            getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * 显示网络错误
     */
    private void showErrorView() {
        // Shown at once. onPageFinished later reads loadError to decide whether it stays visible.
        errorNetView.setVisibility(View.VISIBLE);
        loadError = true;
    }

    @Override
    public void show() {
        super.show();

    }

    @Override
    public void onDetachedFromWindow(){
        super.onDetachedFromWindow();
        // webChromeClient is null when the URL was empty and setup was skipped.
        if(webChromeClient != null){
            webChromeClient.release();
        }
        // Drops pending load or close messages so neither runs against the WebView once it is
        // destroyed.
        showWebHandler.removeCallbacksAndMessages(null);
        closeHandler.removeCallbacksAndMessages(null);
        hideLoading();
        // Destroyed last, after the spinner and the handlers are cleared.
        containerWebView.destroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first back press is handled, not held-key repeats. It navigates back in the
        // WebView when history exists, otherwise the dialog's default handling applies.
        if((keyCode == KeyEvent.KEYCODE_BACK) && (event.getRepeatCount() == 0)){
            if(containerWebView.canGoBack()){
                containerWebView.goBack();
                return true;
            }else {
                return super.onKeyDown(keyCode, event);
            }
        }
        return super.onKeyDown(keyCode, event);
    }


    /**
     * 初始化手势
     */
    @SuppressLint("ClickableViewAccessibility")
    private void handleGesture() {
        containerWebView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                switch (motionEvent.getAction()){
                    case MotionEvent.ACTION_DOWN:
                        posX= motionEvent.getX();
                        posY= motionEvent.getY();
                        break;
                    case MotionEvent.ACTION_MOVE:
                        curPosX = motionEvent.getX();
                        curPosY = motionEvent.getY();
                        //向下滚动
                        if ((curPosY - posY > 0) && (Math.abs(curPosY - posY) > threshold)) {
                            scrollDirection = SCROLL_DOWN;
                            // When showToolBar is false, curScrollDirection is not updated, so the
                            // animation can still run once the toolbar is enabled again.
                            if (curScrollDirection != scrollDirection && showToolBar) {
                                webToolbar.showAnimation();
                                curScrollDirection = scrollDirection;
                            }
                        } else if ((curPosY - posY < 0) && (Math.abs(curPosY - posY) > threshold)) {
                            scrollDirection = SCROLL_UP;
                            if (curScrollDirection != scrollDirection && showToolBar) {
                                webToolbar.hideAnimation();
                                curScrollDirection = scrollDirection;
                            }
                        }
                        break;
                    case MotionEvent.ACTION_CANCEL:
                    case MotionEvent.ACTION_UP:
                        break;
                    default:
                        break;
                }
                // Returning false leaves the event to the WebView, so scrolling and taps keep
                // working.
                return false;
            }
        });
    }
}

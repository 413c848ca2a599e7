/*
 * Hosts the login and registration screens in one dialog, switching between them with a
 * ViewSwitcher and reporting the outcome to the ILoginListener given at construction. onCreate
 * inflates the layout and builds both child views, which call back into this dialog through
 * ILoginDialog to report success, open help or switch screens. The first screen shown depends on
 * whether the cached account holds both a display name and a password. An optional age-rating icon
 * is placed over the layout from cached settings; its corner and margins come from the screen
 * orientation and the system bar heights. Login, registration and the back key all report through
 * the listener, and the back key reports a cancel failure.
 */
package com.ralrotia.account.view.ui360;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import com.sq.sdk.tool.ScreenUtil;
import com.belvazo.common.mod.account.ILoginListener;
import com.belvazo.common.mvp.BaseDialog;
import com.belvazo.common.track.SqTrackAction;
import com.belvazo.common.track.SqTrackActionManager;
import com.belvazo.common.util.AsyncImageLoader;
import com.belvazo.common.util.LogUtil;
import com.belvazo.common.util.NavigationUtils;
import com.belvazo.common.util.SDKError;
import com.belvazo.common.util.StatusBarUtil;
import com.belvazo.common.util.VersionUtil;
import com.ralrotia.account.AccountCache;
import com.ralrotia.account.AccountLogic;
import com.ralrotia.account.AccountModImpl;
import com.ralrotia.account.QrCodeInfo;
import com.ralrotia.account.age.AppropriateAge;
import com.ralrotia.account.age.AppropriateAgeCacheHelper;
import com.ralrotia.account.age.AppropriateAgeManager;
import com.ralrotia.account.controller.UIVersionManager;
import com.ralrotia.account.view.ILoginDialog;
import com.ralrotia.account.view.IRegSuccessDialog;

import java.util.List;
import java.util.Map;

public class LoginDialog360 extends BaseDialog implements ILoginDialog {
    private Context context;
    private ILoginListener loginListener;
    private TextView tvVersion;
    private LoginView360 loginView;
    private RegisterView360 registerView;
    private ViewSwitcher mViewSwitcher;
    private Handler mHandler;
    private int mType;

    private RelativeLayout loginParentLayout;
    private ImageView ivAppropriateAge;

    /**
     * @param context       上下文
     * @param loginListener 登录回调接口
     * @param type          类型
     */
    public LoginDialog360(Context context, ILoginListener loginListener, int type) {
        super(context);
        this.context = context;
        mType = type;
        this.loginListener = loginListener;
        mHandler = new Handler(Looper.getMainLooper());
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is resolved by name at runtime. initView must come after this call because
        // every findViewById in it searches this layout.
        setContentView(getIdByName("sy37_s_login_dialog_360", "layout"));
        initView();
    }

    private void initView() {
        // The bar heights and orientation are read before any margin is computed, because both the
        // version label and the age icon use them. These fields are declared at the bottom of the
        // class.
        navigationBarHeight = NavigationUtils.getNavigationBarHeight(mContext);
        statusBarHeight = StatusBarUtil.getStatusBarHeight(mContext);
        LogUtil.i("状态栏高度=" + statusBarHeight + " 导航栏高度=" + navigationBarHeight);
        orientation = mContext.getResources().getConfiguration().orientation;
        mViewSwitcher = findViewById(getIdByName("vs_view_container", "id"));
        loginView = new LoginView360(context, this);
        registerView = new RegisterView360(context, this);
        tvVersion = findViewById(getIdByName("sdkVersion", "id"));
        if (tvVersion != null) {
            tvVersion.setText("v" + VersionUtil.getVersionStr(getContext()));
            // The cast requires the version label's parent in the layout to be a RelativeLayout;
            // any other parent type throws ClassCastException here.
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) tvVersion.getLayoutParams();
            // In landscape the navigation bar sits at the side, so it is added to the right
            // margin; in portrait it is added to the bottom margin. For example, with a 48 px bar
            // and 10 dp equal to 30 px, the landscape right margin is 78 px.
            if (orientation == Configuration.ORIENTATION_LANDSCAPE) {//横屏
                params.setMargins(0, 0, navigationBarHeight + ScreenUtil.dip2px(mContext, 10), ScreenUtil.dip2px(mContext, 6));
            } else {//竖屏
                params.setMargins(0, 0, ScreenUtil.dip2px(mContext, 12), navigationBarHeight + ScreenUtil.dip2px(mContext, 10));
            }
        }
        loginParentLayout = findViewById(getIdByName("login_parent", "id"));
        // This must run after loginParentLayout is found, because the icon is added to that
        // layout.
        initAppropriateAgeView();//初始化适龄提示的入口图标
        // The index 0 is the login view and the index 1 is the register view. toLogin and toReg
        // switch by these indices, so the order must match.
        mViewSwitcher.addView(loginView, 0);
        mViewSwitcher.addView(registerView, 1);
        // The "" defaults make a missing key count as empty. Registration opens when either value
        // is empty, and login opens only when both are present.
        Bundle cachedAccount = AccountLogic.getInstance(getContext()).getCachedAccount();
        String disName = cachedAccount.getString("disname", "");
        String pwd = cachedAccount.getString("password", "");
        if (TextUtils.isEmpty(disName) || TextUtils.isEmpty(pwd)) {
            toReg();
        } else {
            toLogin();
        }
    }

    @Override
    public void loginSuccess(Map<String, String> params) {
        // The dialog is dismissed before the listener runs, so the caller's next screen is not
        // covered by it.
        dismiss();
        if (loginListener != null) {
            loginListener.onSuccess(params);
        }
    }

    @Override
    public void accountRegSuccess(Map<String, String> params) {
        dismiss();
        final String disname = AccountCache.getUsername(getContext());
        final String pwd = AccountCache.getPassword(getContext());
        String autoName = AccountCache.getAutoName(getContext());
        boolean autoState = AccountCache.getAutoState(getContext());
        if (disname.equals(autoName) && autoState) {
            QrCodeInfo qrCodeInfo = AccountLogic.getInstance(getContext()).getQrCodeInfo();
            // The listener result is deferred until the user acts: enterGame reports success with
            // the same params, and cancel reports the login-cancel error.
            UIVersionManager.getInstance(getContext()).getLoginController().showRegSuccessDialog(disname, pwd, qrCodeInfo, new IRegSuccessDialog.EnterGameListener() {
                @Override
                public void enterGame() {
                    loginListener.onSuccess(params);
                }

                @Override
                public void cancel() {
                    loginListener.onFailure(SDKError.ACCOUNT_LOGIN_CANCEL.code, SDKError.ACCOUNT_LOGIN_CANCEL.message);
                }
            });
        } else {
            loginListener.onSuccess(params);
        }
    }

    @Override
    public void phoneRegSuccess(Map<String, String> params) {
        dismiss();
        if (loginListener != null) {
            loginListener.onSuccess(params);
        }
    }

    @Override
    public void helpClick() {
        AccountModImpl.showDoubtView(context);
    }

    @Override
    public void toLogin()   //重写父方法
    {
        // Entering the login screen is tracked each time it is switched to, including on the first
        // open.
        SqTrackActionManager.getInstance().trackAction(SqTrackAction.ENTER_LOGIN_VIEW);
        mViewSwitcher.setDisplayedChild(0);
    }

    @Override
    public void toReg()     //重写父方法
    {
        mViewSwitcher.setDisplayedChild(1);
        int regType = registerView.currentRegType();
        // The account register type is tracked as account registration; every other value is
        // tracked as phone registration.
        if (regType == RegisterView360.REG_TYPE_ACCOUNT) {
            SqTrackActionManager.getInstance().trackAction(SqTrackAction.ENTER_REGISTER_ACCOUNT_VIEW);
        } else {
            SqTrackActionManager.getInstance().trackAction(SqTrackAction.ENTER_REGISTER_BY_PHONE);
        }
    }

    /**
     * 回退事件
     */
    @Override
    public void onBackPressed() {
        // The base back handling runs first, and then the listener is told the login was cancelled
        // with the login-cancel code and message.
        super.onBackPressed();
        if (loginListener != null) {
            loginListener.onFailure(SDKError.ACCOUNT_LOGIN_CANCEL.code, SDKError.ACCOUNT_LOGIN_CANCEL.message);
        }
    }

    /**
     * 适龄提示
     */
    private void initAppropriateAgeView() {
        //1判断是否需要显示  2试图位置判断  3调用方法
        AppropriateAge appropriateAge = AppropriateAgeCacheHelper.getAppropriateAge(mContext);
        // The icon is not created when there is no cached age configuration or its status is off,
        // so ivAppropriateAge stays null in that case.
        if (appropriateAge == null || !appropriateAge.isStatus()) {
            return;
        }

        //判断timing是不是包含1 再去显示icon
        List<String> timing = appropriateAge.getTiming();
        // The timing list is matched against the string "1", not a number; a null list also skips
        // the icon.
        if (timing == null || !timing.contains("1")) {
            return;
        }

        ivAppropriateAge = new ImageView(mContext);
        //将icon等比缩放为当前设备最小宽度的1/10
        int minWidth = Math.min(ScreenUtil.getScreenHeight(mContext), ScreenUtil.getScreenWidth(mContext));
        // The icon width is a tenth of the shorter screen side, and the height keeps the 48:62
        // ratio using integer division. For example, on a 1080x2340 screen w = 108 and h =
        // 108*62/48 = 139.
        final int w = minWidth / 10;
        int h = w * 62 / 48;//按宽高比48:62计算高度
        // rightMargin also serves as the top margin in the top positions and as the left margin in
        // portrait bottom-left. bottomMargin is used only for landscape bottom-right.
        int rightMargin = ScreenUtil.dip2px(mContext, 20);
        int bottomMargin = ScreenUtil.dip2px(mContext, 20);
        RelativeLayout.LayoutParams relativeParams = new RelativeLayout.LayoutParams(w, h);
        // A location of 1 or any value not listed falls through to the top-left placement.
        switch (appropriateAge.getLocation()) {
            case 2://右上
                relativeParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
                relativeParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                if (orientation == Configuration.ORIENTATION_LANDSCAPE) {//横屏
                    relativeParams.setMargins(0, rightMargin, navigationBarHeight + ScreenUtil.dip2px(mContext, 10), 0);
                } else {//竖屏
                    relativeParams.setMargins(0, rightMargin, rightMargin, 0);
                }
                break;
            case 3://左下
                relativeParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                relativeParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                if (orientation == Configuration.ORIENTATION_LANDSCAPE) {//横屏
                    // In landscape bottom-left, the status bar height plus 10 dp is used for both
                    // the left and the bottom offset.
                    relativeParams.setMargins(statusBarHeight + ScreenUtil.dip2px(mContext, 10), 0, 0, statusBarHeight + ScreenUtil.dip2px(mContext, 10));
                } else {//竖屏
                    relativeParams.setMargins(rightMargin, 0, 0, navigationBarHeight + ScreenUtil.dip2px(mContext, 10));
                }
                break;
            case 4://右下
                relativeParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                relativeParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                if (orientation == Configuration.ORIENTATION_LANDSCAPE) {//横屏
                    relativeParams.setMargins(0, 0, navigationBarHeight + ScreenUtil.dip2px(mContext, 10), bottomMargin + ScreenUtil.dip2px(mContext, 5));
                } else {//竖屏
                    relativeParams.setMargins(0, 0, rightMargin, navigationBarHeight + ScreenUtil.dip2px(mContext, 30));
                }
                break;
            case 1://左上
            default:
                relativeParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                relativeParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
                if (orientation == Configuration.ORIENTATION_LANDSCAPE) {//横屏
                    relativeParams.setMargins(rightMargin, rightMargin, 0, 0);
                } else {//竖屏
                    relativeParams.setMargins(rightMargin, statusBarHeight + ScreenUtil.dip2px(mContext, 10), 0, 0);
                }

                break;
        }
        ivAppropriateAge.setScaleType(ImageView.ScaleType.CENTER_CROP);
        ivAppropriateAge.setLayoutParams(relativeParams);
        // The view is attached with its final size before the image arrives, so the bitmap fills
        // the reserved box when it loads. CENTER_CROP crops the bitmap to fill that box.
        loginParentLayout.addView(ivAppropriateAge);
        //异步加载适龄提示图标
        AsyncImageLoader async = new AsyncImageLoader(getContext());
        // The icon URL comes from the cached configuration. The callback only sets the bitmap and
        // logs; no failure path is handled here.
        async.loadDrawable(appropriateAge.getIcon(), ivAppropriateAge, new AsyncImageLoader.ImageCallback() {
            @Override
            public void imageLoaded(Bitmap imageDrawable, ImageView imageView, String imageUrl) {
                imageView.setImageBitmap(imageDrawable);
                LogUtil.i("适龄图片加载成功");
            }
        });
        ivAppropriateAge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {//点击显示弹窗
                // A tap on the icon opens the age-rating dialog through the shared manager.
                AppropriateAgeManager.getInstance(mContext).showAppropriateAgeDialog();
            }
        });
    }

    /**
     * 屏幕的方向：Configuration.ORIENTATION_PORTRAIT 竖屏和Configuration.ORIENTATION_LANDSCAPE 横屏
     */
    int orientation;
    /**
     * 状态栏高度
     */
    int statusBarHeight;
    /**
     * 底部导航和侧面导航的高度
     */
    int navigationBarHeight;
}

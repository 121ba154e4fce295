/*
 * Base for every screen. It wires a presenter to the view, registers the activity with
 * MyApplication, applies the layout, view binding and immersive status bar, and calls the subclass
 * hooks in a fixed order in onCreate. It also owns a BaseHandler that moves toasts and dialogs
 * onto the UI thread, along with slide animations for opening and closing screens and the re-login
 * dialog. Checks for notification permission and GPS finish through onActivityResult.
 */
package com.valvodex.app.base;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.NotificationManagerCompat;

import butterknife.ButterKnife;

import com.solvovan.utils_model.utils.SpUtils;
import com.solvovan.utils_model.utils.UtilLog;
import com.solvovan.utils_model.utils.UtilString;
import com.gyf.immersionbar.ImmersionBar;
import com.valvodex.app.R;
import com.valvodex.app.activity.login.view.LoginActivity;
import com.valvodex.app.application.MyApplication;
import com.valvodex.app.dialog.ConfirmDialog;
import com.valvodex.app.utils.GpsUtil;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

/**
 * 说明:所有activity的基类
 */
public abstract class BaseActivity<V extends IView, P extends BasePresenter<V>> extends RxAppCompatActivity implements
        View.OnClickListener {

    /**
     * Looked up once in onCreate by casting getApplication, so the app must run with MyApplication
     * as its Application class or the cast throws.
     */
    private MyApplication application;
    private BaseHandler handler;
    public Activity mactivity;
    //打开GPS设置的请求码
    public static int GPS_REQUEST_CODE = 1203;
    /**
     * Built at the very end of onCreate, so it is still null while initViews, initData and
     * initEvent run.
     */
    public ConfirmDialog ExitDialog;
    public String TAG;
    //请求运行时权限
    public RxPermissions rxPermissions;
    /**
     * Id of the thread that ran onCreate, which is the UI thread. The Safe methods compare the
     * current thread against it to decide whether to post.
     */
    private int mUIThreadId;

    protected abstract int setLayout();

    protected abstract void initViews();

    protected abstract void initData();

    protected abstract void initEvent();

    protected abstract void free();

    protected abstract int setBarColor();

    public P mPresenter;

    protected abstract P createPresenter();

    protected void useIntent(Intent mIntent) {

    }

    protected void useBundle(Bundle mBundle) {
    }

    public int[] colors = {R.color.colorPrimary, R.color.colorAccent, R.color.colorPrimaryDark};

    protected void setClickListener(View view) {
        view.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        //不推荐复写，建议使用BaseActivity自带的MyClick函数
        onMyClick(v.getId());
    }

    protected void onMyClick(int id) {

    }

    public P getmPresenter() {
        return mPresenter;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TAG = getClass().getName();
        mactivity = this;
        rxPermissions = new RxPermissions(this);
        if (application == null) {
            application = (MyApplication) getApplication();
        }
        // The presenter is created and attached before setContentView and the init hooks, so those
        // hooks can already use it.
        mPresenter = createPresenter();
        if (mPresenter != null) {
            mPresenter.attachView((V) this);
        }
        //传递参数
        useIntent(getIntent());
        // 绑定布局资源
        setContentView(setLayout());
        //绑定控件
        ButterKnife.bind(this);
        // 加入栈
        addActivity();
        // Recorded before any init hook runs, so showToastSafe and showDialogSafe work from
        // initViews on.
        mUIThreadId = android.os.Process.myTid();
        //设置全屏
        ImmersionBar.with(this).fullScreen(true).statusBarColor(setBarColor())     //状态栏颜色
                .statusBarDarkFont(true) //状态栏字体是深色
                .navigationBarColor(R.color.black).init();
        // Created before initViews so the init hooks can already post. The override ignores the
        // whatId it receives and forwards every message to HandleMessage, including those
        // BaseHandler marks ACTIVITY_GONE.
        handler = new BaseHandler(this) {
            @Override
            public void handleMessage(Message msg, int what) {
                HandleMessage(msg);
            }
        };
        // 初始化控件
        initViews();
        // 初始化数据
        initData();
        // 初始化事件监听
        initEvent();
        // 初始化Bundle信息
        useBundle(savedInstanceState);
        //登录展示的dialog
        ExitDialog = new ConfirmDialog(this);
    }

    /***
     * 显示toast（防止多线程的时候异常中断）
     */
    public void showToastSafe(final CharSequence text) {
        // On the UI thread the toast is shown only when UtilString.isNotNull accepts the text, and
        // a null text throws at toString. From another thread it is posted without that check, and
        // post drops it if the activity is finishing.
        if (android.os.Process.myTid() == mUIThreadId) {
            if (UtilString.isNotNull(text.toString())) {
                Toast.makeText(getBaseContext(), text, Toast.LENGTH_SHORT).show();
            }
        } else {
            post(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(getBaseContext(), text, Toast.LENGTH_SHORT).show();
                }
            });
        }
    }

    /***
     * 显示dialog（防止多线程的时候异常中断）
     */
    public void showDialogSafe(final Dialog dialog) {
        // Uses the same routing as showToastSafe: show directly on the UI thread, otherwise post
        // through the handler, which skips the dialog once the activity is finishing.
        if (android.os.Process.myTid() == mUIThreadId) {
            dialog.show();
        } else {
            post(new Runnable() {
                @Override
                public void run() {
                    dialog.show();
                }
            });
        }
    }

    @Override
    protected void onDestroy() {
        // free runs last, after the presenter has been detached and the activity has left the
        // application list.
        super.onDestroy();
        if (mPresenter != null) {
            mPresenter.dettachView();
        }
        removeActivity();
        free();
    }

    public void closeOpration() {
        finish();
        // Passing 0 as the enter animation leaves the screen underneath still while this one
        // slides out to the right.
        overridePendingTransition(0, R.anim.base_slide_right_out);
    }

    public void addActivity() {
        application.addActivity_(this);
    }

    public void removeActivity() {
        application.removeActivity_(this);
    }

    public void removeALLActivity() {
        application.removeALLActivity_();
    }

    /**
     * Every startActivity call here gets the right-slide-in transition, which is set before the
     * super call.
     */
    @Override
    public void startActivity(Intent intent) {
        //Activity跳转动画效果
        overridePendingTransition(R.anim.base_slide_right_in, R.anim.base_slide_remain);
        super.startActivity(intent);
    }

    /**
     * Calls super.startActivity directly, so the right-slide override is skipped and the bottom-in
     * animation set afterwards applies. Pair it with closeOprationbottom.
     */
    public void startActivitybotton(Intent intent) {
        super.startActivity(intent);
        overridePendingTransition(R.anim.base_slide_bottom_in, R.anim.base_slide_remain);
    }

    public void closeOprationbottom() {
        finish();
        overridePendingTransition(0, R.anim.base_slide_bottom_out);
    }

    /**
     * Uses the same right-slide transition as startActivity, for screens opened for a result.
     */
    @Override
    public void startActivityForResult(Intent intent, int requestCode) {
        overridePendingTransition(R.anim.base_slide_right_in, R.anim.base_slide_remain);
        super.startActivityForResult(intent, requestCode);
    }

    /**
     * Drops the runnable without notice once the activity is finishing, so posted toasts and
     * dialogs never reach a closing window.
     */
    public void post(Runnable runnable) {
        if (this.isFinishing()) {
            return;
        }
        this.handler.post(runnable);
    }

    /**
     * setConfirm is given 取消 and setCancle is given 确认. The cancle callback deletes the stored
     * ACCESSTOKEN and opens LoginActivity from the bottom, while confirm only dismisses. Texts and
     * listener are reset on each call. ExitDialog is null until onCreate ends, so this must not be
     * called before then.
     */
    public void showExitDialog() {
        ExitDialog.setTitle("请重新登录");
        ExitDialog.setConfirm("取消");
        ExitDialog.setCancle("确认");
        ExitDialog.setListener(new ConfirmDialog.MyListener() {
            @Override
            public void confirm() {
                if (ExitDialog != null && ExitDialog.isShowing()) {
                    ExitDialog.dismiss();
                }
            }

            @Override
            public void cancle() {
                SpUtils.remove(mactivity, "ACCESSTOKEN");
                startActivitybotton(new Intent(mactivity, LoginActivity.class));
                if (ExitDialog != null && ExitDialog.isShowing()) {
                    ExitDialog.dismiss();
                }
            }
        });
        ExitDialog.show();
    }

    /**
     * 获取状态处理
     */
    public BaseHandler getHandler() {
        return handler;
    }

    public void HandleMessage(Message msg) {

    }

    /***
     * 调到系统设置和应用详情
     */
    public void startToSetting() {
        // Tries the app-notification settings screen first, setting both the android.provider
        // extra keys and the app_package/app_uid keys. If startActivity throws, for example when
        // no activity handles that action, it falls back to the app details screen for this
        // package.
        try {
            Intent intent = new Intent();
            intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
            intent.putExtra("android.provider.extra.APP_PACKAGE", getPackageName());
            intent.putExtra("android.provider.extra.CHANNEL_ID", getApplicationInfo().uid);
            intent.putExtra("app_package", getPackageName());
            intent.putExtra("app_uid", getApplicationInfo().uid);
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();

            //出现异常则跳转到应用设置界面
            Intent intent = new Intent();
            intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
            intent.setData(Uri.fromParts("package", getPackageName(), null));
            startActivity(intent);
        }
    }

    /***
     * 判断推送通知是否打开
     */
    public void checkNotificationEnabled() {
        // Reads the app-wide notification switch as NotificationManagerCompat reports it.
        boolean isOpened = NotificationManagerCompat.from(this).areNotificationsEnabled();
        UtilLog.e("NotificationEnabled isOpened = " + isOpened);

        // The dialog has only a 设置 button and cannot be closed by touching outside it. The back
        // key can still cancel it because setCancelable is left unchanged. It shows again on every
        // call while notifications stay off.
        if (!isOpened) {
            Dialog dialog = new AlertDialog.Builder(this).setTitle("提示").setMessage(
                    "检测到您手机未打开通知提醒，此应用要求您必须打开通知接收消息，请前往打开通知提醒").setNegativeButton("设置",
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            startToSetting();
                        }
                    }).create();
            dialog.setCanceledOnTouchOutside(false);
            dialog.show();
        }
    }

    /***
     * 判断GPS
     */
    public void checkLocation() {
        // GpsIsOpen is not called here even when GPS is already on; it runs only from
        // onActivityResult.
        if (!GpsUtil.isOPen(this)) {
            GpsUtil.openGPS(this);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //定位
        if (requestCode == GPS_REQUEST_CODE) {
            // resultCode is ignored; the hook fires only if GPS is actually on when the result
            // arrives.
            if (GpsUtil.isOPen(this)) {
                GpsIsOpen();
            }
        }
    }

    /**
     * Empty hook for subclasses, called from onActivityResult.
     */
    public void GpsIsOpen() {

    }
}

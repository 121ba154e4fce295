/*
 * Drives the login screen: phone plus SMS-code login, and QQ, WeChat or Weibo authorization
 * through ShareSDK. Input watchers enable the send-code and login buttons only for an 11-character
 * phone and a 4-character code. Clicks go through LoginPresenter, whose results come back to
 * sendcode, login, openid2userInfo or showMessage. A successful login on either path stores the
 * token, head and nickname in preferences, resumes push if it was stopped, binds the phone as the
 * push alias, posts a "Login" event and finishes. An unknown third-party account is passed on to
 * BindPhoneActivity, and a static reference to the live instance is kept between initViews and
 * free.
 */
package com.valvodex.app.activity.login.view;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;
import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.PlatformDb;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;

import com.solvovan.utils_model.utils.EventBus;
import com.solvovan.utils_model.utils.ScreenUtils;
import com.solvovan.utils_model.utils.SpUtils;
import com.solvovan.utils_model.utils.UtilLog;
import com.gyf.immersionbar.ImmersionBar;
import com.valvodex.app.R;
import com.valvodex.app.activity.bindphone.view.BindPhoneActivity;
import com.valvodex.app.activity.login.presenter.LoginPresenter;
import com.valvodex.app.activity.policy.ServiceConfigActivity;
import com.valvodex.app.base.BaseActivity;
import com.valvodex.app.bean.MyReqBindPhone;
import com.valvodex.app.dialog.MyPricateOrorocalDialog;
import com.valvodex.app.jpush.TagAliasOperatorHelper;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import io.swagger.client.model.BaseVO;
import io.swagger.client.model.UserVO;
import io.swagger.client.model.UserVOInfo;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

public class LoginActivity extends BaseActivity<LoginView, LoginPresenter> implements LoginView {

    @BindView(R.id.app_title)
    TextView appTitle;
    @BindView(R.id.login_icon)
    ImageView loginIcon;

    @BindView(R.id.edittext_phone)
    EditText edittextPhone;
    @BindView(R.id.clear_phone)
    ImageView clearPhone;
    @BindView(R.id.send_code)
    TextView sendCode;
    @BindView(R.id.edittext_code)
    EditText edittextCode;
    @BindView(R.id.login_btn)
    TextView loginBtn;
    @BindView(R.id.login_qq)
    ImageView loginQq;
    @BindView(R.id.login_wx)
    ImageView loginWx;
    @BindView(R.id.login_wb)
    ImageView loginWb;
    @BindView(R.id.bottom_layout)
    LinearLayout bottomLayout;
    @BindView(R.id.toSer)
    TextView toSer;
    @BindView(R.id.toPro)
    TextView toPro;

    /**
     * Platform codes held in type. funLoginWx sets it before authorizing so the shared listener
     * can choose the mark (qq, wx or wb) sent to the server.
     */
    private static final int type_qq = 1;
    private static final int type_wx = 2;
    private static final int type_wb = 3;
    private static final int type_phone = 4;
    /**
     * Phone and code hold the values last read when a button was clicked.
     */
    private String phone;
    private String code;
    /**
     * Stays 0 until the first third-party click.
     */
    private int type = 0;

    /**
     * Kept as a field so the dialog's listener callbacks can dismiss it.
     */
    MyPricateOrorocalDialog mDialog;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected LoginPresenter createPresenter() {
        return new LoginPresenter(this);
    }

    @Override
    protected int setLayout() {
        return R.layout.activity_login;
    }

    @Override
    protected int setBarColor() {
        return R.color.white;
    }

    @Override
    public void showDialog() {

    }


    /**
     * Stops any running countdown. It clears the static instance only when it still points at this
     * activity, so a newer LoginActivity registered in the meantime is not cleared.
     */
    @Override
    protected void free() {
        if (mDisposable != null) {
            mDisposable.dispose();
        }
        if (loginActivity == this) {
            loginActivity = null;
        }
    }

    @Override
    protected void initViews() {
        // Makes this instance reachable through getInstance.
        loginActivity = this;
        LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) loginIcon.getLayoutParams(); //取控件loginIcon当前的布局参数
        // Above KitKat the icon is pushed below the status bar, with a margin of status bar height
        // plus 37dp; otherwise the margin is just 37dp.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT) {
            linearParams.topMargin = ImmersionBar.getStatusBarHeight(this)+ScreenUtils.dip2px(this,37);
        }else {
            linearParams.topMargin = ScreenUtils.dip2px(this,37);
        }



        // When a navigation bar is present, the bottom links are raised by its height plus 20dp.
        if (ImmersionBar.hasNavigationBar(this)){


            LinearLayout.LayoutParams linearParamss = (LinearLayout.LayoutParams) bottomLayout.getLayoutParams();
            linearParamss.bottomMargin =ImmersionBar.getNavigationBarHeight(this)+ ScreenUtils.dip2px(mactivity,20);
        }

    }
    /**
     * Set in initViews, cleared in free; null whenever no login screen is alive.
     */
    static LoginActivity loginActivity;
    @Override
    protected void initData() {
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Alibaba-PuHuiTi-Medium.otf");
        appTitle.setTypeface(typeface);//设置字体

        // Both buttons start disabled; only the text watchers or later results enable them.
        reset();

        // The privacy dialog shows on every entry until the user agrees, which stores 1 under this
        // key. Disagreeing closes the activity without storing anything, so the dialog returns
        // next time.
        if(SpUtils.getInt(this,"has_show_private_protocal_key",0)!=1){

            try {
                // The asset's full text becomes the dialog body.
                InputStream inputStream=    getAssets().open("policy_config.txt");
                byte [] buffer = new byte[inputStream.available()];
                inputStream.read(buffer);
                inputStream.close();
                String result = new String(buffer);
                mDialog = new MyPricateOrorocalDialog(LoginActivity.this);
                mDialog.setTitleStr("隐私协议");
                mDialog.setContent(result);
                mDialog.setCancleVisibility(true);
                mDialog.setConfirmTxt("知道了");
                mDialog.setListener(new MyPricateOrorocalDialog.OnPrivateProtocalListener() {
                    @Override
                    public void disAgree() {
                        mDialog.dismiss();
                        finish();
                    }

                    @Override
                    public void aggree() {
                        mDialog.dismiss();
                        SpUtils.putInt(LoginActivity.this,"has_show_private_protocal_key",1);
                    }
                });
                mDialog.show();

            } catch (IOException e) {
                // On a read failure no dialog appears and the preference is left untouched, so the
                // dialog is tried again on the next entry.
                e.printStackTrace();
            }


        }



    }

    @Override
    protected void initEvent() {

        // Shows the clear icon whenever the phone field has text and enables sending only at
        // exactly 11 characters. For example, 10 characters shows the icon but keeps send
        // disabled.
        edittextPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                String phone = s.toString();
                if (phone.isEmpty()) {
                    clearPhone.setVisibility(View.GONE);
                    setSendBtn(false);
                } else {
                    clearPhone.setVisibility(View.VISIBLE);
                    if (phone.length() == 11) {
                        setSendBtn(true);
                    } else {
                        setSendBtn(false);
                    }
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


        // Recomputed only when the code field changes: login is enabled when the phone has 11
        // characters and the code exactly 4.
        edittextCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                String code = s.toString();
                String phone = edittextPhone.getText().toString();
                if (phone != null && !phone.isEmpty() && phone.length() == 11) {
                    if (!code.isEmpty() && code.length() == 4) {
                        setLogBtn(true);
                    } else {
                        setLogBtn(false);
                    }
                } else {
                    setLogBtn(false);
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }


    /**
     * Disables both buttons; callers re-enable them from the field contents as needed.
     */
    private void reset() {

        setLogBtn(false);
        setSendBtn(false);
    }

    /**
     * One handler for every bound click, dispatched by view id.
     */
    @OnClick({R.id.app_title, R.id.clear_phone, R.id.send_code, R.id.login_wx, R.id.login_qq, R.id.login_wb, R.id.login_btn, R.id.toSer, R.id.toPro})
    public void ViewClick(View view) {

        switch (view.getId()) {

            case R.id.toSer://用户服务协议
                Intent serIntent = new Intent(mactivity, ServiceConfigActivity.class);
                serIntent.putExtra("type", 0x01);
                startActivity(serIntent);
                break;
            case R.id.toPro:
                Intent proIntent = new Intent(mactivity, ServiceConfigActivity.class);
                proIntent.putExtra("type", 0x02);
                startActivity(proIntent);
                break;
            case R.id.app_title:
                Intent aboutIntent = new Intent(this, BindPhoneActivity.class);
                startActivity(aboutIntent);
                break;
            // Clearing the fields fires the watchers, then reset disables both buttons explicitly.
            case R.id.clear_phone:
                edittextPhone.setText("");
                edittextCode.setText("");
                reset();
                break;
            case R.id.login_btn://点击登录
                phone = edittextPhone.getText().toString();
                // The phone must start with 1 and have 11 characters; otherwise the click is
                // silently ignored. For example, a number starting with 2 returns before any
                // request.
                if (!phone.startsWith("1")) {
                    return;
                } else if (phone.length() != 11) {
                    return;
                }
                // The code is not checked here; the login button is only clickable once the code
                // watcher has seen 4 characters.
                code = edittextCode.getText().toString();
                funLoginPhone(phone, code);
                break;
            case R.id.send_code://点击发送验证码
                // Same phone check as login before an SMS is requested.
                phone = edittextPhone.getText().toString();
                if (!phone.startsWith("1")) {
                    return;
                } else if (phone.length() != 11) {
                    return;
                }
                funSendCode(phone);
                break;

            // funLoginWx 的参数：1 微信，2 QQ，3 微博
            case R.id.login_qq://请求QQ授权获取nickname
                // The argument follows funLoginWx's own mapping, so the QQ icon passes type_wx
                // (2), which opens QQ, and the WeChat icon passes type_qq (1), which opens WeChat.
                funLoginWx(type_wx);
                break;
            case R.id.login_wx://请求微信授权获取nickname
                funLoginWx(type_qq);
                break;
            case R.id.login_wb://请求微博授权获取nickname
                funLoginWx(type_wb);
                break;
        }

    }
    /**
     * One listener serves all three platforms; the platform is told apart only by the type field
     * set in funLoginWx.
     */
    PlatformActionListener qq_listener = new PlatformActionListener() {
        public void onComplete(final Platform plat, int action, final HashMap<String, Object> res) {

            // Moves to the UI thread before touching views and the presenter.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {

                    // Only the user-info action is handled; other actions end here with no effect.
                    if (action == Platform.ACTION_USER_INFOR) {
                        plat.getName();
                        PlatformDb platDB = plat.getDb();//获取数平台数据DB
                        platDB.exportData();
                        //通过DB获取各种数据
                        MyReqBindPhone bean = new MyReqBindPhone();

                        // The mark comes from type, not from plat; if type is 0 the mark stays
                        // unset.
                        switch (type) {
                            case type_qq:
                                bean.setMark("qq");
                                break;
                            case type_wx:
                                bean.setMark("wx");
                                break;
                            case type_wb:
                                bean.setMark("wb");
                                break;
                        }
                        UtilLog.e(" " + platDB.getUserId());
                        bean.setHead(platDB.getUserIcon());
                        // The platform user id becomes the openid used for the server lookup and
                        // for phone binding.
                        bean.setOpenid(platDB.getUserId());
                        bean.setNickname(platDB.getUserName());

                        logby(bean);
                    }


                }
            });


        }

        // Failures are only logged, and the user sees no message; a cancel below is handled the
        // same way.
        public void onError(Platform platform, int action, Throwable t) {
            Log.d("ShareSDK", "onError ---->  登录失败" + t.toString());
            Log.d("ShareSDK", "onError ---->  登录失败" + t.getStackTrace().toString());
            Log.d("ShareSDK", "onError ---->  登录失败" + t.getMessage());
        }

        public void onCancel(Platform plat, int action) {
            Log.d("ShareSDK", "onCancel ---->  登录取消");
        }
    };

    //请求第三方授权
    private void funLoginWx(int type) {
        // Maps the argument to a platform and records the matching type. For example, 1 opens
        // WeChat and records type_wx (2), and 2 opens QQ and records type_qq (1), so the mark
        // later sent matches the platform actually used. Any other value falls back to WeChat.
        Platform plat = null;
        switch (type) {
            case type_qq:
                this.type = type_wx;
                plat = ShareSDK.getPlatform(Wechat.NAME);
                break;
            case type_wx:
                this.type = type_qq;
                plat = ShareSDK.getPlatform(QQ.NAME);
                break;
            case type_wb:
                this.type = type_wb;
                plat = ShareSDK.getPlatform(SinaWeibo.NAME);
                break;
            default:
                this.type = type_wx;
                plat = ShareSDK.getPlatform(Wechat.NAME);
                break;
        }
        // ShareSDK gets this activity as the host for the authorization screens.
        ShareSDK.setActivity(this);

        plat.setPlatformActionListener(qq_listener); // 设置分享事件回调

        // Removing the stored authorization makes the user authorize again each time;
        // showUser(null) then asks for the user's own profile, delivered to qq_listener.
        plat.removeAccount(true);//移除授权，重新引导授权

        //获取用户资料
        plat.showUser(null);


    }

    /**
     * Subscription of the running countdown, or null before the first one.
     */
    private Disposable mDisposable;

    private void funLoginPhone(String phone, String code) {

        getmPresenter().loginPhone(phone, code);
    }


    /**
     * Disables the button at once to block repeat taps while the request is in flight; sendcode or
     * showMessage makes it clickable again.
     */
    private void funSendCode(String phone) {
        UtilLog.e(phone);
        sendCode.setClickable(false);
        getmPresenter().sendcode(phone);


    }

    /**
     * Countdown length in seconds.
     */
    int count_time = 60;

    public void startTime() {
        // Disposes any earlier countdown so two timers never write to the button.
        if (mDisposable != null) {
            mDisposable.dispose();
        }
        // interval(0, 1s) emits 0, 1, 2 and so on, starting at once. take(61) keeps 0 through 60
        // and map turns them into 60 down to 0, so the button reads 60s down to 0s over about a
        // minute, and then onComplete runs.
        Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(count_time + 1)
                .map(new Function<Long, Long>() {
                    @Override
                    public Long apply(Long increaseTime) throws Exception {
                        return count_time - increaseTime;
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                        // The disposable is kept so closeTimer can stop the countdown. A new
                        // startTime disposes the old one before replacing it.
                        mDisposable = d;
                    }

                    @Override
                    public void onNext(Long l) {

                        UtilLog.e(l + "");
                        sendCode.setText(l + "s");
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {
                        // The end of the countdown restores the label and the button.
                        closeTimer();
                    }
                });


    }

    /**
     * Restores the label and enables sending whatever the phone field holds at that moment.
     */
    public void closeTimer() {
        if (mDisposable != null) {
            mDisposable.dispose();
        }
        sendCode.setText("获取验证码");
        setSendBtn(true);

    }

    /**
     * Switches the look and the clickability together, so the button never looks enabled while
     * ignoring taps.
     */
    private void setSendBtn(boolean able) {

        if (able) {
            sendCode.setBackground(getResources().getDrawable(R.drawable.login_code_clickable));
            sendCode.setTextColor(getResources().getColor(R.color.app_back));
            sendCode.setClickable(true);
        } else {
            sendCode.setBackground(getResources().getDrawable(R.drawable.login_code_unclickable));
            sendCode.setTextColor(Color.parseColor("#66000000"));
            sendCode.setClickable(false);
        }

    }

    /**
     * Same pairing of look and clickability for the login button.
     */
    private void setLogBtn(boolean able) {

        if (able) {
            loginBtn.setClickable(true);
            loginBtn.setBackground(getResources().getDrawable(R.drawable.login_loginbtn_clickable));
            loginBtn.setTextColor(Color.parseColor("#262522"));
        } else {
            loginBtn.setClickable(false);
            loginBtn.setBackground(getResources().getDrawable(R.drawable.login_loginbtn_unclickable));
            loginBtn.setTextColor(Color.parseColor("#ffffff"));
        }
    }

    /**
     * Code 200 shows a toast and starts the countdown. Any other code only makes the button
     * clickable again, with no message and no countdown.
     */
    @Override
    public void sendcode(BaseVO vo) {
        if (vo.getCode() == 200) {
            Toast.makeText(mactivity, "我们已将验证码发送至您的手机，请注意查收", Toast.LENGTH_SHORT).show();
            startTime();
        } else {
            sendCode.setClickable(true);
        }

    }

    /**
     * Code 200 stores the session and finishes. Code 400 shows the server message, and any other
     * code shows a generic server-error toast; in both of those cases the screen stays open.
     */
    @Override
    public void login(UserVOInfo userVOInfo) {

        UtilLog.e(userVOInfo.toString());
        Integer code = userVOInfo.getCode();
        if (code == 200) {
            SpUtils.putString(this, "ACCESSTOKEN", userVOInfo.getData().getToken());
            SpUtils.putString(this, "HEAD", userVOInfo.getData().getHead());
            SpUtils.putString(this, "NICKNAME", userVOInfo.getData().getNickname());
            // Push may have been stopped, for example on logout, and it is resumed before the
            // alias is bound to the user's phone.
            if(JPushInterface.isPushStopped(this)){
                JPushInterface.resumePush(getApplicationContext());
            }
            setAlias(userVOInfo.getData().getPhone());
            EventBus.get().with("Login").setValue("111");
            // A null or 0 isNew is stored as false, and any other value as true.
            if(userVOInfo.getData().getIsNew()==null||userVOInfo.getData().getIsNew()==0){
                SpUtils.putBoolean(this,"ISNEWUSER",false);
            }else {
                SpUtils.putBoolean(this,"ISNEWUSER",true);

            }
            // The login screen closes only after the preferences, the alias and the event are all
            // set.
            finish();
        } else if (code == 400) {

            Toast.makeText(mactivity, userVOInfo.getMessage(), Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(mactivity, "服务器错误！请稍后再试", Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Shows the message, then rebuilds the buttons from the fields, because funSendCode left
     * sending disabled. For example, an 11-character phone with a 3-character code enables send
     * but not login.
     */
    @Override
    public void showMessage(String message) {

        showToastSafe(message);
        String phone = edittextPhone.getText().toString();
        reset();
        if (phone != null && phone.length() == 11) {
            setSendBtn(true);
            String code = edittextCode.getText().toString();
            if (code != null && code.length() == 4) {
                setLogBtn(true);
            }

        }

    }

    /**
     * A non-null user means the account exists, and it gets the same stored state as a phone
     * login. A null user means the platform account must be bound to a phone first.
     */
    @Override
    public void openid2userInfo(UserVO userVOInfo, MyReqBindPhone bean) {

        //1判断是不是已存在用户

        if (userVOInfo != null) {
            SpUtils.putString(this, "ACCESSTOKEN", userVOInfo.getToken());
            SpUtils.putString(this, "HEAD", userVOInfo.getHead());
            SpUtils.putString(this, "NICKNAME", userVOInfo.getNickname());
            if(JPushInterface.isPushStopped(this)){
                JPushInterface.resumePush(getApplicationContext());
            }
            setAlias(userVOInfo.getPhone());
            EventBus.get().with("Login").setValue("111");
            if(userVOInfo.getIsNew()==null||userVOInfo.getIsNew()==0){
                SpUtils.putBoolean(this,"ISNEWUSER",false);
            }else {
                SpUtils.putBoolean(this,"ISNEWUSER",true);

            }
            finish();
        } else {
            //绑定手机号 传对象
            loginByOther(bean);
        }


    }
    private void setAlias(String phone) {
        // No alias is set for an empty phone.
        if (TextUtils.isEmpty(phone)) {
            return;
        }

        TagAliasOperatorHelper.TagAliasBean tagAliasBean = new TagAliasOperatorHelper.TagAliasBean();
        tagAliasBean.action = 2; // 设置别名
        // Increments the shared counter so each alias request carries a new sequence number.
        TagAliasOperatorHelper.sequence++;
        // The push alias is the user's phone; the login token is a secret and stays in the app.
        String sn = phone;
        tagAliasBean.alias = sn;
        tagAliasBean.isAliasAction = true;
        TagAliasOperatorHelper.getInstance().handleAction(getApplicationContext(), TagAliasOperatorHelper.sequence, tagAliasBean);


    }
    /**
     * The bean travels under the "Login" extra; this screen stays open behind the binding screen.
     */
    private void loginByOther(MyReqBindPhone bean) {

        Intent intent = new Intent(this, BindPhoneActivity.class);
        intent.putExtra("Login", bean);
        startActivity(intent);

    }

    @Override
    protected void onResume() {
        super.onResume();

        // Runs the base class checks each time the screen returns to the foreground.
        checkNotificationEnabled();
        checkLocation();
    }
    /**
     * Sends the mark and openid for lookup and carries the bean through so a binding can reuse it.
     */
    void logby(MyReqBindPhone bean) {

        mPresenter.openid2userInfo(bean.getMark(), bean.getOpenid(), bean);
    }




    /**
     * Returns null when no login screen is alive.
     */
    public static LoginActivity getInstance() {

        return loginActivity;
    }
}

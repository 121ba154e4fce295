/*
 * Screen that links a third-party login, passed in as a MyReqBindPhone extra, to a phone number.
 * Tapping send code validates the number and asks the presenter whether it may be bound; only then
 * does it request a verification code and start a 60-second countdown on the send button. Tapping
 * login validates again and looks up any existing account for the number. It then either binds
 * directly or shows a dialog whose confirm binds. A successful bind stores the token and profile,
 * sets the push alias and closes both this screen and the login screen.
 */
package com.valvodex.app.activity.bindphone.view;

import android.graphics.Color;
import android.os.Build;
import android.os.Parcelable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.solvovan.utils_model.utils.EventBus;
import com.solvovan.utils_model.utils.SpUtils;
import com.solvovan.utils_model.utils.UtilLog;
import com.solvovan.utils_model.utils.UtilString;
import com.solvovan.utils_model.views.BackActionTitleViwe;
import com.gyf.immersionbar.ImmersionBar;
import com.valvodex.app.R;
import com.valvodex.app.activity.bindphone.presenter.BindPhonePresenter;
import com.valvodex.app.activity.login.view.LoginActivity;
import com.valvodex.app.base.BaseActivity;
import com.valvodex.app.bean.MyReqBindPhone;
import com.valvodex.app.dialog.BindPhoneDialog;
import com.valvodex.app.jpush.TagAliasOperatorHelper;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import io.swagger.client.model.BaseDataVO;
import io.swagger.client.model.BaseVO;
import io.swagger.client.model.ReqBindPhone;
import io.swagger.client.model.UserVO;

import java.util.concurrent.TimeUnit;

public class BindPhoneActivity extends BaseActivity<BindPhoneView, BindPhonePresenter> implements BindPhoneView {

    /**
     * Serves as the intent extra key for the MyReqBindPhone and also as the EventBus channel
     * posted to after a successful bind.
     */
    public static final String Login = "Login";
    @BindView(R.id.edittext_phone)
    EditText edittextPhone;
    @BindView(R.id.clear_phone)
    ImageView clearPhone;
    @BindView(R.id.edittext_code)
    EditText edittextCode;
    @BindView(R.id.send_code)
    TextView sendCode;
    @BindView(R.id.login_btn)
    TextView loginBtn;
    @BindView(R.id.titleview)
    BackActionTitleViwe titleView;
    /**
     * Holds the third-party login details from the intent; it stays null if the extra was missing
     * or of another type.
     */
    MyReqBindPhone bean;
    BindPhoneDialog dialog;
    /**
     * Hold the phone and code read on the last button click; the checkPhone, phone2userInfo and
     * dialog confirm callbacks use these stored values, not the current text.
     */
    private String phone;
    private String code;
    /**
     * Countdown length in seconds; startTime emits count_time + 1 values, running from this number
     * down to 0.
     */
    int count_time = 60;
    /**
     * Holds the subscription of the running countdown, kept so that a new countdown, closeTimer or
     * free can dispose of it.
     */
    private Disposable mDisposable;
    @Override
    protected BindPhonePresenter createPresenter() {
        return new BindPhonePresenter(this);
    }

    @Override
    protected int setBarColor() {
        return R.color.white;
    }

    @Override
    protected void initData() {
        // Anything other than a MyReqBindPhone, including a missing extra (null fails instanceof),
        // shows an error toast and closes the screen.
        Parcelable parcelable = getIntent().getParcelableExtra(Login);
        if (parcelable instanceof MyReqBindPhone) {
            bean = (MyReqBindPhone) parcelable;
        } else {
            Toast.makeText(mactivity, "参数错误！", Toast.LENGTH_SHORT).show();
            closeOpration();
        }
    }

    @Override
    protected void initEvent() {
        titleView.setListener(new BackActionTitleViwe.TitleListener() {
            @Override
            public void leftListener() {
                closeOpration();
            }

            @Override
            public void rigthListener() {

            }
        });
        edittextPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Send is enabled only at exactly 11 characters, and an empty field also hides the
                // clear icon. For example, typing the 11th digit enables send, and enables login
                // too if the code field already holds 4 characters.
                String content = s.toString();
                if (content.isEmpty()) {
                    clearPhone.setVisibility(View.GONE);
                    setSendBtn(false);
                } else {
                    clearPhone.setVisibility(View.VISIBLE);
                    if (content.length() == 11) {
                        setSendBtn(true);
                    } else {
                        setSendBtn(false);
                    }
                }
                String codeText = edittextCode.getText().toString();
                setLogBtn(content.length() == 11 && codeText.length() == 4);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        edittextCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String content = s.toString();
                // Login is enabled only when the phone has 11 characters and the code has exactly
                // 4; editing the phone re-evaluates this as well.
                String phone = edittextPhone.getText().toString();
                // This local phone shadows the field, so typing never changes the number that
                // pending callbacks will use.
                if (phone == null || phone.isEmpty() || phone.length() != 11) {
                    setLogBtn(false);
                } else {
                    if (content.isEmpty() || content.length() != 4) {
                        setLogBtn(false);
                    } else {
                        setLogBtn(true);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Relies on initViews having already created dialog; otherwise this call throws a
        // NullPointerException.
        dialog.setListener(new BindPhoneDialog.MyListener() {
            @Override
            public void cancle() {
                dialog.dismiss();
            }

            @Override
            public void confirm() {
                // Confirming binds this login to the phone that already has an account, using the
                // phone and code stored when login was clicked.
                dialog.dismiss();
                ReqBindPhone info = new ReqBindPhone();
                info.setMark(bean.getMark());
                info.setHead(bean.getHead());
                info.setOpenid(bean.getOpenid());
                info.setNickname(bean.getNickname());
                info.setPhone(phone);
                info.setCode(code);
                mPresenter.bindPhone(info);
            }
        });
    }

    @Override
    protected void initViews() {
        // Above KITKAT, the title's top margin is set to the status bar height so the title is not
        // drawn under the status bar.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT) {
            LinearLayout.LayoutParams l_params = (LinearLayout.LayoutParams) titleView.getLayoutParams();
            l_params.topMargin = ImmersionBar.getStatusBarHeight(this);
        }
        initview();

    }

    private void initview(){
        titleView.setTitle(getString(R.string.quick_bind_phone_title));
        dialog = new BindPhoneDialog(this);
        // Both buttons start disabled until the text watchers see valid input.
        reset();
    }

    @Override
    protected int setLayout() {
        return R.layout.activity_bindphone;
    }

    @OnClick({R.id.clear_phone, R.id.login_btn, R.id.send_code})
    public void ViewClick(View view) {
        switch (view.getId()) {
            case R.id.clear_phone:
                // Clearing the text fires the phone watcher, which already disables both buttons;
                // reset and hiding the icon repeat that directly.
                edittextPhone.setText("");
                reset();
                clearPhone.setVisibility(View.GONE);
                break;
            case R.id.send_code:
                // A number must be non-blank, start with 1 and have 11 characters. The watcher
                // checks only the length, so 23456789012 enables the button but is rejected here
                // with a toast.
                phone = edittextPhone.getText().toString();
                if (UtilString.isBlank(phone)) {
                    Toast.makeText(mactivity, R.string.no_phone_toast, Toast.LENGTH_SHORT).show();
                    return;
                } else {
                    if (!phone.startsWith("1")) {
                        Toast.makeText(mactivity, R.string.error_phone_toast, Toast.LENGTH_SHORT).show();
                        return;
                    } else if (phone.length() != 11) {
                        Toast.makeText(mactivity, R.string.error_phone_toast, Toast.LENGTH_SHORT).show();
                        return;
                    } else {
                        // The code is not sent yet; checkPhone first asks whether this number may
                        // be bound for the login type in bean.getMark().
                        mPresenter.checkPhone(bean.getMark(), phone);
                    }
                }
                break;
            case R.id.login_btn:
                phone = edittextPhone.getText().toString();
                if (UtilString.isBlank(phone)) {
                    Toast.makeText(mactivity, R.string.no_phone_toast, Toast.LENGTH_SHORT).show();
                    return;
                } else {
                    if (!phone.startsWith("1")) {
                        Toast.makeText(mactivity, R.string.error_phone_toast, Toast.LENGTH_SHORT).show();
                        return;
                    } else if (phone.length() != 11) {
                        Toast.makeText(mactivity, R.string.error_phone_toast, Toast.LENGTH_SHORT).show();
                        return;
                    } else {
                        // A blank code returns silently, with no toast; the watcher normally keeps
                        // the button disabled in that case.
                        code = edittextCode.getText().toString();
                        if (UtilString.isBlank(code)) {
                            return;
                        } else {
                            // Only the phone is looked up here; the code is sent later inside a
                            // ReqBindPhone.
                            mPresenter.phone2userInfo(phone);
                        }
                    }
                }
                break;
        }

    }

    @Override
    protected void free() {
        // Stops a running countdown so it no longer updates sendCode once the screen is gone.
        if (mDisposable != null) {
            mDisposable.dispose();
        }
    }

    @Override
    public void showMessage(String msg) {
        Toast.makeText(mactivity, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showDialog() {
        showExitDialog();
    }

    @Override
    public void checkPhone(BaseDataVO data) {
        // A null binding shows a generic error. Any value other than 2 means the number is taken,
        // and the toast is chosen by mark: wx, qq, or a third message for anything else.
        if (data.getBinding() != null) {
            if (data.getBinding() == 2) {//可以绑定
                mPresenter.sendCode(phone);
            } else {//不可以绑定 已绑定其他账号
                if (bean.getMark().equals("wx")) {
                    Toast.makeText(mactivity, "该手机号已绑定其他微信！", Toast.LENGTH_SHORT).show();
                } else if (bean.getMark().equals("qq")) {
                    Toast.makeText(mactivity, "该手机号已绑定其他QQ！", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(mactivity, "该手机号已绑定其他微博！", Toast.LENGTH_SHORT).show();
                }
            }
        } else {
            Toast.makeText(mactivity, "发生错误，请联系客服", Toast.LENGTH_SHORT).show();
        }


    }

    @Override
    public void phone2userInfo(UserVO vo) {
        if (vo == null) {//手机号无对应账号 直接绑定
            ReqBindPhone info = new ReqBindPhone();
            info.setMark(bean.getMark());
            info.setHead(bean.getHead());
            info.setOpenid(bean.getOpenid());
            info.setNickname(bean.getNickname());
            info.setPhone(phone);
            info.setCode(code);
            mPresenter.bindPhone(info);
        } else {
            // An existing account is shown with its avatar and nickname so the user can confirm
            // first; the actual binding happens in the dialog's confirm.
            dialog.setHeader(vo.getHead());
            dialog.setName(vo.getNickname());
            dialog.show();
        }

    }

    @Override
    public void bindPhone(UserVO vo) {
        //登录成功
        SpUtils.putString(this, "ACCESSTOKEN", vo.getToken());
        // Token, avatar and nickname are written to SpUtils under fixed keys for later reads.
        SpUtils.putString(this, "HEAD", vo.getHead());
        SpUtils.putString(this, "NICKNAME", vo.getNickname());
        //设置别名
        JPushInterface.setAlias(mactivity, TagAliasOperatorHelper.sequence, vo.getPhone());
        EventBus.get().with(Login).setValue("111");
        // isNew counts as new only when present and non-zero; null or 0 stores false.
        if ((vo.getIsNew() != null) && (vo.getIsNew() != 0)) {
            SpUtils.putBoolean(this, "ISNEWUSER", true);
        } else {
            SpUtils.putBoolean(this, "ISNEWUSER", false);
        }
        //关闭绑定手机页面
        finish();
        //销毁登录页面
        LoginActivity.getInstance().finish();
    }

    @Override
    public void sendCode(BaseVO vo) {
        // Any code other than 200 leaves the label alone and only makes the button clickable again
        // so the user can retry.
        Integer code = vo.getCode();
        if (code == 200) {//发送成功
            Toast.makeText(mactivity, "我们已将验证码发送至您的手机，请注意查收", Toast.LENGTH_SHORT).show();
            startTime();
        } else {
            sendCode.setClickable(true);
        }

    }

    public void startTime() {
        // Emits 0, 1, 2 and so on each second, starting at once. With take(61) and the map, the
        // button shows 60s down to 0s over 60 seconds, and then onComplete restores it.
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
                        // Disposing the previous subscription keeps a single countdown writing to
                        // the button if a new one starts.
                        if (mDisposable != null) {
                            mDisposable.dispose();
                        }
                        mDisposable = d;
                    }

                    @Override
                    public void onNext(Long aLong) {
                        UtilLog.e("Timer " + aLong);
                        // Runs on the main thread because of observeOn, so updating the view here
                        // is allowed.
                        sendCode.setText(aLong + "s");
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                        closeTimer();
                    }
                });

    }

    /**
     * Used when the countdown ends: disposes the subscription, restores the button label and
     * re-enables sending.
     */
    public void closeTimer() {
        if (mDisposable != null) {
            mDisposable.dispose();
        }
        sendCode.setText("获取验证码");
        setSendBtn(true);
    }

    /**
     * Sets clickability together with the look, so the style always matches whether taps are
     * accepted.
     */
    private void setSendBtn(boolean clickable) {
        if (clickable) {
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
     * A non-clickable view delivers no clicks, so the login branch of ViewClick runs only while
     * this is true.
     */
    private void setLogBtn(boolean clickable) {
        if (clickable) {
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
     * Disables both buttons; called at start-up and when the phone is cleared.
     */
    private void reset() {
        setLogBtn(false);
        setSendBtn(false);
    }


}

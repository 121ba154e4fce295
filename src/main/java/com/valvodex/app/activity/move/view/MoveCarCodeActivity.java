/*
 * Lets the user change the car plate and contact phone bound to an existing move-car code, which
 * arrives through the intent. initData shows the plate and phone from that record. A text watcher
 * shows the verification-code row only when the phone differs from both the login phone and the
 * record's phone. The send button asks the presenter for an SMS and then runs a 60-second
 * countdown. On submit, canEdittext validates the input and stores it, the presenter looks up the
 * chosen plate, and toEdittext posts the update, after a confirm dialog if that plate already has
 * a code.
 */
package com.valvodex.app.activity.move.view;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solvovan.utils_model.utils.SpUtils;
import com.solvovan.utils_model.utils.UtilString;
import com.solvovan.utils_model.views.BackActionTitleViwe;
import com.gyf.immersionbar.ImmersionBar;
import com.valvodex.app.R;
import com.valvodex.app.activity.move.presenter.MoveCarCodePresenter;
import com.valvodex.app.activity.mycar.view.MyCarListActivity;
import com.valvodex.app.base.BaseActivity;
import com.valvodex.app.dialog.ConfirmDialog;
import com.jakewharton.rxbinding3.view.RxView;
import com.jakewharton.rxbinding3.widget.RxTextView;
import com.jakewharton.rxbinding3.widget.TextViewAfterTextChangeEvent;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import io.swagger.client.model.MoveCarCodeVO;

import java.util.concurrent.TimeUnit;

import kotlin.Unit;

/**
 * 绑定车辆挪车码
 */
public class MoveCarCodeActivity extends BaseActivity<MoveCarCodeView, MoveCarCodePresenter> implements MoveCarCodeView {

    /**
     * Request code for the car picker; onActivityResult matches on it to read the picked plate.
     */
    public static final int REQUESTCODE_SELECTCAR = 1005;
    @BindView(R.id.titleview)
    BackActionTitleViwe titleView;
    @BindView(R.id.car_info)
    TextView carInfo;
    @BindView(R.id.carInfo_layout)
    LinearLayout carInfoLayout;
    @BindView(R.id.phone)
    EditText phone;
    @BindView(R.id.code)
    EditText code;
    @BindView(R.id.send_code)
    TextView sendCode;
    @BindView(R.id.codeLayout)
    LinearLayout codeLayout;
    @BindView(R.id.contacLayout)
    LinearLayout contacLayout;
    @BindView(R.id.completeOrderBtn)
    TextView completeOrderBtn;

    /**
     * 缓存数据的
     */
    MoveCarCodeVO mData;
    /**
     * Plate currently shown and later sent; it starts as the record's plate and is replaced,
     * upper-cased, by a car picked from MyCarListActivity.
     */
    String carplate;
    /**
     * Verification code sent with the update; canEdittext resets it to an empty string and fills
     * it from the code field only when the phone is neither the login phone nor the record's own.
     */
    String phonecode;
    /**
     * Phone read from the input by canEdittext; the unchanged-check on submit and toEdittext rely
     * on canEdittext having set it first.
     */
    String phoneNumber;
    /**
     * Countdown subscription captured in onSubscribe so closeTimer can stop it.
     */
    private Disposable mDisposable;
    /**
     * Countdown length in seconds; startTime emits count_time + 1 values, from this number down to
     * 0.
     */
    int count_time = 60;

    @Override
    protected MoveCarCodePresenter createPresenter() {
        return new MoveCarCodePresenter(this);
    }

    @Override
    public void showDialog() {

    }

    @Override
    public void showMessage(String msg) {

    }

    @Override
    protected void initViews() {
        titleView.setBackgroudColor(setBarColor());
        titleView.setBackImage(R.drawable.ic_back_black);
        titleView.setTitleColor(R.color.app_back);
        // Above KITKAT the title bar gets a top margin equal to the status bar height, so it is
        // not drawn under the status bar.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT) {
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) titleView.getLayoutParams();
            params.topMargin = ImmersionBar.getStatusBarHeight(this);
        }
        titleView.setTitle("修改挪车码");
    }

    @Override
    protected void initData() {
        //可以修改信息  --车牌号 手机号
        Intent it = getIntent();
        // The record must arrive as a MoveCarCodeVO under the "MoveCarCode" extra; anything else,
        // including a missing extra, shows an error and closes the screen, because the rest of the
        // activity reads mData without null checks.
        Parcelable d = it.getParcelableExtra("MoveCarCode");
        if (d instanceof MoveCarCodeVO) {
            mData = (MoveCarCodeVO) d;
        } else {
            Toast.makeText(mactivity, "程序错误", Toast.LENGTH_SHORT).show();
            closeOpration();
            return;
        }
        carplate = mData.getCarPlate();// 不变
        // Takes the first two characters as a prefix and replaces their occurrences in the plate
        // with a dot; e.g. "AB12345" gives head "AB", foot "·12345" and the label "AB·12345".
        String carhead = carplate.substring(0, 2);
        String carfoot = carplate.replace(carhead, "·");// replace 是字符替换
        carInfo.setText(carhead + carfoot);
        phone.setText(mData.getPhone());
        // The code row starts hidden because the phone shown is the record's own phone, which the
        // text watcher also treats as needing no code.
        codeLayout.setVisibility(View.GONE);
        sendCode.setVisibility(View.GONE);
    }

    @Override
    protected void initEvent() {

        // The back arrow closes the screen through closeOpration.
        titleView.setListener(new BackActionTitleViwe.TitleListener() {
            @Override
            public void leftListener() {
                closeOpration();
            }

            @Override
            public void rigthListener() {

            }
        });
        // 选择车辆
        RxView.clicks(carInfoLayout)
                .throttleFirst(2, TimeUnit.SECONDS)//两秒钟内只允许点击一次
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        // Opens the car list to pick a car; the chosen plate comes back under
                        // MyCarListActivity.CARPLATE with REQUESTCODE_SELECTCAR.
                        Intent intent = new Intent(mactivity, MyCarListActivity.class);// 用户全部的车辆
                        intent.putExtra("carTitle", 1);
                        intent.putExtra(MyCarListActivity.INTENTFROM, "select");
                        startActivityForResult(intent, REQUESTCODE_SELECTCAR);
                    }
                });

        // Runs after every edit of the phone field: the code row and send button stay hidden while
        // the text equals the saved login phone or the record's phone, and appear for any other
        // number.
        RxTextView.afterTextChangeEvents(phone)
                .subscribe(new Consumer<TextViewAfterTextChangeEvent>() {
                    @Override
                    public void accept(TextViewAfterTextChangeEvent textViewAfterTextChangeEvent) throws Exception {
                        String phonestr = phone.getText().toString();
                        if ((phonestr.equals(SpUtils.getString(mactivity, "LoginPhone", "")) || phonestr.equals(mData.getPhone()))) {
                            codeLayout.setVisibility(View.GONE);
                            sendCode.setVisibility(View.GONE);
                        } else {
                            codeLayout.setVisibility(View.VISIBLE);
                            sendCode.setVisibility(View.VISIBLE);
                        }
                    }
                });
        // 发送验证码
        RxView.clicks(sendCode).throttleFirst(2, TimeUnit.SECONDS).subscribe(new Consumer<Unit>() {
            // throttleFirst keeps only the first tap in each two-second window, so a quick double
            // tap sends one request.
            @Override
            public void accept(Unit unit) throws Exception {
                // Same phone rules as canEdittext: not blank, starts with "1", exactly 11
                // characters; e.g. "13800000000" passes while the 10-digit "1380000000" is
                // rejected before any request is made.
                String phonestr = phone.getText().toString();
                if (UtilString.isBlank(phonestr)) {
                    Toast.makeText(mactivity, "请输入手机号", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (!phonestr.startsWith("1")) {
                    Toast.makeText(mactivity, "请正确的输入手机号", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (phonestr.length() != 11) {
                    Toast.makeText(mactivity, "请正确的输入手机号", Toast.LENGTH_SHORT).show();
                    return;
                }
                mPresenter.sendCode(phonestr);
            }
        });

        // Submit flow, throttled like the send button so repeated taps within two seconds start
        // only one lookup.
        RxView.clicks(completeOrderBtn).throttleFirst(2, TimeUnit.SECONDS).subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) throws Exception {
                // canEdittext must run first: it validates the inputs and fills phoneNumber and
                // phonecode, which the comparison below and toEdittext read.
                if (canEdittext()) {
                    // If the plate equals the record's plate upper-cased and the phone is the
                    // record's phone, the success screen opens directly without any request; the
                    // upper-casing matches plates picked from the car list, which are stored
                    // upper-cased.
                    if (carplate.equals(mData.getCarPlate().toUpperCase()) && phoneNumber.equals(mData.getPhone())) {
                        //未修改任何内容
                        postMoveCarCodeBind();
                        return;
                    }
                    // Otherwise the presenter looks up the target plate with the stored access
                    // token, and its answer arrives in getMoveCarCodeDetailCarPlate.
                    mPresenter.getMoveCarCodeDetailCarPlate(SpUtils.getString(mactivity, "ACCESSTOKEN", ""), carplate);
                }
            }
        });

    }

    /**
     * Created on first need and reused for later lookups, with its title, button texts and
     * listener set again each time.
     */
    ConfirmDialog confirmDialog;

    /**
     * 加载数据
     */
    @Override
    public void getMoveCarCodeDetailCarPlate(MoveCarCodeVO moveCarCodeDetail) {
        // A null lookup result shows a server error and submits nothing.
        if (moveCarCodeDetail == null) {
            Toast.makeText(MoveCarCodeActivity.this, "服务器错误！", Toast.LENGTH_SHORT).show();
            return;
        }
        //如果code为空的话  直接提交修改
        if (UtilString.isEmpty(moveCarCodeDetail.getCode())) {
            //直接提交修改
            toEdittext();
        } else {
            //提示用户，重置
            if (confirmDialog == null) {
                confirmDialog = new ConfirmDialog(MoveCarCodeActivity.this);
            }
            // The cancle() callback is the one that submits, and its button carries the text set
            // through setCancle; confirm() only dismisses and sends nothing.
            confirmDialog.setTitle("啊哦~您要绑定的爱车已经有挪车码了哦，\n" +
                    "确认绑定新码把之前的作废吗？");
            confirmDialog.setCancle("确定");
            confirmDialog.setConfirm("取消");
            confirmDialog.setListener(new ConfirmDialog.MyListener() {
                @Override
                public void confirm() {
                    confirmDialog.dismiss();
                }

                @Override
                public void cancle() {
                    toEdittext();
                    confirmDialog.dismiss();
                }
            });
            showDialogSafe(confirmDialog);
        }
    }

    /**
     * 提交修改
     */
    private void toEdittext() {
        // Builds a fresh request from the edited plate, phone and verification code, carrying over
        // the code and id of the record in mData; phonecode is an empty string when the phone is
        // the login phone or the record's own.
        MoveCarCodeVO postData = new MoveCarCodeVO();
        postData.setCarPlate(carplate);
        postData.setPhone(phoneNumber);
        postData.setPhoneCode(phonecode);
        postData.setCode(mData.getCode());
        postData.setId(mData.getId());
        // The access token is read from the "ACCESSTOKEN" preference, with an empty string when
        // none is stored.
        mPresenter.postMoveCarCodeBind(postData, SpUtils.getString(mactivity, "ACCESSTOKEN", ""));
    }

    /**
     * 能否提交
     */
    private boolean canEdittext() {
        // Checks run in order and stop at the first failure with a toast: a plate must be set,
        // then the phone must be non-blank, start with "1" and be 11 characters long.
        if (UtilString.isEmpty(carplate)) {
            Toast.makeText(mactivity, "请选择车辆", Toast.LENGTH_SHORT).show();
            return false;
        }
        phoneNumber = phone.getText().toString();
        if (UtilString.isBlank(phoneNumber)) {
            Toast.makeText(mactivity, "请输入手机号", Toast.LENGTH_SHORT).show();
            return false;
        }
        if (!phoneNumber.startsWith("1")) {
            Toast.makeText(mactivity, "请正确的输入手机号", Toast.LENGTH_SHORT).show();
            return false;
        }
        if (phoneNumber.length() != 11) {
            Toast.makeText(mactivity, "请正确的输入手机号", Toast.LENGTH_SHORT).show();
            return false;
        }
        // Reset on every check so that a code typed for an earlier number is not sent once the
        // phone matches the login phone again.
        phonecode = "";
        // The login phone and the record's own phone skip the code, as the code row does; any other
        // number needs a non-empty code in the code field.
        if (phoneNumber.equals(SpUtils.getString(mactivity, "LoginPhone", "")) || phoneNumber.equals(mData.getPhone())) {
            //不判断手机验证码
        } else {
            //需要判断手机验证码
            phonecode = code.getText().toString();
            if (UtilString.isEmpty(phonecode)) {
                Toast.makeText(mactivity, "请输入手机验证码", Toast.LENGTH_SHORT).show();
                return false;
            }
        }
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // ButterKnife.bind fills the annotated fields through the matching _ViewBinding class,
        // which throws if a required view id is not in the content view.
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Without a result intent no car was returned, so the current plate stays.
        if (data == null) {
            return;
        }
        switch (requestCode) {
            case REQUESTCODE_SELECTCAR:
                carplate = data.getStringExtra(MyCarListActivity.CARPLATE);
                // Upper-cased so that the plate is compared and sent in one case, then formatted
                // the same way as in initData.
                carplate = carplate.toUpperCase();
                String carhead = carplate.substring(0, 2);
                String carfoot = carplate.replace(carhead, "·");// replace 是字符替换
                carInfo.setText(carhead + carfoot);
                break;
        }
    }

    @Override
    protected void free() {
        if (mDisposable != null) {
            mDisposable.dispose();
        }
    }

    @Override
    protected int setBarColor() {
        return R.color.app_title_y;
    }

    @Override
    protected int setLayout() {
        return R.layout.activity_movecar;
    }

    /**
     * 开始验证码
     */
    public void startTime() {
        // Emits 0, 1, 2… once a second, starting at once; take(count_time + 1) keeps 61 ticks and
        // map turns them into 60, 59… 0, so the button reads "60s" first and "0s" last before
        // onComplete restores it. Ticks are observed on the main thread because onNext changes a
        // view.
        Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(count_time + 1)
                .map(new Function<Long, Long>() {
                    @Override
                    public Long apply(Long aLong) throws Exception {
                        return count_time - aLong;
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mDisposable = d;
                    }

                    @Override
                    public void onNext(Long value) {
                        Log.e("Timer", "" + value);
                        sendCode.setText(value + "s");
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

    public void closeTimer() {
        // The null check lets this run before any countdown has started; afterwards the button
        // text is restored and it becomes clickable again.
        if (mDisposable != null) {
            mDisposable.dispose();
        }
        sendCode.setText("获取验证码");
        sendCode.setClickable(true);
    }

    /**
     * 发送验证码成功
     */
    @Override
    public void sendCode() {
        // Success callback for the SMS request: it confirms with a toast and starts the countdown
        // on the send button.
        Toast.makeText(mactivity, "短信已发送，请注意查收", Toast.LENGTH_SHORT).show();
        startTime();
        sendCode.setClickable(false);
    }

    /**
     * 发送修改成功
     */

    @Override
    public void postMoveCarCodeBind() {
        // Opens the success screen with "from" set to 2 while this screen stays on the back stack;
        // the submit handler also calls this directly when nothing was changed.
        Intent intent = new Intent(mactivity, AddMoveCarCodeSucActivity.class);
        intent.putExtra("from", 2);
        startActivity(intent);
    }
}

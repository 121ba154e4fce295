/*
 * Lets the user attach a move-car code, received as the "MoveCarCode" intent extra, to one of
 * their cars and a contact phone. initData fills in the stored login phone and asks the presenter
 * for the user's cars. getMyCar preselects the first car, and onActivityResult replaces it when
 * the user picks another in MyCarListActivity. The complete button first asks whether that plate
 * already has a code; getMoveCarCodeDetailCarPlate then binds at once or asks for confirmation,
 * and addBind checks the form and posts it. A phone other than the login phone needs an SMS code,
 * and its send button runs a 60-second countdown held in mDisposable.
 */
package com.valvodex.app.activity.move.view;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solvovan.utils_model.utils.ScreenUtils;
import com.solvovan.utils_model.utils.SpUtils;
import com.solvovan.utils_model.utils.UtilList;
import com.solvovan.utils_model.utils.UtilLog;
import com.solvovan.utils_model.utils.UtilString;
import com.solvovan.utils_model.views.BackActionTitleViwe;
import com.gyf.immersionbar.ImmersionBar;
import com.valvodex.app.R;
import com.valvodex.app.activity.move.presenter.AddMoveCarCodePresenter;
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
import io.swagger.client.model.CarVO;
import io.swagger.client.model.MoveCarCodeVO;

import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

/**
 * 添加挪车码
 */
public class AddMoveCarCodeActivity extends BaseActivity<AddMoveCarCodeView, AddMoveCarCodePresenter> implements AddMoveCarCodeView {
    @BindView(R.id.topImage)
    ImageView topImage;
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
     * Created on first need and reused for later confirmations.
     */
    ConfirmDialog confirmDialog;
    /**
     * The code being bound, read from the intent in initData; addBind copies its code and id into
     * the bind request.
     */
    MoveCarCodeVO data;

    @Override
    protected AddMoveCarCodePresenter createPresenter() {
        return new AddMoveCarCodePresenter(this);
    }

    @Override
    protected void initViews() {
        titleView.setBackgroudColor(R.color.trans);
        titleView.setBackImage(R.drawable.ic_back_black);
        titleView.setTitleColor(R.color.app_back);

        // On API 20 and above, moves the title bar and top image down by the status-bar height so
        // they sit below it. The casts require both views to have a RelativeLayout parent.
        if (Build.VERSION.SDK_INT > 19) {
            RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) titleView.getLayoutParams();
            lp.topMargin = ImmersionBar.getStatusBarHeight(this);

            RelativeLayout.LayoutParams lp2 = (RelativeLayout.LayoutParams) topImage.getLayoutParams();
            lp2.topMargin = ImmersionBar.getStatusBarHeight(this);
        }
        // Lifts the complete button above the navigation bar when the device has one.
        if (ImmersionBar.hasNavigationBar(this)) {
            RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) completeOrderBtn.getLayoutParams();
            lp.bottomMargin = ImmersionBar.getNavigationBarHeight(this);
        }

        RelativeLayout.LayoutParams lp3 = (RelativeLayout.LayoutParams) carInfoLayout.getLayoutParams();
        // Places the car info card at 221/375 of the screen width, so it scales with the width: a
        // 1080 px wide screen gives 1080*221/375 = 636.48, cast to 636 px.
        lp3.topMargin = (int) (ScreenUtils.getScreenWidth(this) * 221 / 375f);

        titleView.setTitle("绑定挪车码");
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        // A missing extra gives null, which also fails the instanceof test.
        Parcelable parcelable = intent.getParcelableExtra("MoveCarCode");
        if (!(parcelable instanceof MoveCarCodeVO)) {
            Toast.makeText(mactivity, "程序错误", Toast.LENGTH_SHORT).show();
            closeOpration();
        }
        data = (MoveCarCodeVO) parcelable;

        // With the login phone filled in, the phone watcher keeps the SMS code row hidden until
        // the number is edited.
        String phoneStr = SpUtils.getString(this, "LoginPhone", "");
        if (UtilString.isNotBlank(phoneStr)) {
            phone.setText(phoneStr);
        }

        // The reply arrives in getMyCar, which preselects the first car.
        mPresenter.getMyCar(SpUtils.getString(mactivity, "ACCESSTOKEN", ""));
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

        // throttleFirst passes the first click and drops further clicks for 2 seconds, so one tap
        // cannot open the car list twice. The picked car comes back through onActivityResult with
        // REQUESTCODE_SELECTCAR.
        RxView.clicks(carInfoLayout)
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        Intent intent = new Intent(mactivity, MyCarListActivity.class);
                        intent.putExtra("carTitle", 1);
                        intent.putExtra(MyCarListActivity.INTENTFROM, "select");
                        startActivityForResult(intent, REQUESTCODE_SELECTCAR);
                    }
                });
        // Runs after every edit, and once with the current text on subscribe. The code row and
        // send button show only when the number differs from the stored login phone, which is the
        // same test addBind uses to require a code.
        RxTextView.afterTextChangeEvents(phone)
                .subscribe(new Consumer<TextViewAfterTextChangeEvent>() {
                    @Override
                    public void accept(TextViewAfterTextChangeEvent textViewAfterTextChangeEvent) throws Exception {
                        if (phone.getText().toString().equals(SpUtils.getString(mactivity, "LoginPhone", ""))) {
                            codeLayout.setVisibility(View.GONE);
                            sendCode.setVisibility(View.GONE);
                        } else {
                            codeLayout.setVisibility(View.VISIBLE);
                            sendCode.setVisibility(View.VISIBLE);
                        }
                    }
                });

        RxView.clicks(sendCode)
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Exception {
                        // Uses the same phone rules as addBind: not blank, starts with 1, exactly
                        // 11 characters. For example, "1234567890" fails on length. Only a number
                        // that passes goes to the presenter, and sendCode() runs once the SMS is
                        // sent.
                        String phoneStr = phone.getText().toString();
                        if (UtilString.isBlank(phoneStr)) {
                            Toast.makeText(mactivity, "请输入手机号", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        if (!phoneStr.startsWith("1")) {
                            Toast.makeText(mactivity, "请正确的输入手机号", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        if (phoneStr.length() != 11) {
                            Toast.makeText(mactivity, "请正确的输入手机号", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        mPresenter.sendCode(phoneStr);
                    }
                });

        RxView.clicks(completeOrderBtn)
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Exception {
                        // Checks first whether the selected car already has a code. The reply goes
                        // to getMoveCarCodeDetailCarPlate, which either binds directly or asks the
                        // user first.
                        mPresenter.getMoveCarCodeDetailCarPlate(
                                SpUtils.getString(mactivity, "ACCESSTOKEN", ""), carplate);
                    }
                });
    }

    /**
     * Matched in onActivityResult for the car picked in MyCarListActivity.
     */
    public static final int REQUESTCODE_SELECTCAR = 1005;
    /**
     * Set by getMyCar or onActivityResult; carplate is the plate sent in the lookup and bind
     * requests.
     */
    String carId;
    String carplate;

    private Disposable mDisposable;
    /**
     * Countdown length in seconds; startTime emits count_time + 1 values, from count_time down to
     * 0.
     */
    int count_time = 60;

    /**
     * Disposes any running countdown first, so two timers never write to sendCode at once.
     * interval(0, 1s) emits 0, 1, 2… starting at once, take(61) stops after 0..60, and the map
     * turns these into 60, 59, … 0. Ticks are observed on the main thread because onNext writes to
     * a view. The label "0s" shows about 60 seconds after the start, then onComplete restores the
     * button.
     */
    public void startTime() {
        if (mDisposable != null) {
            mDisposable.dispose();
        }
        Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(count_time + 1)
                .map(new Function<Long, Long>() { // 将无限递增的整数映射变换成递减的数，这里根据需求计算总时长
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
                        // Keeps the handle so closeTimer, free and the next startTime can cancel
                        // this countdown.
                        mDisposable = d;
                    }

                    @Override
                    public void onNext(Long value) {
                        Log.e("Timer", value + "");
                        sendCode.setText(value + "s");
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                        // Resets the label and re-enables sending once 0 has been shown.
                        closeTimer();
                    }
                });
    }

    /**
     * Also runs on completion; disposing a subscription that has already finished has no effect.
     */
    public void closeTimer() {
        if (mDisposable != null) {
            mDisposable.dispose();
        }
        sendCode.setText("获取验证码");
        sendCode.setClickable(true);
    }

    @Override
    public void showMessage(String msg) {

    }

    @Override
    public void showDialog() {

    }


    @Override
    protected int setLayout() {
        return R.layout.activity_addmovecarcode;
    }

    @Override
    protected int setBarColor() {
        return R.color.app_title_y;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void free() {
        // Stops any running countdown so no further ticks reach sendCode.
        if (mDisposable != null) {
            mDisposable.dispose();
        }
    }


    @Override
    public void sendCode() {
        Toast.makeText(mactivity, "短信已发送，请注意查收", Toast.LENGTH_SHORT).show();
        // The button stays unclickable until closeTimer re-enables it at the end of the countdown.
        startTime();
        sendCode.setClickable(false);
    }

    @Override
    public void postMoveCarCodeBind() {
        Intent intent = new Intent(mactivity, AddMoveCarCodeSucActivity.class);
        // from = 1 makes AddMoveCarCodeSucActivity show the bind-success text and title.
        intent.putExtra("from", 1);
        startActivity(intent);
    }

    @Override
    public void getMoveCarCodeDetailCarPlate(MoveCarCodeVO data) {
        if (data == null) {
            Toast.makeText(this, "服务器错误！", Toast.LENGTH_SHORT).show();
            return;
        }
        UtilLog.e("data = " + data.toString());
        if (UtilString.isEmpty(data.getCode())) {
            addBind();
        } else {

            if (confirmDialog == null)
                confirmDialog = new ConfirmDialog(this);

            confirmDialog.setTitle("啊哦~您要绑定的爱车已经有挪车码了哦，\n确认绑定新码把之前的作废吗？");
            confirmDialog.setCancle("确定");
            confirmDialog.setConfirm("取消");

            confirmDialog.setListener(new ConfirmDialog.MyListener() {
                @Override
                public void confirm() {
                    confirmDialog.dismiss();
                }

                @Override
                public void cancle() {
                    addBind();
                    confirmDialog.dismiss();
                }
            });

            showDialogSafe(confirmDialog);
        }
    }


    /**
     * Checks in this order: a car is chosen, the phone is not blank, starts with 1 and has 11
     * characters, and an SMS code is given when the phone is not the login phone. It stops at the
     * first failure and shows a toast. For the login phone, the request carries an empty phone
     * code.
     */
    void addBind() {
        if (UtilString.isEmpty(carplate)) {
            Toast.makeText(mactivity, "请选择车辆", Toast.LENGTH_SHORT).show();
            return;
        }
        String mPhone = phone.getText().toString();
        if (UtilString.isBlank(mPhone)) {
            Toast.makeText(mactivity, "请输入手机号", Toast.LENGTH_SHORT).show();
            return;
        }
        if (!mPhone.startsWith("1")) {
            Toast.makeText(mactivity, "请正确的输入手机号", Toast.LENGTH_SHORT).show();
            return;
        }
        if (mPhone.length() != 11) {
            Toast.makeText(mactivity, "请正确的输入手机号", Toast.LENGTH_SHORT).show();
            return;
        }
        String mCode = "";
        if (!mPhone.equals(SpUtils.getString(mactivity, "LoginPhone", ""))) {
            mCode = code.getText().toString();
            if (UtilString.isEmpty(mCode)) {
                Toast.makeText(mactivity, "请输入手机验证码", Toast.LENGTH_SHORT).show();
                return;
            }
        }

        MoveCarCodeVO moveCarCodeVO = new MoveCarCodeVO();
        moveCarCodeVO.setCarPlate(carplate);
        moveCarCodeVO.setPhone(mPhone);
        moveCarCodeVO.setPhoneCode(mCode);
        // Code and id come from the intent's MoveCarCodeVO; plate, phone and SMS code come from
        // this form.
        moveCarCodeVO.setCode(data.getCode());
        moveCarCodeVO.setId(data.getId());
        mPresenter.postMoveCarCodeBind(moveCarCodeVO, SpUtils.getString(mactivity, "ACCESSTOKEN", ""));
    }

    /**
     * Preselects the first car returned and upper-cases its plate. If that plate is empty,
     * carplate keeps any earlier value while carId is still replaced. When the list is empty, both
     * are cleared.
     */
    @Override
    public void getMyCar(List<CarVO> list) {
        if (UtilList.isNotEmpty(list)) {
            CarVO carVO = list.get(0);
            if (UtilString.isNotEmpty(carVO.getPlate())) {
                carplate = carVO.getPlate().toUpperCase();
            }
            carId = carVO.getId();
            if (carplate != null && carplate.length() >= 2) {
                // Splits off the first two characters and replaces every later occurrence of them
                // with "·": "AB1234" shows as "AB·1234". A repeat of the prefix is replaced too,
                // so "AB12AB" shows as "AB·12·".
                String color = carplate.substring(0, 2);
                String number = carplate.replace(color, "·");
                carInfo.setText(color + number);
            }
        } else {
            carplate = "";
            carId = "";
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A pick that returns no Intent leaves the current car unchanged.
        if (data == null) {
            return;
        }
        if (requestCode == REQUESTCODE_SELECTCAR) {
            carId = data.getStringExtra(MyCarListActivity.CARID);
            carplate = data.getStringExtra(MyCarListActivity.CARPLATE);

            // Same display rule as getMyCar, but the plate is not upper-cased here.
            String color = carplate.substring(0, 2);
            String number = carplate.replace(color, "·");
            carInfo.setText(color + number);
        }
    }

}

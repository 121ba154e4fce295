/*
 * Runs a booking form for a car check service: the user picks a car, pickup and return times and
 * places, contact details and three yes/no options, then moves on to an order confirmation screen.
 * initViews lays out the screen, initData fills in saved values and asks the presenter for data,
 * and initEvent wires the listeners. The presenter answers through getMyCar, getSpuDetials,
 * sendCode and checkPhoneCode, which fill shared fields such as spuVO, defaultSku and the
 * time-slot hours. Picker screens return through onActivityResult, keyed by the request-code
 * constants. toconfirm checks the form in a fixed order, builds a MyReqOrderInfo, and then either
 * opens the confirmation screen at once or first verifies an SMS code through the presenter.
 */
package com.valvodex.app.activity.service.view;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.Observer;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.PoiItem;
import com.solvovan.loading_more_view.loadingviewfinal.NestedScrollViewFinal;
import com.solvovan.swipe_refresh_layout.SwipeRefreshLayoutFinal;
import com.solvovan.utils_model.utils.APP12123Utils;
import com.solvovan.utils_model.utils.EventBus;
import com.solvovan.utils_model.utils.ScreenUtils;
import com.solvovan.utils_model.utils.SpUtils;
import com.solvovan.utils_model.utils.UtilDate;
import com.solvovan.utils_model.utils.UtilList;
import com.solvovan.utils_model.utils.UtilString;
import com.solvovan.utils_model.views.BackActionTitleViwe;
import com.solvovan.wheelview.Common;
import com.solvovan.wheelview.TimeRange;
import com.solvovan.wheelview.WheelView;
import com.gyf.immersionbar.ImmersionBar;
import com.valvodex.app.R;
import com.valvodex.app.activity.addcar.view.AddCarActivty;
import com.valvodex.app.activity.calculation.view.CalculationActivity;
import com.valvodex.app.activity.mycar.view.MyCarListActivity;
import com.valvodex.app.activity.search.view.SearchActivity;
import com.valvodex.app.activity.service.presenter.CheckCarServicePresenter;
import com.valvodex.app.base.BaseActivity;
import com.valvodex.app.bean.MyReqOrderInfo;
import com.valvodex.app.dialog.BottomDialog;
import com.valvodex.app.dialog.PrivateProtocalDialog;
import com.valvodex.app.utils.OnLocationGetListener;
import com.valvodex.app.utils.PositionEntity;
import com.valvodex.app.utils.RegeocodeTask;
import com.jakewharton.rxbinding3.view.RxView;
import com.jakewharton.rxbinding3.widget.RxTextView;
import com.jakewharton.rxbinding3.widget.TextViewAfterTextChangeEvent;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import io.swagger.client.model.BaseDataVO;
import io.swagger.client.model.CarVO;
import io.swagger.client.model.SkuVO;
import io.swagger.client.model.SpuVO;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Serves both as the presenter's view and as the reverse-geocoding listener; of the four location
 * callbacks, only onRegecodeGet(PositionEntity) does anything, and it replaces the pickup entity.
 */
public class CheckCarServiceActivity extends BaseActivity<CheckCarServiceView, CheckCarServicePresenter> implements CheckCarServiceView, OnLocationGetListener {

    /**
     * These views come from the activity layout and are bound by ButterKnife.bind(this) in
     * onCreate, unlike the form views below.
     */
    @BindView(R.id.titleview)
    BackActionTitleViwe titleview;
    @BindView(R.id.mRelativeLayout)
    RelativeLayout mRelativeLayout;
    @BindView(R.id.app_service_image)
    ImageView appServiceImage;
    @BindView(R.id.completeOrderBtn)
    TextView completeOrderBtn;
    @BindView(R.id.appScrollView)
    NestedScrollViewFinal appScrollView;
    @BindView(R.id.appSwipeRefreshLayout)
    SwipeRefreshLayoutFinal appSwipeRefreshLayout;

    @BindView(R.id.contentLayout)
    LinearLayout contentLayout;
    @BindView(R.id.titleLayout)
    RelativeLayout titleLayout;

    /**
     * Form views found by findview in the checkcarservice_view layout, which is inflated and added
     * to contentLayout at runtime, so ButterKnife does not bind them.
     */
    private RelativeLayout explainLayout;

    private LinearLayout carInfoLayout;
    private TextView carInfo;
    private LinearLayout addCarLayout;
    private LinearLayout addCarBtn;

    private LinearLayout orderInfoLayout;
    private LinearLayout pickCarTimeLayout;
    private TextView pickCarTimeTxt;
    private RelativeLayout returnCarAddressLayout;
    private TextView returnCarAddressTxt;

    private RelativeLayout pickCarAddressLayout;
    private TextView pickCarAddressTxt;
    private LinearLayout hopePickCarTimeLayout;
    private TextView hopePickCarTimeTxt;
    private EditText name;
    private EditText phone;
    private TextView sendCode;
    private EditText code;

    /**
     * Service id taken from the SPUID extra; it is used to fetch the service details and is copied
     * into the order.
     */
    String spuid;

    /**
     * First SKU of the fetched service; toconfirm and checkPhoneCode will not continue while it is
     * null.
     */
    SkuVO defaultSku = null;
    private LinearLayout inputMoneyLayout;
    private TextView inputMoneyTxt;

    private TextView searchIllegal;
    private LinearLayout selectedIllegalYesLayout;
    private ImageView selectedIllegalYes;
    private LinearLayout selectedIllegalNoLayout;
    private ImageView selectedIllegalNo;

    private LinearLayout selectedRefitNoLayout;
    private ImageView selectedRefitNo;
    private LinearLayout selectedRefitYesLayout;
    private ImageView selectedRefitYes;

    private ImageView selectedInsuranceYes;
    private LinearLayout selectedInsuranceYesLayout;
    private LinearLayout selectedInsuranceNoLayout;
    private ImageView selectedInsuranceNo;

    /**
     * Hidden at start; shown together with sendCode whenever the typed phone differs from both
     * stored numbers.
     */
    LinearLayout codeLayout;
    /**
     * These flags match their icons only when set through setIsIllegal, setIsRefit and
     * setIsInsurance; initViews applies the defaults through those setters.
     */
    private boolean isIllegal = false;
    private boolean isRefit = false;
    private boolean isInsurance = true;
    /**
     * Chosen return-car POI, set by the return search or, if still null, by the first pickup
     * search; toconfirm stops while it is null.
     */
    private PoiItem mreturnCarAddress = null;

    /**
     * Kept so the OK and Cancel buttons can dismiss it, and so showTimeDialog can skip opening a
     * second picker while one is showing.
     */
    private BottomDialog bottomDialog;
    /**
     * Handle of the SMS countdown; closeTimer and free dispose it.
     */
    private Disposable mDisposable;
    //下面是获取 手机 经纬度  ================================================================
    RegeocodeTask task;

    /**
     * Request codes that onActivityResult uses to tell which screen returned a result.
     */
    private static final int INPUTMONEY = 264;
    public static final int REQUESTCODE_ADDCAR = 1004;
    public static final int REQUESTCODE_SELECTCAR = 1005;
    public static final int SEARCH_PICKCARADDRESS = 1006;
    public static final int SEARCH_SERICEPICKCARADDRESS = 1007;
    public static final int SEARCH_RETURNADDRESS = 1008;
    /**
     * Pickup location, first read from the RescueServiceActivity_ADDRESS extra and replaced by the
     * reverse-geocoded result after a pickup search; its city, township, address and coordinates
     * go into the order.
     */
    PositionEntity entity;

    //选择了车
    String carplate;
    /**
     * Details of the selected car, filled from the first car in getMyCar or from the car-list
     * result, and set to empty strings when the user has no car.
     */
    String carId;
    String carBrand;
    String yearModel;
    String carType;

    EditText memergency_contact;
    EditText memergency_contact_phone;

    /**
     * Order under construction, created anew on each toconfirm and read again by checkPhoneCode
     * once the code is verified.
     */
    MyReqOrderInfo reqOrderInfo;

    @Override
    protected CheckCarServicePresenter createPresenter() {
        // The presenter is handed this activity and reports back through the CheckCarServiceView
        // callbacks below.
        return new CheckCarServicePresenter(this);
    }

    @Override
    protected int setLayout() {
        return R.layout.activity_appservice;
    }

    @Override
    protected int setBarColor() {
        return R.color.app_title_y1;
    }

    /**
     * Height scaled from screen width at a 207:375 ratio; for example, a 1080 px wide screen gives
     * 1080*207/375 = 596 after integer division.
     */
    int scrollHeight;

    @Override
    protected void initViews() {
        // Publishes this activity as the static instance returned by getInstance; free clears it
        // again.
        instance = this;
        // Reverse-geocoder whose results reach this activity once initEvent registers it as the
        // listener.
        task = new RegeocodeTask(getApplicationContext());


        titleview.setBackgroudColor(R.color.trans);
        titleLayout.setBackgroundColor(getResources().getColor(R.color.app_title_y1));
        titleview.setTitleColor(R.color.app_back);
        RelativeLayout.LayoutParams linearLayoutParams = (RelativeLayout.LayoutParams) titleview.getLayoutParams();

        int screenWidth = ScreenUtils.getScreenWidth(this);

        // Above API 19 the title bar moves below the status bar, and the content is padded by the
        // status bar height plus the 44 dp title height; otherwise only the 44 dp is padded.
        if (Build.VERSION.SDK_INT > 19) {
            int dip2px = ScreenUtils.dip2px(this, 44);
            int statusBarHeight = ImmersionBar.getStatusBarHeight(this);
            linearLayoutParams.topMargin = statusBarHeight;
            contentLayout.setPadding(0, statusBarHeight + dip2px, 0, 0);
        } else {
            int dip2px = ScreenUtils.dip2px(this, 44);
            contentLayout.setPadding(0, dip2px, 0, 0);
        }

        // When a navigation bar is present, the next-step button is raised by its height so the
        // bar does not cover it.
        if (ImmersionBar.hasNavigationBar(this)) {
            int navigationBarHeight = ImmersionBar.getNavigationBarHeight(this);
            LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) completeOrderBtn.getLayoutParams(); //取控件textView当前的布局参数
            linearParams.bottomMargin = navigationBarHeight;
        }

        scrollHeight = screenWidth * 207 / 375;
        View view = LayoutInflater.from(this).inflate(R.layout.checkcarservice_view, null);
        // Replaces whatever contentLayout held with the form view, which must be in place before
        // findview and the option setters below run.
        contentLayout.removeAllViews();
        contentLayout.addView(view);

        findview(view);

        // Applies the default choices (illegal no, refit no, insurance yes) and draws the matching
        // icons.
        setIsIllegal(false);
        setIsRefit(false);
        setIsInsurance(true);

        // Pull-to-refresh is switched off, so the layout only scrolls.
        appSwipeRefreshLayout.setRefreshing(false);
        appSwipeRefreshLayout.setEnabled(false);
    }

    /**
     * Stores the flag and swaps the drawables so exactly one of the yes/no icons shows as
     * selected.
     */
    private void setIsInsurance(boolean b) {
        isInsurance = b;
        if (isInsurance) {
            selectedInsuranceNo.setImageResource(R.drawable.select_no);
            selectedInsuranceYes.setImageResource(R.drawable.select_);
        } else {
            selectedInsuranceNo.setImageResource(R.drawable.select_);
            selectedInsuranceYes.setImageResource(R.drawable.select_no);
        }
    }


    /**
     * Same pattern as setIsInsurance, for the refit choice.
     */
    private void setIsRefit(boolean b) {
        isRefit = b;
        if (isRefit) {
            selectedRefitNo.setImageResource(R.drawable.select_no);
            selectedRefitYes.setImageResource(R.drawable.select_);
        } else {
            selectedRefitNo.setImageResource(R.drawable.select_);
            selectedRefitYes.setImageResource(R.drawable.select_no);
        }
    }

    /**
     * Same pattern, for the illegal choice; onActivityResult also calls it based on the entered
     * amount.
     */
    private void setIsIllegal(boolean b) {
        isIllegal = b;
        if (b) {
            selectedIllegalNo.setImageResource(R.drawable.select_no);
            selectedIllegalYes.setImageResource(R.drawable.select_);

        } else {
            selectedIllegalNo.setImageResource(R.drawable.select_);
            selectedIllegalYes.setImageResource(R.drawable.select_no);
        }
    }

    /**
     * Looks up every form control in the inflated view; it must run before any setter or listener
     * touches these fields.
     */
    private void findview(View v) {
        explainLayout = v.findViewById(R.id.explain_layout);

        carInfoLayout = v.findViewById(R.id.carInfo_layout);
        carInfo = v.findViewById(R.id.car_info);
        addCarLayout = v.findViewById(R.id.addCar_layout);
        addCarBtn = v.findViewById(R.id.addCar_btn);
        orderInfoLayout = v.findViewById(R.id.orderInfo_layout);
        pickCarTimeLayout = v.findViewById(R.id.pickCarTime_layout);
        pickCarTimeTxt = v.findViewById(R.id.pickCarTime_txt);

        returnCarAddressLayout = v.findViewById(R.id.returnCarAddress_layout);
        returnCarAddressTxt = v.findViewById(R.id.returnCarAddress_txt);
        pickCarAddressLayout = v.findViewById(R.id.pickCarAddress_layout);
        pickCarAddressTxt = v.findViewById(R.id.pickCarAddress_txt);

        hopePickCarTimeLayout = v.findViewById(R.id.hope_pickCarTime_layout);
        hopePickCarTimeTxt = v.findViewById(R.id.hope_pickCarTime_txt);

        name = v.findViewById(R.id.name);
        phone = v.findViewById(R.id.phone);
        sendCode = v.findViewById(R.id.send_code);
        code = v.findViewById(R.id.code);

        inputMoneyLayout = v.findViewById(R.id.input_money_layout);
        inputMoneyTxt = v.findViewById(R.id.input_money_txt);

        searchIllegal = v.findViewById(R.id.search_Illegal);
        selectedIllegalYesLayout = v.findViewById(R.id.selected_Illegal_yes_layout);
        selectedIllegalYes = v.findViewById(R.id.selected_Illegal_yes);

        selectedIllegalNoLayout = v.findViewById(R.id.selected_Illegal_no_layout);
        selectedIllegalNo = v.findViewById(R.id.selected_Illegal_no);

        selectedRefitNoLayout = v.findViewById(R.id.selected_refit_no_layout);
        selectedRefitNo = v.findViewById(R.id.selected_refit_no);

        selectedRefitYesLayout = v.findViewById(R.id.selected_refit_yes_layout);
        selectedRefitYes = v.findViewById(R.id.selected_refit_yes);

        selectedInsuranceYesLayout = v.findViewById(R.id.selected_Insurance_yes_layout);
        selectedInsuranceYes = v.findViewById(R.id.selected_Insurance_yes);

        selectedInsuranceNoLayout = v.findViewById(R.id.selected_Insurance_no_layout);
        selectedInsuranceNo = v.findViewById(R.id.selected_Insurance_no);

        memergency_contact = v.findViewById(R.id.memergency_contact);
        memergency_contact_phone = v.findViewById(R.id.memergency_contact_phone);

        codeLayout = v.findViewById(R.id.codeLayout);


    }

    @Override
    protected void initData() {
        titleview.setTitle("验车预约");
        // May be null when the extra is absent; toconfirm then stops at the pickup-location check.
        entity = getIntent().getParcelableExtra("RescueServiceActivity_ADDRESS");
        titleview.setBackImage(R.drawable.ic_back_black);

        completeOrderBtn.setText("下一步");

        carId = getIntent().getStringExtra("carId");
        carplate = getIntent().getStringExtra("carplate");
        // Requests the user's cars using the stored token; the reply arrives in getMyCar.
        mPresenter.getMyCar(SpUtils.getString(mactivity, "ACCESSTOKEN", ""));

        //获取spu详情
        spuid = getIntent().getStringExtra("SPUID");
        if (UtilString.isBlank(spuid)) {
            closeOpration();
        }
        Log.e("spuid", spuid + "");
        mPresenter.getSpuDetials(spuid);
        // Reloads the car list whenever an addCar event is posted, so a car added in AddCarActivty
        // appears here; the observer is bound to this activity's lifecycle.
        EventBus.get().with("addCar").observe(CheckCarServiceActivity.this, new Observer() {
            @Override
            public void onChanged(Object o) {
                mPresenter.getMyCar(SpUtils.getString(mactivity, "ACCESSTOKEN", ""));
            }
        });
        //联系人和电话
        String userName = SpUtils.getString(this, "UserName", "");
        // Fills in the contact name from the stored UserName; the phone prefers UserPhone and
        // falls back to LoginPhone.
        if (UtilString.isNotBlank(userName)) {
            name.setText(userName);
        }
        String userPhone = SpUtils.getString(this, "UserPhone", "");
        if (UtilString.isNotBlank(userPhone)) {
            phone.setText(userPhone);
        } else {
            String loginPhone = SpUtils.getString(this, "LoginPhone", "");
            if (UtilString.isNotBlank(loginPhone)) {
                phone.setText(loginPhone);//登录的手机号
            }
        }
        // After a Login event the car list is fetched again with the newly stored token.
        EventBus.get().with("Login").observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                mPresenter.getMyCar(SpUtils.getString(mactivity, "ACCESSTOKEN", ""));
            }
        });
        // The code row starts hidden; the phone listener in initEvent shows it when needed.
        codeLayout.setVisibility(View.GONE);
        sendCode.setVisibility(View.GONE);
    }

    @Override
    protected void initEvent() {

        // Registers for geocode callbacks so that onRegecodeGet(PositionEntity) can replace
        // entity.
        task.setOnLocationGetListener(this);
        titleview.setListener(new BackActionTitleViwe.TitleListener() {
            @Override
            public void leftListener() {
                closeOpration();
            }

            @Override
            public void rigthListener() {

            }
        });


        // The views registered here match the ids handled in onMyClick's switch.
        setClickListener(inputMoneyLayout);
        setClickListener(selectedIllegalNoLayout);
        setClickListener(selectedIllegalYesLayout);
        setClickListener(selectedRefitNoLayout);
        setClickListener(selectedRefitYesLayout);
        setClickListener(selectedInsuranceNoLayout);
        setClickListener(selectedInsuranceYesLayout);
        setClickListener(completeOrderBtn);
        setClickListener(searchIllegal);
        // The car row is only made clickable; its taps are handled by the throttled Rx stream
        // below rather than by onMyClick.
        carInfoLayout.setClickable(true);
        setClickListener(addCarLayout);

        setClickListener(pickCarTimeLayout);
        setClickListener(hopePickCarTimeLayout);
        setClickListener(pickCarAddressLayout);
        setClickListener(returnCarAddressLayout);
        setClickListener(sendCode);
        setClickListener(explainLayout);

        //选择车
        RxView.clicks(carInfoLayout)
                .throttleFirst(2, TimeUnit.SECONDS)//2秒内只执行第一次点击事件
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        Log.e("select", "MyCarListActivity");
                        Intent intent = new Intent(mactivity, MyCarListActivity.class);
                        intent.putExtra("carTitle", 1);
                        intent.putExtra(MyCarListActivity.INTENTFROM, "select");
                        startActivityForResult(intent, REQUESTCODE_SELECTCAR);
                    }
                });

        // After each edit, the code row and send button are shown only when the text matches
        // neither UserPhone nor LoginPhone. Typing a new number reveals them, and restoring a
        // saved number hides them. This is the same test toconfirm uses to decide whether a code
        // is required.
        RxTextView.afterTextChangeEvents(phone)
                .subscribe(new Consumer<TextViewAfterTextChangeEvent>() {
                    @Override
                    public void accept(TextViewAfterTextChangeEvent textViewAfterTextChangeEvent) throws Exception {
                        String s = phone.getText().toString();
                        String userPhone = SpUtils.getString(mactivity, "UserPhone", "");
                        String loginPhone = SpUtils.getString(mactivity, "LoginPhone", "");
                        if (!s.equals(userPhone) && !s.equals(loginPhone)) {
                            codeLayout.setVisibility(View.VISIBLE);
                            sendCode.setVisibility(View.VISIBLE);
                        } else {
                            codeLayout.setVisibility(View.GONE);
                            sendCode.setVisibility(View.GONE);
                        }
                    }
                });
    }

    @Override
    protected void onMyClick(int id) {
        switch (id) {
            // mDialog exists only after getSpuDetials has received data, so tapping the
            // explanation before that does nothing.
            case R.id.explain_layout:
                if (mDialog != null) {
                    mDialog.show();
                }
                break;
            // Amount entry screen; its result is handled under INPUTMONEY.
            case R.id.input_money_layout:
                Intent intent = new Intent(mactivity, CalculationActivity.class);
                startActivityForResult(intent, INPUTMONEY);
                break;
            // Opened with plain startActivity; the new car comes back through the addCar event
            // observed in initData.
            case R.id.addCar_layout:
                Intent viewById = new Intent(mactivity, AddCarActivty.class);
                startActivity(viewById);
                break;
            // The default start is the current time plus AppointArriveTime hours (default 2),
            // formatted in the same pattern that getTimeRange parses. The selectable range spans
            // AllowAppointDays (default 30), and the hour wheel is limited to the service's arrive
            // slot.
            case R.id.pickCarTime_layout:
                Date date = new Date();
                SimpleDateFormat sim = new SimpleDateFormat("yyyy年MM月dd日 HH:mm");
                String format = sim.format(date);// new Date()为获取当前系统时间
                Log.i("md", "时间sim为： " + format);
                //根据现在的小时数获取 默认选择的时间
                // 获取 默认日期 后X小时
                int addhourDefault = SpUtils.getInt(this, "AppointArriveTime", 2);
                String hopeTime = UtilDate.getHopeTime(format, addhourDefault);
                int daynumber = SpUtils.getInt(this, "AllowAppointDays", 30);
                showTimeDialog(pickCarTimeTxt, hopeTime, daynumber, "请选择接车时间", arrivetimestart, arrivetimeend);
                break;
            // A return time needs a pickup time first; the picker starts from the tag stored when
            // the pickup time was confirmed, within the back-time slot.
            case R.id.hope_pickCarTime_layout:
                //接车时间
                String pickCarTime = pickCarTimeTxt.getText().toString();
                if (UtilString.isBlank(pickCarTime)) {
                    Toast.makeText(this, "请选择接车时间", Toast.LENGTH_SHORT).show();
                    return;
                }

                String firstDate1 = (String) hopePickCarTimeTxt.getTag();//接车时间+小时
                int daynumber1 = SpUtils.getInt(this, "AllowAppointDays", 30);
                showTimeDialog(hopePickCarTimeTxt, firstDate1, daynumber1, "请选择还车时间", backtimestart, backtimeend);
                break;
            // Opens place search centred on the current pickup entity's coordinates; the chosen
            // POI comes back under SEARCH_PICKCARADDRESS.
            case R.id.pickCarAddress_layout:
                //选择地址
                Intent intent1 = new Intent(mactivity, SearchActivity.class);
                intent1.putExtra("search", "");
                intent1.putExtra("search_title", entity.adAddress);
                LatLng location = new LatLng(entity.latitue, entity.longitude);
                intent1.putExtra("search_location", location);
                startActivityForResult(intent1, SEARCH_PICKCARADDRESS);
                break;
            // Same search screen, centred on the pickup entity, with its result handled under
            // SEARCH_RETURNADDRESS.
            case R.id.returnCarAddress_layout:
                //选择还车地址
                Intent intent2 = new Intent(mactivity, SearchActivity.class);
                intent2.putExtra("search", "");
                intent2.putExtra("search_title", entity.adAddress);
                LatLng location1 = new LatLng(entity.latitue, entity.longitude);
                intent2.putExtra("search_location", location1);
                startActivityForResult(intent2, SEARCH_RETURNADDRESS);
                break;
            // Basic phone check before requesting an SMS: the number must be non-blank, start with
            // 1 and be exactly 11 characters long, so a 10-digit entry is rejected with a toast.
            // The presenter answers through sendCode().
            case R.id.send_code:
                String mphone = phone.getText().toString();
                if (UtilString.isBlank(mphone)) {
                    Toast.makeText(mactivity, "请输入手机号", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (!mphone.startsWith("1")) {
                    Toast.makeText(mactivity, "请正确的输入手机号", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (mphone.length() != 11) {
                    Toast.makeText(mactivity, "请正确的输入手机号", Toast.LENGTH_SHORT).show();
                    return;
                }
                mPresenter.sendCode(mphone);
                break;
            case R.id.selected_Illegal_yes_layout:
                setIsIllegal(true);
                break;
            case R.id.selected_Illegal_no_layout:
                setIsIllegal(false);
                break;
            case R.id.selected_refit_no_layout:
                setIsRefit(false);

                break;
            case R.id.selected_refit_yes_layout:
                setIsRefit(true);

                break;
            case R.id.selected_Insurance_no_layout:
                setIsInsurance(false);

                break;
            case R.id.selected_Insurance_yes_layout:
                setIsInsurance(true);

                break;
            // Opens the helper's app when it is installed; otherwise it asks whether to open a
            // download link through an ACTION_VIEW intent.
            case R.id.search_Illegal:
                if (APP12123Utils.is12123Installed()) {
                    APP12123Utils.open12123(this);
                } else {
                    new AlertDialog.Builder(this)
                            .setMessage("下载12123？")
                            .setPositiveButton("下载", (dialog, which) -> {
                                String url = "https://fff3239f4cfe66fc68d106f09c4b6bb4.dd.cdntips.com/imtt.dd.qq.com/16891/apk/2AC0BDFE4AA1A4D32EBC79C2815F693E.apk";
                                Intent downloadIntent = new Intent("android.intent.action.VIEW", Uri.parse(url));
                                startActivity(downloadIntent);
                            })
                            .setNegativeButton("取消", null).show();
                }
                break;
            case R.id.completeOrderBtn:
                toconfirm();
                break;
        }
    }

    /**
     * Checks run in a fixed order, and each failure shows a toast and returns. The order is:
     * service data loaded, a car present, pickup time, pickup location, return time, gap between
     * the times, contact name and phone, return place, SKU. When spuVO or defaultSku is missing it
     * also re-requests the service details, so a later tap can succeed.
     */
    private void toconfirm() {
        //地址是地图选择的时候 加上经纬度//
        // 接车 还车
        reqOrderInfo = new MyReqOrderInfo();

        if (spuVO == null) {
            mPresenter.getSpuDetials(spuid);
            showToastSafe("发生错误，请稍后再试");
            return;
        }
        //判断是否选择了 车辆
        if (addCarLayout.getVisibility() == View.VISIBLE) {
            showToastSafe("请添加车辆后再试");
            return;
        }
        //时间 地址
        String time = pickCarTimeTxt.getText().toString();
        if (UtilString.isBlank(time)) {
            showToastSafe("请选择接车时间");
            return;
        }
        if (entity == null) {
            showToastSafe("请选择接车地点");
            return;
        }
        //期望取车时间
        String hopetime = hopePickCarTimeTxt.getText().toString();
        if (UtilString.isBlank(hopetime)) {
            showToastSafe("请选择希望还车时间");
            return;
        }

        // The return time must be at least AppointBackTime (default 5) after the pickup time, as
        // measured by UtilDate.getTimeDifference.
        if (UtilDate.getTimeDifference(time, hopetime) < SpUtils.getInt(this, "AppointBackTime", 5)) {
            showToastSafe("请选择正确希望还车时间");
            return;
        }
        //再判断联系人 电话
        String etName = name.getText().toString();
        if (UtilString.isBlank(etName)) {

            showToastSafe("请添加联系人");
            return;
        }
        String etphone = phone.getText().toString();
        if (UtilString.isBlank(etphone)) {

            showToastSafe("请添加联系人电话");
            return;
        }

        //车辆的信息
        //车的详情车牌号车型年份 经纬度xy 联系人联系电话
        reqOrderInfo.setAppointTime("" + getTime(time));
        reqOrderInfo.setBackTime("" + getTime(hopetime));
        reqOrderInfo.setCarBrand(carBrand);
        reqOrderInfo.setCarid(carId);
        reqOrderInfo.setCarPlate(carplate);
        reqOrderInfo.setCarYear(yearModel);//"2010"
        reqOrderInfo.setCarType(carType);
        reqOrderInfo.setCity(entity.city);
        reqOrderInfo.setContactNmae(etName);
        reqOrderInfo.setContactPhone(etphone);
        String contactPersion = memergency_contact.getText().toString();
        String contactPhone = memergency_contact_phone.getText().toString();
        reqOrderInfo.setEmergencyContact(contactPersion);
        reqOrderInfo.setEmergencyContactPhone(contactPhone);

        // When no amount was entered, 0.00 is sent.
        if (UtilString.isBlank(inputMoneyTxt.getText().toString())) {
            reqOrderInfo.setDaijiaoPrice("0.00");
        } else {
            reqOrderInfo.setDaijiaoPrice(inputMoneyTxt.getText().toString());

        }
        reqOrderInfo.setDistrict(entity.adAddress);
        // The return-place text is set before the null check, but a null mreturnCarAddress still
        // aborts the whole order.
        reqOrderInfo.setBackPlace("" + returnCarAddressTxt.getText().toString());
        if (mreturnCarAddress == null) {
            showToastSafe("请选择还车地点");
            return;
        }
        reqOrderInfo.setBackPlaceLnglat("" + getLngLat(mreturnCarAddress));
        reqOrderInfo.setFaultDescribe("");
        //是否改装
        if (isRefit) {
            reqOrderInfo.setGaizhuang(1);
        } else {
            reqOrderInfo.setGaizhuang(2);
        }

        reqOrderInfo.setImages("");
        if (isInsurance) {
            reqOrderInfo.setQiangxian(1);
        } else {
            reqOrderInfo.setQiangxian(2);
        }

        if (isIllegal) {
            reqOrderInfo.setWeizhang(1);
        } else {
            reqOrderInfo.setWeizhang(2);
        }
        // Both meeting and return coordinates are written longitude first, then latitude.
        reqOrderInfo.setMeetPlaceLnglat(getLngLat(entity));
        reqOrderInfo.setMeetPlace("" + pickCarAddressTxt.getText().toString());
        //服务的id
        if (defaultSku == null) {
            mPresenter.getSpuDetials(spuid);
            showToastSafe("发生错误，请稍后再试");
            return;
        }
        reqOrderInfo.setSkuids(defaultSku.getId());
        reqOrderInfo.setSpuid(spuid);//服务id
        reqOrderInfo.setServiceInfo(serviceInfo);//服务的说明
        reqOrderInfo.setTownship(entity.township);//区

        // A phone equal to the stored UserPhone or LoginPhone needs no code: the confirmation
        // screen opens at once and the name and phone are saved for next time. Any other number
        // needs the SMS code, which the presenter checks; the result arrives in checkPhoneCode.
        if (etphone.equals(SpUtils.getString(this, "UserPhone", "")) || etphone.equals(SpUtils.getString(mactivity, "LoginPhone", ""))) {
            Intent intent = new Intent(mactivity, CheckOrderConfirmActivity.class);
            intent.putExtra("price", defaultSku.getPrice());
            intent.putExtra("priceOrigin", defaultSku.getPriceOrigin());
            intent.putExtra("reqOrderInfo", reqOrderInfo);
            SpUtils.putString(this, "UserName", etName);
            SpUtils.putString(this, "UserPhone", etphone);
            startActivity(intent);
        } else {
            String code1 = code.getText().toString();
            if (UtilString.isBlank(code1)) {
                showToastSafe("请输入短信验证码");
                return;
            }
            reqOrderInfo.setVerifyCode(code1);
            mPresenter.checkPhoneCode(etphone, code1);//验证成功走continue pay
        }
    }

    /**
     * Joins the coordinates as "lng,lat"; for example, longitude 116.4 and latitude 39.9 give
     * "116.4,39.9".
     */
    private String getLngLat(PositionEntity pl) {
        return pl.longitude + "," + pl.latitue;
    }

    @Override
    protected void free() {
        // Stops the countdown and clears the static instance only if it still points here, so
        // freeing an older activity does not wipe a newer one.
        if (mDisposable != null) {
            mDisposable.dispose();
        }
        if (instance == this) {
            instance = null;
        }
    }

    /**
     * Service explanation dialog, created in getSpuDetials and shown from the explain row.
     */
    PrivateProtocalDialog mDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields of this activity.
        ButterKnife.bind(this);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 金额
        if (requestCode == INPUTMONEY) {
            if (data == null) {
                String s = inputMoneyTxt.getText().toString();
                inputMoneyTxt.setText(s);
            } else {
                String moneyTxt = data.getStringExtra("MONEY");
                if (moneyTxt.equals("0.00")) {
                    inputMoneyTxt.setText("");
                } else {
                    inputMoneyTxt.setText(moneyTxt);
                }

            }
            String inputString = inputMoneyTxt.getText().toString();
            try {
                double inputDouble = Double.parseDouble(inputString);
                if (inputDouble > 0) {
                    setIsIllegal(true);
                } else {
                    setIsIllegal(false);

                }
            } catch (Exception e) {
                setIsIllegal(false);

            }
        } else if (requestCode == REQUESTCODE_SELECTCAR) {
            // The car-list result replaces all car fields. The plate is shown as its first two
            // characters followed by the plate with those characters replaced by a dot, so
            // "AB12345" gives "AB" + "·12345" = "AB·12345".
            if (data == null) {
                return;
            }
            carBrand = data.getStringExtra(MyCarListActivity.CARBRAND);
            carId = data.getStringExtra(MyCarListActivity.CARID);
            carplate = data.getStringExtra(MyCarListActivity.CARPLATE);
            yearModel = data.getStringExtra(MyCarListActivity.YEAR);//"2010"
            carType = data.getStringExtra(MyCarListActivity.CARSLIS);

            String icon = carplate.substring(0, 2);
            String replace = carplate.replace(icon, "·");
            carInfo.setText(icon + replace);
        } else if (requestCode == SEARCH_PICKCARADDRESS) {
            // A picked pickup POI is shown as city + district + snippet, with the title added only
            // when it differs from the snippet. Its coordinates are reverse-geocoded so that
            // onRegecodeGet refreshes entity. The first pickup pick also becomes the return place
            // when none has been chosen yet.
            if (data == null) return;
            Parcelable parcelableExtra = data.getParcelableExtra("result");
            if (parcelableExtra instanceof PoiItem) {
                PoiItem parcelableExtra1 = (PoiItem) parcelableExtra;
                String s = "";
                if (parcelableExtra1.getSnippet().equals(parcelableExtra1.getTitle())) {//显示精确地址
                    s = parcelableExtra1.getCityName() + parcelableExtra1.getAdName() + parcelableExtra1.getSnippet();
                } else {//地址和名称一起显示
                    s = parcelableExtra1.getCityName() + parcelableExtra1.getAdName() + parcelableExtra1.getSnippet() + parcelableExtra1.getTitle();
                }
                pickCarAddressTxt.setText(s);
                task.search(parcelableExtra1.getLatLonPoint().getLatitude(), parcelableExtra1.getLatLonPoint().getLongitude());

                if (mreturnCarAddress == null) {//还车默认也是这个地址
                    returnCarAddressTxt.setText(s);
                    mreturnCarAddress = parcelableExtra1;
                }
            }
        } else if (requestCode == SEARCH_RETURNADDRESS) {//还车地址
            // A return POI always overwrites the previous return place, including one copied from
            // the pickup search.
            if (data == null) return;
            Parcelable parcelableExtra = data.getParcelableExtra("result");
            if (parcelableExtra instanceof PoiItem) {
                PoiItem parcelableExtra1 = (PoiItem) parcelableExtra;
                String s = "";
                if (parcelableExtra1.getSnippet().equals(parcelableExtra1.getTitle())) {//显示精确地址
                    s = parcelableExtra1.getCityName() + parcelableExtra1.getAdName() + parcelableExtra1.getSnippet();
                } else {//地址和名称一起显示
                    s = parcelableExtra1.getCityName() + parcelableExtra1.getAdName() + parcelableExtra1.getSnippet() + parcelableExtra1.getTitle();
                }
                returnCarAddressTxt.setText(s);
                mreturnCarAddress = parcelableExtra1;
            }
        }
    }

    String serviceInfo;
    SpuVO spuVO;
    /**
     * Hour windows for the pickup and return slots; these defaults (8 to 14, 8 to 20) are
     * overwritten by getSpuDetials.
     */
    int arrivetimestart = 8;
    int arrivetimeend = 14;

    int backtimestart = 8;
    int backtimeend = 20;

    /**
     * Builds a two-wheel day/hour picker bounded by getTimeRange and the hour window mstart to
     * mhourEnd, then writes the chosen "day hour" text into showtextview.
     */
    private void showTimeDialog(TextView showtextview, String defaultTime, int daynumber, String mTitle, int mstart, int mhourEnd) {
        Log.e("mstart", "mstart = " + mstart);
        Log.e("mhourEnd", "mhourEnd = " + mhourEnd);
        final View v = LayoutInflater.from(this).inflate(R.layout.dialog_select_date_time, null);
        final WheelView wv1 = v.findViewById(R.id.wv1);
        final WheelView wv2 = v.findViewById(R.id.wv2);
        TextView tvTitle = v.findViewById(R.id.tv_title);
        tvTitle.setText(mTitle);
        // 下面是时间选择器
        final TimeRange timeRange = getTimeRange(daynumber, defaultTime);
        List<String> strings = Common.buildHourListStart(timeRange, mhourEnd);

        // An empty hour list for the start day means no allowed hour remains that day, so the day
        // wheel starts at its second entry and the hours are built for that day; otherwise both
        // wheels start at index 0.
        if (UtilList.isEmpty(strings)) {//不在允许时间段内

            wv1.setItems(Common.buildDays(timeRange), 1);
            wv2.setItems(Common.buildHoursByDay(wv1, timeRange, mstart, mhourEnd), 0);

        } else {
            wv1.setItems(Common.buildDays(timeRange), 0);
            wv2.setItems(Common.buildHourListStart(timeRange, mhourEnd), 0);

        }
        wv1.setOnItemSelectedListener(new WheelView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(int selectedIndex, String item) {
                // When the day changes, the hour list is rebuilt for that day, the previous hour
                // text is reselected by value, and the minute data is refreshed.
                List<String> hourStrList = Common.buildHoursByDay(wv1, timeRange, mstart, mhourEnd);
                String selectedItem = wv2.getSelectedItem();
                int newIndexHour = hourStrList.indexOf(selectedItem);
                Log.e("hourStrList", "" + hourStrList.toString());
                Log.e("newIndexHour", "" + newIndexHour);
                wv2.setItems(hourStrList, newIndexHour);
                Common.buildMinutesByDayHour(wv1, wv2, timeRange);
            }
        });
        wv2.setOnItemSelectedListener(new WheelView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(int selectedIndex, String item) {

                Common.buildMinutesByDayHour(wv1, wv2, timeRange);

                if (item.equals("")) {
                    return;
                }

            }
        });

        //下面是监听

        TextView tvOk = v.findViewById(R.id.tv_ok);
        TextView tvCancel = v.findViewById(R.id.tv_cancel);
        tvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The day text is cut at its first "(" and that prefix plus the hour becomes the
                // displayed time, which must match the pattern getTime parses.
                String day = wv1.getSelectedItem();
                String[] split = day.split("\\(");
                String s_date = split[0];
                s_date = s_date.replace("年", "-");
                s_date = s_date.replace("月", "-");
                s_date = s_date.replace("日", "");
                String s_hour = wv2.getSelectedItem();
                if (UtilString.isNotBlank(s_hour)) {//取出了day hour
                    showtextview.setText(split[0] + " " + s_hour);
                    // Confirming a pickup time also fills in the return time as pickup plus
                    // AppointBackTime (default 5), and stores in the tag the value for one less
                    // (default 4), which the return picker uses as its start.
                    if (showtextview.getId() == pickCarTimeTxt.getId()) {
                        //这个时候算以下还车时间
                        hopePickCarTimeTxt.setText(UtilDate.getHopeTime(showtextview.getText().toString(), SpUtils.getInt(CheckCarServiceActivity.this, "AppointBackTime", 5)));
                        hopePickCarTimeTxt.setTag(UtilDate.getHopeTime(showtextview.getText().toString(), SpUtils.getInt(CheckCarServiceActivity.this, "AppointBackTime", 5) - 1));
                    }
                    bottomDialog.dismiss();

                } else {
                    bottomDialog.dismiss();
                    Toast.makeText(mactivity, "请选择具体时间", Toast.LENGTH_SHORT).show();
                }
            }
        });
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bottomDialog.dismiss();
            }
        });

        // If a picker is already showing, the newly built view is discarded and the open picker
        // stays.
        if (bottomDialog != null && bottomDialog.isShowing()) {
            return;
        }
        bottomDialog = new BottomDialog(this, R.style.ActionSheetDialogStyle);
        bottomDialog.setContentView(v);
        bottomDialog.show();
    }

    private TimeRange getTimeRange(int daynumber, String defaultTime) {
        // The start is the parsed defaultTime, or the current time if parsing fails; from 21:00
        // onward it moves one day later. The end is now plus daynumber days, which is 30 days with
        // the default setting.
        Calendar startCal = Calendar.getInstance();
        Calendar defcal = Calendar.getInstance();
        try {

            defcal.setTime(new SimpleDateFormat("yyyy年MM月dd日 HH:mm").parse(defaultTime));
        } catch (ParseException e) {
            e.printStackTrace();
        }

        int hourOfDay = startCal.get(Calendar.HOUR_OF_DAY);
        if (startCal.get(Calendar.HOUR_OF_DAY) >= 21) {
            defcal.add(Calendar.DAY_OF_YEAR, 1);
        }
        Calendar endCalendar = Calendar.getInstance();
        endCalendar.add(Calendar.DAY_OF_YEAR, daynumber);
        TimeRange timeRange = new TimeRange();

        timeRange.setStart_time(defcal.getTime());
        timeRange.setEnd_time(endCalendar.getTime());
        return timeRange;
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
    public void getMyCar(List<CarVO> carvo) {
        Log.e("getMyCar", "");
        // Only the first car is used, and its plate is upper-cased. An empty list shows the
        // add-car row and blanks all car fields, which toconfirm treats as having no car.
        if (UtilList.isNotEmpty(carvo)) {
            CarVO carVO = carvo.get(0);
            if (UtilString.isNotEmpty(carVO.getPlate())) {
                carplate = carVO.getPlate().toUpperCase();
            }
            carId = carVO.getId();
            carBrand = carVO.getBrand();
            yearModel = carVO.getYear();
            carType = carVO.getType();
            if (UtilString.isNotEmpty(carplate)) {
                String icon = carplate.substring(0, 2);
                String replace = carplate.replace(icon, "·");
                carInfo.setText(icon + replace);
            }
            addCarLayout.setVisibility(View.GONE);
            carInfoLayout.setVisibility(View.VISIBLE);
        } else {
            addCarLayout.setVisibility(View.VISIBLE);
            carInfoLayout.setVisibility(View.GONE);
            carplate = "";
            carId = "";
            carBrand = "";
            yearModel = "";
            carType = "";
        }
    }

    @Override
    public void getSpuDetials(SpuVO vo) {
        // Loads the slot hours, the first SKU, the price explanation sent with the order, and a
        // one-button explanation dialog. A null result leaves all earlier values unchanged.
        if (vo != null) {
            Log.e("getSpuDetials", "" + vo.toString());
            spuVO = vo;
            arrivetimestart = spuVO.getTimeslotArriveTime1();
            arrivetimeend = spuVO.getTimeslotArriveTime2();
            backtimestart = spuVO.getTimeslotBackTime1();
            backtimeend = spuVO.getTimeslotBackTime2();

            //服务的信息
            List<SkuVO> skuList = vo.getSkuVOList();
            if (UtilList.isNotEmpty(skuList)) {
                defaultSku = skuList.get(0);
            }
            //服务说明
            mDialog = new PrivateProtocalDialog(this);
            mDialog.setTitleStr("服务说明");
            String explain = vo.getExplain();
            mDialog.setContent(explain);
            //发送服务说明里的价格
            serviceInfo = vo.getPriceExplain();

            mDialog.setCancleVisibility(false);
            mDialog.setConfirmTxt("知道了");
            mDialog.setListener(new PrivateProtocalDialog.OnPrivateProtocalListener() {
                @Override
                public void disAgree() {
                    mDialog.dismiss();
                }

                @Override
                public void aggree() {
                    mDialog.dismiss();
                }
            });
        }

    }

    /**
     * 获取时间戳
     */
    private long getTime(String time) {
        // Converts the displayed pattern into epoch milliseconds through parse.
        return parse(time, new SimpleDateFormat("yyyy年MM月dd日 HH:mm"));
    }

    /**
     * 解析时间
     */
    public long parse(String time, SimpleDateFormat sdf) {
        // Empty text and parse errors both return 0 instead of throwing.
        if (TextUtils.isEmpty(time)) {
            return 0;
        }
        Date date = null;
        try {
            date = sdf.parse(time);
        } catch (ParseException e) {
            e.printStackTrace();
            return 0;
        }
        return date.getTime();
    }

    /**
     * 获取经纬度
     */
    private String getLngLat(PoiItem pl) {
        // Uses the same lng,lat order as the PositionEntity overload, read from the POI's point.
        return pl.getLatLonPoint().getLongitude() + "," + pl.getLatLonPoint().getLatitude();
    }

    @Override
    public void onLocationGet(PositionEntity positionEntity) {

    }

    @Override
    public void onRegecodeGet(PositionEntity result) {
        // The reverse-geocode result from task.search becomes the pickup entity used in the order
        // and by the search screens.
        entity = result;
    }

    @Override
    public void onLocationGet(PositionEntity positionEntity, int errCode) {

    }

    @Override
    public void onRegecodeGet(PositionEntity result, int rCode) {

    }

    @Override
    public void checkPhoneCode(BaseDataVO bs) {//判断验证码是否正确
        // Runs after the presenter has checked the SMS code. A null reply, a missing SKU or a
        // missing phoneCode flag each show a server-error toast. A true flag opens the
        // confirmation screen with the order built in toconfirm; unlike the stored-phone path, the
        // name and phone are not saved here.
        if (bs == null) {
            Toast.makeText(mactivity, "服务器错误！", Toast.LENGTH_SHORT).show();
            return;
        }
        if (defaultSku == null) {
            Toast.makeText(mactivity, "服务器错误！", Toast.LENGTH_SHORT).show();
            return;
        }
        if (bs.getPhoneCode() == null) {
            Toast.makeText(mactivity, "服务器错误！", Toast.LENGTH_SHORT).show();
            return;
        }
        if (bs.getPhoneCode()) {//正确
            Log.e("spuVO ", " spuVO = " + spuVO);

            Intent intent = new Intent(mactivity, CheckOrderConfirmActivity.class);
            intent.putExtra("price", defaultSku.getPrice());
            intent.putExtra("priceOrigin", defaultSku.getPriceOrigin());
            intent.putExtra("reqOrderInfo", reqOrderInfo);
            startActivity(intent);
        } else {//验证码错误
            Toast.makeText(mactivity, "验证码错误！", Toast.LENGTH_SHORT).show();

        }
    }

    @Override
    public void sendCode() {

        // Called once the presenter has sent the code: starts the countdown and disables the
        // button until closeTimer runs.
        Toast.makeText(mactivity, "短信已发送，请注意查收", Toast.LENGTH_SHORT).show();
        startTime();
        sendCode.setClickable(false);

    }

    /**
     * Countdown length in seconds.
     */
    int count_time = 60;//倒计时时间

    public void startTime() {
        // Emits once per second, starting immediately. take(count_time + 1) yields 61 ticks,
        // mapped to 60, 59 down to 0, each shown as, for example, "60s". Completion after 0 calls
        // closeTimer.
        Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(count_time + 1)//设置循环次数
                .map(new Function<Long, Long>() {
                    @Override
                    public Long apply(Long aLong) throws Exception {
                        return count_time - aLong;
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new io.reactivex.Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mDisposable = d;
                    }

                    @Override
                    public void onNext(Long aLong) {
                        Log.e("Timer", aLong + "");
                        sendCode.setText("" + aLong + "s");
                        //设置发送验证码按钮倒计时时间显示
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
        // Ends the countdown stream and resets the button's label and clickability; this is the
        // only place the button is made clickable again.
        if (mDisposable != null) {
            mDisposable.dispose();
        }
        sendCode.setText("获取验证码");
        sendCode.setClickable(true);
    }

    /****
     * 添加单例
     */
    static CheckCarServiceActivity instance;

    /**
     * Returns the live activity set in initViews, or null after free has run on it.
     */
    public static CheckCarServiceActivity getInstance() {
        return instance;
    }
}

/*
 * Hosts the maintenance booking form: the user picks a car, a service option, pick-up and return
 * times, and pick-up, return and workshop addresses, then continues to a confirmation screen. The
 * presenter fills the form asynchronously through callbacks: the car list arrives in getMyCar, the
 * product and its options in getSpuDetials, and SMS results in sendCode and checkPhoneCode. Picker
 * screens report back through onActivityResult with the request codes below. A reverse-geocoding
 * task turns chosen points into PositionEntity objects held in entity and car4Sentity. toconfirm
 * then checks the shared field state and packs it into a MyReqOrderInfo. If the contact phone is
 * not one already saved, an SMS code check must pass before the confirmation screen opens.
 */
package com.valvodex.app.activity.service.view;

import android.content.Intent;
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

import androidx.lifecycle.Observer;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.PoiItem;
import com.solvovan.loading_more_view.loadingviewfinal.NestedScrollViewFinal;
import com.solvovan.swipe_refresh_layout.SwipeRefreshLayoutFinal;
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
import com.valvodex.app.activity.mycar.view.MyCarListActivity;
import com.valvodex.app.activity.search.view.SearchActivity;
import com.valvodex.app.activity.service.presenter.MaintenanceServicePresenter;
import com.valvodex.app.base.BaseActivity;
import com.valvodex.app.bean.MyReqOrderInfo;
import com.valvodex.app.dialog.BottomDialog;
import com.valvodex.app.dialog.PrivateProtocalDialog;
import com.valvodex.app.dialog.SelectTypeDialog;
import com.valvodex.app.utils.OnLocationGetListener;
import com.valvodex.app.utils.PositionEntity;
import com.valvodex.app.utils.RegeocodeTask;
import com.jakewharton.rxbinding3.view.RxView;
import com.jakewharton.rxbinding3.widget.RxTextView;
import com.jakewharton.rxbinding3.widget.TextViewAfterTextChangeEvent;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import io.swagger.client.model.BaseDataVO;
import io.swagger.client.model.CarVO;
import io.swagger.client.model.SkuVO;
import io.swagger.client.model.SpuVO;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Acts as both the presenter's view and the geocoding task's listener, so callbacks from either
 * arrive on this instance and change its fields directly.
 */
public class MaintenanceServiceActivity extends BaseActivity<MaintenanceServiceView,MaintenanceServicePresenter> implements MaintenanceServiceView, OnLocationGetListener {


    @BindView(R.id.titleview)
    BackActionTitleViwe titleview;
    /**
     * Request codes for startActivityForResult; onActivityResult tells the results apart by these
     * values, so each one must stay distinct.
     */
    public static final int REQUESTCODE_ADDCAR = 2004;
    public static final int REQUESTCODE_SELECTCAR = 2005;
    public static final int SEARCH_PICKCARADDRESS = 2006;
    public static final int SEARCH_SERICEPICKCARADDRESS = 2007;
    public static final int SEARCH_RETURNADDRESS = 2008;

    /**
     * Sets the transparent title bar and reserves space above the form, then inflates the form
     * layout into contentLayout and looks up its child views. findview must run before initData or
     * initEvent touch any form field, or those fields are still null.
     */
    @Override
    protected void initViews() {
        // The geocoding task is built here, but its listener is attached only in initEvent;
        // results delivered before then would not reach this activity.
        task = new RegeocodeTask(getApplicationContext());
        // Stores this instance in the static field that getInstance returns to other code.
        maintenanceServiceActivity = this;
        titleview.setBackgroudColor(R.color.trans);
        titleLayout.setBackgroundColor(MaintenanceServiceActivity.this.getResources().getColor(R.color.app_title_y1));
        titleview.setTitleColor(R.color.app_back);
        RelativeLayout.LayoutParams parm = (RelativeLayout.LayoutParams) titleview.getLayoutParams();
        // Above API 19 the title is pushed down by the status-bar height, and the content padding
        // adds the same height to the 44dp title height. Otherwise only the 44dp title height is
        // reserved.
        if (Build.VERSION.SDK_INT > 19) {
            parm.topMargin = ImmersionBar.getStatusBarHeight(this);
            contentLayout.setPadding(0, ScreenUtils.dip2px(this, 44)+ImmersionBar.getStatusBarHeight(this), 0, 0);
        } else {
            contentLayout.setPadding(0, ScreenUtils.dip2px(this, 44), 0, 0);
        }

        // Lifts the bottom button above an on-screen navigation bar so it is not covered.
        if(ImmersionBar.hasNavigationBar(this)) {
            LinearLayout.LayoutParams param_decor = (LinearLayout.LayoutParams) completeOrderBtn.getLayoutParams();
            param_decor.bottomMargin = ImmersionBar.getNavigationBarHeight(this);
        }
        // Pull-to-refresh is turned off; the layout is used only as a scroll container here.
        appSwipeRefreshLayout.setRefreshing(false);
        appSwipeRefreshLayout.setEnabled(false);

        // Scales a 207:375 height ratio to the screen width; for example, a 1080px-wide screen
        // gives 1080*207/375 = 596 after integer division.
        scrollHeight = ScreenUtils.getScreenWidth(this)*207/375;

        inflate = LayoutInflater.from(this).inflate(R.layout.maintenanceservice_view, null);
        // The inflated form replaces whatever contentLayout held, so the form is its only child.
        contentLayout.removeAllViews();
        contentLayout.addView(inflate);
        findview(inflate);
    }

    /**
     * Binds the form's child views by id from the inflated layout rather than through ButterKnife,
     * because the views come from a layout inflated at runtime.
     */
    private void findview(View inflateview) {
        carInfoLayout = inflateview.findViewById(R.id.carInfo_layout);
        carInfo = inflateview.findViewById(R.id.car_info);
        serviceWayLayout = inflateview.findViewById(R.id.service_way_layout);
        orderInfoLayout = inflateview.findViewById(R.id.orderInfo_layout);
        pickCarTimeLayout = inflateview.findViewById(R.id.pickCarTime_layout);
        pickCarTimeTxt = inflateview.findViewById(R.id.pickCarTime_txt);
        returnCarAddressLayout = inflateview.findViewById(R.id.returnCarAddress_layout);
        returnCarAddressTxt = inflateview.findViewById(R.id.returnCarAddress_txt);
        pickCarAddressLayout = inflateview.findViewById(R.id.pickCarAddress_layout);
        pickCarAddressTxt = inflateview.findViewById(R.id.pickCarAddress_txt);
        address4SLayout = inflateview.findViewById(R.id.address4S_layout);
        address4STxt = inflateview.findViewById(R.id.address4S_txt);

        hopePickCarTimeLayout = inflateview.findViewById(R.id.hope_pickCarTime_layout);
        hopePickCarTimeTxt = inflateview.findViewById(R.id.hope_pickCarTime_txt);

        name = inflateview.findViewById(R.id.name);
        phone = inflateview.findViewById(R.id.phone);
        sendCode = inflateview.findViewById(R.id.send_code);
        code = inflateview.findViewById(R.id.code);
        service_type_txt = inflateview.findViewById(R.id.service_type_txt);
        hasnot_car_layout = inflateview.findViewById(R.id.hasnot_car_layout);
        serviceExplain = inflateview.findViewById(R.id.serviceExplain);
        memergency_contact = inflateview.findViewById(R.id.memergency_contact);
        memergency_contact_phone = inflateview.findViewById(R.id.memergency_contact_phone);
        codeLayout = inflateview.findViewById(R.id.codeLayout);
    }


    private LinearLayout carInfoLayout;
    private LinearLayout serviceWayLayout;
    private LinearLayout orderInfoLayout;
    private LinearLayout pickCarTimeLayout;
    private TextView pickCarTimeTxt;
    private RelativeLayout returnCarAddressLayout;
    private TextView returnCarAddressTxt;
    private TextView carInfo;
    private RelativeLayout serviceExplain;
    private RelativeLayout pickCarAddressLayout;
    private TextView pickCarAddressTxt;
    private RelativeLayout address4SLayout;
    private TextView address4STxt;
    private LinearLayout hopePickCarTimeLayout;
    private TextView hopePickCarTimeTxt;
    private LinearLayout hasnot_car_layout;
    private EditText name;
    private EditText phone;
    private TextView sendCode;
    private EditText code;
    EditText memergency_contact;
    EditText memergency_contact_phone;
    private TextView service_type_txt;
    @BindView(R.id.completeOrderBtn)
    TextView completeOrderBtn;


    View inflate;
    /**
     * Default hour bounds for the pick-up and return time pickers, passed to showTimeDialog as
     * star and end. getSpuDetials replaces them with the product's time slots once the product has
     * loaded.
     */
    int arrivetimestart = 8;
    int arrivetimeend =14;
    int backtimestart = 8;
    int backtimeend = 20;

    /**
     * Product id from the launching intent; it is used to load the product and is copied into the
     * order.
     */
    private String spuid;
    private BottomDialog bottomDialog;
    /**
     * Return address the user chose. When it is still null, choosing a pick-up address copies that
     * address here as a default.
     */
    private PoiItem mreturnCarAddress = null;
    /**
     * Workshop address; toconfirm refuses to continue while it is null.
     */
    private PoiItem mpickCar4sAddress = null;
    public static MaintenanceServiceActivity maintenanceServiceActivity;
    /**
     * Pick-up position. It starts from the intent extra and is replaced by each reverse-geocode
     * result from onRegecodeGet; its city, district and township go into the order.
     */
    PositionEntity entity;
    /**
     * Geocoded workshop position, set only by results tagged 1023.
     */
    private PositionEntity car4Sentity;
    /**
     * Subscription of the SMS countdown, kept so closeTimer can dispose it.
     */
    private Disposable mDisposable;
    /**
     * Countdown length in seconds; startTime emits this value down to zero.
     */
    int count_time = 60;

    @BindView(R.id.contentLayout)
    LinearLayout contentLayout;
    @BindView(R.id.appScrollView)
    NestedScrollViewFinal appScrollView;
    @BindView(R.id.appSwipeRefreshLayout)
    SwipeRefreshLayoutFinal appSwipeRefreshLayout;
    @BindView(R.id.titleLayout)
    RelativeLayout titleLayout;

    private int scrollHeight;
    SelectTypeDialog selectTypeDialog;
    LinearLayout codeLayout;
    @BindView(R.id.app_service_image)
    ImageView appServiceImage;
    @BindView(R.id.mRelativeLayout)
    RelativeLayout mRelativeLayout;
    RegeocodeTask task;
    @Override
    protected MaintenanceServicePresenter createPresenter() {
        return new MaintenanceServicePresenter(this);
    }



    /**
     * Sets the title and button text, reads the launch extras, requests the user's cars and the
     * product details, prefills the contact fields from saved preferences, and hides the SMS code
     * row.
     */
    @Override
    protected void initData() {
        titleview.setTitle("保养预约");
        titleview.setBackImage(R.drawable.ic_back_black);


        completeOrderBtn.setText("下一步");

        // carId and carplate from the intent are placeholders only; getMyCar overwrites them with
        // the first car from the server once the list arrives.
        carId = getIntent().getStringExtra("carId");
        carplate = getIntent().getStringExtra("carplate");
        mPresenter.getMyCar(SpUtils.getString(mactivity, "ACCESSTOKEN",""));

        spuid = getIntent().getStringExtra("SPUID");
        // A blank product id closes the screen, because none of the product-dependent parts could
        // be built without it.
        if (UtilString.isBlank(spuid)) {
            closeOpration();
        }

        // Seeds the pick-up position from the launching screen. The pick-up and return address
        // searches read entity's address and coordinates, so they depend on this value or on a
        // later geocode result.
        entity = getIntent().getParcelableExtra("RescueServiceActivity_ADDRESS");
        Log.e("spuid",spuid+"");
        mPresenter.getSpuDetials(spuid);


        // Reloads the car list whenever an "addCar" event is posted. The observer is bound to this
        // activity's lifecycle, so it stops when the activity is destroyed.
        EventBus.get().with("addCar").observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                mPresenter.getMyCar(SpUtils.getString(mactivity, "ACCESSTOKEN",""));
            }
        });
        // Prefills the contact name from the last name saved by a successful confirmation.
        String userName = SpUtils.getString(this, "UserName","");
        if(UtilString.isNotBlank(userName)) {
            name.setText(userName);
        }

        // Prefers the phone saved by a previous order and falls back to the login phone. Either
        // value hides the SMS code row through the text watcher set in initEvent.
        String userPhone = SpUtils.getString(this, "UserPhone","");
        if (UtilString.isNotBlank(userPhone)) {
            phone.setText(userPhone);
        } else {
            String loginPhone = SpUtils.getString(this, "LoginPhone","");
            if(UtilString.isNotBlank(loginPhone)){
                phone.setText(loginPhone);
            }
        }

        // A "Login" event also reloads the car list, since the access token used for the request
        // may have changed.
        EventBus.get().with("Login").observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                mPresenter.getMyCar(SpUtils.getString(mactivity, "ACCESSTOKEN",""));
            }
        });

        // The code row starts hidden; the phone watcher shows it once the number differs from both
        // saved numbers.
        codeLayout.setVisibility(View.GONE);
        sendCode.setVisibility(View.GONE);




    }

    /**
     * Applies the chosen service option: its name is shown, its id is kept as the tag that
     * toconfirm sends as skuids, and its type and id are stored. The id decides which rows are
     * visible: 1001 shows all four time and address rows, 1000 hides the return rows, and 1002
     * hides the pick-up rows. Any other id leaves visibility as it was.
     */
    private void setServiceType(SkuVO skuVO) {

        service_type_txt.setText(skuVO.getName());
        service_type_txt.setTag(skuVO.getId());
        selectType = skuVO.getType();
        selectId = skuVO.getId();
        if (skuVO.getId().equals("1001")) {
            returnCarAddressLayout.setVisibility(View.VISIBLE);
            hopePickCarTimeLayout.setVisibility(View.VISIBLE);
            pickCarTimeLayout.setVisibility(View.VISIBLE);
            pickCarAddressLayout.setVisibility(View.VISIBLE);
        } else if (skuVO.getId().equals("1000")) {
            returnCarAddressLayout.setVisibility(View.GONE);
            hopePickCarTimeLayout.setVisibility(View.GONE);
            pickCarTimeLayout.setVisibility(View.VISIBLE);
            pickCarAddressLayout.setVisibility(View.VISIBLE);
        } else if (skuVO.getId().equals("1002")) {
            pickCarTimeLayout.setVisibility(View.GONE);
            pickCarAddressLayout.setVisibility(View.GONE);
            returnCarAddressLayout.setVisibility(View.VISIBLE);
            hopePickCarTimeLayout.setVisibility(View.VISIBLE);
        }

        // The chosen SkuVO is stored in the field named spuVO. toconfirm checks it for null to
        // learn whether product data has loaded, and reads the price from it.
        spuVO = skuVO;
    }

    /**
     * Wires the back button, a throttled submit button, geocoding callbacks, row clicks routed to
     * onMyClick, a throttled car-selector launch and the phone watcher.
     */
    @Override
    protected void initEvent() {


        titleview.setListener(new BackActionTitleViwe.TitleListener() {
            @Override
            public void leftListener() {
                closeOpration();

            }

            @Override
            public void rigthListener() {

            }
        });
        // throttleFirst passes only the first click in each 2-second window, so a double tap
        // cannot validate and open the confirmation screen twice.
        RxView.clicks(completeOrderBtn)
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribe(new io.reactivex.functions.Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        toconfirm();
                    }
                });

        // From here on, reverse-geocode results from task arrive in onRegecodeGet.
        task.setOnLocationGetListener(this);

        carInfoLayout.setClickable(true);

        setClickListener(hasnot_car_layout);
        setClickListener(serviceWayLayout);
        setClickListener(pickCarTimeLayout);
        setClickListener(hopePickCarTimeLayout);
        setClickListener(pickCarAddressLayout);
        setClickListener(address4SLayout);
        setClickListener(returnCarAddressLayout);
        setClickListener(sendCode);

        // Opens the car list in selection mode; the chosen car returns through onActivityResult
        // under REQUESTCODE_SELECTCAR.
        RxView.clicks(carInfoLayout)
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribe(new io.reactivex.functions.Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        Log.e("select","MyCarListActivity");
                        Intent intent = new Intent(mactivity, MyCarListActivity.class);
                        intent.putExtra(MyCarListActivity.INTENTFROM, "select");
                        intent.putExtra("carTitle", 1);
                        startActivityForResult(intent, REQUESTCODE_SELECTCAR);
                    }
                });




        // A phone number other than the saved ones needs SMS verification
        RxTextView.afterTextChangeEvents(phone)
                .subscribe(new io.reactivex.functions.Consumer<TextViewAfterTextChangeEvent>() {
                    @Override
                    public void accept(TextViewAfterTextChangeEvent s) throws Exception {
                        String phones = phone.getText().toString();

                        // The comparison is exact string equality, so a number with extra spaces
                        // or a country prefix counts as different and shows the code row.
                        if (phones.equals(SpUtils.getString(mactivity, "UserPhone",""))
                                || phones.equals(SpUtils.getString(mactivity, "LoginPhone",""))) {

                            codeLayout.setVisibility(View.GONE);
                            sendCode.setVisibility(View.GONE);

                        } else {

                            codeLayout.setVisibility(View.VISIBLE);
                            sendCode.setVisibility(View.VISIBLE);
                        }
                    }
                });
    }





    /**
     * Dispatches clicks on the rows registered in initEvent by view id.
     */
    @Override
    protected void onMyClick(int resId) {
        switch (resId) {
            case R.id.service_way_layout:

                // selectTypeDialog is built in getSpuDetials, so this row depends on the product
                // details having loaded first.
                selectTypeDialog.setdefault(service_type_txt.getText().toString());
                showDialogSafe(selectTypeDialog);
                break;
            // The earliest pick-up time is now plus the AppointArriveTime setting (default 2), in
            // the picker's year-month-day format. The range reaches AllowAppointDays ahead
            // (default 30), and hours are limited to the arrive time slot.
            case R.id.pickCarTime_layout:
                Date date = new Date();
                SimpleDateFormat sim = new SimpleDateFormat("yyyy年MM月dd日 HH:mm");
                String s = sim.format(date);
                Log.i("md", "时间sim为： " + s);
                String hopeTime_ = UtilDate.getHopeTime(s, SpUtils.getInt(this, "AppointArriveTime", 2));
                showTimeDialog(pickCarTimeTxt, hopeTime_, SpUtils.getInt(this, "AllowAppointDays", 30), "请选择接车时间",arrivetimestart,arrivetimeend);

                break;
            case R.id.hope_pickCarTime_layout:
                // For option 1001 the return picker starts from the tag set when a pick-up time
                // was chosen, so a pick-up time is required first. The blank check on the return
                // field works because choosing a pick-up time also fills that field.
                if ("1001".equals(selectId)) {
                    if (UtilString.isBlank( hopePickCarTimeTxt.getText().toString())) {
                        Toast.makeText(this, "请选择接车时间",Toast.LENGTH_SHORT).show();
                        return;
                    }
                    String hopeTime = (String) hopePickCarTimeTxt.getTag();
                    showTimeDialog(hopePickCarTimeTxt, hopeTime, SpUtils.getInt(this, "AllowAppointDays", 30), "请选择还车时间",backtimestart,backtimeend);
                } else {
                    // Without a linked pick-up time, the return picker starts from now plus
                    // AppointArriveTime, the same way as the pick-up picker.
                    Date date1 = new Date();
                    SimpleDateFormat sim1 = new SimpleDateFormat("yyyy年MM月dd日 HH:mm");
                    String s1 = sim1.format(date1);
                    String hopeTime_1 = UtilDate.getHopeTime(s1, SpUtils.getInt(this, "AppointArriveTime", 2));
                    showTimeDialog(hopePickCarTimeTxt, hopeTime_1, SpUtils.getInt(this, "AllowAppointDays", 30), "请选择还车时间",backtimestart,backtimeend);
                }
                break;
            // Opens the add-car screen without waiting for a result; the "addCar" event observed
            // in initData refreshes the car list instead.
            case R.id.hasnot_car_layout:
                Intent intent = new Intent(mactivity, AddCarActivty.class);
                startActivity(intent);
                break;
            // Opens the place search centred on the current pick-up position; the chosen place
            // comes back under SEARCH_PICKCARADDRESS.
            case R.id.pickCarAddress_layout:

                Intent intentPickCar = new Intent(mactivity, SearchActivity.class);
                intentPickCar.putExtra("search", "");
                intentPickCar.putExtra("search_title", entity.adAddress);
                intentPickCar.putExtra("search_location",  new LatLng(entity.latitue,entity.longitude));

                startActivityForResult(intentPickCar, SEARCH_PICKCARADDRESS);

                break;
            // A workshop search needs a car, because the query is built from the car's brand.
            case R.id.address4S_layout:
                if(UtilString.isBlank(carplate)){
                    Toast.makeText(mactivity,"请添加加车辆后再试!",Toast.LENGTH_SHORT).show();
                    return;
                }

                Intent intent1 = new Intent(mactivity, SearchActivity.class);
                // The query is the stored brand followed by the workshop suffix; for an empty
                // brand, only the suffix is searched.
                intent1.putExtra("search", carBrand + "4S店");

                startActivityForResult(intent1, SEARCH_SERICEPICKCARADDRESS);
                break;
            // Same search setup as the pick-up row, but the result fills the return address.
            case R.id.returnCarAddress_layout:

                Intent returnIntent = new Intent(mactivity, SearchActivity.class);
                returnIntent.putExtra("search", "");
                returnIntent.putExtra("search_title", entity.adAddress);
                returnIntent.putExtra("search_location",  new LatLng(entity.latitue,entity.longitude));
                startActivityForResult(returnIntent, SEARCH_RETURNADDRESS);

                break;
            // Checks the number locally before asking the presenter to send an SMS: it must be
            // non-blank, start with 1, and be exactly 11 characters long, so a 10-digit or
            // 12-digit number is rejected.
            case R.id.send_code:
                String phone = this.phone.getText().toString();
                if (UtilString.isBlank(phone)) {
                    Toast.makeText(mactivity, "请输入手机号", Toast.LENGTH_SHORT).show();
                    return;
                } else if ( !phone.startsWith("1")) {
                    Toast.makeText(mactivity, "请正确的输入手机号", Toast.LENGTH_SHORT).show();
                    return;
                } else if(phone.length()!=11 ){
                    Toast.makeText(mactivity, "请正确的输入手机号", Toast.LENGTH_SHORT).show();
                    return;
                }
                // On success the presenter calls sendCode(), which starts the 60-second countdown
                // on this button.
                mPresenter.sendCode(phone);
                break;

        }
    }

    /**
     * Shows a bottom sheet with a day wheel and an hour-minute wheel for the given range and
     * writes the chosen value into textView. nowHopeTime is the earliest selectable time,
     * allowDate the number of days ahead, and star and end the hour bounds.
     */
    private void showTimeDialog(final TextView textView, String nowHopeTime, int allowDate,String title,int star,int end) {
        final View inflate = LayoutInflater.from(this).inflate(R.layout.dialog_select_date_time, null);
        WheelView wv1 = inflate.findViewById(R.id.wv1);
        final WheelView wv2 = inflate.findViewById(R.id.wv2);
        final TextView text_title = inflate.findViewById(R.id.tv_title);
        text_title.setText(title);

        // The range runs from nowHopeTime, moved to the next day after 21:00, to allowDate days from
        // now.
        final TimeRange timeRange = getTimeRange(allowDate,nowHopeTime);

        // When the hour list built for the range's first day comes back empty, the day wheel
        // starts on its second entry and hours are rebuilt for that day within star..end.
        // Otherwise the first day is selected with its own hour list.
        if (UtilList.isEmpty(Common.buildHourListStart(timeRange,end))) {
            wv1.setItems(Common.buildDays(timeRange), 1);
            wv2.setItems(Common.buildHoursByDay(wv1,timeRange,star,end), 0);
        } else {
            wv1.setItems(Common.buildDays(timeRange), 0);
            wv2.setItems(Common.buildHourListStart(timeRange,end), 0);
        }


        // Changing the day rebuilds the hour list and tries to keep the same hour selected. The
        // minute part is then rebuilt for the new day and hour.
        wv1.setOnItemSelectedListener(new WheelView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(int selectedIndex, String item) {
                List<String> strings = Common.buildHoursByDay(wv1, timeRange,star,end);


                // indexOf gives -1 when the old hour is absent from the new day's list; that index
                // is passed straight to setItems.
                String selectedItem = wv2.getSelectedItem();
                int i = strings.indexOf(selectedItem);

                wv2.setItems(strings, i);
                Common.buildMinutesByDayHour(wv1,wv2,timeRange);
            }
        });

        // Changing the hour rebuilds only the minute part for the current day and hour.
        wv2.setOnItemSelectedListener(new WheelView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(int selectedIndex, String item) {

                Common.buildMinutesByDayHour(wv1,wv2,timeRange);
                item.equals("");
            }
        });
        TextView ok = (TextView) inflate.findViewById(R.id.tv_ok);
        TextView cancel = (TextView) inflate.findViewById(R.id.tv_cancel);
        // Writes the chosen day and time as the day text before any "(" suffix, then a space and
        // the hour-minute item, for example "2024年05月06日" plus " 09:30". This matches the format
        // that getTime parses later.
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String s = wv1.getSelectedItem();
                String[] split = s.split("\\(");
                // This dash-joined date is overwritten two lines below, so only the original day
                // text reaches the view.
                String date = split[0].replace("年", "-").replace("月", "-").replace("日", "");
                String hourAndMinute = wv2.getSelectedItem();

                if (UtilString.isNotBlank(hourAndMinute)) {

                    date =split[0] + " " + hourAndMinute;
                    textView.setText(date);

                    // Picking a pick-up time under option 1001 also fills the return field with
                    // the pick-up time plus AppointBackTime (default 7). Its tag gets the same
                    // computation with one less, and that tag becomes the earliest time offered
                    // when the return picker opens.
                    if (textView.getId() == pickCarTimeTxt.getId()) {
                        if ("1001".equals(selectId)) {
                            hopePickCarTimeTxt.setText(UtilDate.getHopeTime(textView.getText().toString(), SpUtils.getInt(MaintenanceServiceActivity.this, "AppointBackTime", 7)));
                            hopePickCarTimeTxt.setTag(UtilDate.getHopeTime(textView.getText().toString(), SpUtils.getInt(MaintenanceServiceActivity.this, "AppointBackTime", 7)-1));
                        }
                    }
                    bottomDialog.dismiss();
                } else {
                    bottomDialog.dismiss();
                    Toast.makeText(mactivity, "请选择具体时间", Toast.LENGTH_SHORT).show();

                }
            }
        });

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomDialog.dismiss();
            }
        });


        // A new sheet is created only when none is showing; a second tap while a sheet is open
        // does nothing, because the new content is not attached. The ok and cancel handlers
        // dismiss whatever sheet the bottomDialog field holds.
        if (bottomDialog == null || !bottomDialog.isShowing()) {
            bottomDialog = new BottomDialog(this, R.style.ActionSheetDialogStyle);
            bottomDialog.setContentView(inflate);
            bottomDialog.show();
        }
    }
    /**
     * Builds the TimeRange used by the wheels: it starts at nowHopeTime and ends allowDate days
     * from the current moment.
     */
    private TimeRange getTimeRange(int allowDate,String nowHopeTime) {

        Calendar calendar = null;
       calendar = Calendar.getInstance();

        Calendar calendar1 = Calendar.getInstance();
        try {
            // If nowHopeTime does not parse, calendar1 keeps the current time, so the range still
            // starts at a valid moment.
            calendar1.setTime(new SimpleDateFormat("yyyy年MM月dd日 HH:mm").parse(nowHopeTime));

        } catch (ParseException e) {
            e.printStackTrace();
        }

        int hour = calendar.get(Calendar.HOUR_OF_DAY); //小时
        // The check uses the current hour, not the start time's hour. At 21:00 or later a start
        // still on today moves to the beginning of tomorrow, so all of tomorrow's slots are offered.
        if (hour >= 21 && calendar1.get(Calendar.DAY_OF_YEAR) == calendar.get(Calendar.DAY_OF_YEAR)) {
            calendar1.add(Calendar.DAY_OF_YEAR, 1);// 开始时间推后一天
            calendar1.set(Calendar.HOUR_OF_DAY, 0);
            calendar1.set(Calendar.MINUTE, 0);
        }

        Calendar b = Calendar.getInstance();

        // With allowDate 30, the range ends exactly 30 days after the current moment.
        b.add(Calendar.DAY_OF_YEAR, allowDate);// 可预约的最后一天

        TimeRange timeRange = new TimeRange();
        timeRange.setStart_time(calendar1.getTime());
        timeRange.setEnd_time(b.getTime());
        return timeRange;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
    String carplate;
    String carId;
    int selectType;
    String selectId;
    String carBrand;
    String yearModel;
    String carType;
    String serviceInfo;
    PrivateProtocalDialog mDialog;

    /**
     * Presenter callbacks for messages and exit prompts are routed to the base activity's toast
     * and dialog helpers.
     */
    @Override
    public void showMessage(String message) {
        showToastSafe(message);
    }

    @Override
    public void showDialog() {
        showExitDialog();
    }

    /**
     * Presenter callback with the user's cars. The first car in the list becomes the selected car,
     * and its plate, id, brand, year and type are stored for the order.
     */
    @Override
    public void getMyCar(List<CarVO> list) {
        Log.e("getMyCar","");
        if(UtilList.isNotEmpty(list)){
            CarVO carVO = list.get(0);
            if(UtilString.isNotEmpty(carVO.getPlate())) {
                // The plate is upper-cased before display and before it is sent.
                carplate = carVO.getPlate().toUpperCase();
            }
            carId = carVO.getId();
            carBrand = carVO.getBrand();
            yearModel = carVO.getYear();
            carType = carVO.getType();
            // Keeps the first two characters and replaces each of their occurrences in the whole
            // plate with a dot. For example, "AB1234" gives "AB" plus "·1234", which displays as
            // "AB·1234".
            if (carplate != null && carplate.length() >= 2) {
                String substring = carplate.substring(0, 2);
                String replace = carplate.replace(substring, "·");
                carInfo.setText(substring+replace);
            } else {
                carInfo.setText(carplate);
            }
            hasnot_car_layout.setVisibility(View.GONE);
            carInfoLayout.setVisibility(View.VISIBLE);
        } else {

            // No cars: the add-car row is shown and all car fields are cleared. toconfirm reads
            // the visible add-car row and stops with a prompt to add a car.
            hasnot_car_layout.setVisibility(View.VISIBLE);
            carInfoLayout.setVisibility(View.GONE);
            carplate = "";
            carId = "";
            carBrand = "";
            yearModel = "";
            carType = "";
        }


    }

    /**
     * Presenter callback after the SMS was sent; it starts the button's countdown.
     */
    @Override
    public void sendCode() {
        Toast.makeText(mactivity, "短信已发送，请注意查收", Toast.LENGTH_SHORT).show();
        startTime();
        sendCode.setClickable(false);
    }

    /**
     * Presenter callback with product details. A null product only shows an error, while a product
     * without options also closes the screen.
     */
    @Override
    public void getSpuDetials(SpuVO spuVO) {
        if (spuVO != null) {
            // The product's time slots replace the default hour bounds used by the pick-up and
            // return pickers.
            arrivetimestart = (spuVO.getTimeslotArriveTime1());
            arrivetimeend = spuVO.getTimeslotArriveTime2();
            backtimestart = spuVO.getTimeslotBackTime1();
            backtimeend = spuVO.getTimeslotBackTime2();
            // Builds, but does not show, the service explanation dialog; serviceInfo shows it on
            // request. Both buttons only dismiss it, and the cancel button is hidden.
            mDialog = new PrivateProtocalDialog(this);
            mDialog.setTitleStr("服务说明");
            mDialog.setContent(spuVO.getExplain());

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

            if (UtilList.isNotEmpty(spuVO.getSkuVOList())) {
                final List<SkuVO> skuVOList = spuVO.getSkuVOList();
                SkuVO skuVO = skuVOList.get(0);
                boolean isReturnCar = false;
                // Only an option with id 1001 is preselected. If the list has none,
                // service_type_txt stays blank and no option is applied until the user picks one
                // in the dialog.
                for (SkuVO skuVO1 : skuVOList) {
                    if (skuVO1.getId().equals("1001")) {
                        isReturnCar = true;
                        skuVO = skuVO1;
                        break;
                    }
                }

                if (isReturnCar) {
                    setServiceType(skuVO);
                }

                // The selection dialog lists option names in server order, and itemclick maps a
                // name back to its option.
                List<String>  lis = new ArrayList<>();
                for (SkuVO skuVO1 : skuVOList) {
                    lis.add(skuVO1.getName());
                }


                // The price note is stored here and later copied into the order as its service
                // info.
                serviceInfo =  spuVO.getPriceExplain();
                // The dialog's initial choice is whatever name was just applied, or blank when no
                // option was preselected.
                selectTypeDialog = new SelectTypeDialog(this, lis, service_type_txt.getText().toString(), 0);
                selectTypeDialog.setListener(new SelectTypeDialog.MyListener() {
                    @Override
                    public void itemclick(String spuName) {
                        // Matching is by name, so if two options share a name, the first one in
                        // the list wins.
                        for (SkuVO skuVO1 : skuVOList) {
                           if (spuName.equals(skuVO1.getName())) {
                               setServiceType(skuVO1);
                               break;
                           }
                        }
                        selectTypeDialog.dismiss();
                    }
                });
            } else {
                Toast.makeText(this,"发生未知错误，请联系客服",Toast.LENGTH_SHORT).show();
                closeOpration();
            }
        } else {
            Toast.makeText(this,"发生未知错误，请联系客服",Toast.LENGTH_SHORT).show();

        }

    }

    /**
     * Handles results from the car selector and the three place searches. A null intent, such as a
     * back press without a choice, changes nothing.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data == null) return;
        // Copies the chosen car's fields from the extras, replacing the ones loaded in getMyCar,
        // and redraws the plate using the same dot formatting.
        if (requestCode == REQUESTCODE_SELECTCAR) {
            String stringExtra1 = data.getStringExtra(MyCarListActivity.CARBRAND);
            carBrand = stringExtra1;
            String stringExtra2 = data.getStringExtra(MyCarListActivity.CARID);
            carId = stringExtra2;
            String stringExtra3 = data.getStringExtra(MyCarListActivity.CARPLATE);
            carplate = stringExtra3;

            String stringExtra = data.getStringExtra(MyCarListActivity.YEAR);

            yearModel = stringExtra;
            String stringExtra5 = data.getStringExtra(MyCarListActivity.CARSLIS);
            carType = stringExtra5;
            String substring = carplate.substring(0, 2);
            String replace = carplate.replace(substring, "·");
            carInfo.setText(substring+replace);
        } else if (requestCode == SEARCH_PICKCARADDRESS) {
            Parcelable result = data.getParcelableExtra("result");
            if (result instanceof PoiItem) {
                PoiItem result1 = (PoiItem) result;
                String text ;
               // Display text is city, district and snippet, with the title added only when it
               // differs from the snippet, so a place whose title repeats its snippet does not
               // show it twice.
               if(result1.getSnippet().equals(result1.getTitle())) {
                   text = result1.getCityName() + result1.getAdName() + result1.getSnippet();
               } else {
                   text = result1.getCityName() + result1.getAdName() + result1.getSnippet() + result1.getTitle();
               }

                pickCarAddressTxt.setText(text);
                // The untagged reverse geocode reports back through onRegecodeGet(entity), which
                // replaces the pick-up position used for the order's city and coordinates.
                task.search(result1.getLatLonPoint().getLatitude(),result1.getLatLonPoint().getLongitude());
                // The first pick-up address chosen also becomes the return address. After a return
                // address is set, later pick-up choices leave it alone.
                if (mreturnCarAddress == null) {
                    returnCarAddressTxt.setText(text);
                    mreturnCarAddress = result1;
                }
            }
        } else if (requestCode == SEARCH_SERICEPICKCARADDRESS) {
            Parcelable result = data.getParcelableExtra("result");
            if (result instanceof PoiItem) {
                PoiItem result1 = (PoiItem) result;
                String text ;
                if(result1.getSnippet().equals(result1.getTitle())) {
                    text = result1.getCityName() + result1.getAdName() + result1.getSnippet();
                } else {
                    text = result1.getCityName() + result1.getAdName() + result1.getSnippet() + result1.getTitle();
                }
                address4STxt.setText(text);
                // Stores the workshop place and geocodes it with tag 1023, so the result lands in
                // car4Sentity rather than in the pick-up position.
                mpickCar4sAddress = result1;
                task.search(result1.getLatLonPoint().getLatitude(),result1.getLatLonPoint().getLongitude(),1023);
            }
        }else if (requestCode == SEARCH_RETURNADDRESS) {
            // Stores the return place directly; it is not geocoded.
            Parcelable result = data.getParcelableExtra("result");
            if (result instanceof PoiItem) {
                PoiItem result1 = (PoiItem) result;
                String text ;
                if(result1.getSnippet().equals(result1.getTitle())) {
                    text = result1.getCityName() + result1.getAdName() + result1.getSnippet();
                } else {
                    text = result1.getCityName() + result1.getAdName() + result1.getSnippet() + result1.getTitle();
                }
                returnCarAddressTxt.setText(text);
                mreturnCarAddress = result1;
            }
        }
    }

    /**
     * Order built by the latest toconfirm run. checkPhoneCode sends this same object once the SMS
     * code is accepted.
     */
    MyReqOrderInfo reqOrderInfo ;
    SkuVO spuVO;
    /**
     * Validates the form in a fixed order, showing the first problem found and stopping there. It
     * then fills a new MyReqOrderInfo and either opens the confirmation screen or asks the server
     * to check the SMS code first. Option 1002 skips the pick-up checks, and option 1000 skips the
     * return-time check.
     */
    private void toconfirm() {
        reqOrderInfo = new MyReqOrderInfo();

        // No option means product data has not arrived, so it is requested again and the user is
        // asked to retry.
        if (spuVO == null) {
            mPresenter.getSpuDetials(spuid);
            showToastSafe("发生错误，请稍后再试");
            return;
        }

        String brand = carBrand;
        String plate = carplate;
        String typemode = carType;
        String anInt = carId;
        String year = yearModel;
        // The add-car row is visible only while the user has no car, so a visible row blocks the
        // order.
        if ( hasnot_car_layout.getVisibility() == View.VISIBLE) {
            showToastSafe("请添加车辆后再试");
            return;
        }

        String time = pickCarTimeTxt.getText().toString();
        // Options other than 1002 need a pick-up time and a pick-up position; the position check
        // passes as soon as any value was set by the intent or by geocoding.
        if (!selectId.equals("1002")) {
            if (UtilString.isBlank(time)) {
                showToastSafe("请选择接车时间");
                return;
            }
            if (entity == null) {
                showToastSafe("请选择接车地点");
                return;
            }
        }

       if (mpickCar4sAddress == null) {
           showToastSafe("请选择保养地点");
           return;
       }

        // Options other than 1000 need a return time at least AppointBackTime (default 7) after
        // the pick-up time, as measured by getTimeDifference. The accepted return time is sent as
        // epoch milliseconds.
        if (!selectId.equals("1000")) {
            if (mreturnCarAddress == null) {
                showToastSafe("请选择还车地点");
                return;
            }
            String time_ = hopePickCarTimeTxt.getText().toString();

            if (UtilString.isBlank(time_)) {
                showToastSafe("请选择希望还车时间");
                return;
            }

            long timeDifference = UtilDate.getTimeDifference(time, time_);
            if (timeDifference < SpUtils.getInt(this, "AppointBackTime", 7)) {
                showToastSafe("请选择正确希望还车时间");
                return;
            } else {
                long time1 = getTime(time_);
                reqOrderInfo.setBackTime(time1 + "");
            }
        }




        // The contact name and phone must be non-blank; the phone's format is checked only when an
        // SMS code is sent.
        String name = this.name.getText().toString();
        if (UtilString.isBlank(name)) {
            showToastSafe("请添加联系人");
            return;
        }
        String phone = this.phone.getText().toString();
        if (UtilString.isBlank(phone)) {
            showToastSafe("请添加联系人电话");
            return;
        }

        // The pick-up time goes out as epoch milliseconds. An empty time under option 1002 becomes
        // 0, because parse returns 0 for empty input.
        long time1 = getTime(time);
        reqOrderInfo.setAppointTime(time1 + "");

        // The emergency contact fields are optional and are sent as typed, even when empty.
        String memergencyContact = memergency_contact.getText().toString();
        String memergencyContactPhone = memergency_contact_phone.getText().toString();
        reqOrderInfo.setEmergencyContact(memergencyContact);
        reqOrderInfo.setEmergencyContactPhone(memergencyContactPhone);
        // 车品牌carBrand
        reqOrderInfo.setCarBrand(brand);
        //车id
        reqOrderInfo.setCarid(anInt);
        //车牌
        reqOrderInfo.setCarPlate(plate);

        //年份yearmodel
        reqOrderInfo.setCarYear(year);
        //车类型cartype
        reqOrderInfo.setCarType(typemode);

        // 联系人姓名
        reqOrderInfo.setContactNmae(name);
        // 联系人电话
        reqOrderInfo.setContactPhone(phone);
        // 代驾费用
        reqOrderInfo.setDaijiaoPrice("0");
        // 故障提述 无
        reqOrderInfo.setFaultDescribe("");

        // Fixed values for fields this form does not collect: no images and no fault description.
        reqOrderInfo.setGaizhuang(2);
        reqOrderInfo.setImages("");

        // Which places are sent depends on the option. 1002 sends only the return place, and its
        // region comes from the geocoded workshop when that is available. 1001 sends both pick-up
        // and return places, and 1000 sends only the pick-up place. Both use the pick-up
        // position's city, district and township.
        if(selectId.equals("1002")) {//还车到 --- 》接车地点null ； 还车地点 --》还车地点
            if (car4Sentity !=null) {
                reqOrderInfo.setCity(car4Sentity.city);
                reqOrderInfo.setDistrict(car4Sentity.adAddress);
                reqOrderInfo.setTownship(car4Sentity.township);
            }
            reqOrderInfo.setBackPlace(returnCarAddressTxt.getText().toString());
            reqOrderInfo.setBackPlaceLnglat(getLngLat(mreturnCarAddress));
        } else if(selectId.equals("1001")){//上门接还车 --- 》接车地点 ； 还车地点--》还车地点

            reqOrderInfo.setBackPlace(returnCarAddressTxt.getText().toString());
            reqOrderInfo.setBackPlaceLnglat(getLngLat(mreturnCarAddress));
            reqOrderInfo.setMeetPlaceLnglat(getLngLat(entity));
            reqOrderInfo.setMeetPlace(pickCarAddressTxt.getText().toString());


            reqOrderInfo.setCity(entity.city);
            reqOrderInfo.setDistrict(entity.adAddress);
            reqOrderInfo.setTownship(entity.township);
        }else if(selectId.equals("1000")){//上门接车 --- 》接车地点 ；无需填写还车地点 --- 》还车地点 null

            reqOrderInfo.setMeetPlaceLnglat(getLngLat(entity));
            reqOrderInfo.setMeetPlace(pickCarAddressTxt.getText().toString());

            reqOrderInfo.setCity(entity.city);
            reqOrderInfo.setDistrict(entity.adAddress);
            reqOrderInfo.setTownship(entity.township);
        }
        // The workshop place and its coordinates are sent for every option.
        reqOrderInfo.setMaintainPlace(address4STxt.getText().toString());
        reqOrderInfo.setMaintainPlaceLnglat(getLngLat(mpickCar4sAddress));


         reqOrderInfo.setServiceInfo(serviceInfo);

        reqOrderInfo.setSpuid(spuid);
        //服务id
        String tag = (String) service_type_txt.getTag();
        // The option id comes from the tag set in setServiceType, and the name from the displayed
        // text.
        reqOrderInfo.setSkuids(tag);
        reqOrderInfo.setSkuName(service_type_txt.getText().toString());
        reqOrderInfo.setWeizhang(2);
        reqOrderInfo.setSkuType(selectId);


            // A phone matching a saved number skips SMS checking: name and phone are saved for
            // prefilling next time, and the confirmation screen opens at once.
            if (phone.equals(SpUtils.getString(this, "UserPhone",""))
                    || phone.equals(SpUtils.getString(mactivity, "LoginPhone",""))) {

                Intent intent = new Intent(mactivity,  MaintenanceOrderConfirmActivity.class);
                intent.putExtra("price", spuVO.getPrice());
                intent.putExtra("priceOrigin", spuVO.getPriceOrigin());
                Log.e("getServiceInfo --------",reqOrderInfo.getServiceInfo()+"");
                intent.putExtra("reqOrderInfo", reqOrderInfo);
                SpUtils.putString(this, "UserName", name);
                SpUtils.putString(this, "UserPhone", phone);
                startActivity(intent);
            } else {
                // Any other phone needs a code. The code is stored in the order, and the result
                // arrives in checkPhoneCode, which opens the confirmation screen only when the
                // server accepts it.
                String editCode = code.getText().toString();
                if (UtilString.isBlank(editCode)) {
                    showToastSafe("请输入短信验证码");
                    return;
                }

                reqOrderInfo.setVerifyCode(editCode);

                mPresenter.checkPhoneCode(phone, editCode);
            }

    }
    //将字符串转为时间戳
    private long getTime(String user_time) {
        // Parses the picker's year-month-day-hour-minute text in the device time zone into epoch
        // milliseconds.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日 HH:mm");
        long l = parse(user_time, sdf);
        return l;
    }
    /**
     * Returns epoch milliseconds for strTime, or 0 for empty text or text that does not parse;
     * callers therefore receive 0 rather than an exception.
     */
    public long parse(String strTime, SimpleDateFormat sdf) {
        if (TextUtils.isEmpty(strTime)) {
            return 0;
        }
        Date date = null;
        try {
            date = sdf.parse(strTime);
        } catch (ParseException e) {
            e.printStackTrace();
            return 0;
        }
        return date.getTime();
    }

    /**
     * Formats a place as longitude, comma, latitude; for example, latitude 30.2 and longitude
     * 120.5 become "120.5,30.2".
     */
    private String getLngLat(PoiItem poiItem) {
        return poiItem.getLatLonPoint().getLongitude()+","+poiItem.getLatLonPoint().getLatitude();

    }

    /**
     * Same longitude-first order for a geocoded position.
     */
    private String getLngLat(PositionEntity poiItem) {
        return poiItem.longitude+","+poiItem.latitue;
    }

    /**
     * Counts down on the send-code button. interval emits 0, 1, 2… each second, take(61) stops
     * after 61 values, and the map turns them into 60 down to 0, so the button shows "60s" through
     * "0s". The ticks are delivered on the main thread, which lets the handlers set the button
     * text.
     */
    public void startTime() {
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
            .subscribe(new io.reactivex.Observer<Long>() {
                @Override
                public void onSubscribe(Disposable d) {
                    // The disposable is kept so closeTimer can stop the countdown.
                    mDisposable = d;
                }

                @Override
                public void onNext(Long aLong) {
                    Log.e("Timer","" + aLong);
                    sendCode.setText(aLong + "s");
                }

                @Override
                public void onError(Throwable e) {
                }

                // When the countdown finishes, closeTimer restores the button label and makes it
                // clickable again.
                @Override
                public void onComplete() {

                    closeTimer();

                }
            });

    }

    /**
     * Stops the countdown if one is running and restores the send-code button's label and
     * clickability.
     */
    public void closeTimer() {
        if (mDisposable != null)
            mDisposable.dispose();
        sendCode.setText("获取验证码");
        sendCode.setClickable(true);
    }

    /**
     * Returns the instance most recently stored by initViews, or null before any instance was
     * initialised or after it was destroyed.
     */
    public static MaintenanceServiceActivity getInstance() {

        return maintenanceServiceActivity;
    }

    @Override
    public void onLocationGet(PositionEntity entity) {

    }

    /**
     * Untagged reverse-geocode results come from pick-up address choices and replace the pick-up
     * position.
     */
    @Override
    public void onRegecodeGet(PositionEntity entity) {
        this.entity = entity;
    }

    /**
     * Only results tagged 1023, from the workshop search, are kept in car4Sentity; other tags are
     * ignored.
     */
    @Override
    public void onRegecodeGet(PositionEntity entity, int regeocodeSearched) {
        if (regeocodeSearched == 1023) {
            car4Sentity = entity;
        }

    }

    /**
     * Shows the service explanation once product details have built the dialog; otherwise it
     * requests the details again without showing anything yet.
     */
    public void serviceInfo(View v) {

        if (mDialog != null) {
            mDialog.show();
        } else {
            mPresenter.getSpuDetials(spuid);
        }
    }

    @Override
    protected int setLayout() {
        return R.layout.activity_appservice;
    }

    /**
     * Presenter callback with the SMS code result. A null response or a null flag shows a server
     * error, and false shows a wrong-code message. Only true opens the confirmation screen with
     * the order built by toconfirm.
     */
    @Override
    public void checkPhoneCode(BaseDataVO vo) {

        if (vo == null)  {
            Toast.makeText(mactivity, "服务器错误！",Toast.LENGTH_SHORT).show();
        } else {

            if (vo.getPhoneCode() == null) {
                Toast.makeText(mactivity, "服务器错误！",Toast.LENGTH_SHORT).show();
            } else
                if ( vo.getPhoneCode()) {
                Intent intent1 = new Intent(mactivity,  MaintenanceOrderConfirmActivity.class);
                intent1.putExtra("price", spuVO.getPrice());
                intent1.putExtra("priceOrigin", spuVO.getPriceOrigin());
                Log.e("getServiceInfo --------",reqOrderInfo.getServiceInfo()+"");
                intent1.putExtra("reqOrderInfo", reqOrderInfo);
                startActivity(intent1);
            } else {
                Toast.makeText(mactivity, "验证码错误！",Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * The bar colour matches the title background set in initViews.
     */
    @Override
    protected int setBarColor() {
        return R.color.app_title_y1;
    }

    @Override
    protected void free() {
        if (mDisposable != null) {
            mDisposable.dispose();
        }
        if (maintenanceServiceActivity == this) {
            maintenanceServiceActivity = null;
        }
    }

    @Override
    public void onLocationGet(PositionEntity entity, int i) {

    }
}

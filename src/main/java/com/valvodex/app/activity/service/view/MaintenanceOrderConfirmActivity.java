/*
 * Shows a maintenance order for confirmation, lets the user apply vouchers and toggle agreement,
 * and submits the order before opening the cashier screen. initData reads two integer prices and a
 * MyReqOrderInfo from the launching Intent, fills the inflated detail view, then asks the
 * presenter for two voucher lists; the getYouHui and getTongyong callbacks store them in youhui
 * and tongyong. Every change of voucher selection goes through setUsed or setUseTongyong into
 * myJiSuanJinE, which recomputes the shown pay amount and rebuilds priceIds. The pay button builds
 * a fresh ReqOrderInfo carrying priceIds, and the presenter answers through createOrder(OrderVO).
 */
package com.valvodex.app.activity.service.view;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solvovan.loading_more_view.loadingviewfinal.NestedScrollViewFinal;
import com.solvovan.utils_model.utils.ScreenUtils;
import com.solvovan.utils_model.utils.SpUtils;
import com.solvovan.utils_model.utils.UtilList;
import com.solvovan.utils_model.utils.UtilString;
import com.solvovan.utils_model.views.BackActionTitleViwe;
import com.gyf.immersionbar.ImmersionBar;
import com.valvodex.app.R;
import com.valvodex.app.activity.pay.view.CashierActivity;
import com.valvodex.app.activity.policy.ServiceConfigActivity;
import com.valvodex.app.activity.service.presenter.MaintenanceOrderConfirmPresenter;
import com.valvodex.app.base.BaseActivity;
import com.valvodex.app.bean.MyReqOrderInfo;
import com.valvodex.app.bean.MyVoucherVO;
import com.valvodex.app.dialog.ConfirmDialog;
import com.valvodex.app.dialog.CouponDialog;
import com.valvodex.app.utils.ServiceUtils;
import com.jakewharton.rxbinding3.view.RxView;

import io.reactivex.functions.Consumer;
import io.swagger.client.model.OrderVO;
import io.swagger.client.model.ReqOrderInfo;
import io.swagger.client.model.VoucherVO;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Serves as both the screen and the MaintenanceOrderConfirmView the presenter reports to, so the
 * voucher and order callbacks below read and write this activity's fields directly.
 */
public class MaintenanceOrderConfirmActivity extends BaseActivity<MaintenanceOrderConfirmView, MaintenanceOrderConfirmPresenter> implements MaintenanceOrderConfirmView {
    @BindView(R.id.app_service_image)
    ImageView appServiceImage;
    @BindView(R.id.appScrollView)
    NestedScrollViewFinal appScrollView;
    @BindView(R.id.contentLayout)
    LinearLayout contentLayout;
    @BindView(R.id.titleLayout)
    RelativeLayout titleLayout;
    @BindView(R.id.titleview)
    BackActionTitleViwe titleview;
    @BindView(R.id.completeOrderBtn)
    TextView completeOrderBtn;
    @BindView(R.id.mRelativeLayout)
    RelativeLayout mRelativeLayout;


    /**
     * Order draft passed in under the "reqOrderInfo" extra; when it is absent initData closes the
     * screen before setData or createOrder can read it.
     */
    MyReqOrderInfo reqOrderInfo = null;
    /**
     * Integer activity price from the "price" extra, scaled by 0.01 in setData; a missing extra
     * leaves -1, which setData shows as -0.01.
     */
    private int price;
    /**
     * Integer original price from the "priceOrigin" extra, scaled the same way as price and kept
     * in allBigdecimal.
     */
    private int priceOrigin;
    private TextView shijiprice;
    private TextView yuanprice;
    private TextView pay_price;
    private TextView service_info;
    ImageView voucher_image;
    /**
     * True while a youhui voucher is applied; setUsed forces it back to false whenever the youhui
     * list is empty.
     */
    private boolean isUsed = false;
    /**
     * True while at least one tongyong voucher is applied; setUseTongyong forces it back to false
     * whenever the tongyong list is empty.
     */
    private boolean isUsedTongyong = false;
    TextView voucher_price;
    /**
     * Factor 0.01 that turns the integer prices into two-decimal amounts, e.g. 12900 becomes
     * 129.00.
     */
    BigDecimal multiplyingPower;
    TextView memergency_contact, memergency_contact_phone;
    /**
     * Starts true so the agreement icon begins checked and the pay button works until the user
     * unticks it.
     */
    boolean isAgree = true;
    LinearLayout whetheAgree;
    ImageView whetheAgreeImg;
    LinearLayout voucher_layout;
    LinearLayout tongyong_layout;
    ImageView tongyong_image;
    TextView tongyong_price;
    /**
     * Built once on first use and then reused, so the state flags set on tongyong entries survive
     * between openings.
     */
    CouponDialog tongyongdialog;

    /**
     * The single youhui voucher picked in couponDialog; myJiSuanJinE reads it only while isUsed is
     * true.
     */
    MyVoucherVO myvoucherVO = null;
    /**
     * Screen width scaled by 207/375, e.g. a 1080 px wide screen gives 1080 * 207 / 375 = 596
     * after integer division.
     */
    private int scrollHeight;
    /**
     * Collects vouchers only in getUserVoucher, which then applies the first entry.
     */
    List<MyVoucherVO> listVoucherVO = new ArrayList<>();
    /**
     * youhui vouchers from getYouHui; picked one at a time through couponDialog.
     */
    List<MyVoucherVO> youhui = new ArrayList<>();
    /**
     * tongyong vouchers from getTongyong; several can be picked at once through tongyongdialog,
     * and getTongYongPrice sums those whose state is true.
     */
    List<MyVoucherVO> tongyong = new ArrayList<>();
    /**
     * Original price amount; myJiSuanJinE subtracts from this base whenever a youhui voucher is
     * applied.
     */
    BigDecimal allBigdecimal;
    ConfirmDialog youhuiConfirmDialog;
    /**
     * Activity price amount; myJiSuanJinE subtracts from this base when no youhui voucher is
     * applied.
     */
    BigDecimal add;
    CouponDialog couponDialog;
    private LinearLayout orderInfoLayout;
    private RelativeLayout serviceTypeLayout;
    private TextView serviceType;
    private RelativeLayout pickCarTimeLayout;
    private TextView pickCarTimeTxt;
    private RelativeLayout returnCarAddressLayout;
    private TextView returnCarAddressTxt;
    private RelativeLayout pickCarAddressLayout;
    private TextView pickCarAddressTxt;
    private RelativeLayout maintenanceAddressLayout;
    private TextView maintenanceAddressTxt;
    private RelativeLayout expectTimeLayout;
    private TextView expectTime;
    private RelativeLayout contactsNameLayout;
    private TextView contactsName;
    private RelativeLayout contactsPhoneLayout;
    private TextView contactsPhone;
    private LinearLayout carInfoLayout;
    private TextView carInfo;


    @Override
    protected MaintenanceOrderConfirmPresenter createPresenter() {
        return new MaintenanceOrderConfirmPresenter(this);
    }

    @Override
    protected int setLayout() {
        return R.layout.activity_appservice;
    }

    @Override
    protected int setBarColor() {
        return R.color.trans;
    }

    @Override
    protected void initViews() {
        titleview.setBackgroudColor(R.color.app_title_y);
        titleLayout.setBackgroundColor(getResources().getColor(R.color.app_title_y));
        titleview.setTitleColor(R.color.app_back);

        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) titleview.getLayoutParams();
        // On SDK levels above 19 the title is pushed below the status bar, so the content padding
        // adds the status bar height to the 44 dp title height.
        if (Build.VERSION.SDK_INT > 19) {
            lp.topMargin = ImmersionBar.getStatusBarHeight(this);
            contentLayout.setPadding(0, ScreenUtils.dip2px(this, 44) + ImmersionBar.getStatusBarHeight(this), 0, 0);
        } else {
            contentLayout.setPadding(0, ScreenUtils.dip2px(this, 44), 0, 0);
        }

        // Lifts the pay button above the navigation bar when the device has one.
        if (ImmersionBar.hasNavigationBar(this)) {
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) completeOrderBtn.getLayoutParams();
            params.bottomMargin = ImmersionBar.getNavigationBarHeight(this);
        }


        appServiceImage.setVisibility(View.GONE);
        scrollHeight = ScreenUtils.getScreenWidth(this) * 207 / 375;

        // The confirm detail view replaces whatever contentLayout held; removeAllViews runs first
        // so only this view sits below the title.
        View view = LayoutInflater.from(this).inflate(R.layout.confirmmaintenanceconfirm_view, null);
        contentLayout.removeAllViews();
        contentLayout.addView(view);
        findview(view);
    }

    /**
     * Binds the fields that live inside the inflated detail view; setData and initEvent use them,
     * so this must have run before either.
     */
    private void findview(View view) {
        orderInfoLayout = view.findViewById(R.id.orderInfo_layout);
        serviceTypeLayout =view.findViewById(R.id.service_type_layout);
        serviceType = view.findViewById(R.id.service_type);
        pickCarTimeLayout =view.findViewById(R.id.pickCarTime_layout);
        pickCarTimeTxt=view.findViewById(R.id.pickCarTime_txt);
        returnCarAddressLayout =view.findViewById(R.id.returnCarAddress_layout);
        returnCarAddressTxt=view.findViewById(R.id.returnCarAddress_txt);
        pickCarAddressLayout=view.findViewById(R.id.pickCarAddress_layout);
        pickCarAddressTxt=view.findViewById(R.id.pickCarAddress_txt);
        maintenanceAddressLayout=view.findViewById(R.id.maintenance_address_layout);
        maintenanceAddressTxt=view.findViewById(R.id.maintenance_address_txt);
        expectTimeLayout=view.findViewById(R.id.expect_time_layout);
        expectTime=view.findViewById(R.id.expect_time);
        contactsNameLayout=view.findViewById(R.id.contacts_name_layout);
        contactsName=view.findViewById(R.id.contacts_name);
        contactsPhoneLayout=view.findViewById(R.id.contacts_phone_layout);
        contactsPhone=view.findViewById(R.id.contacts_phone);
        carInfoLayout=view.findViewById(R.id.carInfo_layout);
        carInfo=view.findViewById(R.id.car_info);


        shijiprice = view.findViewById(R.id.shijiprice);
        yuanprice = view.findViewById(R.id.yuanprice);
        pay_price = view.findViewById(R.id.pay_price);
        service_info = view.findViewById(R.id.service_info);
        voucher_image = view.findViewById(R.id.voucher_image);
        voucher_price = view.findViewById(R.id.voucher_price);
        yuanprice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);//中划线
        memergency_contact = view.findViewById(R.id.memergency_contact);
        memergency_contact_phone = view.findViewById(R.id.memergency_contact_phone);

        // Both emergency contact texts get the same 136 dp left margin so they line up in one
        // column.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) memergency_contact.getLayoutParams();
        params.leftMargin = ScreenUtils.dip2px(this, 136);
        RelativeLayout.LayoutParams params1 = (RelativeLayout.LayoutParams) memergency_contact_phone.getLayoutParams();
        params1.leftMargin = ScreenUtils.dip2px(this, 136);

        whetheAgree = view.findViewById(R.id.whetheAgree);
        whetheAgreeImg = view.findViewById(R.id.whetheAgreeImg);

        voucher_layout = view.findViewById(R.id.voucher_layout);
        tongyong_layout = view.findViewById(R.id.tongyong_layout);
        tongyong_image = view.findViewById(R.id.tongyong_image);
        tongyong_price = view.findViewById(R.id.tongyong_price);

    }

    @Override
    protected void initData() {
        titleview.setTitle("确认订单");
        titleview.setActionText("修改");
        titleview.setBackImage(R.drawable.ic_back_black);
        completeOrderBtn.setText("去支付");

        // The 0.01 factor is set before setData, which multiplies both prices by it.
        multiplyingPower = multiplyingPower = new BigDecimal("0.01");

        // Missing extras read as -1; nothing here rejects that value.
        price = getIntent().getIntExtra("price", -1);
        priceOrigin = getIntent().getIntExtra("priceOrigin", -1);

        reqOrderInfo = getIntent().getParcelableExtra("reqOrderInfo");
        // A missing order draft ends the screen at once and skips setData and both voucher
        // requests, since every later step dereferences reqOrderInfo.
        if (reqOrderInfo == null) {
            closeOpration();
            return;
        }

        setData();

        // The two voucher requests differ only in their fourth argument; both send the stored
        // access token (empty string when none is saved) and the car plate, and their results
        // arrive in getYouHui and getTongyong.
        mPresenter.getVoucherYouHui(SpUtils.getString(mactivity, "ACCESSTOKEN", ""), reqOrderInfo.getCarPlate(), 1, 2, 1, 100);
        mPresenter.getVoucherTongyong(SpUtils.getString(mactivity, "ACCESSTOKEN", ""), reqOrderInfo.getCarPlate(), 1, 1, 1, 100);
    }

    /**
     * Fills the detail rows from reqOrderInfo and sets the two price bases, then runs one price
     * calculation with no vouchers so pay_price and priceIds start from a known state.
     */
    private void setData() {
        serviceType.setText(reqOrderInfo.getSkuName());
        pickCarAddressTxt.setText(reqOrderInfo.getMeetPlace());
        returnCarAddressTxt.setText(reqOrderInfo.getBackPlace());
        Log.e("getSkuType", "getSkuType = "+reqOrderInfo.getSkuType());
        // skuType must be non-null because equals is called on it. "1001" shows both times and the
        // return address; "1000" shows only the pickup time and hides the return address and
        // expected time rows; "1002" hides the pickup address and pickup time rows and shows only
        // the back time. Any other value sets no time text. The time fields must parse as long
        // values.
        if(reqOrderInfo.getSkuType().equals("1001")){
            expectTime.setText(ServiceUtils.getTimeYYYYMMDDHHmm(Long.parseLong(reqOrderInfo.getBackTime())));
            pickCarTimeTxt.setText(ServiceUtils.getTimeYYYYMMDDHHmm(Long.parseLong(reqOrderInfo.getAppointTime())));
            returnCarAddressLayout.setVisibility(View.VISIBLE);
            expectTimeLayout.setVisibility(View.VISIBLE);
        }else if(reqOrderInfo.getSkuType().equals("1000")){
            pickCarTimeTxt.setText(ServiceUtils.getTimeYYYYMMDDHHmm(Long.parseLong(reqOrderInfo.getAppointTime())));
            returnCarAddressLayout.setVisibility(View.GONE);
            expectTimeLayout.setVisibility(View.GONE);
        }else if(reqOrderInfo.getSkuType().equals("1002")){
            pickCarAddressLayout.setVisibility(View.GONE);
            expectTime.setText(ServiceUtils.getTimeYYYYMMDDHHmm(Long.parseLong(reqOrderInfo.getBackTime())));
            pickCarTimeLayout.setVisibility(View.GONE);
        }
        maintenanceAddressTxt.setText(reqOrderInfo.getMaintainPlace());

        Log.e("getServiceInfo ++++++","" +reqOrderInfo.getServiceInfo());
        service_info.setText(reqOrderInfo.getServiceInfo());

        memergency_contact_phone.setText(reqOrderInfo.getEmergencyContactPhone());
        memergency_contact.setText(reqOrderInfo.getEmergencyContact());

        contactsName.setText(reqOrderInfo.getContactNmae());
        contactsPhone.setText(reqOrderInfo.getContactPhone());

        carInfo.setText(reqOrderInfo.getCarPlate());

        // ROUND_UP at scale 2 leaves an exact product unchanged, e.g. 9900 * 0.01 = 99.00; the
        // integer input times 0.01 never has more than two decimals, so no rounding actually
        // happens.
        BigDecimal shijiBig = new BigDecimal(price).multiply(multiplyingPower).setScale(2, BigDecimal.ROUND_UP);
        shijiprice.setText("¥ " + shijiBig.toString());
        // add keeps the activity amount as the base for totals without a youhui voucher.
        add = shijiBig;
        pay_price.setText(shijiBig.toString());
        BigDecimal yuanshijiBig = new BigDecimal(priceOrigin).multiply(multiplyingPower).setScale(2, BigDecimal.ROUND_UP);
        Log.e("decimal1", "decimal1 = " + yuanshijiBig.toString());
        Log.e("priceOrigin", "priceOrigin = " + priceOrigin);
        yuanprice.setText("¥ " + yuanshijiBig.toString());
        // allBigdecimal keeps the original amount as the base for totals that include a youhui
        // voucher.
        allBigdecimal = yuanshijiBig;

        setagree(isAgree);

        // With both flags still false this shows add as the pay amount and leaves priceIds as an
        // empty string.
        myJiSuanJinE(isUsedTongyong, isUsed);

    }

    @Override
    protected void initEvent() {

        // The back button and the action button both close the screen; the action button does
        // nothing else here.
        titleview.setListener(new BackActionTitleViwe.TitleListener() {
            @Override
            public void leftListener() {
                closeOpration();
            }

            @Override
            public void rigthListener() {
                closeOpration();
            }
        });

        // throttleFirst passes the first tap and drops further taps for the next 2 seconds, so a
        // quick double tap sends one createOrder request.
        RxView.clicks(completeOrderBtn).throttleFirst(2, TimeUnit.SECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                // Ordering is blocked while the agreement is unticked; only a toast is shown and
                // no request is sent.
                if (!isAgree) {
                    Toast.makeText(mactivity, "请阅读服务协议，并同意后再试！", Toast.LENGTH_SHORT).show();
                    return;
                }
                createOrder();
            }
        });
        setClickListener(whetheAgree);
        setClickListener(whetheAgreeImg);
        setClickListener(voucher_image);
        setClickListener(tongyong_image);
        setClickListener(voucher_layout);
        setClickListener(tongyong_layout);

    }

    private void setagree(boolean isAgree) {
        if (isAgree) {
            whetheAgreeImg.setImageResource(R.drawable.agree_icon);
        } else {
            whetheAgreeImg.setImageResource(R.drawable.unagree_icon);
        }
    }


    /**
     * Redraws the youhui check icon from isUsed and recalculates the price. Turning it off also
     * clears every youhui entry's state flag, though myvoucherVO is left as it was.
     */
    private void setUsed() {
        if (isUsed) {
            if (UtilList.isEmpty(youhui)) {
                Toast.makeText(mactivity, "当前没有可用专用券", Toast.LENGTH_SHORT).show();
                isUsed = false;
                // The recursive call runs with isUsed false, so it takes the other branch once and
                // stops.
                setUsed();
                return;
            }
            voucher_image.setImageResource(R.drawable.select_);
        } else {
            voucher_image.setImageResource(R.drawable.select_no);
            if (UtilList.isNotEmpty(youhui)) {
                for (MyVoucherVO myVoucherVO : youhui) {
                    myVoucherVO.setState(false);
                }
            }
        }
        myJiSuanJinE(isUsedTongyong, isUsed);
    }

    /**
     * Dispatches the views registered in initEvent by id; the two check images toggle off directly
     * when already on, while the rows always open their pickers.
     */
    @Override
    protected void onMyClick(int id) {
        switch (id) {
            case R.id.whetheAgree:
                // Opens the agreement page with type 1; the tick icon itself is toggled separately
                // through whetheAgreeImg.
                Intent it = new Intent(mactivity, ServiceConfigActivity.class);

                it.putExtra("type", 1);
                startActivity(it);
                break;
            case R.id.whetheAgreeImg:
                isAgree = !isAgree;
                setagree(isAgree);
                break;

            case R.id.tongyong_image:
                // A tap on an applied tongyong check removes all tongyong vouchers at once;
                // otherwise it opens the multi-select dialog.
                if (isUsedTongyong) {
                    isUsedTongyong = false;
                    setUseTongyong();
                } else {
                    showTongYongDialog();
                }
                break;

            case R.id.tongyong_layout:
                showTongYongDialog();
                break;

            case R.id.voucher_image:
                // A tap on an applied youhui check removes it; otherwise the notice dialog is
                // shown before the picker.
                if (isUsed) {
                    isUsed = false;
                    setUsed();
                } else {
                    showTishi();
                }
                break;
            case R.id.voucher_layout:
                showTishi();
                break;
        }
    }


    /**
     * Shows a notice that youhui vouchers are deducted from the original price rather than the
     * activity price, matching the allBigdecimal base used in myJiSuanJinE.
     */
    void showTishi() {
        if (youhuiConfirmDialog == null)
            youhuiConfirmDialog = new ConfirmDialog(this);
        youhuiConfirmDialog.setTitle("提示\n" + "专用券不与活动价同时使用,如使用专用券,将从原价开始扣除");
        youhuiConfirmDialog.setConfirm("取消");
        // The labels are set so that the button wired to the cancle callback reads as confirm;
        // that callback is the one that continues to the voucher picker.
        youhuiConfirmDialog.setCancle("确认");
        youhuiConfirmDialog.setConfirmColor(getResources().getColor(R.color.appTxtColor));
        youhuiConfirmDialog.setListener(new ConfirmDialog.MyListener() {
            @Override
            public void confirm() {
                if (youhuiConfirmDialog != null && youhuiConfirmDialog.isShowing()) {
                    youhuiConfirmDialog.dismiss();
                }
            }

            // Dismisses the notice and then opens the youhui picker; the confirm callback only
            // dismisses.
            @Override
            public void cancle() {
                if (youhuiConfirmDialog != null && youhuiConfirmDialog.isShowing()) {
                    youhuiConfirmDialog.dismiss();
                }
                showYouHuiDialog();
            }
        });
        youhuiConfirmDialog.show();
    }

    /**
     * Opens the multi-select tongyong picker, or, with no tongyong vouchers, shows a toast and
     * resets the tongyong selection to off.
     */
    private void showTongYongDialog() {

        if (UtilList.isEmpty(tongyong)) {
            Toast.makeText(mactivity, "暂无通用券", Toast.LENGTH_SHORT).show();
            isUsedTongyong = false;
            setUseTongyong();
            return;
        }

        if (tongyongdialog == null) {
            // The dialog receives the tongyong list itself and the flag true; its onDuoxuan
            // callback reports the list back after selection.
            tongyongdialog = new CouponDialog(mactivity, tongyong, new CouponDialog.MyListener() {
                @Override
                public void onMySelect(MyVoucherVO myVoucherVO) {

                }

                @Override
                public void onDuoxuan(List<MyVoucherVO> listVoucherVO) {
                    // Any one entry with state true turns the tongyong selection on; none selected
                    // turns it off and setUseTongyong clears all flags.
                    boolean selectAll = false;
                    for (MyVoucherVO myVoucherVO : listVoucherVO) {
                        if (myVoucherVO.getState()) {
                            selectAll = true;
                            break;
                        }
                    }
                    isUsedTongyong = selectAll;
                    setUseTongyong();
                }

            }, true);
        }
        tongyongdialog.setdialogTitle("选择通用券(多选)");
        tongyongdialog.show();
    }

    /**
     * Opens the single-choice youhui picker, or, with no youhui vouchers, shows a toast and resets
     * the youhui selection to off.
     */
    private void showYouHuiDialog() {
        if (UtilList.isEmpty(youhui)) {
            Toast.makeText(mactivity, "暂无专用券", Toast.LENGTH_SHORT).show();
            isUsed = false;
            setUsed();
            return;
        }

        if (couponDialog == null) {
            couponDialog = new CouponDialog(mactivity, youhui, new CouponDialog.MyListener() {
                @Override
                public void onMySelect(MyVoucherVO myVoucherVO) {
                    // A null pick means the user chose no voucher, which turns the youhui
                    // selection off and clears myvoucherVO.
                    if (myVoucherVO != null) {
                        isUsed = true;
                        MaintenanceOrderConfirmActivity.this.myvoucherVO = myVoucherVO;
                    } else {
                        isUsed = false;
                        MaintenanceOrderConfirmActivity.this.myvoucherVO = null;
                    }
                    setUsed();
                }

                @Override
                public void onDuoxuan(List<MyVoucherVO> listVoucherVO) {

                }
            }, false);
        }
        couponDialog.setdialogTitle("选择专用券");
        couponDialog.show();
    }

    /**
     * Copies the draft field by field into a new request object and attaches the voucher ids from
     * the last price calculation; the token comes from the same stored key as the voucher
     * requests.
     */
    private void createOrder() {
        ReqOrderInfo reqOrderInforeq = new ReqOrderInfo();
        // This compares skuType, as setData does. When it equals "1002", the appointment time is
        // sent as null.
        if(reqOrderInfo.getSkuType().equals("1002")){
            reqOrderInforeq.setAppointTime(null);
        }else{
            reqOrderInforeq.setAppointTime(reqOrderInfo.getAppointTime());
        }
        reqOrderInforeq.setBackPlace(reqOrderInfo.getBackPlace());
        reqOrderInforeq.setBackPlaceLnglat(reqOrderInfo.getBackPlaceLnglat());
        reqOrderInforeq.setBackTime(reqOrderInfo.getBackTime());
        reqOrderInforeq.setCarBrand(reqOrderInfo.getCarBrand());
        reqOrderInforeq.setCarid(reqOrderInfo.getCarid());
        reqOrderInforeq.setCarPlate(reqOrderInfo.getCarPlate());
        reqOrderInforeq.setCarYear(reqOrderInfo.getCarYear());
        reqOrderInforeq.setCity(reqOrderInfo.getCity());
        reqOrderInforeq.setContactNmae(reqOrderInfo.getContactNmae());
        reqOrderInforeq.setContactPhone(reqOrderInfo.getContactPhone());
        reqOrderInforeq.setDaijiaoPrice(reqOrderInfo.getDaijiaoPrice());
        reqOrderInforeq.setDistrict(reqOrderInfo.getDistrict());
        reqOrderInforeq.setFaultDescribe(reqOrderInfo.getFaultDescribe());
        reqOrderInforeq.setGaizhuang(reqOrderInfo.getGaizhuang());
        reqOrderInforeq.setImages(reqOrderInfo.getImages());
        reqOrderInforeq.setMeetPlaceLnglat(reqOrderInfo.getMeetPlaceLnglat());
        reqOrderInforeq.setMaintainPlace(reqOrderInfo.getMaintainPlace());
        reqOrderInforeq.setMeetPlace(reqOrderInfo.getMeetPlace());
        reqOrderInforeq.setMaintainPlaceLnglat(reqOrderInfo.getMaintainPlaceLnglat());
        reqOrderInforeq.setSpuid(reqOrderInfo.getSpuid());
        reqOrderInforeq.setEmergencyContact(reqOrderInfo.getEmergencyContact());
        reqOrderInforeq.setEmergencyContactPhone(reqOrderInfo.getEmergencyContactPhone());
        reqOrderInforeq.setSkuids(reqOrderInfo.getSkuids());
        reqOrderInforeq.setTownship(reqOrderInfo.getTownship());
        reqOrderInforeq.setVerifyCode(reqOrderInfo.getVerifyCode());
        reqOrderInforeq.setWeizhang(reqOrderInfo.getWeizhang());

        // Voucher ids are only sent when there is at least one; the trailing comma that
        // myJiSuanJinE leaves is cut, e.g. "12,15," becomes "12,15".
        if (UtilString.isNotEmpty(priceIds)) {
            if (priceIds.endsWith(",")) {
                priceIds = priceIds.substring(0, priceIds.length() - 1);
            }
            reqOrderInforeq.setVoucherIds(priceIds);
            Log.e("mPresenter", "priceIds = " + priceIds);
        }
        mPresenter.createOrder(reqOrderInforeq, SpUtils.getString(mactivity, "ACCESSTOKEN", ""));
    }

    @Override
    protected void free() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void showMessage(String message) {
        Toast.makeText(mactivity, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showDialog() {
        showExitDialog();
    }

    @Override
    public void createOrder(OrderVO orderVO) {
        if (orderVO != null) {
            Intent it = new Intent(mactivity, CashierActivity.class);
            it.putExtra("ORDERID", orderVO.getOrderid());
            it.putExtra("PRICE", orderVO.getPrice());
            it.putExtra("order_type", 1);
            it.putExtra("order_from", 0);
            startActivity(it);
            closeOpration();
            MaintenanceServiceActivity.getInstance().closeOpration();
        } else {
            Toast.makeText(mactivity, "发生未知错误，请联系客服", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void getUserVoucher(List<VoucherVO> result) {
        if (UtilList.isNotEmpty(result)) {
            List<MyVoucherVO> list = new ArrayList<>();
            for (VoucherVO voucherVO : result) {
                MyVoucherVO newBean = new MyVoucherVO();
                newBean.setExpiredDate(voucherVO.getExpiredDate());
                newBean.setId(voucherVO.getId());
                newBean.setMoney(voucherVO.getMoney());
                newBean.setState(false);
                newBean.setTitle(voucherVO.getTitle());
                newBean.setUseCondition(voucherVO.getUseCondition());
                list.add(newBean);
            }

            listVoucherVO.addAll(list);

            // This reads the first entry of the whole listVoucherVO, which after earlier calls can
            // be an entry from a previous result rather than from this one.
            myvoucherVO = listVoucherVO.get(0);
            // setUsed checks the youhui list, not listVoucherVO, so with an empty youhui list it
            // toasts and turns isUsed back off.
            isUsed = true;
            setUsed();

            if (myvoucherVO == null) {
                voucher_image.setImageResource(R.drawable.select_no);
                voucher_price.setText("-¥ 0");
                pay_price.setText("¥ " + add.toString());
            } else if (isUsed) {
                voucher_image.setImageResource(R.drawable.select_);
                voucher_price.setText("-¥ " + myvoucherVO.getMoney());
                BigDecimal voucherBigDecimal = new BigDecimal(myvoucherVO.getMoney());
                BigDecimal subtract = add.subtract(voucherBigDecimal);
                // A voucher worth at least the amount shows "0.00" instead of a negative total,
                // e.g. 99.00 - 120 gives -21.00 and shows "0.00".
                if (subtract.doubleValue() <= 0) {
                    pay_price.setText("0.00");
                } else {
                    pay_price.setText(subtract.toString());
                }
            }
        }
        // Runs even for an empty result, redrawing from whatever myvoucherVO already holds.
        if (myvoucherVO == null) {
            voucher_image.setImageResource(R.drawable.select_no);
            pay_price.setText(add.toString());
        } else {
            voucher_image.setImageResource(R.drawable.select_);

            voucher_price.setText("-¥ " + myvoucherVO.getMoney());
            BigDecimal voucherBigDecimal = new BigDecimal(myvoucherVO.getMoney());

            BigDecimal subtract = add.subtract(voucherBigDecimal);
            if (subtract.doubleValue() <= 0) {
                pay_price.setText("0.00");
            } else {
                pay_price.setText(subtract.toString());
            }

        }

    }

    /**
     * Sums the money of every tongyong entry whose state is true and appends each of their ids
     * plus a comma to voucherIds; with none selected it returns 0 and appends nothing.
     */
    private BigDecimal getTongYongPrice(StringBuilder voucherIds) {
        BigDecimal decimal = new BigDecimal("0");
        for (MyVoucherVO myvoucherVO : tongyong) {
            if (myvoucherVO.getState()) {
                BigDecimal bigDecimal = new BigDecimal(myvoucherVO.getMoney());
                decimal = decimal.add(bigDecimal);
                voucherIds.append(myvoucherVO.getId() + ",");
            }
        }
        return decimal;
    }

    @Override
    public void getUserVoucherError() {

    }

    @Override
    public void getUserTongyongError() {

    }

    @Override
    public void getTongyong(List<VoucherVO> result) {
        if (UtilList.isNotEmpty(result)) {
            List<MyVoucherVO> list = new ArrayList<>();
            for (VoucherVO voucherVO : result) {
                MyVoucherVO newBean = new MyVoucherVO();
                newBean.setExpiredDate(voucherVO.getExpiredDate());
                newBean.setId(voucherVO.getId());
                newBean.setMoney(voucherVO.getMoney());
                newBean.setState(false);
                newBean.setTitle(voucherVO.getTitle());
                newBean.setUseCondition(voucherVO.getUseCondition());
                list.add(newBean);
            }
            tongyong.addAll(list);
            // setUseTongyong at the end of this method runs with the flag false, which clears all
            // tongyong flags and recalculates.
            isUsedTongyong = false;

            tongyong_price.setHint(result.size() + "张可用");
            tongyong_price.setHintTextColor(Color.parseColor("#ffec1f23"));
        } else {


            tongyong_price.setHint("暂无通用券");
            tongyong_price.setHintTextColor(Color.parseColor("#999999"));
            isUsedTongyong = false;
        }

        setUseTongyong();
    }

    @Override
    public void getTongyongError() {

    }

    @Override
    public void getYouHui(List<VoucherVO> result) {
        if (UtilList.isNotEmpty(result)) {
            List<MyVoucherVO> list = new ArrayList<>();
            for (VoucherVO voucherVO : result) {
                MyVoucherVO newBean = new MyVoucherVO();
                newBean.setExpiredDate(voucherVO.getExpiredDate());
                newBean.setId(voucherVO.getId());
                newBean.setMoney(voucherVO.getMoney());
                newBean.setState(false);
                newBean.setTitle(voucherVO.getTitle());
                newBean.setUseCondition(voucherVO.getUseCondition());
                list.add(newBean);
            }
            youhui.addAll(list);
            setUsed();

            voucher_price.setHint(result.size() + "张可用");
            voucher_price.setHintTextColor(Color.parseColor("#ffec1f23"));
        } else {
            voucher_price.setHint("暂无专用券");
            voucher_price.setHintTextColor(Color.parseColor("#999999"));
            isUsed = false;
            setUsed();
        }

    }

    @Override
    public void getYouHuiError() {

    }

    /**
     * Recomputes pay_price for the four combinations of the two flags and rebuilds priceIds.
     * Totals with a youhui voucher start from allBigdecimal, totals without one start from add,
     * and any result at or below zero shows "0.00".
     */
    private void myJiSuanJinE(boolean isUsedTongyong1, boolean isUsed1) {
        StringBuilder voucherIds = new StringBuilder();
        // Neither voucher kind applied: the pay amount is the activity price and both deduction
        // texts are cleared.
        if (!isUsedTongyong1 && !isUsed1) {//都没选
            pay_price.setText(add.toString());
            voucher_price.setText("");
            tongyong_price.setText("");
        }

        // Only tongyong applied: e.g. add 99.00 with selected vouchers worth 20 and 10 shows -¥ 30
        // and a pay amount of 69.00.
        if (isUsedTongyong1 && !isUsed1) { //通用
            voucher_price.setText("");
            BigDecimal tongYongPrice = getTongYongPrice(voucherIds);
            tongyong_price.setText("-¥ " + tongYongPrice.toString());
            BigDecimal subtract = add.subtract(tongYongPrice);
            if (subtract.doubleValue() <= 0) {
                pay_price.setText("0.00");
            } else {
                pay_price.setText(subtract.toString());
            }
        }
        // Only youhui applied: e.g. allBigdecimal 129.00 with a voucher worth 30 shows 99.00.
        // Without a picked voucher the full original price is shown.
        if (!isUsedTongyong1 && isUsed1) { //专用
            tongyong_price.setText("");
            if (myvoucherVO != null) {
                BigDecimal bigDecimal = new BigDecimal(myvoucherVO.getMoney());
                voucher_price.setText("-¥ " + bigDecimal.toString());
                voucherIds.append(myvoucherVO.getId() + ",");
                BigDecimal subtract = allBigdecimal.subtract(bigDecimal);
                if (subtract.doubleValue() <= 0) {
                    pay_price.setText("0.00");
                } else {
                    pay_price.setText(subtract.toString());
                }
            } else {
                pay_price.setText(allBigdecimal.toString());
            }
        }
        // Both applied: the tongyong total and the youhui voucher both come off the original
        // price, e.g. 129.00 - 30 - 30 = 69.00. The voucher_price text is left unchanged when
        // myvoucherVO is null.
        if (isUsed1 && isUsedTongyong1) {//都选了
            BigDecimal tongYongPrice = getTongYongPrice(voucherIds);
            tongyong_price.setText("-¥ " + tongYongPrice.toString());
            if (myvoucherVO != null) {
                BigDecimal bigDecimal = new BigDecimal(myvoucherVO.getMoney());
                voucher_price.setText("-¥ " + bigDecimal.toString());
                voucherIds.append(myvoucherVO.getId() + ",");

                BigDecimal subtract = allBigdecimal.subtract(tongYongPrice).subtract(bigDecimal);
                if (subtract.doubleValue() <= 0) {
                    pay_price.setText("0.00");
                } else {
                    pay_price.setText(subtract.toString() + "");
                }
            } else {
                BigDecimal subtract = allBigdecimal.subtract(tongYongPrice);
                if (subtract.doubleValue() <= 0) {
                    pay_price.setText("0.00");
                } else {
                    pay_price.setText(subtract.toString());
                }
            }
        }

        // Tongyong ids are appended before the youhui id, each followed by a comma; the result is
        // "" when nothing is applied.
        priceIds = voucherIds.toString();

    }


    /**
     * Redraws the tongyong check icon from isUsedTongyong and recalculates; turning it off clears
     * the state flag of every tongyong entry, so getTongYongPrice then sums nothing.
     */
    void setUseTongyong() {
        if (isUsedTongyong) {
            if (UtilList.isEmpty(tongyong)) {
                Toast.makeText(mactivity, "您的账号当前没有通用券", Toast.LENGTH_SHORT).show();
                isUsedTongyong = false;
                // The recursive call runs with the flag false, so it takes the clearing branch
                // once and stops.
                setUseTongyong();
                return;
            }
            tongyong_image.setImageResource(R.drawable.select_);
        } else {
            tongyong_image.setImageResource(R.drawable.select_no);
            if (UtilList.isNotEmpty(tongyong)) {
                for (MyVoucherVO myVoucherVO : tongyong) {
                    myVoucherVO.setState(false);
                }
            }
        }

        myJiSuanJinE(isUsedTongyong, isUsed);
    }

    /**
     * Comma-separated voucher ids written by every myJiSuanJinE call and read by createOrder; it
     * stays null until setData's first calculation.
     */
    String priceIds;
}

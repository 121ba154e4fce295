/*
 * Shows a rescue order for confirmation before payment, lets the user apply coupons, and submits
 * the order. Two int prices (scaled by 0.01) and the request object arrive as intent extras and
 * feed setData, which fills the inflated detail view and stores the current and original prices as
 * BigDecimal. The presenter then loads a dedicated and a general voucher list; its callbacks
 * rebuild local MyVoucherVO lists. Every selection change passes through setUsed or setUseTongyong
 * into myJiSuanJinE, which recomputes the payable amount and the comma-joined voucher id string.
 * Paying, when the agreement box is ticked, copies the request into a ReqOrderInfo for the
 * presenter; a returned order opens the cashier and closes this screen and the rescue service
 * screen.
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

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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
import com.valvodex.app.activity.service.adapter.MyImageAdapter;
import com.valvodex.app.activity.service.presenter.RescueOrderConfirmPresenter;
import com.valvodex.app.base.BaseActivity;
import com.valvodex.app.bean.MyReqOrderInfo;
import com.valvodex.app.bean.MyVoucherVO;
import com.valvodex.app.dialog.ConfirmDialog;
import com.valvodex.app.dialog.CouponDialog;
import com.valvodex.app.utils.SpaceItemDecoration;

import io.swagger.client.model.OrderVO;
import io.swagger.client.model.ReqOrderInfo;
import io.swagger.client.model.VoucherVO;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * Implements the view callbacks through which the presenter reports the two voucher lists and the
 * created order.
 */
public class RescueOrderConfirmActivity extends BaseActivity<RescueOrderConfirmView,RescueOrderConfirmPresenter> implements RescueOrderConfirmView{
    @BindView(R.id.contentLayout)
    LinearLayout contentLayout;
    @BindView(R.id.appScrollView)
    NestedScrollViewFinal appScrollView;
    @BindView(R.id.completeOrderBtn)
    TextView completeOrderBtn;
    @BindView(R.id.app_service_image)
    ImageView appServiceImage;
    @BindView(R.id.mRelativeLayout)
    RelativeLayout mRelativeLayout;

    /**
     * Views inside the inflated rescueorderconfirm_view layout; they stay null until findview runs
     * at the end of initViews, so setData must not run before that.
     */
    private TextView orderAddress,orderName,orderPhone,carId,carBrand,carModels,carModelsYear,faultCause,faultContent,
            expensesHomeOld,expensesHomeNow,chargeServiceOld,chargeServiceNow,voucher,priceTitle,orderItemSymbol,
            orderItemPrice,service_info;
    private RecyclerView faultImages;
    private ImageView rescueServicedescriptionimg;
    private LinearLayout rescueServicedescriptionlayout,carinfoLayout,faultLayout;
    /**
     * Screen width scaled by the 207:375 ratio, computed once in initViews.
     */
    private int scrollHeight;

    private RelativeLayout carBrandLayout,carModelLayout,carYearModelLayout;
    @Override
    protected RescueOrderConfirmPresenter createPresenter() {
        return new RescueOrderConfirmPresenter(this);
    }


    @Override
    protected int setBarColor() {
        return R.color.app_title_y;
    }
    @BindView(R.id.titleLayout)
    RelativeLayout titleLayout;
    @BindView(R.id.titleview)
    BackActionTitleViwe titleView;

    @Override
    protected void initViews() {
        // getPrice multiplies by this value, so it must be set before setData runs; a null
        // multiplier would make BigDecimal.multiply throw.
        multiplyingPower=new BigDecimal("0.01");
        titleView.setBackgroudColor(R.color.app_title_y);
        titleLayout.setBackgroundColor(getResources().getColor(R.color.app_title_y));
        Log.e("token",""+ !SpUtils.getString(this,"ACCESSTOKEN","").isEmpty());
        titleView.setTitleColor(R.color.app_back);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams)titleView.getLayoutParams();
        // On API levels above 19 the title sits below the status bar, so the content is padded by
        // the 44dp title height plus the status bar height; older levels pad by the title height
        // only.
        if(Build.VERSION.SDK_INT>19) {
            layoutParams.topMargin=ImmersionBar.getStatusBarHeight(this);
            contentLayout.setPadding(0,ScreenUtils.dip2px(this,44)+ImmersionBar.getStatusBarHeight(this),0,0);
        }else {
            contentLayout.setPadding(0, ScreenUtils.dip2px(this,44),0,0);
        }
        // Lifts the pay button above an on-screen navigation bar so the bar does not cover it.
        if (ImmersionBar.hasNavigationBar(this)) {
            //获取view在父控件中的参数
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) completeOrderBtn.getLayoutParams();
            lp.bottomMargin = ImmersionBar.getNavigationBarHeight(this);
        }
        appServiceImage
                .setVisibility(View.GONE);
        // Integer arithmetic: a 1080 px wide screen gives 1080*207/375 = 223560/375 = 596 px, with
        // the fraction dropped.
        scrollHeight= ScreenUtils.getScreenWidth(this)*207/375;
        // The order detail layout is inflated without a parent and appended to contentLayout;
        // findview then resolves every inner view from it.
        View view = LayoutInflater.from(this).inflate(R.layout.rescueorderconfirm_view,null);
        contentLayout.addView(view);
        findview(view);
    }
    private void findview(View view){
        orderAddress=view.findViewById(R.id.order_address);
        orderName=view.findViewById(R.id.order_name);
        orderPhone=view.findViewById(R.id.order_phone);
        carinfoLayout=view.findViewById(R.id.carinfo_layout);
        carId=view.findViewById(R.id.car_id);
        carBrand=view.findViewById(R.id.car_brand);
        carModels=view.findViewById(R.id.car_models);
        carModelsYear=view.findViewById(R.id.model_year);
        faultCause=view.findViewById(R.id.faultCause);
        faultLayout=view.findViewById(R.id.fault_layout);
        faultContent=view.findViewById(R.id.fault_content);
        faultImages=view.findViewById(R.id.fault_images);
        expensesHomeOld=view.findViewById(R.id.expensesHome_old);
        expensesHomeNow=view.findViewById(R.id.expensesHome_now);
        chargeServiceOld=view.findViewById(R.id.chargeService_old);
        chargeServiceNow=view.findViewById(R.id.chargeService_now);
        voucher=view.findViewById(R.id.voucher);
        priceTitle=view.findViewById(R.id.price_title);
        orderItemSymbol=view.findViewById(R.id.order_item_symbol);
        orderItemPrice=view.findViewById(R.id.order_item_price);
        service_info=view.findViewById(R.id.service_info);
        carBrandLayout=view.findViewById(R.id.car_brand_layout);
        carModelLayout=view.findViewById(R.id.car_model_layout);
        carYearModelLayout=view.findViewById(R.id.model_year_layout);
        memergency_contact=view.findViewById(R.id.memergency_contact);
        memergency_contact_phone=view.findViewById(R.id.memergency_contact_phone);
        voucher_layout=view.findViewById(R.id.voucher_layout);
        voucher_image=view.findViewById(R.id.voucher_image);
        voucher_price=view.findViewById(R.id.voucher_price);
        rescueServicedescriptionlayout=view.findViewById(R.id.rescueServicedescriptionlayout);
        rescueServicedescriptionimg=view.findViewById(R.id.rescueServicedescriptionimg);

        // Fault photos scroll horizontally in a RecyclerView.
        LinearLayoutManager linearLayoutManager=new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        faultImages.setLayoutManager(linearLayoutManager);
        // The adapter is built over the images field list, so setData only has to append to that
        // list and call notifyDataSetChanged.
        adapter=new MyImageAdapter(mactivity,images,R.layout.item_addimage);
        faultImages.setAdapter(adapter);
        //设置分割线
        SpaceItemDecoration itemDecoration = new SpaceItemDecoration(ScreenUtils.dip2px(this,10),3);
        faultImages.addItemDecoration(itemDecoration);
        tongyong_layout=view.findViewById(R.id.tongyong_layout);
        tongyong_image=view.findViewById(R.id.tongyong_image);
        tongyong_price=view.findViewById(R.id.tongyong_price);

        // The original home-service price is drawn with strike-through beside the current one.
        expensesHomeOld.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); //中划线效果
    }
    /**
     * Voucher row views; the layouts and images are wired to clicks in initEvent, and the price
     * views show either a hint with the voucher count or the deducted amount.
     */
    ImageView voucher_image,tongyong_image;
    LinearLayout voucher_layout,tongyong_layout;
    TextView voucher_price,tongyong_price;
    /**
     * Image URLs split out of reqOrderInfo.getImages(); shared with the adapter.
     */
    private List<String> images=new ArrayList<>();
    MyImageAdapter adapter;
    TextView memergency_contact,memergency_contact_phone;
    @Override
    protected void initData() {
        titleView.setTitle("确认订单");
        titleView.setActionText("修改");
        titleView.setBackImage(R.drawable.ic_back_black);
        completeOrderBtn.setText("去支付");
        // Both prices default to -1 when the extra is absent, which getPrice turns into -0.01.
        getPrice=getIntent().getIntExtra("price",-1);
        getPriceOrigin=getIntent().getIntExtra("priceOrigin",-1);
        reqOrderInfo=getIntent().getParcelableExtra("reqOrderInfo");
        // Without the request object there is nothing to show or submit, so the screen closes and
        // returns before setData can dereference null.
        if (reqOrderInfo==null){
            closeOpration();
            return;
        }
        // isAgree starts true, so the agreement checkbox first shows as ticked.
        setagree(isAgree);
        setData();
        // Both voucher loads start only after setData has set add and allBigdecimal, because their
        // callbacks call myJiSuanJinE, which reads those values.
        mPresenter.getVoucherYouHui(SpUtils.getString(mactivity,"ACCESSTOKEN",""),reqOrderInfo.getCarPlate(),1,4,1,100);
        mPresenter.getVoucherTongyong(SpUtils.getString(mactivity,"ACCESSTOKEN",""),reqOrderInfo.getCarPlate(),1,1,1,100);
    }
    /**
     * add holds the current price and allBigdecimal the original price; myJiSuanJinE deducts
     * general vouchers from the current price alone, but from the original price whenever a
     * dedicated voucher is in use.
     */
    BigDecimal multiplyingPower,allBigdecimal,add,tempBigdecimal;
    /**
     * isUsed means a dedicated voucher is chosen; isUsedTongyong means at least one general
     * voucher is ticked.
     */
    private boolean isUsed=false,isUsedTongyong=false;
    private void setData(){
        orderAddress.setText(reqOrderInfo.getMeetPlace());
        orderName.setText(reqOrderInfo.getContactNmae());
        orderPhone.setText(reqOrderInfo.getContactPhone());
        carId.setText(reqOrderInfo.getCarPlate());


        if (UtilString.isNotEmpty(reqOrderInfo.getCarBrand())) {
            carBrand.setText(reqOrderInfo.getCarBrand());
            carBrandLayout.setVisibility(View.VISIBLE);
        }else {
            carBrandLayout.setVisibility(View.GONE);
        }
        if (UtilString.isNotEmpty(reqOrderInfo.getCarType())) {
            carModels.setText(reqOrderInfo.getCarType());
            carModelLayout.setVisibility(View.VISIBLE);
        }else {
            carModelLayout.setVisibility(View.GONE);
        }
        if (UtilString.isNotEmpty(reqOrderInfo.getCarYear())) {
            carModelsYear.setText(reqOrderInfo.getCarYear());
            carYearModelLayout.setVisibility(View.VISIBLE);
        }else {
            carYearModelLayout.setVisibility(View.GONE);
        }
        service_info.setText(reqOrderInfo.getServiceInfo());
        faultCause.setText(reqOrderInfo.getSkuName());
        faultContent.setText(reqOrderInfo.getFaultDescribe());
        // A value such as "a.jpg,b.jpg" becomes two list entries; a value without a comma is added
        // as one entry.
        if (UtilString.isNotBlank(reqOrderInfo.getImages())){
            String images=reqOrderInfo.getImages();
            if(images.contains(",")){
                String[] imageStr=images.split(",");
                for(String imgStr : imageStr){
                    this.images.add(imgStr);
                }
            }else{
                this.images.add(images);
            }
            adapter.notifyDataSetChanged();
        }
        expensesHomeOld.setText("¥ "+getPrice(getPriceOrigin));
        expensesHomeNow.setText("¥ "+getPrice(getPrice));
        memergency_contact_phone.setText(reqOrderInfo.getEmergencyContactPhone());
        memergency_contact.setText(reqOrderInfo.getEmergencyContact());
        // The two prices are converted again and kept in fields so the coupon arithmetic can reuse
        // them; the two labels get the same text as above.
        int priceTemp=getPrice;
        int priceOriginTemp=getPriceOrigin;
        add=getPrice(priceTemp);
        allBigdecimal=getPrice(priceOriginTemp);
        expensesHomeOld.setText("¥ "+allBigdecimal.toString());
        expensesHomeNow.setText("¥ "+add.toString());
        // Both flags are false at this point, so the payable amount first shows the current price
        // and both voucher texts are cleared.
        myJiSuanJinE(isUsedTongyong,isUsed);
    }

    /**
     * Converts an int scaled by 0.01 into a two-decimal amount, e.g. 12345 becomes 123.45; an int
     * times 0.01 already has scale 2, so setScale only fixes that scale.
     */
    private BigDecimal getPrice(int price){
        BigDecimal valueBigdecimal=new BigDecimal(price);
        valueBigdecimal= valueBigdecimal.multiply(multiplyingPower).setScale(2, BigDecimal.ROUND_UP);
        return valueBigdecimal;
    }

    @Override
    protected int setLayout() {
        return R.layout.activity_appservice;
    }

    int getPrice,getPriceOrigin;
    MyReqOrderInfo reqOrderInfo;
    @Override
    protected void initEvent() {
        // Both title buttons close the screen, including the right-hand action labelled for
        // editing, which returns to the previous screen.
        titleView.setListener(new BackActionTitleViwe.TitleListener() {
            @Override
            public void leftListener() {
                closeOpration();
            }

            @Override
            public void rigthListener() {
                closeOpration();
            }
        });
        // All these clicks are routed to onMyClick by view id.
        setClickListener(completeOrderBtn);
        setClickListener(rescueServicedescriptionlayout);
        setClickListener(rescueServicedescriptionimg);
        setClickListener(voucher_image);
        setClickListener(tongyong_image);
        setClickListener(voucher_layout);
        setClickListener(tongyong_layout);
    }
    /**
     * Whether the service agreement is accepted; paying is blocked while it is false.
     */
    boolean isAgree=true;
    @Override
    protected void onMyClick(int id) {
        switch (id){
            // Tapping the general voucher row always opens the multi-select dialog.
            case R.id.tongyong_layout:
                showTongYongDialog();
                break;
            // The general voucher tick acts as a toggle: if vouchers are in use it clears them
            // all, otherwise it opens the chooser.
            case R.id.tongyong_image:
                if (isUsedTongyong){
                    isUsedTongyong=false;
                    setUseTongyong();
                }else {
                    showTongYongDialog();
                }
                break;
            // The dedicated voucher row first shows the warning dialog, which leads to the
            // chooser.
            case R.id.voucher_layout:
                showTishi();
                break;
            // The dedicated tick clears the chosen voucher when one is in use; otherwise it goes
            // through the warning dialog.
            case R.id.voucher_image:
                if (isUsed){
                    isUsed=false;
                    setUsed();
                }else {
                    showTishi();
                }
                break;
            case R.id.rescueServicedescriptionlayout:
                Intent intent = new Intent(mactivity,ServiceConfigActivity.class);
                intent.putExtra("type",1);
                startActivity(intent);
                break;
            case R.id.rescueServicedescriptionimg:
                // Flips acceptance of the service agreement and redraws the checkbox.
                isAgree=!isAgree;
                setagree(isAgree);
                break;
            case R.id.completeOrderBtn:
                // An order is created only with the agreement accepted; otherwise a toast asks the
                // user to read and accept it.
                if (isAgree) {
                    //去创建订单
                    createOrder();
                }else {
                    Toast.makeText(mactivity, "请阅读服务协议，并同意后再试！", Toast.LENGTH_SHORT).show();
                }
                break;
            default:
                break;
        }
    }
    /**
     * Built on first use and reused; title, labels and listener are set again on every show.
     */
    ConfirmDialog youhuiConfirmDialog;
    void showTishi(){
        if (youhuiConfirmDialog==null){
            youhuiConfirmDialog=new ConfirmDialog(this);
        }
        // Warns that dedicated vouchers cannot be combined with the activity price and are
        // deducted from the original price, which matches the base myJiSuanJinE uses.
        youhuiConfirmDialog.setTitle("提示\n专用券不与活动价同时使用,如使用专用券,将从原价开始扣除");
        // The "cancel" text goes to setConfirm and the "confirm" text goes to setCancle, so the
        // cancle callback below is the one that proceeds.
        youhuiConfirmDialog.setConfirm("取消");
        youhuiConfirmDialog.setCancle("确认");
        youhuiConfirmDialog.setConfirmColor(getResources().getColor(R.color.appTxtColor));
        youhuiConfirmDialog.setListener(new ConfirmDialog.MyListener() {
            @Override
            public void confirm() {
                if (youhuiConfirmDialog!=null&&youhuiConfirmDialog.isShowing()){
                    youhuiConfirmDialog.dismiss();
                }
            }
            @Override
            public void cancle() {
                if (youhuiConfirmDialog!=null&&youhuiConfirmDialog.isShowing()){
                    youhuiConfirmDialog.dismiss();
                }
                showYouHuiDialog();
            }
        });
        youhuiConfirmDialog.show();
    }
    private void showTongYongDialog(){
        // With no general vouchers, a toast is shown and the general selection is cleared and
        // recomputed instead of opening a dialog.
        if (UtilList.isEmpty(tongyong)){
            Toast.makeText(mactivity,"暂无通用券",Toast.LENGTH_SHORT).show();
            isUsedTongyong=false;
            setUseTongyong();
            return;
        }
        // Created once and kept; because of the early return above it is only built once the
        // tongyong list has entries.
        if (tongyongdialog==null) {
            tongyongdialog = new CouponDialog(mactivity, tongyong, new CouponDialog.MyListener() {
                @Override
                public void onMySelect(MyVoucherVO myVoucherVO) {

                }

                @Override
                public void onDuoxuan(List<MyVoucherVO> vouchers) {
                    boolean isSelect=false;
                    for (MyVoucherVO temp: vouchers){
                        if (temp.getState()){
                            isSelect=true;
                            break;
                        }
                    }
                    isUsedTongyong=isSelect;
                    setUseTongyong();
                }
            },true);
        }
        tongyongdialog.setdialogTitle("选择通用券(多选)");
        tongyongdialog.show();
    }
    CouponDialog tongyongdialog;
    CouponDialog couponDialog;
    private void showYouHuiDialog(){
        // With no dedicated vouchers, a toast is shown and the selection is cleared instead of
        // opening the dialog.
        if (UtilList.isEmpty(youhui)){
            Toast.makeText(mactivity,"暂无专用券",Toast.LENGTH_SHORT).show();
            isUsed=false;
            setUsed();
            return;
        }
        if (couponDialog==null) {
            // Single-select dialog; its result arrives through onMySelect.
            couponDialog = new CouponDialog(mactivity, youhui, new CouponDialog.MyListener() {
                @Override
                public void onMySelect(MyVoucherVO myVoucherVO) {
                    // A non-null pick becomes the chosen voucher; a null pick clears both the flag
                    // and the voucher before the total is recomputed.
                    if (myVoucherVO!=null) {
                        isUsed = true;
                        myvoucherVO=myVoucherVO;
                    }else {
                        isUsed=false;
                        myvoucherVO=null;
                    }
                    setUsed();
                }

                @Override
                public void onDuoxuan(List<MyVoucherVO> vouchers) {

                }
            },false);
        }
        couponDialog.setdialogTitle("选择专用券");
        couponDialog.show();
    }

    private void setagree(boolean isAgree){
        if (isAgree){
            rescueServicedescriptionimg.setImageResource(R.drawable.agree_icon);
        }else {
            rescueServicedescriptionimg.setImageResource(R.drawable.unagree_icon);
        }
    }
    /**
     * Syncs the dedicated voucher tick and its list with isUsed, then recomputes the total.
     */
    private void setUsed(){
        if (isUsed){//使用优惠券
            // Asking to use a voucher with an empty list resets the flag and calls itself once
            // more; that second call takes the else branch, so the recursion ends there.
            if (UtilList.isEmpty(youhui)){
                Toast.makeText(mactivity,"当前没有可用专用券",Toast.LENGTH_SHORT).show();
                isUsed=false;
                setUsed();
                return;
            }
            voucher_image.setImageResource(R.drawable.select_);
        }else {
            // Clearing the selection also resets every entry's state flag so the dialog shows
            // nothing chosen.
            voucher_image.setImageResource(R.drawable.select_no);
            if (UtilList.isNotEmpty(youhui)) {
                for (MyVoucherVO temp : youhui) {
                    temp.setState(false);
                }
            }
        }
        myJiSuanJinE(isUsedTongyong,isUsed);
    }
    /**
     * Same pattern as setUsed for the general vouchers: an empty list forces the flag off with one
     * recursive call, and turning off clears every entry's state.
     */
    void setUseTongyong(){
        if (isUsedTongyong){//使用通用券
            if (UtilList.isEmpty(tongyong)){
                Toast.makeText(mactivity,"您的账号当前没有通用券",Toast.LENGTH_SHORT).show();
                isUsedTongyong=false;
                setUseTongyong();
                return;
            }
            tongyong_image.setImageResource(R.drawable.select_);
        }else {
            tongyong_image.setImageResource(R.drawable.select_no);
            if (UtilList.isNotEmpty(tongyong)) {
                for (MyVoucherVO temp : tongyong) {
                    temp.setState(false);
                }
            }
        }
        myJiSuanJinE(isUsedTongyong, isUsed);
    }
    /**
     * The dedicated voucher picked in the dialog; it counts only while isUsed is true, so it can
     * stay set after the tick is cleared.
     */
    MyVoucherVO myvoucherVO=null;
    List<MyVoucherVO>youhui=new ArrayList<>();
    List<MyVoucherVO>tongyong=new ArrayList<>();
    /**
     * Recomputes the payable amount for the four on/off combinations and rebuilds priceIds.
     * Example: current 80.00, original 100.00, general vouchers worth 10 and 5 ticked, dedicated
     * voucher worth 20: general only gives 80-15 = 65, dedicated only gives 100-20 = 80, and both
     * give 100-15-20 = 65; any result at or below zero shows 0.00.
     */
    private void myJiSuanJinE(boolean isUseTongyong,boolean isUseYouhui){
        StringBuilder builder=new StringBuilder();
        if (!isUseTongyong && !isUseYouhui){
            orderItemPrice.setText(add.toString());
            voucher_price.setText("");
            tongyong_price.setText("");
        }
        // Only general vouchers: their sum is deducted from the current price.
        if (isUseTongyong &&!isUseYouhui){//只用通用券
            voucher_price.setText("");
            BigDecimal temp0=getTongYongPrice(builder);
            tongyong_price.setText("-¥ "+temp0.toString());
            BigDecimal result=add.subtract(temp0);
            if (result.doubleValue()<=0.0){//金钱不够
                orderItemPrice.setText("0.00");
            }else {
                orderItemPrice.setText(result.toString());
            }
        }
        // Only a dedicated voucher: it is deducted from the original price; without a chosen
        // voucher the original price is shown.
        if (!isUseTongyong && isUseYouhui) {//只用优惠券
            tongyong_price.setText("");
            if (myvoucherVO!=null) {
                BigDecimal temp0=new BigDecimal(myvoucherVO.getMoney());
                builder.append(myvoucherVO.getId()+",");
                voucher_price.setText("-¥ "+temp0.toString());
                BigDecimal result=allBigdecimal.subtract(temp0);
                if (result.doubleValue()<=0.0){//金钱不够
                    orderItemPrice.setText("0.00");
                }else {
                    orderItemPrice.setText(result.toString());
                }
            }else {
                orderItemPrice.setText(allBigdecimal.toString());
            }


        }
        // Both kinds: the general sum and the dedicated voucher are both deducted from the
        // original price, and the general ids are appended to the builder before the dedicated id.
        if (isUseYouhui&&isUseTongyong){//都使用
            BigDecimal temp0=getTongYongPrice(builder);
            tongyong_price.setText("-¥ "+temp0.toString());
            if (myvoucherVO!=null) {
                BigDecimal temp1=new BigDecimal(myvoucherVO.getMoney());
                voucher_price.setText("-¥ "+temp1.toString());
                builder.append(myvoucherVO.getId()+",");
                BigDecimal result=allBigdecimal.subtract(temp0).subtract(temp1);
                if (result.doubleValue()<=0.0){//金钱不够
                    orderItemPrice.setText("0.00");
                }else {
                    orderItemPrice.setText(result.toString());
                }
            }else {
                BigDecimal result=allBigdecimal.subtract(temp0);
                if (result.doubleValue()<=0.0){//金钱不够
                    orderItemPrice.setText("0.00");
                }else {
                    orderItemPrice.setText(result.toString());
                }
            }

        }
        // Ids end with a trailing comma, e.g. "12,7,"; createOrder strips it before sending.
        priceIds=builder.toString();
    }
    String priceIds;

    /**
     * Sums the money of every general voucher whose state flag is set and appends each such id
     * plus a comma to the shared builder.
     */
    private BigDecimal getTongYongPrice(StringBuilder builder){
        BigDecimal temp=new BigDecimal("0");
        for (MyVoucherVO temp0:tongyong){
            if (temp0.getState()){
                temp=temp.add(new BigDecimal(temp0.getMoney()));
                builder.append(temp0.getId()+",");
            }
        }
        return temp;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields of this activity after the base class's onCreate.
        ButterKnife.bind(this);
    }

    @Override
    public void showMessage(String text) {
        Toast.makeText(mactivity,text,Toast.LENGTH_SHORT).show();
    }

    @Override protected void free() {

    }

    @Override
    public void showDialog() {
        showExitDialog();
    }

    /**
     * 创建订单
     */
    private void createOrder(){
        // Builds a fresh request from the intent's MyReqOrderInfo by copying each field one by
        // one; any field not copied here is not sent.
        ReqOrderInfo reqOrderInfo1=new ReqOrderInfo();
        reqOrderInfo1.setAppointTime(reqOrderInfo.getAppointTime());
        reqOrderInfo1.setBackPlace(reqOrderInfo.getBackPlace());
        reqOrderInfo1.setBackPlaceLnglat(reqOrderInfo.getBackPlaceLnglat());
        reqOrderInfo1.setBackTime(reqOrderInfo.getBackTime());
        reqOrderInfo1.setCarBrand(reqOrderInfo.getCarBrand());
        reqOrderInfo1.setCarid(reqOrderInfo.getCarid());
        reqOrderInfo1.setCarPlate(reqOrderInfo.getCarPlate());
        reqOrderInfo1.setCarYear(reqOrderInfo.getCarYear());
        reqOrderInfo1.setCarType(reqOrderInfo.getCarType());
        reqOrderInfo1.setCity(reqOrderInfo.getCity());
        reqOrderInfo1.setContactNmae(reqOrderInfo.getContactNmae());
        reqOrderInfo1.setContactPhone(reqOrderInfo.getContactPhone());
        reqOrderInfo1.setDaijiaoPrice(reqOrderInfo.getDaijiaoPrice());
        reqOrderInfo1.setDistrict(reqOrderInfo.getDistrict());
        reqOrderInfo1.setFaultDescribe(reqOrderInfo.getFaultDescribe());
        reqOrderInfo1.setGaizhuang(reqOrderInfo.getGaizhuang());
        reqOrderInfo1.setImages(reqOrderInfo.getImages());
        reqOrderInfo1.setMaintainPlace(reqOrderInfo.getMaintainPlace());
        reqOrderInfo1.setMeetPlace(reqOrderInfo.getMeetPlace());
        reqOrderInfo1.setMeetPlaceLnglat(reqOrderInfo.getMeetPlaceLnglat());
        reqOrderInfo1.setMaintainPlaceLnglat(reqOrderInfo.getMaintainPlaceLnglat());
        reqOrderInfo1.setSpuid(reqOrderInfo.getSpuid());
        reqOrderInfo1.setSkuids(reqOrderInfo.getSkuids());
        reqOrderInfo1.setTownship(reqOrderInfo.getTownship());
        reqOrderInfo1.setVerifyCode(reqOrderInfo.getVerifyCode());
        reqOrderInfo1.setWeizhang(reqOrderInfo.getWeizhang());
        // The single voucher id is sent only while a dedicated voucher is actually in use.
        if (isUsed && myvoucherVO != null) {
            reqOrderInfo1.setVoucherId(myvoucherVO.getId()+"");
        }
        reqOrderInfo1.setEmergencyContact(reqOrderInfo.getEmergencyContact());
        reqOrderInfo1.setEmergencyContactPhone(reqOrderInfo.getEmergencyContactPhone());
    // priceIds holds both general ids and any dedicated id; the trailing comma is removed, e.g.
    // "12,7," becomes "12,7". The field is overwritten, so a repeated tap finds no comma left to
    // strip.
    if (UtilString.isNotEmpty(priceIds)){
        if (priceIds.endsWith(",")){
            priceIds=priceIds.substring(0,priceIds.length()-1);
        }
        reqOrderInfo1.setVoucherIds(priceIds);
    }
        // The result comes back through createOrder(OrderVO).
        mPresenter.createOrder(reqOrderInfo1, SpUtils.getString(mactivity,"ACCESSTOKEN",""));
    }

    @Override
    public void createOrder(OrderVO bean) {
        if (bean!=null) {
            Intent i = new Intent(mactivity, CashierActivity.class);
            i.putExtra("ORDERID", bean.getOrderid());
            i.putExtra("PRICE", bean.getPrice());
            i.putExtra("order_type", 3);
            i.putExtra("order_from", 0);
            startActivity(i);
            // Reaches the rescue service screen through its static instance so the user is not
            // returned to the form after paying.
            RescueServiceActivity.getInstance().closeOpration();
            closeOpration();
        }else {
            Toast.makeText(mactivity, "发生未知错误，请联系客服", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void getTongyong(List<VoucherVO> bean) {
        if (UtilList.isNotEmpty(bean)){
            List<MyVoucherVO>youhui1=new ArrayList<>();
            for (VoucherVO temp:bean){
                MyVoucherVO temp0=new MyVoucherVO();
                temp0.setExpiredDate(temp.getExpiredDate());
                temp0.setId(temp.getId());
                temp0.setMoney(temp.getMoney());
                temp0.setState(false);
                temp0.setTitle(temp.getTitle());
                temp0.setUseCondition(temp.getUseCondition());
                youhui1.add(temp0);
            }
            // addAll appends, so a second callback would add the entries again beside the existing
            // ones.
            tongyong.addAll(youhui1);
            isUsedTongyong=false;
            tongyong_price.setHint(bean.size()+"张可用");
            tongyong_price.setHintTextColor(Color.parseColor("#ffec1f23"));
        }else {
            tongyong_price.setHint("暂无通用券");
            tongyong_price.setHintTextColor(Color.parseColor("#999999"));
            isUsedTongyong=false;
        }
        setUseTongyong();
    }

    /**
     * On a load failure the list, hint and total stay unchanged.
     */
    @Override
    public void getTongyongError() {

    }

    @Override
    public void getYouHui(List<VoucherVO> bean) {
        if (UtilList.isNotEmpty(bean)){
            List<MyVoucherVO>youhui1=new ArrayList<>();
            for (VoucherVO temp:bean){
                MyVoucherVO temp0=new MyVoucherVO();
                temp0.setExpiredDate(temp.getExpiredDate());
                temp0.setId(temp.getId());
                temp0.setMoney(temp.getMoney());
                temp0.setState(false);
                temp0.setTitle(temp.getTitle());
                temp0.setUseCondition(temp.getUseCondition());
                youhui1.add(temp0);
            }
            youhui.addAll(youhui1);
            setUsed();
            voucher_price.setHint(bean.size()+"张可用");
            voucher_price.setHintTextColor(Color.parseColor("#ffec1f23"));
        }else {
            voucher_price.setHint("暂无专用券");
            voucher_price.setHintTextColor(Color.parseColor("#999999"));
            isUsed=false;
            setUsed();
        }

    }

    @Override
    public void getYouHuiError() {

    }

    @Override
    public void getUserTongyongError() {

    }

    @Override
    public void getUserVoucher(List<VoucherVO> bean) {

    }

    @Override
    public void getUserVoucherError() {

    }


}

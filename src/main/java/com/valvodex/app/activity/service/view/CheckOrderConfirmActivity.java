/*
 * Shows a confirmation screen for a car service order and submits it; the order comes from the
 * MyReqOrderInfo, price and original price passed in the launching Intent, and the user can apply
 * special vouchers and general vouchers to it. initViews inflates the form and finds its views.
 * initData fills the form through setData, computes the first total and asks the presenter for
 * both voucher lists, whose results arrive in getYouHui and getTongyong. Voucher changes go
 * through setUsed or setUseTongyong into myJiSuanJinE, which redraws the payable amount and
 * rebuilds priceIds. The pay button sends a ReqOrderInfo through the presenter, and
 * createOrder(OrderVO) then opens the cashier.
 */
package com.valvodex.app.activity.service.view;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Build;
import android.os.Bundle;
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
import com.solvovan.utils_model.utils.UtilLog;
import com.solvovan.utils_model.utils.UtilString;
import com.solvovan.utils_model.views.BackActionTitleViwe;
import com.gyf.immersionbar.ImmersionBar;
import com.valvodex.app.R;
import com.valvodex.app.activity.pay.view.CashierActivity;
import com.valvodex.app.activity.policy.ServiceConfigActivity;
import com.valvodex.app.activity.service.presenter.CheckOrderConfirmPresenter;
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
 * Implements CheckOrderConfirmView so the presenter built in createPresenter can report the
 * created order, both voucher lists and messages back to this screen.
 */
public class CheckOrderConfirmActivity extends BaseActivity<CheckOrderConfirmView, CheckOrderConfirmPresenter> implements CheckOrderConfirmView {

    @BindView(R.id.contentLayout)
    LinearLayout contentLayout;
    @BindView(R.id.app_service_image)
    ImageView appServiceImage;
    @BindView(R.id.titleview)
    BackActionTitleViwe titleview;
    @BindView(R.id.mRelativeLayout)
    RelativeLayout mRelativeLayout;
    @BindView(R.id.titleLayout)
    RelativeLayout titleLayout;
    @BindView(R.id.completeOrderBtn)
    TextView completeOrderBtn;
    @BindView(R.id.appScrollView)
    NestedScrollViewFinal appScrollView;

    /**
     * Height scaled from a 375-wide design in which this area is 207 tall; it is set in initViews.
     */
    int scrollHeight;

    private LinearLayout orderInfoLayout;
    private RelativeLayout pickCarTimeLayout;
    private TextView pickCarTimeTxt;
    private RelativeLayout returnCarAddressLayout;
    private TextView returnCarAddressTxt;
    private RelativeLayout pickCarAddressLayout;
    private TextView pickCarAddressTxt;
    private RelativeLayout expectTimeLayout;
    private TextView expectTime;
    private RelativeLayout contactsNameLayout;
    private TextView contactsName;
    private RelativeLayout contactsPhoneLayout;
    private TextView contactsPhone;
    private LinearLayout carInfoLayout;
    private TextView carInfo;
    private LinearLayout whetheAgree;
    private ImageView whetheAgreeImg;
    private TextView shijiprice;
    private TextView pay_price;
    private TextView daijiao;
    private TextView yuanprice;
    private TextView service_infp;
    private TextView hasDaijiao;
    private TextView hasWeizhang;
    private TextView hasGaizhuang;
    private TextView hasQianxian;
    LinearLayout voucher_layout;
    ImageView voucher_image;
    LinearLayout tongyong_layout;
    ImageView tongyong_image;
    TextView memergency_contact;
    TextView memergency_contact_phone;
    TextView voucher_price;
    TextView tongyong_price;

    /**
     * Order draft read from the Intent in initData; when it is absent the screen closes before
     * anything else reads it.
     */
    MyReqOrderInfo reqOrderInfo = null;

    /**
     * Set to 0.01 in initData so the integer prices from the Intent become two-decimal amounts.
     */
    BigDecimal multiplyingPower;
    /**
     * Discounted and original prices from the Intent extras "price" and "priceOrigin"; an absent
     * extra reads as -1.
     */
    int getPrice;
    int getPriceOrigin;
    /**
     * Checked by the pay button before an order is sent; it starts as agreed and is flipped only
     * by tapping whetheAgreeImg.
     */
    boolean isAgree = true;
    /**
     * The one special voucher chosen in couponDialog, or null; myJiSuanJinE reads it only while
     * isUsed is true.
     */
    MyVoucherVO myvoucherVO = null; //优惠券
    /**
     * Special (youhui) and general (tongyong) vouchers filled by the presenter callbacks; the
     * state flag of each entry marks whether it is selected.
     */
    List<MyVoucherVO> youhui = new ArrayList<>();
    List<MyVoucherVO> tongyong = new ArrayList<>();


    /**
     * Whether a special or a general voucher is applied; after every change setUsed or
     * setUseTongyong must run so that the icons and the total follow.
     */
    private boolean isUsed = false;
    private boolean isUsedTongyong = false;
    List<MyVoucherVO> listVoucherVO = new ArrayList<>();
    /**
     * The dialogs are created on first use and then reused.
     */
    CouponDialog couponDialog;
    CouponDialog tongyongdialog;
    ConfirmDialog youhuiConfirmDialog;


    @Override
    protected CheckOrderConfirmPresenter createPresenter() {
        return new CheckOrderConfirmPresenter(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected int setBarColor() {
        return R.color.trans;
    }

    @Override
    protected int setLayout() {
        return R.layout.activity_appservice;
    }

    @Override
    protected void initViews() {
        // On versions above KitKat the title is pushed below the status bar, and the content is
        // padded by the 44dp title bar plus the status bar height, so the inflated form starts
        // under the title.
        titleview.setBackgroudColor(R.color.app_title_y);
        titleLayout.setBackgroundColor(getResources().getColor(R.color.app_title_y));
        titleview.setTitleColor(R.color.app_back);
        RelativeLayout.LayoutParams mlayouparams = (RelativeLayout.LayoutParams) titleview.getLayoutParams();
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT) {
            mlayouparams.topMargin = ImmersionBar.getStatusBarHeight(this);
            contentLayout.setPadding(0, ScreenUtils.dip2px(this, 44) + ImmersionBar.getStatusBarHeight(this), 0, 0);
        } else {
            contentLayout.setPadding(0, ScreenUtils.dip2px(this, 44), 0, 0);
        }
        // Lifts the pay button above a software navigation bar so the bar does not hide it.
        if (ImmersionBar.hasNavigationBar(this)) {    //存在虚拟按键
            LinearLayout.LayoutParams mLayoutParams = (LinearLayout.LayoutParams) completeOrderBtn.getLayoutParams();
            mLayoutParams.bottomMargin = ImmersionBar.getNavigationBarHeight(this);
        }
        appServiceImage.setVisibility(View.GONE);
        // For example, a 1080 px wide screen gives 1080 * 207 / 375 = 596 px, because integer
        // division drops the fraction.
        scrollHeight = ScreenUtils.getScreenWidth(this) * 207 / 375;

        // The form replaces whatever contentLayout holds; findview runs after this so its lookups
        // find views in the inflated form.
        View confirmCheckcarserviceView = LayoutInflater.from(this).inflate(R.layout.confirmcheckcarservice_view, null, false); // 导入页面
        contentLayout.removeAllViews();
        contentLayout.addView(confirmCheckcarserviceView);
        findview(confirmCheckcarserviceView);
        appServiceImage.setImageResource(R.drawable.app_home_top);
    }

    /**
     * Looks up the form's views in the inflated layout; setData, the click handlers and
     * myJiSuanJinE use these fields, so they stay null until this runs.
     */
    private void findview(View view) {
        /*  --------------------confirmCheckcarserviceView------------------------ */
        orderInfoLayout = (LinearLayout) view.findViewById(R.id.orderInfo_layout);
        pickCarTimeLayout = (RelativeLayout) view.findViewById(R.id.pickCarTime_layout);
        pickCarTimeTxt = (TextView) view.findViewById(R.id.pickCarTime_txt);
        returnCarAddressLayout = (RelativeLayout) view.findViewById(R.id.returnCarAddress_layout);
        returnCarAddressTxt = (TextView) view.findViewById(R.id.returnCarAddress_txt);
        pickCarAddressLayout = (RelativeLayout) view.findViewById(R.id.pickCarAddress_layout);
        pickCarAddressTxt = (TextView) view.findViewById(R.id.pickCarAddress_txt);
        expectTimeLayout = (RelativeLayout) view.findViewById(R.id.expect_time_layout);
        expectTime = (TextView) view.findViewById(R.id.expect_time);
        contactsNameLayout = (RelativeLayout) view.findViewById(R.id.contacts_name_layout);
        contactsName = (TextView) view.findViewById(R.id.contacts_name);
        contactsPhoneLayout = (RelativeLayout) view.findViewById(R.id.contacts_phone_layout);
        contactsPhone = (TextView) view.findViewById(R.id.contacts_phone);
        carInfoLayout = (LinearLayout) view.findViewById(R.id.carInfo_layout);
        carInfo = (TextView) view.findViewById(R.id.car_info);
        whetheAgree = (LinearLayout) view.findViewById(R.id.whetheAgree);
        whetheAgreeImg = (ImageView) view.findViewById(R.id.whetheAgreeImg);
        shijiprice = (TextView) view.findViewById(R.id.shijiprice);
        pay_price = (TextView) view.findViewById(R.id.pay_price);
        daijiao = (TextView) view.findViewById(R.id.daijiao);
        yuanprice = (TextView) view.findViewById(R.id.yuanprice);
        service_infp = (TextView) view.findViewById(R.id.service_infp);
        hasDaijiao = (TextView) view.findViewById(R.id.hasDaijiao);
        hasWeizhang = (TextView) view.findViewById(R.id.hasWeizhang);
        hasGaizhuang = (TextView) view.findViewById(R.id.hasGaizhuang);
        hasQianxian = (TextView) view.findViewById(R.id.hasQianxian);
        voucher_layout = (LinearLayout) view.findViewById(R.id.voucher_layout);
        voucher_image = (ImageView) view.findViewById(R.id.voucher_image);
        voucher_price = (TextView) view.findViewById(R.id.voucher_price);
        tongyong_layout = (LinearLayout) view.findViewById(R.id.tongyong_layout);
        tongyong_image = (ImageView) view.findViewById(R.id.tongyong_image);
        tongyong_price = (TextView) view.findViewById(R.id.tongyong_price);
        //紧急联系人
        memergency_contact = (TextView) view.findViewById(R.id.memergency_contact);
        memergency_contact_phone = (TextView) view.findViewById(R.id.memergency_contact_phone);

        //设置字体左边距，方便对齐
        RelativeLayout.LayoutParams params_contact = (RelativeLayout.LayoutParams) memergency_contact.getLayoutParams();
        params_contact.leftMargin = ScreenUtils.dip2px(this, 136);
        RelativeLayout.LayoutParams params_phone = (RelativeLayout.LayoutParams) memergency_contact_phone.getLayoutParams();
        params_phone.leftMargin = ScreenUtils.dip2px(this, 136);
        yuanprice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); //中划线   STRIKE_THRU_TEXT_FLAG
    }

    @Override
    protected void initData() {
        titleview.setTitle("确认订单");
        titleview.setActionText("修改");
        titleview.setBackImage(R.drawable.ic_back_black);
        completeOrderBtn.setText("去支付");
        // Scale factor for the integer prices: 12345 times 0.01 gives 123.45.
        multiplyingPower = multiplyingPower = new BigDecimal("0.01");
        getPrice = getIntent().getIntExtra("price", -1);
        getPriceOrigin = getIntent().getIntExtra("priceOrigin", -1);
        UtilLog.e("-----------------------------");
        UtilLog.e(" getPrice = " + getPrice);
        UtilLog.e(" getPriceOrigin = " + getPriceOrigin);
        UtilLog.e("-----------------------------");
        // Without an order draft the screen closes at once, and setData, the first total and the
        // voucher requests are skipped.
        reqOrderInfo = getIntent().getParcelableExtra("reqOrderInfo");
        if (reqOrderInfo == null) {
            closeOpration();
            return;
        }
        setData();
        // Must follow setData, which sets add and allBigdecimal; with no voucher selected, this
        // shows add as the payable amount.
        myJiSuanJinE(isUsedTongyong, isUsed);
        // Both voucher lists are requested with the stored access token (an empty string when none
        // is stored) and the car plate; the answers arrive in getYouHui and getTongyong.
        mPresenter.getVoucherYouHui(SpUtils.getString(mactivity, "ACCESSTOKEN", ""), reqOrderInfo.getCarPlate(), 1, 3, 1, 100);   //我的优惠券  系统
        mPresenter.getVoucherTongyong(SpUtils.getString(mactivity, "ACCESSTOKEN", ""), reqOrderInfo.getCarPlate(), 1, 1, 1, 100);   //通用券

    }

    BigDecimal allBigdecimal;  //订单初始金额 无任何优惠的
    /**
     * Discounted price plus the daijiao amount; it is the first payable amount shown and the base
     * from which general vouchers alone are taken.
     */
    BigDecimal add;
    private void setData() {
        // The appointment and return times are numeric strings parsed as long; a non-numeric value
        // throws NumberFormatException.
        pickCarTimeTxt.setText(ServiceUtils.getTimeYYYYMMDDHHmm(Long.parseLong(reqOrderInfo.getAppointTime())));
        pickCarAddressTxt.setText(reqOrderInfo.getMeetPlace());
        returnCarAddressTxt.setText(reqOrderInfo.getBackPlace());
        expectTime.setText(ServiceUtils.getTimeYYYYMMDDHHmm(Long.parseLong(reqOrderInfo.getBackTime())));
        contactsName.setText(reqOrderInfo.getContactNmae());
        contactsPhone.setText(reqOrderInfo.getContactPhone());
        carInfo.setText(reqOrderInfo.getCarPlate());
        service_infp.setText(reqOrderInfo.getServiceInfo());
        // An int (scale 0) times 0.01 (scale 2) already has scale 2, so setScale(2, ROUND_UP)
        // never rounds here; 9999 gives 99.99.
        final BigDecimal decimal = new BigDecimal(getPrice).multiply(multiplyingPower).setScale(2, BigDecimal.ROUND_UP);    //实价格
        shijiprice.setText("¥ " + decimal.toString());  //实价格
        daijiao.setText(reqOrderInfo.getDaijiaoPrice());  //代缴

        final BigDecimal decimal1 = new BigDecimal(getPriceOrigin).multiply(multiplyingPower).setScale(2, BigDecimal.ROUND_UP);   //原价格
        yuanprice.setText("¥ " + decimal1.toString());

        // A blank or missing daijiao price counts as zero, as the check further down treats blank
        // as "no"; a non-numeric value still throws here.
        BigDecimal decimal2 = UtilString.isBlank(reqOrderInfo.getDaijiaoPrice()) ? BigDecimal.ZERO : new BigDecimal(reqOrderInfo.getDaijiaoPrice());      //代缴
        UtilLog.e("代缴 decimal2 = " + decimal2.toString());
        // Example: price 10000, priceOrigin 12000 and daijiao "50" give decimal 100.00, decimal1
        // 120.00, add 150.00 and allBigdecimal 170.00.
        add = decimal.add(decimal2);
        reqOrderInfo.getSkuprice();
        allBigdecimal = decimal1.add(decimal2);
        pay_price.setText(add.toString());
        // Any value other than 1 shows the "no" text; weizhang and gaizhuang below follow the same
        // rule.
        if (reqOrderInfo.getQiangxian() == 1) {
            hasQianxian.setText("有");
        } else {
            hasQianxian.setText("无");
        }
        if (reqOrderInfo.getWeizhang() == 1) {
            hasWeizhang.setText("有");
        } else {
            hasWeizhang.setText("无");
        }

        if (reqOrderInfo.getGaizhuang() == 1) {
            hasGaizhuang.setText("是");
        } else {
            hasGaizhuang.setText("否");
        }

        //代缴 为0 显示否
        if (UtilString.isBlank(reqOrderInfo.getDaijiaoPrice()) || reqOrderInfo.getDaijiaoPrice().equals("0") || reqOrderInfo.getDaijiaoPrice().equals("0.0") || reqOrderInfo.getDaijiaoPrice().equals("0.00")) {
            hasDaijiao.setText("否");
        } else {
            hasDaijiao.setText("是");
        }

        //紧急联系人
        memergency_contact_phone.setText(reqOrderInfo.getEmergencyContactPhone());
        memergency_contact.setText(reqOrderInfo.getEmergencyContact());

        setagree(isAgree);
    }

    private void setagree(boolean isAgree) {
        if (isAgree) {
            whetheAgreeImg.setImageResource(R.drawable.agree_icon);
        } else {
            whetheAgreeImg.setImageResource(R.drawable.unagree_icon);
        }
    }

    @Override
    protected void initEvent() {

        // throttleFirst drops taps that come within two seconds of an accepted one, so a quick
        // double tap sends one order request; a tap made while not agreed only shows a toast.
        RxView.clicks(completeOrderBtn).throttleFirst(2, TimeUnit.SECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                if (!isAgree) {
                    Toast.makeText(mactivity, "请阅读服务协议，并同意后再试！", Toast.LENGTH_SHORT).show();
                } else {
                    createOrder();   //生成订单
                }
            }
        });
        setClickListener(whetheAgree);
        setClickListener(whetheAgreeImg);
        // The back icon and the action text behave the same way: each one closes this screen
        // through closeOpration.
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

        setClickListener(voucher_image);
        setClickListener(tongyong_image);

        setClickListener(voucher_layout);
        setClickListener(tongyong_layout);

    }

    @Override
    protected void onMyClick(int id) {
        // Tapping a voucher row always opens its picker path. Tapping the check icon toggles: a
        // selected voucher type is cleared at once, and an unselected one opens the picker.
        // Special vouchers always pass through the showTishi warning first.
        switch (id) {
            case R.id.voucher_layout:
                showTishi();
                break;
            case R.id.voucher_image:   //系统优惠
                if (isUsed) {
                    isUsed = false;
                    setUsed();
                } else {//弹出提示
                    showTishi();
                }
                break;
            case R.id.tongyong_image:   //通用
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
            // The agreement row opens the service terms screen with type 1; only the icon toggles
            // isAgree.
            case R.id.whetheAgree:    //协议
                Intent intent = new Intent(mactivity, ServiceConfigActivity.class);
                intent.putExtra("type", 1);
                startActivity(intent);
                break;
            case R.id.whetheAgreeImg:
                isAgree = !isAgree;
                setagree(isAgree);
                break;
        }
    }

    /**
     * Warns that special vouchers are not combined with the discounted price and are taken from
     * the original price. The button set through setConfirm carries the cancel label and only
     * dismisses. The button set through setCancle carries the confirm label, dismisses, and then
     * opens the special voucher picker.
     */
    void showTishi() {
        if (youhuiConfirmDialog == null) {
            youhuiConfirmDialog = new ConfirmDialog(this);
        }
        youhuiConfirmDialog.setTitle("提示\n专用券不与活动价同时使用,如使用专用券,将从原价开始扣除");
        youhuiConfirmDialog.setConfirm("取消");
        youhuiConfirmDialog.setCancle("确认");
        youhuiConfirmDialog.setConfirmColor(getResources().getColor(R.color.appTxtColor));
        // The listener is replaced on every call because the dialog object itself is reused.
        youhuiConfirmDialog.setListener(new ConfirmDialog.MyListener() {
            @Override
            public void confirm() {
                if (youhuiConfirmDialog != null && youhuiConfirmDialog.isShowing()) {
                    youhuiConfirmDialog.dismiss();
                }
            }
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

    private void showTongYongDialog() {
        // With no general vouchers the picker is not shown and the general selection is reset,
        // which also recomputes the total.
        if (UtilList.isEmpty(tongyong)) {
            Toast.makeText(mactivity, "暂无通用券", Toast.LENGTH_SHORT).show();
            isUsedTongyong = false;
            setUseTongyong();
            return;
        }
        if (tongyongdialog == null) {
            // Built once over tongyong with the flag true, and only onDuoxuan is handled: the
            // general voucher counts as used when any returned entry has its state set. Later
            // calls only set the title again and show the dialog.
            tongyongdialog = new CouponDialog(mactivity, tongyong, new CouponDialog.MyListener() {
                @Override
                public void onMySelect(MyVoucherVO myVoucherVO) {
                }
                @Override
                public void onDuoxuan(List<MyVoucherVO> lst) {
                    boolean checked = false;
                    for (MyVoucherVO vo : lst) {
                        if (vo.getState()) {
                            checked = true;
                            break;
                        }
                    }
                    isUsedTongyong = checked;
                    setUseTongyong();
                }
            }, true);
        }
        tongyongdialog.setdialogTitle("选择通用券(多选)");
        tongyongdialog.show();
    }

    /**
     * Applies isUsedTongyong to the icon and the total. Turning it on with an empty list shows a
     * toast, clears the flag and recurses once into the off branch. Turning it off clears the
     * state of every entry so that getTongYongPrice sums nothing. Either way myJiSuanJinE then
     * redraws.
     */
    void setUseTongyong() {
        if (isUsedTongyong) {
            if (UtilList.isEmpty(tongyong)) {
                Toast.makeText(mactivity, "您的账号当前没有通用券", Toast.LENGTH_SHORT).show();
                isUsedTongyong = false;
                setUseTongyong();
                return;
            }
            tongyong_image.setImageResource(R.drawable.select_);
        } else {
            tongyong_image.setImageResource(R.drawable.select_no);
            if (UtilList.isNotEmpty(tongyong)) {
                for (MyVoucherVO vo : tongyong) {
                    vo.setState(false);
                }
            }
        }
        myJiSuanJinE(isUsedTongyong, isUsed);  //计算金额
    }


    /**
     * With no special vouchers the picker is skipped and the special selection is reset.
     */
    private void showYouHuiDialog() {
        if (UtilList.isEmpty(youhui)) {
            Toast.makeText(mactivity, "暂无专用券", Toast.LENGTH_SHORT).show();
            isUsed = false;
            setUsed();
            return;
        }
        if (couponDialog == null) {
            // Built once over youhui with the flag false. onMySelect passes one voucher or null,
            // which sets or clears both isUsed and myvoucherVO before setUsed recomputes.
            couponDialog = new CouponDialog(mactivity, youhui, new CouponDialog.MyListener() {
                @Override
                public void onMySelect(MyVoucherVO myVoucherVO) {
                    if (myVoucherVO != null) {
                        isUsed = true;
                        myvoucherVO = myVoucherVO;
                    } else {
                        isUsed = false;
                        myvoucherVO = null;
                    }
                    setUsed();
                }
                @Override
                public void onDuoxuan(List<MyVoucherVO> lst) {
                }
            }, false);
        }
        couponDialog.setdialogTitle("选择专用券");
        couponDialog.show();
    }

    /**
     * Follows the same rules as setUseTongyong, for the special voucher. Clearing the states here
     * leaves myvoucherVO in place, but myJiSuanJinE ignores it while isUsed is false.
     */
    private void setUsed() {
        if (isUsed) {
            if (UtilList.isEmpty(youhui)) {
                Toast.makeText(mactivity, "当前没有可用专用券", Toast.LENGTH_SHORT).show();
                isUsed = false;
                setUsed();
                return;
            }
            voucher_image.setImageResource(R.drawable.select_);
        } else {
            voucher_image.setImageResource(R.drawable.select_no);
            if (UtilList.isNotEmpty(youhui)) {
                for (MyVoucherVO vo : youhui) {
                    vo.setState(false);
                }
            }
        }
        myJiSuanJinE(isUsedTongyong, isUsed);  //计算金额
    }


    /**
     * Copies the draft's fields into a new ReqOrderInfo request and attaches the voucher ids that
     * the last myJiSuanJinE run left in priceIds.
     */
    private void createOrder() {
        ReqOrderInfo orderInfo = new ReqOrderInfo();  //生成订单
        orderInfo.setAppointTime(reqOrderInfo.getAppointTime());
        orderInfo.setBackPlace(reqOrderInfo.getBackPlace());
        orderInfo.setBackPlaceLnglat(reqOrderInfo.getBackPlaceLnglat());
        orderInfo.setBackTime(reqOrderInfo.getBackTime());
        orderInfo.setCarBrand(reqOrderInfo.getCarBrand());
        orderInfo.setCarid(reqOrderInfo.getCarid());
        orderInfo.setCarPlate(reqOrderInfo.getCarPlate());
        orderInfo.setCarYear(reqOrderInfo.getCarYear());
        orderInfo.setCarType(reqOrderInfo.getCarType());
        orderInfo.setCity(reqOrderInfo.getCity());
        orderInfo.setContactNmae(reqOrderInfo.getContactNmae());
        orderInfo.setContactPhone(reqOrderInfo.getContactPhone());

        orderInfo.setDaijiaoPrice(reqOrderInfo.getDaijiaoPrice());
        orderInfo.setDistrict(reqOrderInfo.getDistrict());
        orderInfo.setFaultDescribe(reqOrderInfo.getFaultDescribe());
        orderInfo.setGaizhuang(reqOrderInfo.getGaizhuang());
        orderInfo.setImages(reqOrderInfo.getImages());
        orderInfo.setMaintainPlace(reqOrderInfo.getMaintainPlace());
        orderInfo.setMeetPlaceLnglat(reqOrderInfo.getMeetPlaceLnglat());
        orderInfo.setMaintainPlaceLnglat(reqOrderInfo.getMaintainPlaceLnglat());
        orderInfo.setSpuid(reqOrderInfo.getSpuid());
        orderInfo.setMeetPlace(reqOrderInfo.getMeetPlace());
        orderInfo.setSkuids(reqOrderInfo.getSkuids());
        orderInfo.setQiangxian(reqOrderInfo.getQiangxian());
        orderInfo.setTownship(reqOrderInfo.getTownship());
        orderInfo.setVerifyCode(reqOrderInfo.getVerifyCode());
        orderInfo.setWeizhang(reqOrderInfo.getWeizhang());
        orderInfo.setEmergencyContact(reqOrderInfo.getEmergencyContact());
        orderInfo.setEmergencyContactPhone(reqOrderInfo.getEmergencyContactPhone());
        // priceIds is comma-terminated, so "7,9," is sent as "7,9" and the trimmed value is
        // written back; when no voucher is applied it is empty and no voucher ids are set.
        if (UtilString.isNotEmpty(priceIds)) {
            if (priceIds.endsWith(",")) {
                priceIds = priceIds.substring(0, priceIds.length() - 1);
            }
            orderInfo.setVoucherIds(priceIds);
        }
        mPresenter.createOrder(orderInfo, SpUtils.getString(mactivity, "ACCESSTOKEN", ""));
    }

    /**
     * Redraws the payable amount for the four combinations of the two flags and collects the ids
     * of the applied vouchers. General vouchers alone come off add, the discounted base. When the
     * special flag is set, the base is allBigdecimal, the original price. A result at or below
     * zero shows "0.00". With the setData example, general vouchers of 20 and 10, and a special
     * voucher of 40: general only gives 150.00 - 30 = 120.00, special only gives 170.00 - 40 =
     * 130.00, and both give 170.00 - 30 - 40 = 100.00.
     */
    private void myJiSuanJinE(boolean isTongyongUsed, boolean isVoucherUsed) {
        StringBuilder sbBuilder = new StringBuilder();
        if (!isTongyongUsed && !isVoucherUsed) {  //都没选
            pay_price.setText(add.toString());
            voucher_price.setText("");
            tongyong_price.setText("");
        }

        if (isTongyongUsed && !isVoucherUsed) {   //选了通用,没有选专用
            voucher_price.setText("");
            BigDecimal tongYongPrice = getTongYongPrice(sbBuilder);  //选中了的通用的总金额
            tongyong_price.setText("-¥ " + tongYongPrice.toString());
            BigDecimal subtract = add.subtract(tongYongPrice);
            if (subtract.doubleValue() <= 0) {
                pay_price.setText("0.00");
            } else {
                pay_price.setText(subtract.toString());
            }
        }

        if (!isTongyongUsed && isVoucherUsed) { //没有选通用的,只选择了专用
            tongyong_price.setText("");  //通用不显示
            if (myvoucherVO != null) {
                BigDecimal voucherBigdecimal = new BigDecimal(myvoucherVO.getMoney());
                voucher_price.setText("-¥ " + voucherBigdecimal.toString());  //专用的钱
                sbBuilder.append(myvoucherVO.getId() + ",");  //id存入
                BigDecimal subtract = allBigdecimal.subtract(voucherBigdecimal);
                if (subtract.doubleValue() <= 0) {
                    pay_price.setText("0.00");
                } else {
                    pay_price.setText(subtract.toString());
                }
            } else {
                // The special flag is set but no voucher is chosen, so the original-price base is
                // shown with no deduction.
                pay_price.setText(allBigdecimal.toString());
            }
        }

        if (isVoucherUsed && isTongyongUsed) {    //都选
            BigDecimal tongYongPrice = getTongYongPrice(sbBuilder);  //选中了的通用的总金额
            tongyong_price.setText("-¥ " + tongYongPrice.toString());
            if (myvoucherVO != null) {
                BigDecimal voucherBigdecimal = new BigDecimal(myvoucherVO.getMoney());
                sbBuilder.append(myvoucherVO.getId() + ",");
                voucher_price.setText("-¥ " + voucherBigdecimal.toString());  //专用的钱
                BigDecimal subtract = allBigdecimal.subtract(tongYongPrice).subtract(voucherBigdecimal);
                if (subtract.doubleValue() <= 0) {
                    pay_price.setText("0.00");
                } else {
                    pay_price.setText(subtract.toString());
                }
            } else {
                // No special voucher is chosen, so only the general total comes off the
                // original-price base.
                BigDecimal subtract = allBigdecimal.subtract(tongYongPrice);
                if (subtract.doubleValue() <= 0) {
                    pay_price.setText("0.00");
                } else {
                    pay_price.setText(subtract.toString());
                }
            }
        }
        // Stored even when empty, so clearing a selection also clears the ids that createOrder
        // sends.
        priceIds = sbBuilder.toString();
    }

    /**
     * Comma-separated, comma-terminated ids of the vouchers applied in the last myJiSuanJinE run;
     * createOrder trims the trailing comma.
     */
    String priceIds;

    /**
     * Sums the money of each general voucher whose state is true and appends that voucher's id
     * plus a comma to sbBuilder; with none selected it returns 0.
     */
    private BigDecimal getTongYongPrice(StringBuilder sbBuilder) {
        BigDecimal bigDecimal = new BigDecimal("0");
        for (MyVoucherVO vo : tongyong) {
            if (vo.getState()) {   //选中
                BigDecimal bigDecimal1 = new BigDecimal(vo.getMoney());
                bigDecimal = bigDecimal.add(bigDecimal1);
                sbBuilder.append(vo.getId() + ",");
            }
        }
        return bigDecimal;
    }


    /***************************************************** override method *********************************      ************************    **********/

    /*下单成功*/
    @Override
    public void createOrder(OrderVO createOrder) {
        // On success the cashier screen gets the order id and price, then this screen closes, and
        // so does the CheckCarServiceActivity instance returned by getInstance; a null order only
        // shows a toast.
        if (createOrder != null) {
            Intent intent = new Intent(mactivity, CashierActivity.class);
            intent.putExtra("ORDERID", createOrder.getOrderid());
            intent.putExtra("PRICE", createOrder.getPrice());
            intent.putExtra("order_type", 2);
            intent.putExtra("order_from", 0);
            startActivity(intent);
            closeOpration();
            CheckCarServiceActivity.getInstance().closeOpration();
        } else {
            Toast.makeText(mactivity, "发生未知错误，请联系客服", Toast.LENGTH_SHORT).show();
        }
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
    protected void free() {

    }

    @Override
    public void getUserVoucher(List<VoucherVO> data) {
    }

    @Override
    public void getUserVoucherError() {
    }

    /*专用券*/
    @Override
    public void getYouHui(List<VoucherVO> data) {
        // Converts each VoucherVO into an unselected MyVoucherVO and appends it to youhui. setUsed
        // then makes the icon and the total match isUsed. The hint shows how many vouchers are
        // available, or a no-voucher text when none came back.
        if (UtilList.isNotEmpty(data)) {
            List<MyVoucherVO> voucherVOS = new ArrayList<>();   //优惠券
            for (VoucherVO vouh : data) {
                MyVoucherVO vo = new MyVoucherVO();
                vo.setExpiredDate(vouh.getExpiredDate());   //过期时间
                vo.setId(vouh.getId());   //优惠券id
                vo.setMoney(vouh.getMoney());   // 代金券金额
                vo.setState(false);   // 默认不选中
                vo.setTitle(vouh.getTitle());   // 标题
                vo.setUseCondition(vouh.getUseCondition());   // 最低使用额度
                voucherVOS.add(vo);
            }
            youhui.addAll(voucherVOS);
            // 计算金额，设置优惠
            setUsed();
            voucher_price.setHint(data.size() + "张可用");
            voucher_price.setHintTextColor(Color.parseColor("#ffec1f23"));
        } else {
            voucher_price.setHint("暂无专用券");
            voucher_price.setHintTextColor(Color.parseColor("#999999"));
            isUsed = false;
            setUsed();
        }
    }

    /**
     * A failed fetch changes nothing, so the list and the hint stay as they were.
     */
    @Override
    public void getYouHuiError() {
    }

    /*通用券*/
    @Override
    public void getTongyong(List<VoucherVO> data) {
        // Uses the same conversion as getYouHui, into tongyong, but the general selection is
        // always reset before setUseTongyong redraws the icon and the total.
        if (UtilList.isNotEmpty(data)) {  //判断 几种券
            List<MyVoucherVO> voucherVOS = new ArrayList<>();   //优惠券
            for (VoucherVO vouh : data) {
                MyVoucherVO vo = new MyVoucherVO();
                vo.setExpiredDate(vouh.getExpiredDate());   //过期时间
                vo.setId(vouh.getId());   //优惠券id
                vo.setMoney(vouh.getMoney());   // 代金券金额
                vo.setState(false);   // 默认不选中
                vo.setTitle(vouh.getTitle());   // 标题
                vo.setUseCondition(vouh.getUseCondition());   // 最低使用额度
                voucherVOS.add(vo);
            }
            tongyong.addAll(voucherVOS);
            // 计算金额，设置优惠
            isUsedTongyong = false;
            tongyong_price.setHint(data.size() + "张可用");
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
    public void getUserTongyongError() {
    }
}

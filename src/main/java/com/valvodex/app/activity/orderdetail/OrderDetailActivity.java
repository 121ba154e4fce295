/*
 * Shows the detail screen for one service order and keeps it current. The order id comes from the
 * launching intent, and the presenter is asked for both the order detail and its state-record
 * history on every resume, pull-to-refresh, event-bus notice and confirmed cancellation; the
 * answers come back through the view callbacks. setView does most of the work. It first switches
 * on the order state to pick which buttons, banners, timers and title action show, then fills the
 * shared fields, then switches on the order type to show that service's sections, and last totals
 * the price when second orders exist. One Scheduler drives both the unpaid-payment countdown and
 * the one-minute dispatch wait, so every state branch cancels it before or instead of starting a
 * task. Shared buttons carry integer tags set in setView, and onMyClick reads those tags to decide
 * what a tap does.
 */
package com.valvodex.app.activity.orderdetail;

import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solvovan.imageloader.ImageLoader;
import com.solvovan.loading_more_view.loadingviewfinal.NestedScrollViewFinal;
import com.solvovan.swipe_refresh_layout.SwipeRefreshLayoutFinal;
import com.solvovan.utils_model.utils.EventBus;
import com.solvovan.utils_model.utils.ScreenUtils;
import com.solvovan.utils_model.utils.SpUtils;
import com.solvovan.utils_model.utils.UtilList;
import com.solvovan.utils_model.utils.UtilString;
import com.solvovan.utils_model.views.BackActionTitleViwe;
import com.solvovan.utils_model.views.CircleImageView;
import com.solvovan.utils_model.views.MyListView;
import com.gyf.immersionbar.ImmersionBar;
import com.valvodex.app.R;
import com.valvodex.app.activity.evaluate.EvaluationActivity;
import com.valvodex.app.activity.invoice.InvoiceActivity;
import com.valvodex.app.activity.map.view.MapRouteActivity;
import com.valvodex.app.activity.map.view.NewMapRouteActivity;
import com.valvodex.app.activity.pay.view.CashierActivity;
import com.valvodex.app.activity.secondorderlist.SecondOrderListActivity;
import com.valvodex.app.activity.serviceuser.ServiceuserActivity;
import com.valvodex.app.base.BaseActivity;
import com.valvodex.app.dialog.AnimDialog;
import com.valvodex.app.dialog.ConfirmDialog;
import com.valvodex.app.utils.IScheduler;
import com.valvodex.app.utils.ITask;
import com.valvodex.app.utils.Scheduler;
import com.valvodex.app.utils.SpaceItemDecoration;
import com.valvodex.app.utils.UtilsTime;
import com.tbruyelle.rxpermissions2.Permission;

import io.reactivex.functions.Consumer;
import io.swagger.client.model.OrderDetailVO;
import io.swagger.client.model.OrderStateRecordVO;
import io.swagger.client.model.ServiceuserVO;

import java.io.File;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Serves as the MVP view for OrderDetailPresenter and as the pull-to-refresh listener, so
 * onRefresh is the single entry point that reloads everything.
 */
public class OrderDetailActivity extends BaseActivity<OrderDetailView, OrderDetailPresenter>
        implements OrderDetailView, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Fields annotated with BindView are filled by ButterKnife.bind in onCreate from the activity
     * layout; the unannotated view fields below are looked up by hand in findView from the detail
     * layout inflated at run time.
     */
    @BindView(R.id.titleview)
    BackActionTitleViwe titleview;
    @BindView(R.id.appSwipeRefreshLayout)
    SwipeRefreshLayoutFinal appSwipeRefreshLayout;
    @BindView(R.id.appScrollView)
    NestedScrollViewFinal appScrollView;
    @BindView(R.id.app_service_image)
    ImageView appServiceImage;
    @BindView(R.id.mRelativeLayout)
    RelativeLayout mRelativeLayout;
    @BindView(R.id.titleLayout)
    RelativeLayout titleLayout;
    @BindView(R.id.contentLayout)
    LinearLayout contentLayout;
    /**
     * Tag is an Integer set in setView: 0 makes a tap open the cancel dialog, any other Integer
     * opens the invoice screen, and no Integer tag makes a tap do nothing.
     */
    @BindView(R.id.cancle_btn)
    TextView cancleBtn;
    /**
     * Tag holds the order state copied in setView (1 for paid-awaiting-dispatch, 2 for
     * finished-not-evaluated) and picks the action in onMyClick; until set, taps are ignored.
     */
    @BindView(R.id.completeOrderBtn)
    TextView completeOrderBtn;
    @BindView(R.id.payLayout)
    LinearLayout payLayout;
    /**
     * A tap only acts when the tag is the Integer 0, which setView sets for unpaid orders.
     */
    @BindView(R.id.topayBtn)
    TextView topayBtn;
    AnimDialog animDialog;
    private TextView returnTishi;
    ImageView order_state_image;
    private TextView orderState;
    private TextView orderCreateTime;
    private TextView orderPayTime;
    private TextView orderPayWay;
    private TextView serviceCode;
    private ImageView payBtn;
    private LinearLayout lookmapLayout;
    private LinearLayout orderStateLayout;
    private RelativeLayout consultantsLayout;
    private CircleImageView consultantsHead;
    private ImageView phoneImg;
    private TextView consultantsName;
    private TextView orderTime;
    private LinearLayout orderInfoLayout;
    private TextView orderIdTxt;
    private LinearLayout orderCarLayout;
    private TextView username;
    private TextView userphone;
    private RelativeLayout failureAddressLayout;
    private TextView failureAddress;
    private LinearLayout orderAddressLayout;
    private LinearLayout serviceTypeLayout;
    private TextView serviceType;
    private LinearLayout pickUpLocationLayout;
    private TextView pickUpLocation;
    private LinearLayout returnLocationLayout;
    private TextView returnLocation;
    private LinearLayout maintenanceLocationLayout;
    private TextView maintenanceLocation;
    private LinearLayout pickUpTimeLayout;
    private TextView pickUpTime;
    private LinearLayout returnTimeLayout;
    private TextView returnTime;
    private LinearLayout orderFailureLayout;
    private TextView orderFailureTitle;
    private TextView orderFailureContent;
    private RecyclerView orderFailureImages;
    private LinearLayout orderCheckLayout;
    private TextView illegal;
    private TextView illegalPay;
    private TextView refit;
    private TextView insurance;
    private LinearLayout orderMoneyLayout;
    private TextView orderMoney;
    private TextView daodaTime;
    private LinearLayout serviceCodeLayout;
    private RelativeLayout carIdLayout;
    private TextView carId;
    private RelativeLayout carBrandLayout;
    private TextView carBrand;
    private RelativeLayout carModelLayout;
    private TextView carModel;
    private RelativeLayout carModelYearLayout;
    private TextView carModelYear;
    private View bottomView;
    private LinearLayout is_CheckLayout;
    private LinearLayout countdownLayout;
    private TextView countdownTxt;
    private LinearLayout usercarlayout;
    TextView orderPriceTitle;

    /**
     * Backing list shared with imageAdapter by reference; onRefresh clears it and setView refills
     * it, so the adapter always reads this same list object.
     */
    List<String> images = new ArrayList<>();
    MyImageAdapter imageAdapter;
    Set<String> set = new HashSet<>();

    /**
     * 第二订单
     */
    private LinearLayout order_second_order_layout;
    /**
     * Second-order price views: extra amount, combined total and the total's row, all driven by
     * the last block of setView.
     */
    TextView order_second_money;
    TextView order_zong_money;
    LinearLayout order_zong_layout;
    LinearLayout huanchemaLayout;
    TextView huanchemaText;
    LinearLayout is_CheckHuanCheLayout;

    /**
     * Called by the base activity to build the presenter, which reports back through the
     * OrderDetailView methods of this class.
     */
    @Override
    protected OrderDetailPresenter createPresenter() {
        return new OrderDetailPresenter(this);
    }

    @Override
    protected int setBarColor() {
        return R.color.app_title_y1;
    }

    @Override
    protected int setLayout() {
        return R.layout.activity_appservice;
    }

    /**
     * list is shared with adapter by reference; getOrderStateRecord and onRefresh change it in
     * place and then the adapter is notified.
     */
    OrderDetialsAdapter adapter;
    List<OrderStateRecordVO> list = new ArrayList<>();
    private MyListView orderStateList;
    /**
     * Latest detail from the presenter; null until the first answer, and replaced by whatever
     * getOrderDetial receives, so onMyClick ignores taps whenever it is null.
     */
    OrderDetailVO info;

    /**
     * Filled in setView from the service user's phone; stays empty when the detail has no service
     * user.
     */
    String serviceuserPhone = "";

    /**
     * Created once in initViews; showPhone only shows it while it is non-null, and its call action
     * sets it to null, so the support-call prompt is offered at most once per activity instance
     * after a call is placed.
     */
    ConfirmDialog rengongkefu;

    @Override
    protected void initViews() {
        rengongkefu = new ConfirmDialog(this);
        // The title bar is made transparent with a black back icon while the surrounding
        // titleLayout carries the bar colour returned by setBarColor.
        titleview.setBackgroudColor(R.color.trans);
        titleview.setBackImage(R.drawable.ic_back_black);
        titleLayout.setBackgroundColor(getResources().getColor(R.color.app_title_y1));
        titleview.setTitleColor(R.color.app_back);

        // On API levels above 19 the title is pushed below the status bar and the content is
        // padded by 44dp for the title plus the status bar height; for example, a 24px status bar
        // at density 2 gives 88 + 24 = 112px of top padding. Older levels pad by the 44dp alone.
        RelativeLayout.LayoutParams params1 = (RelativeLayout.LayoutParams) titleview.getLayoutParams();
        if (Build.VERSION.SDK_INT > 19) {
            params1.topMargin = ImmersionBar.getStatusBarHeight(this);
            contentLayout.setPadding(0, ScreenUtils.dip2px(this, 44) + ImmersionBar.getStatusBarHeight(this), 0, 0);
        } else {
            contentLayout.setPadding(0, ScreenUtils.dip2px(this, 44), 0, 0);
        }
        // When a navigation bar exists, the complete button's bottom margin is raised by its
        // height so the button is not hidden behind it.
        if (ImmersionBar.hasNavigationBar(this)) {
            LinearLayout.LayoutParams params_footview = (LinearLayout.LayoutParams) completeOrderBtn.getLayoutParams();
            params_footview.bottomMargin = ImmersionBar.getNavigationBarHeight(this);
        }

        // Integer arithmetic scales a 207/375 ratio to the screen width; for example, a
        // 1080px-wide screen gives 1080 * 207 / 375 = 596 after truncation.
        scrollHeight = ScreenUtils.getScreenWidth(this) * 207 / 375;
        // The pull distance needed to trigger a refresh is 200, and the spinner is placed between
        // offsets 100 and 200 with scaling enabled.
        appSwipeRefreshLayout.setDistanceToTriggerSync(200);
        appSwipeRefreshLayout.setProgressViewOffset(true, 100, 200);
        // The detail layout is inflated with no parent and placed into contentLayout after
        // removing any earlier children, so repeated calls never stack two copies; findView must
        // run right after this because every manual view field comes from this inflated tree.
        View viewObj = LayoutInflater.from(this).inflate(R.layout.activity_order_detial, null);
        contentLayout.removeAllViews();
        contentLayout.addView(viewObj);
        findView(viewObj);
        // Makes sure no spinner shows before the first load, which onResume starts.
        appSwipeRefreshLayout.setRefreshing(false);
    }

    int scrollHeight;

    /**
     * Looks up every manual view field in the inflated detail tree; initData depends on it having
     * run because it configures orderFailureImages and orderStateList.
     */
    private void findView(View viewObj) {

        orderState = (TextView) viewObj.findViewById(R.id.order_state);
        order_state_image = (ImageView) viewObj.findViewById(R.id.order_state_image);
        returnTishi = (TextView) viewObj.findViewById(R.id.return_tishi);
        payBtn = (ImageView) viewObj.findViewById(R.id.pay_btn);
        serviceCodeLayout = (LinearLayout) viewObj.findViewById(R.id.serviceCodeLayout);
        serviceCode = (TextView) viewObj.findViewById(R.id.serviceCode);
        orderStateLayout = (LinearLayout) viewObj.findViewById(R.id.order_state_layout);
        consultantsLayout = (RelativeLayout) viewObj.findViewById(R.id.consultantsLayout);
        consultantsHead = (CircleImageView) viewObj.findViewById(R.id.consultants_head);
        phoneImg = (ImageView) viewObj.findViewById(R.id.phone_img);
        consultantsName = (TextView) viewObj.findViewById(R.id.consultantsName);
        orderTime = (TextView) viewObj.findViewById(R.id.orderTime);

        lookmapLayout = (LinearLayout) viewObj.findViewById(R.id.lookmap_layout);
        orderStateList = (MyListView) viewObj.findViewById(R.id.orderStateList);
        orderInfoLayout = (LinearLayout) viewObj.findViewById(R.id.order_info_layout);
        orderIdTxt = (TextView) viewObj.findViewById(R.id.orderIdTxt);
        orderCreateTime = (TextView) viewObj.findViewById(R.id.orderCreateTime);
        orderPayTime = (TextView) viewObj.findViewById(R.id.orderPayTime);
        orderPayWay = (TextView) viewObj.findViewById(R.id.orderPayWay);
        orderCarLayout = (LinearLayout) viewObj.findViewById(R.id.order_car_layout);
        username = (TextView) viewObj.findViewById(R.id.username);
        userphone = (TextView) viewObj.findViewById(R.id.userphone);
        failureAddressLayout = (RelativeLayout) viewObj.findViewById(R.id.failure_address_layout);
        failureAddress = (TextView) viewObj.findViewById(R.id.failure_address);
        usercarlayout = (LinearLayout) viewObj.findViewById(R.id.usercarlayout);
        carIdLayout = (RelativeLayout) viewObj.findViewById(R.id.car_id_layout);
        carId = (TextView) viewObj.findViewById(R.id.car_id);
        carBrandLayout = (RelativeLayout) viewObj.findViewById(R.id.car_brand_layout);
        carBrand = (TextView) viewObj.findViewById(R.id.car_brand);
        carModelLayout = (RelativeLayout) viewObj.findViewById(R.id.car_model_layout);
        carModel = (TextView) viewObj.findViewById(R.id.car_model);
        carModelYearLayout = (RelativeLayout) viewObj.findViewById(R.id.car_model_year_layout);
        carModelYear = (TextView) viewObj.findViewById(R.id.car_model_year);
        orderAddressLayout = (LinearLayout) viewObj.findViewById(R.id.order_address_layout);

        /**
         * 第二订单
         */
        order_second_order_layout = (LinearLayout) viewObj.findViewById(R.id.order_second_order_layout);

        serviceTypeLayout = (LinearLayout) viewObj.findViewById(R.id.service_type_layout);
        serviceType = (TextView) viewObj.findViewById(R.id.service_type);
        pickUpLocationLayout = (LinearLayout) viewObj.findViewById(R.id.pick_up_location_layout);
        pickUpLocation = (TextView) viewObj.findViewById(R.id.pick_up_location);
        returnLocationLayout = (LinearLayout) viewObj.findViewById(R.id.return_location_layout);
        returnLocation = (TextView) viewObj.findViewById(R.id.return_location);
        maintenanceLocationLayout = (LinearLayout) viewObj.findViewById(R.id.maintenance_location_layout);
        maintenanceLocation = (TextView) viewObj.findViewById(R.id.maintenance_location);
        pickUpTimeLayout = (LinearLayout) viewObj.findViewById(R.id.pick_up_time_layout);
        pickUpTime = (TextView) viewObj.findViewById(R.id.pick_up_time);
        returnTimeLayout = (LinearLayout) viewObj.findViewById(R.id.return_time_layout);
        returnTime = (TextView) viewObj.findViewById(R.id.return_time);
        orderFailureLayout = (LinearLayout) viewObj.findViewById(R.id.order_failure_layout);
        orderFailureTitle = (TextView) viewObj.findViewById(R.id.order_failure_title);
        orderFailureContent = (TextView) viewObj.findViewById(R.id.order_failure_content);
        orderFailureImages = (RecyclerView) viewObj.findViewById(R.id.order_failure_images);
        orderCheckLayout = (LinearLayout) viewObj.findViewById(R.id.order_check_layout);
        illegal = (TextView) viewObj.findViewById(R.id.illegal);
        illegalPay = (TextView) viewObj.findViewById(R.id.illegal_pay);
        refit = (TextView) viewObj.findViewById(R.id.refit);
        insurance = (TextView) viewObj.findViewById(R.id.insurance);
        orderMoneyLayout = (LinearLayout) viewObj.findViewById(R.id.order_money_layout);
        orderMoney = (TextView) viewObj.findViewById(R.id.order_money);
        daodaTime = (TextView) viewObj.findViewById(R.id.daodaTime);
        bottomView = viewObj.findViewById(R.id.bottom_view);
        is_CheckLayout = (LinearLayout) viewObj.findViewById(R.id.is_CheckLayout);
        countdownLayout = (LinearLayout) viewObj.findViewById(R.id.countdownLayout);
        countdownTxt = (TextView) viewObj.findViewById(R.id.countdownTxt);

        /**第二订单*/
        order_second_money = (TextView) viewObj.findViewById(R.id.order_second_money);
        order_zong_money = (TextView) viewObj.findViewById(R.id.order_zong_money);
        order_zong_layout = (LinearLayout) viewObj.findViewById(R.id.order_zong_layout);
        orderPriceTitle = (TextView) viewObj.findViewById(R.id.orderPriceTitle);

        is_CheckHuanCheLayout = (LinearLayout) viewObj.findViewById(R.id.is_CheckHuanCheLayout);


        huanchemaLayout = (LinearLayout) viewObj.findViewById(R.id.huancheCodeLayout);
        huanchemaText = (TextView) viewObj.findViewById(R.id.huancheCode);

        // Same navigation-bar adjustment as for the complete button, applied to the pay bar so its
        // buttons stay above the system bar.
        if (ImmersionBar.hasNavigationBar(this)) {
            LinearLayout.LayoutParams params_footview = (LinearLayout.LayoutParams) payLayout.getLayoutParams();
            params_footview.bottomMargin = ImmersionBar.getNavigationBarHeight(this);
        }

        // This single dialog is reused by both cancel paths in onMyClick; each path replaces its
        // title, labels and listener before showing it.
        mDialog = new ConfirmDialog(this);
        // Both code texts share one font asset while the countdown gets another, loaded by path
        // from the app assets.
        Typeface fontFace = Typeface.createFromAsset(getAssets(), "fonts" + File.separator + "DINPro-Regular.otf");
        serviceCode.setTypeface(fontFace);
        huanchemaText.setTypeface(fontFace);
        String CountdownPath = "fonts" + File.separator + "DINPro-Medium.ttf";
        Typeface CountdownFontFace = Typeface.createFromAsset(getAssets(), CountdownPath);
        countdownTxt.setTypeface(CountdownFontFace);

    }


    @Override
    protected void initData() {
        titleview.setTitle("订单详情");
        // The order id is read once here; if the extra is missing it stays null and is still
        // passed as is to every presenter request.
        orderId = getIntent().getStringExtra(ORDERID);
        // Failure photos are shown in a horizontal strip backed by the shared images list.
        imageAdapter = new MyImageAdapter(this, images, R.layout.item_addimage);
        LinearLayoutManager llm = new LinearLayoutManager(this);
        llm.setOrientation(LinearLayoutManager.HORIZONTAL);
        orderFailureImages.setLayoutManager(llm);
        orderFailureImages.setAdapter(imageAdapter);
        // Items are spaced 10dp apart, converted to pixels for the current density.
        orderFailureImages.addItemDecoration(new SpaceItemDecoration(ScreenUtils.dip2px(this, 10), 3));

        adapter = new OrderDetialsAdapter(this, list);
        orderStateList.setAdapter(adapter);

        //订阅消息
        EventBus.get().with("RECEIVED_NEWORDER", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                onRefresh();
            }
        });


    }

    /**
     * Reloading on every resume covers the first load and also brings in changes made on the
     * payment, evaluation, invoice and map screens started from here.
     */
    @Override
    protected void onResume() {
        super.onResume();
        //重新请求数据
        onRefresh();
    }

    /**
     * @return void
     * @Title: initEvent
     * @Descriotion: 添加监听
     */
    @Override
    protected void initEvent() {

        /**标题点击*/
        titleview.setListener(new BackActionTitleViwe.TitleListener() {
            @Override
            public void leftListener() {
                closeOpration();

            }

            @Override
            public void rigthListener() {
                // The invoice label is set by setView only for finished orders whose isInvoice is
                // non-null and not 1; the result comes back under request code 10006 and is
                // handled in onActivityResult.
                if (titleview.getActionText().equals("开发票")) {
                    Intent intent = new Intent(mactivity, InvoiceActivity.class);
                    intent.putExtra("order_id", info.getOrderid());
                    startActivityForResult(intent, 10006);
                }
            }
        });
        // Pulling down calls onRefresh, the same reload used by onResume and the event bus.
        appSwipeRefreshLayout.setOnRefreshListener(this);
        // Any row, whatever its position, opens the full state history for the same order id.
        orderStateList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(mactivity, OrderStateListActivity.class);
                intent.putExtra(ORDERID, orderId);
                startActivity(intent);
            }
        });

        // Each registered view routes its tap to onMyClick with its own id.
        setClickListener(completeOrderBtn);
        setClickListener(payBtn);
        setClickListener(phoneImg);

        setClickListener(lookmapLayout);
        setClickListener(cancleBtn);
        setClickListener(topayBtn);
        setClickListener(order_second_order_layout);
        setClickListener(consultantsLayout);
    }

    /**
     * Cancels any running countdown task and drops the scheduler so no tick touches views after
     * the activity is torn down; later null checks on mScheduler then skip it.
     */
    @Override
    protected void free() {
        if (mScheduler != null) {
            mScheduler.cancel();
            mScheduler = null;
        }
    }

    /**
     * Every action below reads fields of info, so nothing happens before the first non-null detail
     * has arrived.
     */
    @Override
    protected void onMyClick(int id) {
        if(info == null){
            return;
        }
        switch (id) {

            case R.id.pay_btn:
                //去支付
                toPay();
                break;
            case R.id.completeOrderBtn:
                // The tag stays null until setView has shown this button for state 1 or 2.
                if (completeOrderBtn.getTag() == null) {
                    return;
                }
                // The tag was stored from the boxed state value, so the cast auto-unboxes it to
                // the state number.
                int tag = (int) completeOrderBtn.getTag();
                if (tag == 0) {//待支付 点击 支付
                    toPay();
                } else if (tag == 1) {//已支付 未受理 点击 取消订单
                    // The dialog's confirm callback only dismisses while its cancel callback sends
                    // the cancellation, so the labels are set crosswise: the slot labelled 取消
                    // closes the dialog and the slot labelled 确认 cancels the order.
                    mDialog.setTitle("确认取消吗？\n\n" + "此时取消会产生退款");
                    mDialog.setConfirm("取消");
                    mDialog.setCancle("确认");
                    mDialog.setListener(new ConfirmDialog.MyListener() {
                        @Override
                        public void confirm() {
                            mDialog.dismiss();
                        }

                        @Override
                        public void cancle() {
                            // The access token is read from shared preferences with an empty
                            // default; the presenter's reply arrives in orderCancle, which toasts
                            // and reloads.
                            mPresenter.orderCancle(info.getOrderid(), SpUtils.getString(mactivity, "ACCESSTOKEN", ""));
                            mDialog.dismiss();

                        }
                    });
                    mDialog.show();
                } else if (tag == 2) {//已完成 未评价 点击 评价
                    Intent intent = new Intent(mactivity, EvaluationActivity.class);
                    intent.putExtra("data", orderId);
                    startActivity(intent);
                } else {//已完成  已评价 点击 刷新
                    onRefresh();
                }
                break;
            case R.id.phone_img:
                // Uses the phone of the service user attached to the order; the consultant row
                // that leads here is only visible in states where a consultant is shown.
                callphone(info.getServiceuserInfo().getPhone());
                break;
            case R.id.lookmap_layout:
                if (info == null) return;
                // Rescue orders (type 3) open the route screen with the meeting place coordinates;
                // every other type opens the map that follows the service user by id.
                if (info.getType() == 3) {//救援
                    Intent intent = new Intent(mactivity, NewMapRouteActivity.class);
                    intent.putExtra("meetplace", info.getMeetPlaceLnglat());
                    intent.putExtra("ORDERID", info.getOrderid());
                    startActivity(intent);
                } else {//其他服务
                    Intent intent = new Intent(mactivity, MapRouteActivity.class);
                    intent.putExtra("SERVICEID", info.getServiceuserInfo().getId());
                    intent.putExtra("ORDERID", info.getOrderid());
                    startActivity(intent);
                }

                break;
            case R.id.consultantsLayout:
                // Opens the consultant's profile by the service user id from the current detail.
                Intent i = new Intent(mactivity, ServiceuserActivity.class);
                i.putExtra("serviceuserid", info.getServiceuserInfo().getId());
                startActivity(i);
                break;
            case R.id.topayBtn:
                // The instanceof check guards against an unset tag, so taps before setView has run
                // for an unpaid order do nothing.
                if (topayBtn.getTag() instanceof Integer) {
                    int tag2 = (int) topayBtn.getTag();
                    if (tag2 == 0) {//待支付
                        toPay();
                    }
                }
                break;
            case R.id.cancle_btn:
                // Tag 0 is set only in the unpaid branch of setView; any other Integer opens the
                // invoice screen under request code 10006, the same code used by the title action.
                Object tag3 = cancleBtn.getTag();
                if (tag3 instanceof Integer) {
                    int tag2 = (int) tag3;
                    if (tag2 == 0) {
                        /**
                         *     取消订单
                         */
                        mDialog.setTitle("确认取消吗？");
                        mDialog.setConfirm("取消");
                        mDialog.setCancle("确认");
                        mDialog.setListener(new ConfirmDialog.MyListener() {
                            @Override
                            public void confirm() {
                                mDialog.dismiss();
                            }

                            @Override
                            public void cancle() {
                                mPresenter.orderCancle(info.getOrderid(),SpUtils.getString(mactivity, "ACCESSTOKEN", ""));
                                mDialog.dismiss();

                            }
                        });
                        mDialog.show();
                    } else {
                        Intent intent = new Intent(this, InvoiceActivity.class);
                        intent.putExtra("order_id", info.getOrderid());
                        startActivityForResult(intent,10006);

                    }
                }
                break;
            case R.id.order_second_order_layout:
                // The second-order list is keyed by the main order id; the row leading here is
                // visible only when the detail reports a non-zero second-order count.
                Intent intent = new Intent(this, SecondOrderListActivity.class);
                intent.putExtra("mainOrderID", info.getOrderid());
                startActivity(intent);
                break;
        }
    }


    /**
     * The caller always gets RESULT_OK with invoice set to 1, whatever the request or result code,
     * and this happens before the null check on data.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Intent intent = new Intent();
        intent.putExtra("invoice", 1);
        setResult(RESULT_OK, intent);

        if (data == null) {
            return;
        }
        // The returned invoice flag (0 when absent) is written into the cached detail and the
        // screen is re-rendered locally without a network call; the next onResume reload then
        // overrides it with server data.
        int invoice = data.getIntExtra("invoice",0);
        info.setIsInvoice(invoice);
        setView(info);

    }

    ConfirmDialog mDialog;

    /**
     * Asks for the CALL_PHONE permission through rxPermissions; requestEach emits one result for
     * the permission, and only a granted result leads to the call dialog, so a denial is silent.
     */
    private void callphone(String phone) {
        final String wuye_phone = phone;

        rxPermissions.requestEach("android.permission.CALL_PHONE")
                .subscribe(new Consumer<Permission>() {
                    @Override
                    public void accept(Permission permission) throws Exception {
                        if (permission.granted) {
                            doPhone(wuye_phone);
                        }
                    }
                });

    }

    ConfirmDialog confirmDialog;

    /**
     * A fresh dialog is built on each call, showing the number as its title; its cancel slot,
     * labelled 呼叫, starts an ACTION_CALL intent with a tel: URI and then dismisses.
     */
    void doPhone(final String wuye_phone) {

        confirmDialog = new ConfirmDialog(mactivity);
        confirmDialog.setTitle(wuye_phone);
        confirmDialog.setConfirm("取消");
        confirmDialog.setCancle("呼叫");
        confirmDialog.setListener(new ConfirmDialog.MyListener() {
            @Override
            public void confirm() {
                confirmDialog.dismiss();
            }

            @Override
            public void cancle() {
                Intent data = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + wuye_phone));
                startActivity(data);
                confirmDialog.dismiss();
            }
        });
        showDialogSafe(confirmDialog);
    }

    /**
     * @return void
     * @Title: toPay
     * @Descriotion: 去支付
     */
    private void toPay() {
        Intent intent = new Intent(this, CashierActivity.class);
        intent.putExtra("ORDERID", orderId);
        intent.putExtra("PRICE", info.getCouponPrice());
        intent.putExtra("order_type", info.getType());
        intent.putExtra("order_from", 1);
        startActivity(intent);

    }

    /**
     * Any message from the presenter also ends the loading spinner, so a failed request never
     * leaves the spinner running.
     */
    @Override
    public void showMessage(String msg) {
        if (appSwipeRefreshLayout.isRefreshing()) {
            appSwipeRefreshLayout.setRefreshing(false);
        }
        showToastSafe(msg);
    }

    /**
     * Stops the spinner and then shows the base activity's exit dialog.
     */
    @Override
    public void showDialog() {
        if (appSwipeRefreshLayout.isRefreshing()) {
            appSwipeRefreshLayout.setRefreshing(false);
        }
        showExitDialog();
    }

    /**
     * info is replaced even by a null answer, which disables the click actions again until a
     * non-null detail arrives; only non-null data is rendered.
     */
    @Override
    public void getOrderDetial(OrderDetailVO data) {
        info = data;
        if (appSwipeRefreshLayout.isRefreshing()) {
            appSwipeRefreshLayout.setRefreshing(false);
        }

        if (data != null) {
            setView(data);
        }

    }


    /**
     * Renders one detail in three passes: state-dependent controls, shared fields, then
     * type-dependent sections and price. It is called both from the network callback and from
     * onActivityResult with the cached detail.
     */
    private void setView(OrderDetailVO data) {

        /**
         * 默认隐藏
         */
        countdownLayout.setVisibility(View.GONE);
        payLayout.setVisibility(View.GONE);

        Log.e("getOrderDetial", data.toString());
        // State codes, as marked in the cases: 0 unpaid, 1 paid awaiting dispatch, 2 finished, 3
        // closed, 4 awaiting consultant arrival, 5 car picked up, 6 refunding; any other value is
        // shown as processing.
        switch (data.getState()) {
            case 0://待支付
                order_state_image.setImageResource(R.drawable.timer_icon);
                payBtn.setVisibility(View.GONE);
                returnTishi.setVisibility(View.GONE);
                orderState.setText("待支付");
                serviceCodeLayout.setVisibility(View.VISIBLE);
                consultantsLayout.setVisibility(View.GONE);
                lookmapLayout.setVisibility(View.GONE);
                completeOrderBtn.setVisibility(View.GONE);
                payLayout.setVisibility(View.VISIBLE);
                countdownLayout.setVisibility(View.VISIBLE);
                topayBtn.setText("去支付");
                // Both bottom buttons get tag 0, which onMyClick reads as pay and cancel
                // respectively.
                topayBtn.setTag(0);
                cancleBtn.setText("取消订单");
                cancleBtn.setTag(0);
                huanchemaLayout.setVisibility(View.GONE);
                // setCountDown starts the payment countdown from the remaining pay time in the
                // detail.
                setCountDown(data);
                titleview.setActionText("");
                break;
            case 3://已关闭
                order_state_image.setImageResource(R.drawable.order_close);
                titleview.setActionText("");
                payBtn.setVisibility(View.GONE);
                returnTishi.setVisibility(View.VISIBLE);
                // Cancel reason 1 shows user-cancelled, 3 shows refund succeeded, and 2 or any
                // other value shows the payment timeout text; a null reason leaves the previous
                // text in place.
                if (data.getCancelReason() != null) {
                    int cancelReason = data.getCancelReason();
                    if (cancelReason == 1) {
                        returnTishi.setText("用户取消");
                    } else if (cancelReason == 2) {
                        returnTishi.setText("超时未支付");
                    } else if (cancelReason == 3) {
                        returnTishi.setText("退款成功");
                    } else {
                        returnTishi.setText("超时未支付");
                    }
                }
                countdownLayout.setVisibility(View.GONE);
                // Stops any countdown left over from an earlier render in the unpaid state.
                if (mScheduler != null)
                    mScheduler.cancel();
                consultantsLayout.setVisibility(View.GONE);
                orderState.setText("交易关闭");
                serviceCodeLayout.setVisibility(View.GONE);
                lookmapLayout.setVisibility(View.GONE);
                completeOrderBtn.setVisibility(View.GONE);
                huanchemaLayout.setVisibility(View.GONE);
                break;
            case 1://已支付待受理
                payBtn.setVisibility(View.GONE);
                returnTishi.setVisibility(View.GONE);
                orderState.setText("派单中");
                huanchemaLayout.setVisibility(View.GONE);
                serviceCodeLayout.setVisibility(View.VISIBLE);
                consultantsLayout.setVisibility(View.GONE);
                lookmapLayout.setVisibility(View.GONE);

                countdownLayout.setVisibility(View.GONE);
                if (mScheduler != null) {
                    mScheduler.cancel();
                }
                completeOrderBtn.setVisibility(View.VISIBLE);
                completeOrderBtn.setText("取消订单");
                completeOrderBtn.setTextColor(getResources().getColor(R.color.app_back));
                // The tag becomes the state value 1, which onMyClick treats as cancel with a
                // refund warning.
                completeOrderBtn.setTag(data.getState());
                completeOrderBtn.setBackgroundColor(getResources().getColor(R.color.white));
                titleview.setActionText("");
                // Elapsed time since creation is turned into whole seconds by integer division;
                // 60 seconds or more prompts for support at once, otherwise a one-second tick
                // counts down the rest of the minute.
                String time = data.getCreateTime();
                long milTime = UtilsTime.get().parseyyyyMMddhhmmss(time);

                long curTime = UtilsTime.getCurrentSystemTime() - milTime;
                Log.e("时间差","" + curTime);
                curTime = curTime / 1000;
                if(curTime >= 60){
                    showPhone();
                }else{
                    // Any running task is cancelled first so only one ticking task uses the shared
                    // mCountDowmn. Example: created 45s ago gives 60 - 45 = 15; the first tick
                    // runs at once and leaves 14, and the tick at about 15s reaches -1 and shows
                    // the prompt. Exactly 60 elapsed is handled above by prompting at once.
                    mScheduler.cancel();
                    this.mCountDowmn = 60 - curTime;
                    if (mCountDowmn > 0) {
                        mScheduler.schedule(new ITask() {
                            @Override
                            protected void run() {
                                mCountDowmn = mCountDowmn - 1;
                                if (mCountDowmn < 0) {
                                    mScheduler.cancel();
                                    showPhone();

                                }
                            }
                        }, 0, 1000, IScheduler.ThreadType.UI);
                    }
                }
                order_state_image.setImageResource(R.drawable.timer_icon);
                break;
            case 4://待顾问到达
                titleview.setActionText("");
                order_state_image.setImageResource(R.drawable.timer_icon);
                payBtn.setVisibility(View.GONE);
                returnTishi.setVisibility(View.GONE);
                huanchemaLayout.setVisibility(View.GONE);
                orderState.setText("等待顾问到达");
                serviceCodeLayout.setVisibility(View.VISIBLE);
                consultantsLayout.setVisibility(View.VISIBLE);
                // Rescue orders (type 3) show the map while waiting for the consultant to arrive;
                // the picked-up and default branches reverse this and show it only for other
                // types.
                if (data.getType() == 3)
                    lookmapLayout.setVisibility(View.VISIBLE);
                else
                    lookmapLayout.setVisibility(View.GONE);
                completeOrderBtn.setVisibility(View.GONE);

                countdownLayout.setVisibility(View.GONE);
                if (mScheduler != null)
                    mScheduler.cancel();
                break;
            case 5://顾问已接车
                titleview.setActionText("");
                order_state_image.setImageResource(R.drawable.timer_icon);
                payBtn.setVisibility(View.GONE);
                returnTishi.setVisibility(View.GONE);
                orderState.setText("顾问已接车");
                huanchemaLayout.setVisibility(View.GONE);
                serviceCodeLayout.setVisibility(View.VISIBLE);
                consultantsLayout.setVisibility(View.VISIBLE);
                if (data.getType() == 3)
                    lookmapLayout.setVisibility(View.GONE);
                else
                    lookmapLayout.setVisibility(View.VISIBLE);
                completeOrderBtn.setVisibility(View.GONE);

                countdownLayout.setVisibility(View.GONE);
                if (mScheduler != null)
                    mScheduler.cancel();
                break;
            case 6://退款中
                titleview.setActionText("");
                payBtn.setVisibility(View.GONE);
                order_state_image.setImageResource(R.drawable.timer_icon);

                returnTishi.setVisibility(View.VISIBLE);
                returnTishi.setText("您的退款申请正在处理中，预计3-7个工作日会退款成功");

                orderState.setText("退款中");

                huanchemaLayout.setVisibility(View.GONE);
                serviceCodeLayout.setVisibility(View.VISIBLE);
                consultantsLayout.setVisibility(View.GONE);
                lookmapLayout.setVisibility(View.GONE);
                completeOrderBtn.setVisibility(View.GONE);

                countdownLayout.setVisibility(View.GONE);
                if (mScheduler != null)
                    mScheduler.cancel();
                break;
            case 2://已完成
                order_state_image.setImageResource(R.drawable.timer_icon);
                payBtn.setVisibility(View.GONE);
                returnTishi.setVisibility(View.GONE);
                orderState.setText("已完成");


                // The return-car code row appears only when the code is non-blank, and its checked
                // badge only when returnCarCodeCheck is non-null and non-zero.
                if(UtilString.isEmpty(data.getReturnCarCode())){
                    huanchemaLayout.setVisibility(View.GONE);
                }else{
                    huanchemaLayout.setVisibility(View.VISIBLE);
                    huanchemaText.setText(data.getReturnCarCode());
                    if(data.getReturnCarCodeCheck() != null && data.getReturnCarCodeCheck() != 0){
                        is_CheckHuanCheLayout.setVisibility(View.VISIBLE);
                    }else{
                        is_CheckHuanCheLayout.setVisibility(View.GONE);
                    }
                }


                serviceCodeLayout.setVisibility(View.VISIBLE);
                consultantsLayout.setVisibility(View.VISIBLE);
                lookmapLayout.setVisibility(View.GONE);
                payLayout.setVisibility(View.GONE);
                // The invoice action appears when isInvoice is non-null and not 1; a null value
                // hides it as well.
                if (data.getIsInvoice() != null && data.getIsInvoice() != 1) {
                    //开发票
                    titleview.setActionText("开发票");
                } else {
                    titleview.setActionText("");
                }
                // The evaluate button appears when isEvaluate is non-null and not 1, tagged with
                // state 2 so onMyClick opens the evaluation screen.
                if (data.getIsEvaluate() != null && data.getIsEvaluate() != 1) {
                    completeOrderBtn.setVisibility(View.VISIBLE);
                    completeOrderBtn.setText("去评价");
                    completeOrderBtn.setTag(data.getState());
                } else {
                    completeOrderBtn.setText("");
                    completeOrderBtn.setVisibility(View.GONE);
                }
                countdownLayout.setVisibility(View.GONE);
                if (mScheduler != null)
                    mScheduler.cancel();
                // Replaces the timer icon set at the top of this branch, so finished orders end
                // with the success icon.
                order_state_image.setImageResource(R.drawable.chongzhichenggong_icon);
                break;

            default:
                titleview.setActionText("");
                payBtn.setVisibility(View.GONE);
                order_state_image.setImageResource(R.drawable.timer_icon);
                returnTishi.setVisibility(View.GONE);
                if(UtilString.isEmpty(data.getReturnCarCode())){
                    huanchemaLayout.setVisibility(View.GONE);
                }else{
                    huanchemaLayout.setVisibility(View.VISIBLE);
                    huanchemaText.setText(data.getReturnCarCode());
                    if(data.getReturnCarCodeCheck() != null && data.getReturnCarCodeCheck() != 0){
                        is_CheckHuanCheLayout.setVisibility(View.VISIBLE);
                    }else{
                        is_CheckHuanCheLayout.setVisibility(View.GONE);
                    }
                }
                orderState.setText("处理中");
                consultantsLayout.setVisibility(View.VISIBLE);
                serviceCodeLayout.setVisibility(View.VISIBLE);
                completeOrderBtn.setVisibility(View.GONE);
                if (data.getType() == 3) {
                    lookmapLayout.setVisibility(View.GONE);
                } else {
                    lookmapLayout.setVisibility(View.VISIBLE);
                }
                countdownLayout.setVisibility(View.GONE);
                if (mScheduler != null)
                    mScheduler.cancel();
                break;

        }
        // String concatenation turns the service code into text whatever its type.
        serviceCode.setText("" + data.getServiceCode());
        orderIdTxt.setText(data.getOrderid());
        orderCreateTime.setText(data.getCreateTime());
        // A blank payment time or payment mode shows the unpaid text 未支付 instead.
        if (UtilString.isNotBlank(data.getPaymentTime())) {
            orderPayTime.setText(data.getPaymentTime());
        } else {
            orderPayTime.setText("未支付");
        }
        if (UtilString.isNotBlank(data.getPaymentMode())) {
            orderPayWay.setText(data.getPaymentMode());
        } else {
            orderPayWay.setText("未支付");
        }
        username.setText(data.getContactNmae());
        userphone.setText(data.getContactPhone());

        // The meeting place fills both the failure address row here and the pick-up location row
        // further down.
        if (UtilString.isNotBlank(data.getMeetPlace())) {
            failureAddress.setText(data.getMeetPlace());
        } else {
            failureAddress.setText("");
        }

        if (UtilString.isNotBlank(data.getCarBrand())) {
            carBrandLayout.setVisibility(View.VISIBLE);
            carBrand.setText(data.getCarBrand());
        } else {
            carBrandLayout.setVisibility(View.GONE);
        }
        if (UtilString.isNotBlank(data.getCarPlate())) {
            carIdLayout.setVisibility(View.VISIBLE);
            // Plates are shown upper-cased; each car row is hidden when its value is blank.
            carId.setText(data.getCarPlate().toUpperCase());
        } else {
            carIdLayout.setVisibility(View.GONE);
        }
        if (UtilString.isNotBlank(data.getCarYear())) {
            carModelYearLayout.setVisibility(View.VISIBLE);
            carModelYear.setText(data.getCarYear());
        } else {
            carModelYearLayout.setVisibility(View.GONE);
        }
        if (UtilString.isNotBlank(data.getCarType())) {
            carModelLayout.setVisibility(View.VISIBLE);
            carModel.setText(data.getCarType());
        } else {
            carModelLayout.setVisibility(View.GONE);
        }

        if (UtilString.isNotBlank(data.getFaultReason())) {
            orderFailureTitle.setText(data.getFaultReason());
        } else {
            orderFailureTitle.setText("");
        }
        if (UtilString.isNotBlank(data.getFaultDescribe())) {
            orderFailureContent.setText(data.getFaultDescribe());
        } else {
            orderFailureContent.setText("");
        }
        // Only a non-empty image list refills the shared list and notifies the adapter; onRefresh
        // has already cleared the list beforehand.
        if (UtilList.isNotEmpty(data.getImgs())) {
            images.clear();
            Log.e("data.getImgs()", "data.getImgs() = " + data.getImgs().size());
            images.addAll(data.getImgs());
            Log.e("images", "images = " + images.size());
            imageAdapter.notifyDataSetChanged();
            Log.e("imageAdapter", "imageAdapter = " + imageAdapter.getItemCount());
        }


        if (UtilString.isNotBlank(data.getMeetPlace())) {
            pickUpLocation.setText(data.getMeetPlace());
        } else {
            pickUpLocation.setText("");
        }
        if (UtilString.isNotBlank(data.getBackPlace())) {
            returnLocation.setText(data.getBackPlace());
        } else {
            returnLocation.setText("");
        }
        if (UtilString.isNotBlank(data.getMaintainPlace())) {
            maintenanceLocation.setText(data.getMaintainPlace());
        } else {
            maintenanceLocation.setText("");
        }
        if (UtilString.isNotBlank(data.getAppointTime())) {
            pickUpTime.setText(data.getAppointTime());
        } else {
            pickUpTime.setText("");
        }
        if (UtilString.isNotBlank(data.getBackTime())) {
            returnTime.setText(data.getBackTime());
        } else {
            returnTime.setText("");
        }

        // A null serviceCodeCheck leaves the checked badge as it was; 1 shows it and any other
        // value hides it.
        if (data.getServiceCodeCheck() != null) {
            if (data.getServiceCodeCheck() == 1) {
                is_CheckLayout.setVisibility(View.VISIBLE);
            } else {
                is_CheckLayout.setVisibility(View.GONE);
            }
        }


        // With no service user, the head, name and stored phone keep their earlier values.
        ServiceuserVO serviceuserVO = data.getServiceuserInfo();
        if (serviceuserVO != null) {
            ImageLoader.getInstance().loadImage(mactivity, serviceuserVO.getHead(), consultantsHead, R.drawable.header_default);
            consultantsName.setText(serviceuserVO.getName());
            serviceuserPhone = serviceuserVO.getPhone();
        }

        // Receipt and arrival times appear with their prefixes only when non-blank and are hidden
        // otherwise.
        if (UtilString.isNotBlank(data.getReceiptTime())) {
            orderTime.setText("接单时间：" + data.getReceiptTime());
            orderTime.setVisibility(View.VISIBLE);
        } else {
            orderTime.setVisibility(View.GONE);
        }

        if (UtilString.isNotBlank(data.getArriveTime())) {
            daodaTime.setText("到达时间：" + data.getArriveTime());
            daodaTime.setVisibility(View.VISIBLE);
        } else {
            daodaTime.setVisibility(View.GONE);
        }

        // Type codes, as marked in the cases: 1 maintenance, 2 full inspection, 3 rescue. For
        // maintenance, serviceModeType 1 hides the return rows, 2 shows them, and 4 shows them
        // while hiding the pick-up rows; other values leave those rows as they were.
        switch (data.getType()) {

            case 1://保养
                failureAddressLayout.setVisibility(View.GONE);
                orderFailureLayout.setVisibility(View.GONE);
                serviceTypeLayout.setVisibility(View.VISIBLE);
                maintenanceLocationLayout.setVisibility(View.VISIBLE);
                orderCheckLayout.setVisibility(View.GONE);
                if (data.getServiceModeType() == 1) {
                    serviceType.setText(data.getServiceMode());
                    returnLocationLayout.setVisibility(View.GONE);
                    returnTimeLayout.setVisibility(View.GONE);
                } else if (data.getServiceModeType() == 2) {
                    serviceType.setText(data.getServiceMode());
                    returnLocationLayout.setVisibility(View.VISIBLE);
                    returnTimeLayout.setVisibility(View.VISIBLE);
                } else if (data.getServiceModeType() == 4) {
                    serviceType.setText(data.getServiceMode());
                    returnLocationLayout.setVisibility(View.VISIBLE);
                    returnTimeLayout.setVisibility(View.VISIBLE);
                    pickUpLocationLayout.setVisibility(View.GONE);
                    pickUpTimeLayout.setVisibility(View.GONE);
                }
                break;
            case 2://全面检测

                failureAddressLayout.setVisibility(View.GONE);
                orderFailureLayout.setVisibility(View.GONE);
                serviceTypeLayout.setVisibility(View.GONE);
                maintenanceLocationLayout.setVisibility(View.GONE);
                orderCheckLayout.setVisibility(View.VISIBLE);
                // Each inspection flag is compared with equals(1), so 1 shows yes (有 or 是), any
                // other value shows no, and null shows empty text.
                if (data.getWeizhang() != null) {
                    if (data.getWeizhang().equals(1)) {
                        illegal.setText("有");
                    } else {
                        illegal.setText("无");
                    }
                } else {
                    illegal.setText("");
                }


                if (data.getDaijiao() != null) {
                    if (data.getDaijiao().equals(1)) {
                        illegalPay.setText("是");
                    } else {
                        illegalPay.setText("否");
                    }

                } else {
                    illegalPay.setText("");
                }


                if (data.getGaizhuang() != null) {
                    if (data.getGaizhuang().equals(1)) {
                        refit.setText("是");
                    } else {
                        refit.setText("否");
                    }

                } else {
                    refit.setText("");
                }
                //insurance

                if (data.getQiangxian() != null) {
                    if (data.getQiangxian().equals(1)) {
                        insurance.setText("有");
                    } else {
                        insurance.setText("无");
                    }
                } else {
                    insurance.setText("");
                }

                break;
            case 3://救援
                failureAddressLayout.setVisibility(View.VISIBLE);
                orderFailureLayout.setVisibility(View.VISIBLE);
                orderCheckLayout.setVisibility(View.GONE);
                orderAddressLayout.setVisibility(View.GONE);
                break;

        }

        // The price is read from info rather than data; both refer to the same object when
        // rendered through getOrderDetial.
        orderMoney.setText("¥" + info.getCouponPrice());

        /**第二订单*/


        BigDecimal orderPrice = new BigDecimal(info.getCouponPrice());
        // Second orders exist when the count is non-null and non-zero; the combined total row
        // appears only if a second-order price string is also present, and the first price is then
        // relabelled as the original amount.
        if(data.getOrdersSecondNum() != null && data.getOrdersSecondNum() != 0){

            if(UtilString.isNotEmpty(info.getSecond_order_price())){
                order_second_money.setText("¥"+info.getSecond_order_price());
                BigDecimal second_order_price = new BigDecimal(info.getSecond_order_price());
                orderPriceTitle.setText("原始订单金额");
                order_zong_layout.setVisibility(View.VISIBLE);

                order_zong_money.setText("¥"+orderPrice.add(second_order_price).toString());
            }else{
                BigDecimal second_order_price = new BigDecimal("0.00");
                orderPriceTitle.setText("订单金额");
                order_zong_layout.setVisibility(View.GONE);
            }
            order_second_order_layout.setVisibility(View.VISIBLE);
        }else{
            order_second_order_layout.setVisibility(View.GONE);
            BigDecimal second_order_price = new BigDecimal("0.00");
            orderPriceTitle.setText("订单金额");
            order_zong_layout.setVisibility(View.GONE);
        }
    }

    /**
     * Prompts the user to call support when no consultant has responded; it does nothing once
     * rengongkefu has been cleared by an earlier call.
     */
    void showPhone(){
        if(rengongkefu != null){
            // The same fixed number appears in the title and in the tel: URI of the call action.
            rengongkefu.setTitle("暂无顾问接单响应，请联系人工客服寻求帮助"+"\n\n"+"010-00000000");
            rengongkefu.setConfirm("取消");
            rengongkefu.setCancle("呼叫");
            rengongkefu.setListener(new ConfirmDialog.MyListener() {
                @Override
                public void confirm() {
                    rengongkefu.dismiss();
                }

                @Override
                public void cancle() {
                    // ACTION_CALL needs CALL_PHONE, asked for first as in callphone; a denial does
                    // nothing.
                    final Intent data = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + "010-00000000"));
                    rxPermissions.request("android.permission.CALL_PHONE").subscribe(new Consumer<Boolean>() {
                        @Override
                        public void accept(Boolean granted) {
                            if (granted) {
                                startActivity(data);
                            }
                        }
                    });
                    rengongkefu.dismiss();
                    rengongkefu = null;
                }
            });
            showDialogSafe(rengongkefu);
        }

    }

    /**
     * One scheduler is shared by the payment countdown and the dispatch wait, which is why each
     * branch of setView cancels it before starting a new task.
     */
    Scheduler mScheduler = new Scheduler();

    /**
     * Remaining seconds for whichever task is running; decremented by the UI-thread tick and
     * checked against below zero to finish.
     */
    long mCountDowmn;

    /**
     * @return void
     * @Title: setCountDown
     * @param: [data]
     * @Descriotion: 设置倒计时
     */
    private void setCountDown(OrderDetailVO data) {

        if (data.getState() != 0) {
            return;
        }
        Integer time_countdown = data.getSurplusPayTime();

        if (time_countdown == null || time_countdown == 0 || time_countdown < 0) {
            countdownLayout.setVisibility(View.GONE);
            mScheduler.cancel();
            return;
        }
        mCountDowmn = time_countdown;
        countdownLayout.setVisibility(View.VISIBLE);
        mScheduler.cancel();

        if (mCountDowmn > 0) {
            mScheduler.schedule(new ITask() {
                @Override
                protected void run() {
                    mCountDowmn = mCountDowmn - 1;
                    if (mCountDowmn < 0) {
                        countdownLayout.setVisibility(View.GONE);
                        mScheduler.cancel();
                        onRefresh();
                    } else {
                        countdownLayout.setVisibility(View.VISIBLE);
                        // Remaining seconds are converted to milliseconds for formatting; a result
                        // without a colon is taken as finished, so the countdown is hidden and the
                        // order reloaded.
                        String arr = UtilsTime.formatTimeToStr(mCountDowmn * 1000);
                        if(arr.contains(":")){
                            String[] arr_arry = arr.split(":");
                            countdownTxt.setText(arr);
                        }else{
                            countdownLayout.setVisibility(View.GONE);
                            mScheduler.cancel();
                            onRefresh();
                        }
                    }
                }
            }, 0, 1000, IScheduler.ThreadType.UI);
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // ButterKnife binds the annotated fields here, after the base activity's onCreate has run.
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Set once in initData from the intent and reused by every request and navigation that is
     * keyed by this order.
     */
    private String orderId;

    /**
     * Shows the spinner and clears both shared lists before issuing two independent requests; each
     * reply updates its own part, and the spinner is stopped by the detail reply or by showMessage
     * or showDialog.
     */
    @Override
    public void onRefresh() {
        appSwipeRefreshLayout.setRefreshing(true);
        images.clear();
        imageAdapter.notifyDataSetChanged();
        list.clear();
        adapter.notifyDataSetChanged();
        mPresenter.getOrderDetial(orderId, SpUtils.getString(mactivity, "ACCESSTOKEN", ""));
        mPresenter.getOrderStateRecord(orderId, SpUtils.getString(mactivity, "ACCESSTOKEN", ""));
    }

    /**
     * The adapter is notified only when records exist; otherwise the whole state section is
     * hidden, so the emptied list is never shown.
     */
    @Override
    public void getOrderStateRecord(List<OrderStateRecordVO> data) {
        list.clear();
        if (UtilList.isNotEmpty(data)) {
            list.addAll(data);
            adapter.notifyDataSetChanged();
            orderStateLayout.setVisibility(View.VISIBLE);
        } else {
            orderStateLayout.setVisibility(View.GONE);
        }

    }

    /**
     * Intent extra key under which callers pass the order id; it is also forwarded to the state
     * history screen.
     */
    public static final String ORDERID = "detail_orderid";

    @Override
    public void orderCancle(String message) {
        showToastSafe("您已取消订单");
        onRefresh();
    }
}

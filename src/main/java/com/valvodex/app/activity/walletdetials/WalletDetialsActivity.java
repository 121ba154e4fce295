/*
 * Shows one recharge order, whose id comes from the "detail_orderid" intent extra, and refreshes
 * it on resume, on a pull, on an event-bus message and when its payment countdown runs out. Each
 * refresh sends the stored token and the order id to the presenter, which answers with
 * getOrderDetialsRecharge. That method fills the views and, for an unpaid order, starts a
 * one-second countdown on mScheduler. The pay button reads the last loaded order from info to open
 * the cashier screen, and free cancels the scheduler.
 */
package com.valvodex.app.activity.walletdetials;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.Observer;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solvovan.loading_more_view.loadingviewfinal.NestedScrollViewFinal;
import com.solvovan.swipe_refresh_layout.SwipeRefreshLayoutFinal;
import com.solvovan.utils_model.utils.EventBus;
import com.solvovan.utils_model.utils.ScreenUtils;
import com.solvovan.utils_model.utils.SpUtils;
import com.solvovan.utils_model.utils.UtilString;
import com.solvovan.utils_model.views.BackActionTitleViwe;
import com.gyf.immersionbar.ImmersionBar;
import com.valvodex.app.R;
import com.valvodex.app.activity.pay.view.CashierActivity;
import com.valvodex.app.base.BaseActivity;
import com.valvodex.app.utils.IScheduler;
import com.valvodex.app.utils.ITask;
import com.valvodex.app.utils.Scheduler;
import com.valvodex.app.utils.UtilsTime;

import io.swagger.client.model.OrderDetailRechargeVO;

public class WalletDetialsActivity extends BaseActivity<WalletDetialsView, WalletDetialsPresenter> implements WalletDetialsView, SwipeRefreshLayout.OnRefreshListener {


    /**
     * ButterKnife fields bound in onCreate; the order detail views further down are instead looked
     * up in findView from the inflated content layout.
     */
    @BindView(R.id.app_service_image)
    ImageView appServiceImage;
    @BindView(R.id.appSwipeRefreshLayout)
    SwipeRefreshLayoutFinal appSwipeRefreshLayout;
    @BindView(R.id.appScrollView)
    NestedScrollViewFinal appScrollView;
    @BindView(R.id.contentLayout)
    LinearLayout contentLayout;
    @BindView(R.id.completeOrderBtn)
    TextView completeOrderBtn;
    @BindView(R.id.topayBtn)
    TextView topayBtn;
    @BindView(R.id.cancle_btn)
    TextView cancleBtn;
    @BindView(R.id.payLayout)
    LinearLayout payLayout;
    @BindView(R.id.bottomLayout)
    LinearLayout bottomLayout;
    @BindView(R.id.titleview)
    BackActionTitleViwe titleview;
    @BindView(R.id.mRelativeLayout)
    RelativeLayout mRelativeLayout;
    @BindView(R.id.titleLayout)
    RelativeLayout titleLayout;

    /**
     * Read from the intent in initData and sent with every refresh; it stays null if the extra is
     * missing.
     */
    String orderId;
    private TextView mOrderState;
    private ImageView mPayBtn;
    private TextView mOrderphoneTxt;
    private TextView mOrderCreateTxt;
    private LinearLayout mPriceLayout;
    private TextView mOrderPricec;
    private TextView mOrderPrice;
    private LinearLayout mLookOrder;
    private LinearLayout mIsPayLayout;
    private TextView mOrderId;
    private RelativeLayout mPayusernameLayout;
    private TextView mPayusername;
    private TextView mPaycreatetime;
    private RelativeLayout mPaytimeLayout;
    private TextView mPaytime;
    private RelativeLayout mPaytypeLayout;
    private TextView mPaytype;
    private ImageView order_state_image;
    private LinearLayout countdownLayout;
    private TextView countdownTxt;

    @Override
    protected WalletDetialsPresenter createPresenter() {
        return new WalletDetialsPresenter(this);
    }

    @Override
    protected void initViews() {

        titleview.setBackgroudColor(R.color.trans);

        titleview.setBackImage(R.drawable.ic_back_black);
        // Unlike the wallet page, the title container gets a solid colour, which matches the
        // status bar colour returned by setBarColor.
        titleLayout.setBackgroundColor(getResources().getColor(R.color.app_title_y1));
        titleview.setTitleColor(R.color.app_back);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) titleview.getLayoutParams();
        // Above API 19 the title sits below the status bar and the content is padded by the 44dp
        // title plus the status bar height.
        if (Build.VERSION.SDK_INT > 19) {
            layoutParams.topMargin = ImmersionBar.getStatusBarHeight(this);
            contentLayout.setPadding(0, ScreenUtils.dip2px(this, 44) + ImmersionBar.getStatusBarHeight(this), 0, 0);
        } else {
            contentLayout.setPadding(0, ScreenUtils.dip2px(this, 44), 0, 0);
        }
        // With an on-screen navigation bar, the bottom button gets a margin equal to that bar's
        // height so the bar does not cover it.
        if (ImmersionBar.hasNavigationBar(this)) {
            LinearLayout.LayoutParams completeOrderBtnLayoutParams = (LinearLayout.LayoutParams) completeOrderBtn.getLayoutParams();
            completeOrderBtnLayoutParams.bottomMargin = ImmersionBar.getNavigationBarHeight(this);
        }

        // These values are raw pixels, not converted from dp as on the wallet page, so the pull
        // distance and spinner range change with screen density.
        appSwipeRefreshLayout.setDistanceToTriggerSync(200);// 滑动距离
        appSwipeRefreshLayout.setProgressViewOffset(true, 100, 200);

        View view = LayoutInflater.from(this)
                .inflate(R.layout.activity_chongzhi, null);
        // Clears contentLayout so it holds only the recharge detail view inflated above.
        contentLayout.removeAllViews();
        contentLayout.addView(view);
        findView(view);


        // The refresh listener is attached last, after the content views exist, since a refresh
        // ends in code that writes to them.
        appSwipeRefreshLayout.setRefreshing(false);
        completeOrderBtn.setVisibility(View.GONE);
        appSwipeRefreshLayout.setOnRefreshListener(this);

    }

    /**
     * Shared by setCountDown and free: each countdown cancels it before scheduling again, and free
     * cancels it when the activity is released.
     */
    Scheduler mScheduler = new Scheduler();

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshes on every resume, so the order state is reloaded when the user returns to the
        // screen.
        appSwipeRefreshLayout.autoRefresh();
    }

    private void findView(View view) {
        mOrderState = view.findViewById(R.id.order_state);
        mPayBtn = view.findViewById(R.id.pay_btn);
        mOrderphoneTxt = view.findViewById(R.id.orderphoneTxt);
        mOrderCreateTxt = view.findViewById(R.id.orderCreateTxt);
        mPriceLayout = view.findViewById(R.id.price_Layout);
        mOrderPricec = view.findViewById(R.id.orderPricec);
        mOrderPrice = view.findViewById(R.id.orderPrice);
        mLookOrder = view.findViewById(R.id.lookOrder);
        mIsPayLayout = view.findViewById(R.id.isPayLayout);
        mOrderId = view.findViewById(R.id.orderId);
        mPayusernameLayout = view.findViewById(R.id.payusernameLayout);
        mPayusername = view.findViewById(R.id.payusername);
        mPaycreatetime = view.findViewById(R.id.paycreatetime);
        mPaytimeLayout = view.findViewById(R.id.paytimeLayout);
        mPaytime = view.findViewById(R.id.paytime);
        mPaytypeLayout = view.findViewById(R.id.paytypeLayout);
        mPaytype = view.findViewById(R.id.paytype);
        order_state_image = view.findViewById(R.id.order_state_image);
        countdownLayout = view.findViewById(R.id.countdownLayout);
        countdownTxt = view.findViewById(R.id.countdownTxt);

    }

    @Override
    protected void initData() {
        titleview.setTitle("订单详情");
        // The order id must be read here, before the first refresh that sends it.
        orderId = getIntent().getStringExtra("detail_orderid");

        // Observed with the activity as lifecycle owner, so any message on this channel reloads
        // the order while the screen is active; the message text is ignored.
        EventBus.get()
                .with("RECEIVED_NEWORDER_ChongZhi", String.class)
                .observe(WalletDetialsActivity.this, new Observer<String>() {
                    @Override
                    public void onChanged(String message) {
                        onRefresh();
                    }
                });

    }

    @Override
    protected void free() {
        // Stops the countdown task so it no longer runs after the activity is released.
        mScheduler.cancel();
    }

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

        setClickListener(   //支付
                mPayBtn
        );

    }

    @Override
    protected void onMyClick(int viewId) {
        // Does nothing until an order has loaded; the cashier gets the order id, the amount due
        // and the fixed values order_type 5 and order_from 1.
        if (viewId == R.id.pay_btn) {//立即付款
            if (info == null) {
                return;
            }
            Intent intent = new Intent(this, CashierActivity.class);
            intent.putExtra("ORDERID", info.getOrderid());
            intent.putExtra("PRICE", info.getPayment());
            intent.putExtra("order_type", 5);
            intent.putExtra("order_from", 1);
            startActivity(intent);
        }
    }

    @Override
    public void showMessage(String resultMessage) {
        // Here showMessage also stops the spinner, since the presenter may call it as the final
        // answer to a refresh.
        appSwipeRefreshLayout.setRefreshing(false);
        Toast.makeText(mactivity, resultMessage, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showDialog() {
        appSwipeRefreshLayout.setRefreshing(false);
        showExitDialog();
    }

    @Override
    protected int setLayout() {
        return R.layout.activity_appservice;
    }

    @Override
    protected int setBarColor() {
        return R.color.app_title_y1;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Last non-null order from getOrderDetialsRecharge; null until the first load, which is why
     * the pay click checks it.
     */
    OrderDetailRechargeVO info = null;

    /**
     * 充值订单详情
     *
     * @param vo
     */
    @Override
    public void getOrderDetialsRecharge(OrderDetailRechargeVO vo) {
        // A null result only stops the spinner; info and the views keep the previous order.
        appSwipeRefreshLayout.setRefreshing(false);
        if (vo != null) {
            info = vo;

            mOrderphoneTxt.setText(vo.getUserPhone());
            mOrderCreateTxt.setText(vo.getGoodRealRecharge() + "元");
            mOrderPrice.setText(vo.getPayment());
            mOrderId.setText(vo.getOrderid());
            // The external order id, payment time and payment mode rows are each hidden when empty
            // and shown again when a later load has a value.
            if (UtilString.isEmpty(vo.getOrderidExt())) {
                mPayusernameLayout.setVisibility(View.GONE);
            } else {
                mPayusernameLayout.setVisibility(View.VISIBLE);
                mPayusername.setText(vo.getOrderidExt());
            }
            mPaycreatetime.setText(vo.getCreateTime());
            if (UtilString.isEmpty(vo.getPaymentTime())) {
                mPaytimeLayout.setVisibility(View.GONE);
            } else {
                mPaytimeLayout.setVisibility(View.VISIBLE);
                mPaytime.setText(vo.getPaymentTime());
            }

            if (UtilString.isEmpty(vo.getPaymentMode())) {
                mPaytypeLayout.setVisibility(View.GONE);
            } else {
                mPaytypeLayout.setVisibility(View.VISIBLE);
                mPaytype.setText(vo.getPaymentMode());
            }


            // Only states 0, 1 and 3 are handled; any other state leaves the status text, pay
            // button and image as the last load set them.
            switch (vo.getState()) {
                case 0://待付款
                    mOrderState.setText("待支付");
                    mPayBtn.setVisibility(View.VISIBLE);
                    order_state_image.setImageResource(R.drawable.chongzhichenggong_icon);
                    countdownLayout.setVisibility(View.VISIBLE);
                    setCountDown(vo);
                    break;
                case 1:
                    mOrderState.setText("充值成功");
                    mPayBtn.setVisibility(View.GONE);
                    countdownLayout.setVisibility(View.GONE);
                    order_state_image.setImageResource(R.drawable.chongzhichenggong_icon);
                    break;
                case 3:
                    mOrderState.setText("交易关闭");
                    mPayBtn.setVisibility(View.GONE);
                    countdownLayout.setVisibility(View.GONE);
                    order_state_image.setImageResource(R.drawable.order_close);
                    break;
                default:
                    break;
            }

        }
    }

    /**
     * Seconds left on the payment countdown, written by setCountDown and decremented by the task
     * on each tick.
     */
    long mCountDowmn;

    private void setCountDown(OrderDetailRechargeVO vo) {
        // The countdown applies only to orders still waiting for payment (state 0).
        if (vo.getState() != 0) {
            return;
        }
        Integer surplusPayTime = vo.getSurplusPayTime();
        // No remaining time, zero or a negative value hides the countdown and stops any task still
        // running from an earlier load.
        if (surplusPayTime == null || surplusPayTime == 0 || surplusPayTime < 0) {
            countdownLayout.setVisibility(View.GONE);
            mScheduler.cancel();
        } else {
            // Adds 10 seconds to the server's remaining time; for example, 900 gives 910, the
            // first tick runs at once and shows 909 seconds, and after 910 more ticks the value
            // drops below 0.
            mCountDowmn = surplusPayTime + 10;
            countdownLayout.setVisibility(View.VISIBLE);
            // Cancels first so a refresh during a running countdown replaces the old task instead
            // of adding a second one.
            mScheduler.cancel();
            if (mCountDowmn > 0) {
                // Scheduled with a 0 delay and a 1000 ms period on the UI thread type, since each
                // tick updates views and may start a refresh.
                mScheduler.schedule(new ITask() {
                    @Override
                    protected void run() {
                        mCountDowmn--;
                        // When the time has run out, the countdown is hidden and stopped, and the
                        // order is reloaded to pick up its new state.
                        if (mCountDowmn < 0) {
                            countdownLayout.setVisibility(View.GONE);
                            mScheduler.cancel();
                            onRefresh();
                        } else {
                            countdownLayout.setVisibility(View.VISIBLE);
                            String s = UtilsTime.formatTimeToStr(mCountDowmn * 1000);
                            // A formatted time without a colon is treated as expired and handled
                            // the same way as a negative count.
                            if (s.contains(":")) {
                                String[] split = s.split(":");
                                countdownTxt.setText(s);
                            } else {
                                countdownLayout.setVisibility(View.GONE);
                                mScheduler.cancel();
                                onRefresh();
                            }
                        }
                    }
                }, 0, 1000, IScheduler.ThreadType.UI);
            }
        }
    }


    @Override
    public void onRefresh() {
        // Shows the spinner at once, because a refresh can also start from a tick or an event-bus
        // message rather than a pull.
        appSwipeRefreshLayout.setRefreshing(true);
        mPresenter.getOrderDetialsRecharge(SpUtils.getString(mactivity, "ACCESSTOKEN", ""), orderId);
    }
}

/*
 * Shows one secondary order: it inflates a detail layout into the screen's content area, asks
 * SecondOrderPresenter for the order on each refresh, and fills the views from the OrderDetailVO
 * that comes back through orderDetail. A refresh comes from the swipe gesture, from onResume after
 * a 500 ms delay, or from an EventBus message that carries this screen's order id. The loaded
 * order is kept in info, and the pay and look-order taps are ignored until it is set. The images
 * list is shared with the RecyclerView adapter, so it is changed in place and then followed by
 * notifyDataSetChanged.
 */
package com.valvodex.app.activity.second;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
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

import com.solvovan.loading_more_view.loadingviewfinal.NestedScrollViewFinal;
import com.solvovan.swipe_refresh_layout.SwipeRefreshLayoutFinal;
import com.solvovan.utils_model.utils.EventBus;
import com.solvovan.utils_model.utils.ScreenUtils;
import com.solvovan.utils_model.utils.SpUtils;
import com.solvovan.utils_model.utils.UtilList;
import com.solvovan.utils_model.utils.UtilString;
import com.solvovan.utils_model.views.BackActionTitleViwe;
import com.gyf.immersionbar.ImmersionBar;
import com.valvodex.app.R;
import com.valvodex.app.activity.orderdetail.MyImageAdapter;
import com.valvodex.app.activity.orderdetail.OrderDetailActivity;
import com.valvodex.app.activity.pay.view.CashierActivity;
import com.valvodex.app.base.BaseActivity;
import com.valvodex.app.utils.SpaceItemDecoration;

import io.swagger.client.model.OrderDetailVO;

import java.util.ArrayList;
import java.util.List;

public class SecondOrderAcitivty extends BaseActivity<SecondOrderView, SecondOrderPresenter> implements SecondOrderView, SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.app_service_image)
    ImageView appServiceImage;
    @BindView(R.id.contentLayout)
    LinearLayout contentLayout;
    @BindView(R.id.mRelativeLayout)
    RelativeLayout mRelativeLayout;
    @BindView(R.id.appScrollView)
    NestedScrollViewFinal appScrollView;
    @BindView(R.id.appSwipeRefreshLayout)
    SwipeRefreshLayoutFinal appSwipeRefreshLayout;
    @BindView(R.id.completeOrderBtn)
    TextView completeOrderBtn;
    @BindView(R.id.titleview)
    BackActionTitleViwe titleview;
    @BindView(R.id.titleLayout)
    RelativeLayout titleLayout;

    /**
     * List given to MyImageAdapter in findView; orderDetail clears and refills this same instance,
     * so replacing it with a new list would leave the adapter showing the old one.
     */
    List<String> images = new ArrayList<>();
    /**
     * Views inside the inflated detail layout, looked up in findView rather than bound by
     * ButterKnife, because they only join the activity's view tree when initViews adds that
     * layout.
     */
    private RecyclerView orderImages;
    private TextView content,orderIdTxt,orderCreateTxt;
    private TextView orderState;
    private ImageView payBtn;
    private LinearLayout lookOrder,isPayLayout,price_Layout;
    private TextView orderPrice,orderPricec;
    MyImageAdapter imageAdapter;
    /**
     * Order id from the launching intent's detail_orderid extra; it is both the key sent to the
     * presenter and the filter for EventBus refresh messages.
     */
    String orderId;
    int scrollHeight;
    private TextView paytime,paytype,payPirce;
    /**
     * Last non-null order received; it stays null until the first successful load, which is what
     * the click handlers check.
     */
    OrderDetailVO info;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

   @Override
    protected void initViews() {
        titleview.setBackgroudColor(R.color.trans);
        titleview.setBackImage(R.drawable.ic_back_black);
        titleLayout.setBackgroundColor(getResources().getColor(R.color.app_title_y1));
        titleview.setTitleColor(R.color.app_back);

        // The title view's existing layout params are edited in place, so the top margin set below
        // moves it under the status bar.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) titleview.getLayoutParams();
        // On API 20 and above the status bar height is added to both the title margin and the
        // content's top padding, so content starts below the 44dp title bar plus the status bar;
        // older versions pad by the title bar alone.
        if (Build.VERSION.SDK_INT > 19) {//设置状态栏
            params.topMargin = ImmersionBar.getStatusBarHeight(this);
            contentLayout.setPadding(0, ScreenUtils.dip2px(this, 44) + ImmersionBar.getStatusBarHeight(this), 0, 0);
        } else {
            contentLayout.setPadding(0, ScreenUtils.dip2px(this, 44), 0, 0);
        }

        // When the device reports a navigation bar, the bottom button's margin is raised by that
        // bar's height so the bar does not cover it.
        if (ImmersionBar.hasNavigationBar(this)) {
            //有导航栏
            LinearLayout.LayoutParams param = (LinearLayout.LayoutParams) completeOrderBtn.getLayoutParams();
            param.bottomMargin = ImmersionBar.getNavigationBarHeight(this);
        }
        // Width scaled in a 207:375 ratio with integer arithmetic; for a 1080 px wide screen, 1080
        // * 207 = 223560, and 223560 / 375 gives 596.
        scrollHeight = ScreenUtils.getScreenWidth(this) * 207 / 375;



        appSwipeRefreshLayout.setDistanceToTriggerSync(200);// 手指滑动多少像素后触发刷新
        // The progress indicator scales in and moves from a 100 px to a 200 px offset.
        appSwipeRefreshLayout.setProgressViewOffset(true, 100, 200);
       // Inflated with no parent, so the root element's own layout attributes are not applied, and
       // addView gives it the container's default params.
       View  currentView = LayoutInflater.from(this).inflate(R.layout.activity_second_detials, null);

        // Clearing first keeps only one copy of the detail layout in contentLayout.
        contentLayout.removeAllViews();
        contentLayout.addView(currentView);

        findView(currentView);
        // Starts with the indicator off; the first load turns it on through onRefresh.
        appSwipeRefreshLayout.setRefreshing(false);

        completeOrderBtn.setVisibility(View.GONE);
    }

    private void findView(View currentView) {
        orderState= currentView.findViewById(R.id.order_state);
        payBtn= currentView.findViewById(R.id.pay_btn);
        orderIdTxt= currentView.findViewById(R.id.orderIdTxt);
        orderCreateTxt= currentView.findViewById(R.id.orderCreateTxt);
        orderImages= currentView.findViewById(R.id.order_images);
        content= currentView.findViewById(R.id.content);
        orderPrice= currentView.findViewById(R.id.orderPrice);
        orderPricec= currentView.findViewById(R.id.orderPricec);
        isPayLayout= currentView.findViewById(R.id.isPayLayout);
        price_Layout= currentView.findViewById(R.id.price_Layout);
        paytype= currentView.findViewById(R.id.paytype);
        paytime= currentView.findViewById(R.id.paytime);
        payPirce= currentView.findViewById(R.id.payPirce);
        lookOrder= currentView.findViewById(R.id.lookOrder);

        // Horizontal orientation, so the order images scroll sideways in a single row.
        LinearLayoutManager gridLayoutManager = new LinearLayoutManager(this);
        gridLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        orderImages.setLayoutManager(gridLayoutManager);
        imageAdapter = new MyImageAdapter(this, images, R.layout.item_addimage);
        orderImages.setAdapter(imageAdapter);
        orderImages.addItemDecoration(new SpaceItemDecoration(ScreenUtils.dip2px(this, 10), 3));
    }
    @Override
    protected void initData() {
        titleview.setTitle("订单详情");
        orderId=getIntent().getStringExtra("detail_orderid");
        // Only a message whose payload equals this screen's orderId triggers a reload; messages
        // for other orders are ignored.
        EventBus.get().with("RECEIVED_NEWORDER_Second", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                if (orderId.equals(s)){
                    onRefresh();

                }
            }
        });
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
        appSwipeRefreshLayout.setOnRefreshListener(this);

        // Both views come from findView, so they exist only once initViews has inflated the detail
        // layout.
        setClickListener(payBtn);
        setClickListener(lookOrder);

    }
    @Override
    protected int setLayout() {
        return R.layout.activity_appservice;
    }


    @Override
    protected SecondOrderPresenter createPresenter() {
        return new SecondOrderPresenter(this);
    }

    @Override
    protected void free() {

    }


    @Override
    protected void onMyClick(int resID) {
        switch (resID) {
            case R.id.pay_btn:
                // Before the first order arrives, info is null and the tap does nothing.
                if (info == null) return;
                Intent intent = new Intent(SecondOrderAcitivty.this, CashierActivity.class);
                // Hands the order's own id and its coupon price to the cashier screen.
                intent.putExtra("ORDERID", info.getOrderid());
                intent.putExtra("PRICE", info.getCouponPrice());
                intent.putExtra("order_type",4);
                intent.putExtra("order_from",1);
                startActivity(intent);
                break;
            case R.id.lookOrder:
                if (info == null) return;
                Intent intent1 = new Intent(SecondOrderAcitivty.this, OrderDetailActivity.class);
                // Opens the full order detail using the main order id, not this order's own id.
                intent1.putExtra("detail_orderid", info.getMainOrderid());
                startActivity(intent1);
                break;

        }
    }


    @Override
    public void showMessage(String message) {
        // Any message from the presenter, error or otherwise, also stops the refresh indicator.
        appSwipeRefreshLayout.setRefreshing(false);
        showToastSafe(message);
    }

    @Override
    public void showDialog() {
        showExitDialog();
    }

    @Override
    public void orderDetail(OrderDetailVO data) {
        appSwipeRefreshLayout.setRefreshing(false);
        // Cleared before the null check, so a null result empties the shown images as well.
        images.clear();
        imageAdapter.notifyDataSetChanged();
        Log.e("orderDetail", String.valueOf(data));
        if (data==null){
            return;
        }
        info=data;

       // State 0 is shown as awaiting payment, with the pay button and the price row; every other
       // state value is treated as completed and shows the payment info block instead.
       if (data.getState()==0){
            //待支付
           orderState.setText("待支付");
           payBtn.setVisibility(View.VISIBLE);
           isPayLayout.setVisibility(View.GONE);
           orderPrice.setText(""+ data.getCouponPrice());
           orderPricec.setTextColor(Color.parseColor("#F21818"));
           orderPrice.setTextColor(Color.parseColor("#F21818"));
           price_Layout.setVisibility(View.VISIBLE);
           orderPrice.setVisibility(View.VISIBLE);
        }else {
            //完成
            orderState.setText("已完成");
            payBtn.setVisibility(View.GONE);
           isPayLayout.setVisibility(View.VISIBLE);
           price_Layout.setVisibility(View.GONE);
           orderPrice.setText(""+ data.getCouponPrice());
           orderPricec.setTextColor(Color.parseColor("#232323"));
           orderPrice.setTextColor(Color.parseColor("#232323"));
           // Payment mode, time and the currency-prefixed coupon price are filled only in the
           // completed branch; for an unpaid order the block holding them is hidden.
           paytype.setText(data.getPaymentMode());
           paytime.setText(data.getPaymentTime());
           payPirce.setText("¥"+data.getCouponPrice());
        }

        // This main order id is overwritten near the end of the method by getOrderid, so the field
        // finally shows the order's own id.
        orderIdTxt.setText(data.getMainOrderid());
        orderCreateTxt.setText(data.getOrderUsername());

        // Images are added only when the list is non-empty; otherwise the earlier clear leaves the
        // row empty.
        if (UtilList.isNotEmpty(data.getImgs())) {
            images.addAll(data.getImgs());
            imageAdapter.notifyDataSetChanged();
        }
        String faultReason = data.getFaultReason();
        if (UtilString.isEmpty(faultReason)) {
            content.setText("");
        } else {
            // Only the text after the last '>' is shown: a reason of "Pump>Valve>Leak" displays
            // "Leak", and because split drops trailing empty strings, "A>B>" displays "B".
            if (faultReason.contains(">")) {
                String[] split = faultReason.split(">");
                content.setText("" + split[split.length - 1]);
            } else {
                content.setText(faultReason);
            }
        }

        orderIdTxt.setText(data.getOrderid());





    }

    @Override
    public void onRefresh() {
        // The indicator is switched on here as well, because onResume and the EventBus observer
        // call this method directly; the token is read from saved preferences under ACCESSTOKEN
        // and defaults to an empty string.
        appSwipeRefreshLayout.setRefreshing(true);
        mPresenter.orderDetail(orderId, SpUtils.getString(this, "ACCESSTOKEN", ""));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Posted on the swipe layout 500 ms after every resume, so the order loads on first start
        // and reloads whenever the user comes back, for example from the cashier, picking up a
        // changed payment state.
        appSwipeRefreshLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                onRefresh();
            }
        }, 500);
    }

    @Override
    protected int setBarColor() {
        // Same color as the title layout background set in initViews.
        return R.color.app_title_y1;
    }
}

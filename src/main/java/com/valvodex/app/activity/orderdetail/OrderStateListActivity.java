/*
 * Shows the status history of one order in a list. initData reads the order id from the launching
 * intent and the saved access token, then asks the OrderDetailPresenter for the records. The
 * presenter answers through getOrderStateRecord, which appends the records to the list the adapter
 * was built with and refreshes the adapter. The other OrderDetailView callbacks do nothing on this
 * screen.
 */
package com.valvodex.app.activity.orderdetail;

import android.os.Build;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solvovan.utils_model.utils.SpUtils;
import com.solvovan.utils_model.utils.UtilList;
import com.solvovan.utils_model.views.BackActionTitleViwe;
import com.gyf.immersionbar.ImmersionBar;
import com.valvodex.app.R;
import com.valvodex.app.base.BaseActivity;

import io.swagger.client.model.OrderDetailVO;
import io.swagger.client.model.OrderStateRecordVO;

import java.util.ArrayList;
import java.util.List;

public class OrderStateListActivity extends BaseActivity<OrderDetailView, OrderDetailPresenter> implements OrderDetailView {
    @Override
    public void showMessage(String message) {

    }

    @Override
    public void showDialog() {

    }

    @Override
    public void getOrderDetial(OrderDetailVO vo) {

    }

    @Override
    public void orderCancle(String result) {

    }

    @Override
    public void getOrderStateRecord(List<OrderStateRecordVO> list) {
        // A null or empty result leaves the list and the view unchanged. Each non-empty result is
        // appended, so a repeated call shows its records twice.
        if (UtilList.isNotEmpty(list)) {
            this.list.addAll(list);
            adapter.notifyDataSetChanged();
        }

    }

    @BindView(R.id.titleview)
    BackActionTitleViwe titleview;
    @BindView(R.id.mListView)
    ListView mListView;
    /**
     * Backing list, filled by getOrderStateRecord and handed to the adapter in initViews.
     */
    List<OrderStateRecordVO> list = new ArrayList<>();

    OrderDetialsAdapter adapter;

    @Override
    protected OrderDetailPresenter createPresenter() {
        return new OrderDetailPresenter(this);
    }

    @Override
    protected void initViews() {

        titleview.setBackgroudColor(setBarColor());
        titleview.setBackImage(R.drawable.ic_back_black);
        // Only on API levels above 19 (19 itself excluded) does the title get a top margin equal
        // to the status bar height.
        if (android.os.Build.VERSION.SDK_INT > 19) {
            // push the title below the status bar
            LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) titleview.getLayoutParams();
            linearParams.topMargin = ImmersionBar.getStatusBarHeight(this);
        }
        adapter = new OrderDetialsAdapter(this, list);
        mListView.setAdapter(adapter);


    }

    @Override
    protected void initData() {
        titleview.setTitle("订单履历");
        titleview.setBackImage(R.drawable.ic_back_black);
        // The key must match the one the launching screen puts into the intent; a missing extra
        // gives a null order id.
        String orderId = getIntent().getStringExtra("detail_orderid");
        mPresenter.getOrderStateRecord(orderId, SpUtils.getString(mactivity, "ACCESSTOKEN", ""));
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
    }

    @Override
    protected int setLayout() {
        return R.layout.activity_order_state;
    }


    @Override
    protected int setBarColor() {
        return R.color.app_title_y;
    }

    @Override
    protected void free() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds titleview and mListView through OrderStateListActivity_ViewBinding, after the base
        // onCreate has run.
        ButterKnife.bind(this);
    }
}

/*
 * Shows one of three kinds of message lists (system, order or coupon) in a RecyclerView, picked by
 * an int intent extra, with pull-to-refresh and paged load-more. onRefresh resets the page to 1,
 * clears all three lists and asks MessageListPresenter for the first page; loadMore bumps the page
 * and asks for the next one. The presenter answers through the MessageListView callbacks, which
 * append rows and decide from the returned count whether more pages exist. Tapping a row or the
 * title's action asks the presenter to mark messages read, and the readMessage and
 * putUserMessageReadAll callbacks update the rows or reload.
 */
package com.valvodex.app.activity.message.view;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solvovan.loading_more_view.loadingviewfinal.LoadMoreMode;
import com.solvovan.loading_more_view.loadingviewfinal.NestedScrollViewFinal;
import com.solvovan.loading_more_view.loadingviewfinal.OnLoadMoreListener;
import com.solvovan.swipe_refresh_layout.SwipeRefreshLayoutFinal;
import com.solvovan.utils_model.utils.ScreenUtils;
import com.solvovan.utils_model.utils.SpUtils;
import com.solvovan.utils_model.utils.UtilList;
import com.solvovan.utils_model.views.BackActionTitleViwe;
import com.gyf.immersionbar.ImmersionBar;
import com.valvodex.app.R;
import com.valvodex.app.activity.message.MyAdapter;
import com.valvodex.app.activity.message.MyCouponsAdapter;
import com.valvodex.app.activity.message.MyOrderAdapter;
import com.valvodex.app.activity.message.MySystemAdapter;
import com.valvodex.app.activity.message.presenter.MessageListPresenter;
import com.valvodex.app.activity.orderdetail.OrderDetailActivity;
import com.valvodex.app.activity.second.SecondOrderAcitivty;
import com.valvodex.app.base.BaseActivity;

import io.swagger.client.model.MessageOrderVO;
import io.swagger.client.model.MessageSystemVO;
import io.swagger.client.model.MessageVoucherVO;

import java.util.ArrayList;
import java.util.List;

public class MessageListActivity extends BaseActivity<MessageListView, MessageListPresenter> implements MessageListView, SwipeRefreshLayout.OnRefreshListener, OnLoadMoreListener {
    public static final String MESSAGE_TITLE="message_title";
    public static final String MESSAGE_TYPE = "message_type";
    /**
     * Values of the MESSAGE_TYPE extra; any other value, including the -1 default read in
     * initViews, is handled as COUPONS by every branch below.
     */
    public static final int SYSTEM = 1, ORDER = 2, COUPONS = 3;
    int message_type;
    String activity_title;


    @BindView(R.id.topView)
    View topView;
    @BindView(R.id.titleview)
    BackActionTitleViwe titleview;

    @BindView(R.id.mRecycleview)
    RecyclerView mRecycleview;
    @BindView(R.id.appScrollView)
    NestedScrollViewFinal appScrollView;
    @BindView(R.id.appSwipeRefreshLayout)
    SwipeRefreshLayoutFinal appSwipeRefreshLayout;


    /**
     * Only one of the three lists below is used, the one backing the adapter chosen in initViews;
     * onRefresh still clears all three.
     */
    MyAdapter adapter;


    List<MessageSystemVO> systemlist = new ArrayList<>();
    List<MessageOrderVO> orderlist = new ArrayList<>();
    List<MessageVoucherVO> couponslist = new ArrayList<>();
    @BindView(R.id.nomessage)
    TextView nomessage;

    /**
     * Page number is 1-based and each request asks for size rows; loadMore increments page before
     * the call, and onMoreError undoes that.
     */
    int page = 1, size = 10;


    @Override
    protected MessageListPresenter createPresenter() {
        return new MessageListPresenter(this);
    }

    @Override
    protected void initViews() {
        message_type = getIntent().getIntExtra(MESSAGE_TYPE, -1);
        activity_title=getIntent().getStringExtra(MESSAGE_TITLE);
        titleview.setTitle(activity_title);
        titleview.setBackgroudColor(R.color.app_title_y);
        titleview.setBackImage(R.drawable.ic_back_black);
        titleview.setActionText("全部已读");

        LinearLayout.LayoutParams tol = (LinearLayout.LayoutParams) topView.getLayoutParams();
        int maxwigth = ScreenUtils.getScreenWidth(this);
        // Row content width passed to the adapters: the screen width minus 44dp, so on a 1080px
        // screen at density 3 this is 1080 - 132 = 948px.
        int maxontent = ScreenUtils.getScreenWidth(this) - ScreenUtils.dip2px(this, 44);
        tol.width = ScreenUtils.getScreenWidth(this);

        // Pushes the title bar down by the status bar height so it is not drawn under the status
        // bar.
        if (Build.VERSION.SDK_INT > 19) {
            LinearLayout.LayoutParams tol1 = (LinearLayout.LayoutParams) titleview.getLayoutParams();
            tol1.topMargin = ImmersionBar.getStatusBarHeight(this);
        }
        // Bottom padding keeps the last rows from being hidden behind an on-screen navigation bar.
        if (ImmersionBar.hasNavigationBar(this)) {
            appScrollView.setPadding(0, 0, 0, ImmersionBar.getNavigationBarHeight(this));
        }
        if (message_type == SYSTEM) {
            adapter = new MySystemAdapter(this, systemlist, R.layout.system_message_item, maxwigth, maxontent);
        } else if (message_type == ORDER) {
            adapter = new MyOrderAdapter(this, orderlist, R.layout.order_message_item, maxwigth, maxontent);

        } else {
            adapter = new MyCouponsAdapter(this, couponslist, R.layout.coupons_message_item, maxwigth, maxontent);

        }

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        mRecycleview.setLayoutManager(layoutManager);
        mRecycleview.setAdapter(adapter);

        appSwipeRefreshLayout.setRefreshing(false);
        appScrollView.setLoadMoreMode(LoadMoreMode.SCROLL);
        // Load-more stays off until a first page comes back full.
        appScrollView.setHasLoadMore(false);


    }

    @Override
    protected void initData() {
        // First load runs 500ms after startup, through the same onRefresh path used by
        // pull-to-refresh.
        appSwipeRefreshLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                onRefresh();
            }
        }, 500);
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
                // Right title action marks every message of this type read; the
                // putUserMessageReadAll callback then reloads the list.
                mPresenter.putUserMessageReadAll(SpUtils.getString(mactivity, "ACCESSTOKEN", ""), message_type);
            }
        });
        appSwipeRefreshLayout.setOnRefreshListener(this);
        appScrollView.setOnLoadMoreListener(this);
        if (adapter instanceof MyOrderAdapter) {
            ((MyOrderAdapter) adapter).setListener(new MyOrderAdapter.MyListener() {
                @Override
                public void onItemListener(int position) {
                    Intent intent = new Intent();
                    MessageOrderVO message = orderlist.get(position);
                    // Order messages of type 4 open SecondOrderAcitivty and all others open
                    // OrderDetailActivity, both receiving the order id under "detail_orderid".
                    if (message.getType() == 4) {
                        intent.setClass(mactivity, SecondOrderAcitivty.class);

                    } else {
                        intent.setClass(mactivity, OrderDetailActivity.class);
                    }
                    intent.putExtra("detail_orderid", message.getOrderid());
                    Log.e("order","" + message.getOrderid());
                    mactivity.startActivity(intent);
                    // The row position is passed along so the readMessage callback can update just
                    // that row.
                    mPresenter.readMessage(SpUtils.getString(mactivity, "ACCESSTOKEN", ""), message.getId(),position);


                }
            });
        } else if (adapter instanceof MyCouponsAdapter) {
            ((MyCouponsAdapter) adapter).setListener(new MyCouponsAdapter.MyListener() {
                @Override
                public void onItemListener(int position) {

                    mPresenter.readMessage(SpUtils.getString(mactivity, "ACCESSTOKEN", ""), couponslist.get(position).getId(),position);

                }
            });
        } else {
            ((MySystemAdapter) adapter).setListener(new MySystemAdapter.MyListener() {
                @Override
                public void onItemClick(int position) {
                    MessageSystemVO vo = systemlist.get(position);
                    // System messages whose content equals this fixed text also trigger a
                    // voucher-claim request and a reload before being marked read.
                    if (vo.getContent().equals("有新人券待领取")) {
                        mPresenter.getUserReceiveNewVoucher(SpUtils.getString(mactivity, "ACCESSTOKEN", ""));
                        onRefresh();
                    }
                    mPresenter.readMessage(SpUtils.getString(mactivity, "ACCESSTOKEN", ""), vo.getId(),position);

                }
            });
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void showMessage(String message) {
        if (appSwipeRefreshLayout.isRefreshing()) {
            appSwipeRefreshLayout.setRefreshing(false);
        }
        appScrollView.showFailUI();
        Toast.makeText(mactivity, message, Toast.LENGTH_SHORT).show();

    }

    @Override
    public void showDialog() {
        showExitDialog();
    }


    @Override
    protected int setBarColor() {
        return R.color.app_title_y;
    }

    @Override
    protected int setLayout() {
        return R.layout.activity_message_list;
    }

    @Override
    protected void free() {

    }

    @Override
    public void onRefresh() {
        // Resets paging so the next loadMore asks for page 2.
        page = 1;
        orderlist.clear();
        systemlist.clear();
        couponslist.clear();
        adapter.notifyDataSetChanged();

        if (message_type == SYSTEM) {
            // The system and order requests take (page, size, token) while the coupon request
            // takes the token first.
            mPresenter.getSystemMessageFrist(page, size, SpUtils.getString(mactivity, "ACCESSTOKEN", ""));
        } else if (message_type == ORDER) {
            mPresenter.getOrderMessageFrist(page, size, SpUtils.getString(mactivity, "ACCESSTOKEN", ""));
        } else {
            mPresenter.getCouponsMessageFrist(SpUtils.getString(mactivity, "ACCESSTOKEN", ""), page, size);
        }
    }

    @Override
    public void getOrderMessageFrist(List<MessageOrderVO> list) {
        appSwipeRefreshLayout.setRefreshing(false);
        if (UtilList.isEmpty(list)) {
            appScrollView.setHasLoadMore(false);
            appScrollView.setNoLoadMoreHideView(true);
            nomessage.setVisibility(View.VISIBLE);
        } else {
            if (list.size() < size) {
                appScrollView.setHasLoadMore(false);
                appScrollView.setNoLoadMoreHideView(true);
            } else {
                appScrollView.setHasLoadMore(true);
            }
            orderlist.addAll(list);
            nomessage.setVisibility(View.GONE);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void getOrderMessageMore(List<MessageOrderVO> list) {
        appScrollView.onLoadMoreComplete();
        if (UtilList.isEmpty(list)) {
            appScrollView.setHasLoadMore(false);
            appScrollView.setNoLoadMoreHideView(true);
        } else {
            if (list.size() % size != 0) {
                appScrollView.setHasLoadMore(false);
                appScrollView.setNoLoadMoreHideView(true);
            } else {
                appScrollView.setHasLoadMore(true);
            }
            orderlist.addAll(list);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void getSystemMessageFrist(List<MessageSystemVO> list) {
        appSwipeRefreshLayout.setRefreshing(false);
        if (UtilList.isEmpty(list)) {
            appScrollView.setHasLoadMore(false);
            appScrollView.setNoLoadMoreHideView(true);
            nomessage.setVisibility(View.VISIBLE);
        } else {
            if (list.size() < size) {
                appScrollView.setHasLoadMore(false);
                appScrollView.setNoLoadMoreHideView(true);
            } else {
                appScrollView.setHasLoadMore(true);
            }
            systemlist.addAll(list);
            adapter.notifyDataSetChanged();
            nomessage.setVisibility(View.GONE);
        }
    }

    @Override
    public void getSystemMessageMore(List<MessageSystemVO> list) {
        appScrollView.onLoadMoreComplete();
        if (UtilList.isEmpty(list)) {
            appScrollView.setHasLoadMore(false);
            appScrollView.setNoLoadMoreHideView(true);
        } else {
            if (list.size() % size != 0) {
                appScrollView.setHasLoadMore(false);
                appScrollView.setNoLoadMoreHideView(true);
            } else {
                appScrollView.setHasLoadMore(true);
            }
            systemlist.addAll(list);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void readMessage(String message, int postion) {
        if (adapter instanceof MyOrderAdapter) {
            if (postion >= orderlist.size()) {
                return;
            }
            orderlist.get(postion).setIsRead(1);
        } else if (adapter instanceof MyCouponsAdapter) {
            if (postion >= couponslist.size()) {
                return;
            }
            couponslist.get(postion).setIsRead(1);
        }
        adapter.notifyItemChanged(postion);
    }

    @Override
    public void onMoreError() {
        // A failed next page steps page back, so after a failed page 3 the next loadMore asks for
        // page 3 again.
        page--;
    }

    @Override
    public void onFristError() {

        // A failed first page shows the "no message" view; the lists are already empty because
        // onRefresh cleared them.
        nomessage.setVisibility(View.VISIBLE);
    }

    @Override
    public void getCouponsMessageFrist(List<MessageVoucherVO> list) {
        appSwipeRefreshLayout.setRefreshing(false);
        if (UtilList.isEmpty(list)) {
            appScrollView.setHasLoadMore(false);
            appScrollView.setNoLoadMoreHideView(true);
            nomessage.setVisibility(View.VISIBLE);
        } else {
            if (list.size() < size) {
                appScrollView.setHasLoadMore(false);
                appScrollView.setNoLoadMoreHideView(true);
            } else {
                appScrollView.setHasLoadMore(true);
            }
            couponslist.addAll(list);
            adapter.notifyDataSetChanged();
            nomessage.setVisibility(View.GONE);
        }
    }

    @Override
    public void getCouponsMessageMore(List<MessageVoucherVO> list) {
        appScrollView.onLoadMoreComplete();
        if (UtilList.isEmpty(list)) {
            appScrollView.setHasLoadMore(false);
            appScrollView.setNoLoadMoreHideView(true);
        } else {
            if (list.size() % size != 0) {
                appScrollView.setHasLoadMore(false);
                appScrollView.setNoLoadMoreHideView(true);
            } else {
                appScrollView.setHasLoadMore(true);
            }
            couponslist.addAll(list);
            adapter.notifyDataSetChanged();
        }
    }


    @Override
    public void loadMore() {
        page++;
        if (message_type == SYSTEM) {
            mPresenter.getSystemMessageMore(page, size, SpUtils.getString(mactivity, "ACCESSTOKEN", ""));
        } else if (message_type == ORDER) {
            mPresenter.getOrderMessageMore(page, size, SpUtils.getString(mactivity, "ACCESSTOKEN", ""));
        } else {
            mPresenter.getCouponsMessageMore(SpUtils.getString(mactivity, "ACCESSTOKEN", ""), page, size);

        }
    }

    @Override
    public void putUserMessageReadAll() {
        // After all messages are marked read, the refresh layout's auto refresh is started to
        // reload the list.
        appSwipeRefreshLayout.autoRefresh();
    }

}

/*
 * Shows one paged order list with pull-to-refresh and load-more on scroll. initViews creates the
 * adapter over list and registers this fragment as both listeners; initInjector schedules
 * onRefresh, which resets paging and requests page 1 from the presenter. Replies come back through
 * getOrderList and getOrderMoreList, which add orders not yet seen to list and notify the adapter.
 * list, set and page are shared state: onRefresh clears all of them, and any reply shorter than
 * size turns load-more off.
 */
package com.valvodex.app.fragment.view;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.solvovan.loading_more_view.loadingviewfinal.LoadMoreMode;
import com.solvovan.loading_more_view.loadingviewfinal.NestedScrollViewFinal;
import com.solvovan.loading_more_view.loadingviewfinal.OnLoadMoreListener;
import com.solvovan.swipe_refresh_layout.SwipeRefreshLayoutFinal;
import com.solvovan.utils_model.utils.ScreenUtils;
import com.solvovan.utils_model.utils.SpUtils;
import com.solvovan.utils_model.utils.UtilList;
import com.gyf.immersionbar.ImmersionBar;
import com.valvodex.app.R;
import com.valvodex.app.base.BaseFragment;
import com.valvodex.app.fragment.adapter.OrderListAdapter;
import com.valvodex.app.fragment.presenter.OrderListPresenter;

import io.swagger.client.model.OrderVO;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * 退款中
 */
public class InRefundFragment extends BaseFragment<OrderListView, OrderListPresenter> implements OrderListView, SwipeRefreshLayout.OnRefreshListener, OnLoadMoreListener {

    @BindView(R.id.mRecycleview)
    RecyclerView mRecycleview;

    @BindView(R.id.appScrollView)
    NestedScrollViewFinal appScrollView;

    @BindView(R.id.appSwipeRefreshLayout)
    SwipeRefreshLayoutFinal appSwipeRefreshLayout;

    OrderListAdapter adapter;

    /**
     * Passed unchanged as the first argument of each presenter request from this fragment.
     */
    int mark = 3;
    /**
     * Last page received: back to 1 on each refresh, increased only when a load-more reply
     * contains orders.
     */
    int page = 1;
    /**
     * Page size for requests and the end-of-data test: 4 orders in a reply is fewer than 10, so
     * load-more is turned off.
     */
    int size = 10;
    /**
     * Rows given to the adapter in initViews; edited in place, then notifyDataSetChanged is
     * called.
     */
    List<OrderVO> list = new ArrayList<>();
    /**
     * Tracks orders already in list; when set.add returns false the order is skipped, using
     * OrderVO's equals and hashCode.
     */
    Set<OrderVO> set = new HashSet<>();

    @Override
    protected int attachLayoutRes() {
        return R.layout.app_swip_recycleview;
    }

    @Override
    protected OrderListPresenter createPresenter() {
        return new OrderListPresenter(this);
    }

    @Override
    protected void initInjector() {
        // The first load is delayed by 500 ms and runs on the UI thread via the refresh layout's
        // handler.
        appSwipeRefreshLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                onRefresh();
            }
        }, 500);

    }

    @Override
    protected void initViews() {
        // Height left for the list: screen height minus status bar minus 44 dp, e.g. 1920 - 72 -
        // 132 = 1716 px at density 3, then minus a 144 px navigation bar if present, giving 1572
        // for the adapter.
        int screenHeight = ScreenUtils.getScreenHeight(getActivity())
                - ImmersionBar.getStatusBarHeight(getActivity())
                - ScreenUtils.dip2px(getActivity(), 44);

        int mheight = screenHeight;

        if (ImmersionBar.hasNavigationBar(this)) {
            mheight = mheight - ImmersionBar.getNavigationBarHeight(this);
        } else {
            mheight = screenHeight;
        }
        adapter = new OrderListAdapter(getContext(), list, ScreenUtils.getScreenWidth(getContext()),mheight);
        mRecycleview.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));

        appSwipeRefreshLayout.setColorSchemeResources(colors);
        appSwipeRefreshLayout.setRefreshing(false);
        appSwipeRefreshLayout.setOnRefreshListener(this);

        // Off until a full first page arrives, so a scroll cannot trigger a page 2 request
        // beforehand.
        appScrollView.setHasLoadMore(false);
        appScrollView.setLoadMoreMode(LoadMoreMode.SCROLL);
        appScrollView.setOnLoadMoreListener(this);

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onRefresh() {
        // Makes the spinner visible also when onRefresh is invoked from code, as in the delayed
        // first load.
        appSwipeRefreshLayout.setRefreshing(true);
        mRecycleview.setAdapter(adapter);
        page = 1;
        // Turned off during a reload; only a full first page in getOrderList turns it back on.
        appScrollView.setHasLoadMore(false);

        // Clearing set with list keeps returning orders from being dropped as duplicates of the
        // previous list.
        list.clear();
        set.clear();

        // The token comes from SpUtils under key ACCESSTOKEN, falling back to an empty string.
        mPresenter.getOrderList(mark, page,size, SpUtils.getString(getContext(), "ACCESSTOKEN", ""));
    }

    @Override
    public void loadMore() {
        // The next page is requested, but the page counter only advances once that page arrives,
        // so a failed load asks for the same page again.
        mPresenter.getOrderMoreList(mark, page + 1, size, SpUtils.getString(getContext(), "ACCESSTOKEN", ""));
    }


    @Override
    public void showMessage(String message) {

    }

    @Override
    public void showDialog() {
        showExitDialog();
    }

    @Override
    public void getOrderList(List<OrderVO> orderList) {
        // Stops the spinner for every reply, empty or not.
        if (appSwipeRefreshLayout.isRefreshing()) {
            appSwipeRefreshLayout.setRefreshing(false);
        }
        // No orders on the first page: the load-more footer is hidden and list stays as cleared by
        // onRefresh.
        if (UtilList.isEmpty(orderList)) {
            appScrollView.setHasLoadMore(false);
            appScrollView.setNoLoadMoreHideView(true);
        } else {
            // A reply of exactly size (10) orders may be followed by another page, so load-more is
            // enabled; a shorter one ends paging.
            if (orderList.size() < size) {
                appScrollView.setHasLoadMore(false);
                appScrollView.setNoLoadMoreHideView(true);
            } else {
                appScrollView.setHasLoadMore(true);
                appScrollView.setNoLoadMoreHideView(false);
            }

            for (OrderVO orderEntity : orderList) {
                if (set.add(orderEntity)) {
                    list.add(orderEntity);
                }
            }
            adapter.notifyDataSetChanged();

        }
    }

    @Override
    public void getOrderMoreList(List<OrderVO> orderList) {
        // Completes the load-more state before anything else, so loadMore can fire again
        // regardless of the result.
        appScrollView.onLoadMoreComplete();
        // With no orders page does not advance, and load-more stops.
        if (UtilList.isEmpty(orderList)) {
            appScrollView.setHasLoadMore(false);
            appScrollView.setNoLoadMoreHideView(true);
        } else {
            // Matches page to the page loadMore asked for: page 1 after refresh, loadMore asks for
            // 2, orders arrive and page becomes 2, so the next request is 3.
            page++;
            if (orderList.size() < size) {
                appScrollView.setHasLoadMore(false);
                appScrollView.setNoLoadMoreHideView(true);
            } else {
                appScrollView.setHasLoadMore(true);
                appScrollView.setNoLoadMoreHideView(false);
            }

            // Orders already present from earlier pages are filtered out by set.
            for (OrderVO orderEntity : orderList) {
                if (set.add(orderEntity)) {
                    list.add(orderEntity);
                }
            }
            adapter.notifyDataSetChanged();

        }
    }
}

/*
 * Shows a paged, pull-to-refresh list of orders requested with status 4, held in a RecyclerView
 * inside a scroll view that triggers loadMore when scrolled to its end. A refresh resets page to 1
 * and clears list and set before asking for page 1, and loadMore asks for page + 1. Results arrive
 * through the OrderListView callbacks, which append unseen orders to the list OrderListAdapter
 * shows. A reply shorter than size ends paging. The first refresh runs 500 ms after initInjector.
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

public class CompleteOrderFragment extends BaseFragment<OrderListView, OrderListPresenter> implements OrderListView, SwipeRefreshLayout.OnRefreshListener, OnLoadMoreListener {

    @BindView(R.id.mRecycleview)
    RecyclerView mRecycleview;
    @BindView(R.id.appScrollView)
    NestedScrollViewFinal appScrollView;
    @BindView(R.id.appSwipeRefreshLayout)
    SwipeRefreshLayoutFinal appSwipeRefreshLayout;
    /**
     * Given as the status argument on every request.
     */
    int mark = 4;
    /**
     * Page last received; onRefresh resets it to 1 and only a non-empty getOrderMoreList reply
     * raises it.
     */
    int page = 1;
    /**
     * Rows per request, also compared with each reply's size to decide whether more pages exist.
     */
    int size = 10;
    OrderListAdapter adapter;
    /**
     * Passed to OrderListAdapter and kept as the same object, cleared and appended in place before
     * notifyDataSetChanged.
     */
    List<OrderVO> list = new ArrayList<OrderVO>();
    /**
     * Orders already added, used to skip repeats through OrderVO's equals and hashCode; emptied
     * together with list.
     */
    Set<OrderVO> set = new HashSet();


    @Override
    protected OrderListPresenter createPresenter() {
        return new OrderListPresenter(this);
    }


    @Override
    protected void initInjector() {

        // The first refresh is posted with a 500 ms delay on the refresh layout rather than run
        // during initInjector.
        appSwipeRefreshLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                onRefresh();
            }
        }, 500);
    }

    @Override
    protected void initViews() {

        // Adapter bottom: screen height minus status bar minus 44 dp. For example, 1920 − 72 − 132
        // gives 1716 px at a density where 44 dp is 132 px.
        int requiredBottom = ScreenUtils.getScreenHeight(getActivity()) - ImmersionBar.getStatusBarHeight(getActivity()) - ScreenUtils.dip2px(getActivity(), 44);
        // Subtracts the navigation bar when present; a 144 px bar brings 1716 down to 1572.
        if (ImmersionBar.hasNavigationBar(this)) {
            requiredBottom = requiredBottom - ImmersionBar.getNavigationBarHeight(this);
        }
        adapter = new OrderListAdapter(getContext(), list, ScreenUtils.getScreenWidth(getContext()), requiredBottom);
        mRecycleview.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        appSwipeRefreshLayout.setColorSchemeResources(colors);
        appSwipeRefreshLayout.setRefreshing(false);
        appSwipeRefreshLayout.setOnRefreshListener(this);
        // Load-more stays disabled until a full first page arrives.
        appScrollView.setHasLoadMore(false);
        appScrollView.setLoadMoreMode(LoadMoreMode.SCROLL);
        appScrollView.setOnLoadMoreListener(this);
    }


    @Override
    protected int attachLayoutRes() {
        return R.layout.app_swip_recycleview;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onRefresh() {
        appSwipeRefreshLayout.setRefreshing(true);
        mRecycleview.setAdapter(adapter);
        page = 1;
        appScrollView.setHasLoadMore(false);
        // Both collections are emptied so the new first page is not filtered against old rows.
        list.clear();
        set.clear();
        // Asks for page 1 using the token read by SpUtils under ACCESSTOKEN; getOrderList handles
        // the reply.
        mPresenter.getOrderList(mark, page, size, SpUtils.getString(getContext(), "ACCESSTOKEN", ""));

    }

    @Override
    public void loadMore() {
        // The next page is requested, but the page counter only advances once that page arrives,
        // so a failed load asks for the same page again.
        mPresenter.getOrderMoreList(mark, page + 1, size, SpUtils.getString(getContext(), "ACCESSTOKEN", ""));
    }

    @Override
    public void showMessage(String msg) {

    }

    @Override
    public void showDialog() {
        // Runs when the presenter sees response code 401.
        showExitDialog();
    }

    @Override
    public void getOrderList(List<OrderVO> beans) {
        // Ends the refresh spinner set in onRefresh.
        if (appSwipeRefreshLayout.isRefreshing()) {
            appSwipeRefreshLayout.setRefreshing(false);
        }
        // An empty first reply disables load-more and hides its footer.
        if (UtilList.isEmpty(beans)) {
            appScrollView.setHasLoadMore(false);
            appScrollView.setNoLoadMoreHideView(true);
        } else {
            // With size 10, a reply of 4 rows marks the last page and 10 rows keep load-more
            // available.
            if (beans.size() < size) {
                appScrollView.setHasLoadMore(false);
                appScrollView.setNoLoadMoreHideView(true);
            } else {
                appScrollView.setHasLoadMore(true);
                appScrollView.setNoLoadMoreHideView(false);
            }

            // Only rows the set accepts are appended, keeping list free of repeats.
            for (OrderVO string : beans) {
                if (set.add(string)) {
                    list.add(string);
                }
            }
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void getOrderMoreList(List<OrderVO> beans) {
        // Stops the load-more indicator before checking the reply, so it ends even on an empty
        // page.
        appScrollView.onLoadMoreComplete();
        if (UtilList.isEmpty(beans)) {
            appScrollView.setHasLoadMore(false);
            appScrollView.setNoLoadMoreHideView(true);
        } else {
            // Advanced only on a non-empty reply, so page always matches the last page received.
            // For example, after page 2, a reply for 3 sets it to 3.
            page++;
            if (beans.size() < size) {
                appScrollView.setHasLoadMore(false);
                appScrollView.setNoLoadMoreHideView(true);
            } else {
                appScrollView.setHasLoadMore(true);
                appScrollView.setNoLoadMoreHideView(false);
            }


            // Rows already shown from earlier pages are skipped, so list can grow by less than
            // beans.size().
            for (OrderVO string : beans) {
                if (set.add(string)) {
                    list.add(string);
                }
            }
            adapter.notifyDataSetChanged();
        }
    }

}

/*
 * Shows a paged, pull-to-refresh list of vouchers requested with mark 2, acting as the
 * CanUseCouponsView for a CanUseCouponsPresenter. A swipe calls onRefresh, which sets page back to
 * 1 and requests the first page. Scrolling to the end calls loadMore, which increments page and
 * requests the next page. The presenter's replies arrive through the getUserVoucher callbacks,
 * which replace or extend list, notify the adapter and use the page's length to switch load-more
 * on or off.
 */
package com.valvodex.app.activity.coupons.view;

import android.util.Log;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.solvovan.loading_more_view.loadingviewfinal.LoadMoreMode;
import com.solvovan.loading_more_view.loadingviewfinal.NestedScrollViewFinal;
import com.solvovan.loading_more_view.loadingviewfinal.OnLoadMoreListener;
import com.solvovan.swipe_refresh_layout.SwipeRefreshLayoutFinal;
import com.solvovan.utils_model.utils.SpUtils;
import com.solvovan.utils_model.utils.UtilList;
import com.valvodex.app.R;
import com.valvodex.app.activity.coupons.adapter.CouponsAdapter;
import com.valvodex.app.activity.coupons.presenter.CanUseCouponsPresenter;
import com.valvodex.app.base.BaseFragment;

import io.swagger.client.model.VoucherVO;

import java.util.ArrayList;
import java.util.List;

public class UnUseCouponsFragment extends BaseFragment<CanUseCouponsView, CanUseCouponsPresenter>
        implements CanUseCouponsView, SwipeRefreshLayout.OnRefreshListener, OnLoadMoreListener {

    @BindView(R.id.nomessage)
    TextView nomessage;
    @BindView(R.id.mRecycleview)
    RecyclerView mRecycleview;
    @BindView(R.id.appScrollView)
    NestedScrollViewFinal appScrollView;
    @BindView(R.id.appSwipeRefreshLayout)
    SwipeRefreshLayoutFinal appSwipeRefreshLayout;
    CouponsAdapter couponsAdapter;
    /**
     * Sent unchanged with every request; CanUseCouponsFragment sends 1 instead.
     */
    int mark = 2;
    /**
     * Items requested per page, and also the length against which each reply is measured to decide
     * whether more pages may exist.
     */
    private int size = 10;
    private int page = 1;
    List<VoucherVO> list = new ArrayList<>();

    @Override
    protected CanUseCouponsPresenter createPresenter() {
        return new CanUseCouponsPresenter(this);
    }

    @Override
    protected void initInjector() {
        // Triggers the first load. onRefresh uses appSwipeRefreshLayout and mPresenter, so both
        // must be set before this runs.
        onRefresh();
    }

    @Override
    protected void initViews() {
        appSwipeRefreshLayout.setColorSchemeResources(colors);
        appSwipeRefreshLayout.setRefreshing(false);
        appSwipeRefreshLayout.setOnRefreshListener(this);
        // Load-more stays disabled until a full first page arrives.
        appScrollView.setHasLoadMore(false);
        appScrollView.setLoadMoreMode(LoadMoreMode.SCROLL);
        appScrollView.setOnLoadMoreListener(this);

        // The callbacks clear and refill this same list before each notifyDataSetChanged.
        couponsAdapter = new CouponsAdapter(getContext(), list, false);
        mRecycleview.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecycleview.setAdapter(couponsAdapter);
    }

    @Override
    public void showMessage(String message) {
        Toast.makeText(mContext, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showDialog() {
        showExitDialog();
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.app_swip_recycleview;
    }

    @Override
    public void onRefresh() {

        appSwipeRefreshLayout.setRefreshing(true);

        page = 1;
        // The token is fetched from SpUtils on each request, not stored in a field.
        mPresenter.getUserVoucherFrist(
                SpUtils.getString(getContext(), "ACCESSTOKEN", ""),
                mark,
                page,
                size);

    }

    @Override
    public void loadMore() {
        page++;
        mPresenter.getUserVoucherMore(
                SpUtils.getString(getContext(), "ACCESSTOKEN", ""),
                mark,
                page,
                size);
    }

    @Override
    public void getUserVoucherMoreError() {
        appScrollView.onLoadMoreComplete();
        // Rolls back the increment made in loadMore, so the next scroll retries the same page. For
        // example, a failure while fetching page 2 resets page to 1, and the next loadMore asks
        // for 2 again.
        page--;
    }

    @Override
    public void getUserVoucheMore(List<VoucherVO> list) {
        appScrollView.onLoadMoreComplete();
        if (!UtilList.isNotEmpty(list)) {
            appScrollView.setHasLoadMore(false);
        } else {
            this.list.addAll(list);
            couponsAdapter.notifyDataSetChanged();
            Log.e("getUserVoucherFrist", "couponsAdapter size = " + couponsAdapter.getItemCount());
            // A later page leaves load-more on only if its length divides evenly by size. With
            // size 10, 10 items leave it on, while 3 items (3 % 10 = 3) switch it off.
            if (list.size() % size != 0) {
                appScrollView.setHasLoadMore(false);
            } else {
                appScrollView.setHasLoadMore(true);
            }
        }

    }

    @Override
    public void getUserVoucherFristError() {
        appSwipeRefreshLayout.setRefreshing(false);

    }

    @Override
    public void getUserVoucherFrist(List<VoucherVO> list) {
        appSwipeRefreshLayout.setRefreshing(false);
        // An empty first page clears the old items, so the adapter shows its empty row.
        if (!UtilList.isNotEmpty(list)) {
            this.list.clear();
            couponsAdapter.notifyDataSetChanged();
            appScrollView.setHasLoadMore(false);
        } else {
            this.list.clear();
            this.list.addAll(list);
            couponsAdapter.notifyDataSetChanged();
            Log.e("getUserVoucherFrist", "couponsAdapter size = " + couponsAdapter.getItemCount());

            // A first page with fewer than size items is treated as complete. With size 10, 6
            // items switch load-more off and 10 items switch it on.
            if (list.size() < size) {
                appScrollView.setHasLoadMore(false);
            } else {
                appScrollView.setHasLoadMore(true);
            }
        }
    }
}

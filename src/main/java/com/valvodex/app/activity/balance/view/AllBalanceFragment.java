/*
 * Shows balance records as a paged list with pull-to-refresh and load-more on scroll. initViews
 * reads type from the arguments, attaches an adapter over the shared datas list and starts a
 * refresh. onRefresh resets page to 1 and asks the presenter for the first page; loadMore advances
 * page and asks for the next one. The presenter's callbacks replace or append rows and use the
 * size of the returned list to decide whether load-more stays on. The access token is read from
 * shared preferences on each request.
 */
package com.valvodex.app.activity.balance.view;

import android.os.Bundle;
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
import com.valvodex.app.activity.balance.adapter.BalanceAdapter;
import com.valvodex.app.activity.balance.presenter.BalancePresenter;
import com.valvodex.app.base.BaseFragment;

import io.swagger.client.model.BalanceVO;

import java.util.ArrayList;
import java.util.List;

public class AllBalanceFragment extends BaseFragment<BalanceView, BalancePresenter> implements BalanceView,
        SwipeRefreshLayout.OnRefreshListener, OnLoadMoreListener {


    @BindView(R.id.nomessage)
    TextView nomessage;
    @BindView(R.id.mRecycleview)
    RecyclerView mRecycleview;
    @BindView(R.id.appScrollView)
    NestedScrollViewFinal appScrollView;
    @BindView(R.id.appSwipeRefreshLayout)
    SwipeRefreshLayoutFinal appSwipeRefreshLayout;

    BalanceAdapter adapter;
    /**
     * The same list object is given to the adapter, so rows change by mutating it and then calling
     * notifyDataSetChanged.
     */
    List<BalanceVO> datas = new ArrayList<>();
    /**
     * The page number is 1-based. loadMore raises it before the request, and the more-error
     * callback lowers it again.
     */
    int page = 1;
    /**
     * This is the page length sent with each request. The result handlers compare list sizes with
     * the literal 10, not with this field.
     */
    int size = 10;


    /**
     * Sent to the presenter as the flag argument of each request.
     */
    int type;

    /**
     * Takes type as a constructor argument and keeps it in the arguments as well, so a fragment
     * the system makes again (after rotation or process death) reads it back in initViews.
     */
    public AllBalanceFragment(int type) {
        this.type = type;
        Bundle args = new Bundle();
        args.putInt("type", type);
        setArguments(args);
    }

    /**
     * The system uses this constructor when it re-creates the fragment. type stays 0 until
     * initViews reads the saved argument.
     */
    public AllBalanceFragment() {
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.app_swip_recycleview;
    }


    @Override
    protected BalancePresenter createPresenter() {
        return new BalancePresenter(this);
    }


    @Override
    protected void initInjector() {

    }



    @Override
    protected void initViews() {
        // Reads the value that the one-argument constructor stored, so a re-created fragment gets
        // the same type back.
        type = getArguments().getInt("type");
        appSwipeRefreshLayout.setColorSchemeColors(colors);
        appSwipeRefreshLayout.setOnRefreshListener(this);
        appSwipeRefreshLayout.setRefreshing(false);
        appSwipeRefreshLayout.autoRefresh();

        // Load-more stays off until a first page of 10 rows shows there may be more.
        appScrollView.setHasLoadMore(false);
        appScrollView.setLoadMoreMode(LoadMoreMode.SCROLL);
        appScrollView.setOnLoadMoreListener(this);

        mRecycleview.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new BalanceAdapter(getContext(), datas);
        mRecycleview.setAdapter(adapter);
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
    public void onRefresh() {
        appSwipeRefreshLayout.setRefreshing(true);

        // A refresh always restarts from page 1, whatever page load-more had reached.
        page = 1;

        mPresenter.getUserBalanceRecordFrist(SpUtils.getString(getContext(), "ACCESSTOKEN", ""),type,page ,size);
    }

    @Override
    public void loadMore() {

        // Example: after the first page, page goes from 1 to 2 before the request is sent.
        page = page + 1;

        mPresenter.getUserBalanceRecordMore(SpUtils.getString(getContext(), "ACCESSTOKEN", ""),type,page ,size);
    }


    @Override
    public void getUserBalanceRecordFrist(List<BalanceVO> list) {
        appSwipeRefreshLayout.setRefreshing(false);
        // An empty result clears the old rows and turns load-more off.
        datas.clear();
        if (UtilList.isNotEmpty(list)) {
            datas.addAll(list);
            // Fewer than 10 rows means this is the last page. For example, 7 rows turn load-more
            // off and 10 rows turn it on.
            if (list.size() < 10) {
                appScrollView.setHasLoadMore(false);
            } else {
                appScrollView.setHasLoadMore(true);
            }
            adapter.notifyDataSetChanged();
        } else {
            adapter.notifyDataSetChanged();
            appScrollView.setHasLoadMore(false);
        }

    }

    @Override
    public void getUserBalanceRecordFristError() {
        appSwipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void getUserBalanceRecordMore(List<BalanceVO> list) {
        appScrollView.onLoadMoreComplete();
        if (UtilList.isNotEmpty(list)) {
            datas.addAll(list);
            adapter.notifyDataSetChanged();
            // Example: 4 rows give a remainder of 4, so load-more turns off; 10 rows give 0, so it
            // stays on. An empty list appends nothing, leaves the flag as it was and keeps page
            // advanced.
            if (list.size() % 10 != 0) {
                appScrollView.setHasLoadMore(false);
            } else {
                appScrollView.setHasLoadMore(true);
            }
        }
    }

    @Override
    public void getUserBalanceRecordMoreError() {
        appScrollView.onLoadMoreComplete();
        // Example: if page 3 fails, page drops back to 2, so the next loadMore asks for page 3
        // again.
        page = page - 1;
    }
}

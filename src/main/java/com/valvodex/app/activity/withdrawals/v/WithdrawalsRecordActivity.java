/*
 * Shows a paged list of withdrawal records inside a pull-to-refresh scroll view. Every resume asks
 * for a refresh. onRefresh requests page 1 and loadMore the next page, and the presenter answers
 * through the four WithdrawalsRecordView callbacks. Results go into the list the adapter was
 * given, changed only with clear or addAll followed by notifyDataSetChanged. page holds the last
 * page requested and size the page length of 10; a short page turns load-more off.
 */
package com.valvodex.app.activity.withdrawals.v;

import android.os.Build;
import android.widget.LinearLayout;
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
import com.solvovan.utils_model.views.BackActionTitleViwe;
import com.gyf.immersionbar.ImmersionBar;
import com.valvodex.app.R;
import com.valvodex.app.activity.withdrawals.WithdrawalsRecordAdapter;
import com.valvodex.app.activity.withdrawals.p.WithdrawalsRecordPresenter;
import com.valvodex.app.base.BaseActivity;

import io.swagger.client.model.UserWithdrawalRecordVO;

import java.util.ArrayList;
import java.util.List;

public class WithdrawalsRecordActivity extends BaseActivity<WithdrawalsRecordView, WithdrawalsRecordPresenter> implements WithdrawalsRecordView, SwipeRefreshLayout.OnRefreshListener, OnLoadMoreListener {
    @Override
    protected void free() {
    }

    @BindView(R.id.mRecycleview)
    RecyclerView mRecycleview;
    @BindView(R.id.appScrollView)
    NestedScrollViewFinal appScrollView;
    @BindView(R.id.appSwipeRefreshLayout)
    SwipeRefreshLayoutFinal appSwipeRefreshLayout;
    WithdrawalsRecordAdapter adapter;

    @Override
    protected int setLayout() {
        return R.layout.activity_myrecharge;
    }

    @Override
    protected int setBarColor() {
        return R.color.app_title_y;
    }

    @BindView(R.id.titleview)
    BackActionTitleViwe titleview;

    @Override
    protected WithdrawalsRecordPresenter createPresenter() {
        return new WithdrawalsRecordPresenter(this);
    }

    @Override
    protected void initViews() {
        titleview.setTitleColor(R.color.app_back);
        titleview.setBackImage(R.drawable.ic_back_black);
        titleview.setBackgroudColor(setBarColor());
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) titleview.getLayoutParams();
        // The status bar offset applies only above KitKat; on older versions the title keeps its
        // layout margin.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT) {
            layoutParams.topMargin = ImmersionBar.getStatusBarHeight(this);
        }
        /**support pad of nvigatitionbar*/
        if (ImmersionBar.hasNavigationBar(this)) {
            // Bottom padding keeps the last rows clear of a navigation bar.
            appSwipeRefreshLayout.setPadding(0, 0, 0, ImmersionBar.getNavigationBarHeight(this));
        }
        appSwipeRefreshLayout.setColorSchemeColors(colors);
        appSwipeRefreshLayout.setOnRefreshListener(this);
        appSwipeRefreshLayout.setRefreshing(false);

        // Load-more starts off and is turned on only after a full first page.
        appScrollView.setHasLoadMore(false);
        appScrollView.setLoadMoreMode(LoadMoreMode.SCROLL);
        appScrollView.setOnLoadMoreListener(this);
        mRecycleview.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is given list, which the callbacks below change in place.
        adapter = new WithdrawalsRecordAdapter(this, list);
        mRecycleview.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        titleview.setTitle("我的充值");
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

    List<UserWithdrawalRecordVO> list = new ArrayList<>();

    @Override
    protected void onResume() {
        super.onResume();
        // Asks for a refresh every time the screen resumes, including the first time.
        appSwipeRefreshLayout.autoRefresh();
    }

    int page = 1;
    int size = 10;

    @Override
    public void onRefresh() {
        appSwipeRefreshLayout.setRefreshing(true);
        // Resetting page drops any load-more progress.
        page = 1;
        mPresenter.getUserWithdrawalRecordFrist(SpUtils.getString(mactivity, "ACCESSTOKEN", ""), page, size);
    }

    @Override
    public void loadMore() {
        // page moves forward before the request; getUserWithdrawalRecordMoreError steps it back,
        // so a retry asks for the same page.
        page++;
        mPresenter.getUserWithdrawalRecordMore(SpUtils.getString(mactivity, "ACCESSTOKEN", ""), page, size);
    }

    @Override
    public void getUserWithdrawalRecordFrist(List<UserWithdrawalRecordVO> data) {
        // Stops the refresh spinner first, whatever the result.
        appSwipeRefreshLayout.setRefreshing(false);
        if (UtilList.isNotEmpty(data)) {
            list.clear();
            list.addAll(data);
            adapter.notifyDataSetChanged();
            // With size 10, a first page of 7 rows means nothing more is left, while exactly 10
            // rows keeps load-more on.
            if (data.size() < size) {
                appScrollView.setHasLoadMore(false);
            } else {
                appScrollView.setHasLoadMore(true);
            }
        } else {
            list.clear();
            adapter.notifyDataSetChanged();
            appScrollView.setHasLoadMore(false);
        }
    }

    @Override
    public void getUserWithdrawalRecordFristError() {
        appSwipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void getUserWithdrawalRecordMore(List<UserWithdrawalRecordVO> data) {
        // Ends the load-more state first, on success and on error alike.
        appScrollView.onLoadMoreComplete();
        if (UtilList.isNotEmpty(data)) {
            list.addAll(data);
            adapter.notifyDataSetChanged();
            // data.size() % size is 0 here only for a full page: 10 rows keeps loading on, and 4
            // rows turns it off.
            if (data.size() % size == 0) {
                appScrollView.setHasLoadMore(true);
            } else {
                appScrollView.setHasLoadMore(false);
            }
        } else {
            appScrollView.setHasLoadMore(false);
        }
    }

    @Override
    public void getUserWithdrawalRecordMoreError() {
        appScrollView.onLoadMoreComplete();
        page--;
    }

    @Override
    public void showMessage(String msg) {
        Toast.makeText(mactivity, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showDialog() {
        showExitDialog();
    }

}

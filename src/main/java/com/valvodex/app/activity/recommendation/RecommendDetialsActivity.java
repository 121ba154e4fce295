/*
 * A paged list of recommendation records with pull-to-refresh and load-more triggered by
 * scrolling. onRefresh resets page to 1 and asks the presenter for the first page, while loadMore
 * advances page and asks for the next one. The presenter answers through the First and More
 * callbacks. These replace or extend list, notify the adapter and decide whether more pages may
 * exist. page and size are shared by both paths, and the More error callback rolls page back.
 */
package com.valvodex.app.activity.recommendation;

import android.os.Build;
import android.os.Bundle;
import android.widget.LinearLayout;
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
import com.solvovan.utils_model.utils.SpUtils;
import com.solvovan.utils_model.utils.UtilList;
import com.solvovan.utils_model.views.BackActionTitleViwe;
import com.gyf.immersionbar.ImmersionBar;
import com.valvodex.app.R;
import com.valvodex.app.activity.recommendation.presenter.RecommendDetialsPresenter;
import com.valvodex.app.activity.recommendation.view.RecommendDetialsView;
import com.valvodex.app.base.BaseActivity;

import io.swagger.client.model.RecommendRecordVO;

import java.util.ArrayList;
import java.util.List;

public class RecommendDetialsActivity extends BaseActivity<RecommendDetialsView,RecommendDetialsPresenter> implements RecommendDetialsView,
        OnLoadMoreListener,
        SwipeRefreshLayout.OnRefreshListener{

    @BindView(R.id.titleview)
    BackActionTitleViwe titleview;
    @BindView(R.id.mRecycleview)
    RecyclerView mRecycleview;

    RecommendDetials adapter;
    @BindView(R.id.appScrollView)
    NestedScrollViewFinal appScrollView;
    @BindView(R.id.appSwipeRefreshLayout)
    SwipeRefreshLayoutFinal appSwipeRefreshLayout;

    /**
     * page is 1-based and names the last page requested. size is both the request page size and
     * the threshold for deciding whether a page came back full.
     */
    int page = 1;
    int size = 10;
    List<RecommendRecordVO> list = new ArrayList<>();
    String code="";
    @Override
    protected RecommendDetialsPresenter createPresenter() {
        return new RecommendDetialsPresenter(this);
    }

    @Override
    protected int setLayout() {
        return R.layout.activity_myrecharge;
    }

    @Override
    protected void initViews() {
        titleview.setTitleColor(R.color.app_back);
        titleview.setBackImage(R.drawable.ic_back_black);
        titleview.setBackgroudColor(setBarColor());
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) titleview.getLayoutParams();
        if (Build.VERSION.SDK_INT > 19) {
            layoutParams.topMargin = ImmersionBar.getStatusBarHeight(this);
        }

        boolean hasBackKey = ImmersionBar.hasNavigationBar(this);
        if (hasBackKey) {
            //给appSwipeRefreshLayout加上底部padding值，避免跟返回键重叠
            appSwipeRefreshLayout.setPadding(0, 0, 0, ImmersionBar.getNavigationBarHeight(this));
        }
        appSwipeRefreshLayout.setColorSchemeColors(colors);
        appSwipeRefreshLayout.setOnRefreshListener(this);
        appSwipeRefreshLayout.setRefreshing(false);

        // Load-more stays off until a first page comes back full.
        appScrollView.setHasLoadMore(false);
        appScrollView.setLoadMoreMode(LoadMoreMode.SCROLL);
        appScrollView.setOnLoadMoreListener(this);

        mRecycleview.setLayoutManager(new LinearLayoutManager(this));

        adapter = new RecommendDetials(this,list);
        mRecycleview.setAdapter(adapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Requests a refresh on every resume, so the list is reloaded each time the screen returns
        // to the foreground.
        appSwipeRefreshLayout.autoRefresh();
    }

    @Override
    protected void free() {

    }

    @Override
    protected void initData() {
        titleview.setTitle("人数详情");
        code = getIntent().getStringExtra("RecommendCode");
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
    public void showMessage(String msg) {
        Toast.makeText(mactivity, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showDialog() {
        showExitDialog();
    }

    @Override
    public void getUserMyRecommendMoreError() {
        appScrollView.onLoadMoreComplete();
        // Undoes the increment made in loadMore, so the next attempt asks for the same page again.
        page--;
    }

    @Override
    public void getUserMyRecommendMore(List<RecommendRecordVO> datas) {
        appScrollView.onLoadMoreComplete();
        if(UtilList.isNotEmpty(datas)){
            list.addAll(datas);
            adapter.notifyDataSetChanged();
            // A remainder of zero means the page was full. For example, with size 10, a page of 10
            // items gives 0 and keeps load-more on, while a page of 7 gives 7 and turns it off.
            int pag = datas.size()%size;
            if(pag == 0) {
                appScrollView.setHasLoadMore(true);
            }else {
                appScrollView.setHasLoadMore(false);
            }
        }else {
            appScrollView.setHasLoadMore(false);
        }
    }

    @Override
    public void getUserMyRecommendFirstError() {
        appSwipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void getUserMyRecommendFirst(List<RecommendRecordVO> datas) {
        appSwipeRefreshLayout.setRefreshing(false);
        // A short first page, for example 4 of 10, ends paging; an empty one clears the list and
        // turns load-more off.
        if(UtilList.isNotEmpty(datas)){
            list.clear();
            list.addAll(datas);
            adapter.notifyDataSetChanged();
            if (datas.size()<size){
                appScrollView.setHasLoadMore(false);
            }else {
                appScrollView.setHasLoadMore(true);
            }
        }else {
            list.clear();
            adapter.notifyDataSetChanged();
            appScrollView.setHasLoadMore(false);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected int setBarColor() {
        return R.color.app_title_y;
    }

    @Override
    public void onRefresh() {
        appSwipeRefreshLayout.setRefreshing(true);
        // Resetting page before the request makes the next loadMore increment request page 2.
        page = 1;
        mPresenter.getUserMyRecommendFirst(SpUtils.getString(mactivity,"ACCESSTOKEN",""),code,page,size);
    }

    @Override
    public void loadMore() {
        // Incremented before the call so that the request asks for the next page; a failure
        // reverts it in getUserMyRecommendMoreError.
        ++page;
        mPresenter.getUserMyRecommendMore(SpUtils.getString(mactivity,"ACCESSTOKEN",""),code,page,size);
    }
}

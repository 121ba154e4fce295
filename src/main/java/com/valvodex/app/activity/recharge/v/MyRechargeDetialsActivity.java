/*
 * Shows the user's recharge history as a paged list with pull-to-refresh and scroll-triggered
 * loading of further pages. A refresh resets page to 1 and asks the presenter for the first page,
 * whose rows replace the list. A load-more increments page and appends the returned rows. Both
 * paths write into the single list shared with MyRechargeAdapter. The length of each returned page
 * decides whether more pages may follow. The title's right action opens RechargeActivity, and each
 * onResume requests an auto-refresh.
 */
package com.valvodex.app.activity.recharge.v;

import android.content.Intent;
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
import com.valvodex.app.activity.recharge.MyRechargeAdapter;
import com.valvodex.app.activity.recharge.p.MyRechargeDetialsPresenter;
import com.valvodex.app.base.BaseActivity;

import io.swagger.client.model.RechargeVO;

import java.util.ArrayList;
import java.util.List;

public class MyRechargeDetialsActivity extends BaseActivity<MyRechargeDetialsView,MyRechargeDetialsPresenter>
        implements MyRechargeDetialsView, SwipeRefreshLayout.OnRefreshListener, OnLoadMoreListener {
    @BindView(R.id.mRecycleview)
    RecyclerView mRecycleview;
    @BindView(R.id.appScrollView)
    NestedScrollViewFinal appScrollView;
    @BindView(R.id.appSwipeRefreshLayout)
    SwipeRefreshLayoutFinal appSwipeRefreshLayout;
    @BindView(R.id.titleview)
    BackActionTitleViwe titleview;
    MyRechargeAdapter adapter;
    /**
     * The adapter holds this same list, so it is changed in place with clear and addAll and is
     * never reassigned. Reassigning it would leave the adapter showing the old list.
     */
    List<RechargeVO> list=new ArrayList<>();
    /**
     * The page length sent with every request, and also the threshold for deciding whether another
     * page exists.
     */
    int size=10;
    /**
     * A one-based page index: reset to 1 on refresh and incremented before each load-more request.
     */
    int page=1;
    @Override
    protected MyRechargeDetialsPresenter createPresenter() {
        return new MyRechargeDetialsPresenter(this);
    }

    @Override
    protected int setBarColor() {
        return R.color.app_title_y;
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
        LinearLayout.LayoutParams layoutParams=  (LinearLayout.LayoutParams)  titleview.getLayoutParams();
        // Above API 19, the title's top margin is set to the status-bar height so the title sits
        // below the bar.
        if (Build.VERSION.SDK_INT > 19) {
            layoutParams.topMargin= ImmersionBar.getStatusBarHeight(this);
        }
        if (ImmersionBar.hasNavigationBar(this)) {
            // A bottom padding equal to the navigation-bar height keeps the last rows from lying
            // under that bar.
            appSwipeRefreshLayout.setPadding(0,0,0, ImmersionBar.getNavigationBarHeight(this));
        }
        appSwipeRefreshLayout.setColorSchemeColors(colors);
        appSwipeRefreshLayout.setOnRefreshListener(this);
        appSwipeRefreshLayout.setRefreshing(false);

        // Load-more starts disabled and is turned on only once a full first page arrives.
        appScrollView.setHasLoadMore(false);
        appScrollView.setLoadMoreMode(LoadMoreMode.SCROLL);
        appScrollView.setOnLoadMoreListener(this);


        mRecycleview.setLayoutManager(new LinearLayoutManager(this));
        adapter=new MyRechargeAdapter(this,list);
        mRecycleview.setAdapter(adapter);


    }

    @Override
    protected void onResume() {
        super.onResume();
        // An auto-refresh is requested on every resume, including the return from
        // RechargeActivity.
        appSwipeRefreshLayout.autoRefresh();
    }

    @Override
    protected void initData() {
        titleview.setActionText("充值");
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
                startActivity(new Intent(MyRechargeDetialsActivity.this, RechargeActivity.class));
            }
        });
    }

    @Override
    protected void free() {

    }

    @Override
    public void onRefresh() {
        appSwipeRefreshLayout.setRefreshing(true);
        // Resetting page here makes the next loadMore ask for page 2.
        page=1;
        mPresenter.getUserRechargeRecordFrist(SpUtils.getString(mactivity,"ACCESSTOKEN",""),page,size);
    }

    @Override
    public void loadMore() {
        // The page is advanced before the request goes out, and the presenter receives the new
        // value.
        page=page+1;
        mPresenter.getUserRechargeRecordMore(SpUtils.getString(mactivity,"ACCESSTOKEN",""),page,size);
    }

    @Override
    public void getUserRechargeRecordFrist(List<RechargeVO> list) {
        appSwipeRefreshLayout.setRefreshing(false);
        // The response's rows replace the shown rows, even when it holds no records.
        this.list.clear();
        if(UtilList.isNotEmpty(list)){
            this.list.addAll(list);
            adapter.notifyDataSetChanged();
            // A short first page ends paging. With size 10, a page of 10 rows enables load-more,
            // while a page of 4 rows disables it.
            if(list.size()<size){
                appScrollView.setHasLoadMore(false);
            }else{
                appScrollView.setHasLoadMore(true);
            }
        }else{
            adapter.notifyDataSetChanged();
            appScrollView.setHasLoadMore(false);
        }
    }

    @Override
    public void getUserRechargeRecordFristError() {
        // Only stops the spinner; the rows already shown are kept.
        appSwipeRefreshLayout.setRefreshing(false);

    }

    @Override
    public void getUserRechargeRecordMoreError() {
        // Ends the load-more state without touching the list.
        page=page-1;
        appScrollView.onLoadMoreComplete();   /////加载完成
    }

    @Override
    public void getUserRechargeRecordMore(List<RechargeVO> list) {
        appScrollView.onLoadMoreComplete();   /////加载完成
        if(UtilList.isNotEmpty(list)){
            this.list.addAll(list);
            adapter.notifyDataSetChanged();
            // A page whose length is not a multiple of size is taken as the last. With size 10, 7
            // rows gives 7 % 10 = 7 and disables load-more, while 10 rows gives 0 and keeps it on.
            if (list.size()%size!=0) {
                appScrollView.setHasLoadMore(false);
            }else{
                appScrollView.setHasLoadMore(true);
            }
        }else{
            appScrollView.setHasLoadMore(false);
        }
    }
    @Override
    public void showMessage(String message) {
        Toast.makeText(mactivity,message,Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showDialog() {
        // Delegates to BaseActivity's showExitDialog, and the presenter calls this on a 401
        // response.
        showExitDialog();
    }


}

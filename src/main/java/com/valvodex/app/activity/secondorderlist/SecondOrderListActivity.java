/*
 * Shows the second-level orders that belong to one main order, whose id arrives as the
 * "mainOrderID" intent extra. A refresh calls the presenter with that id and the saved access
 * token. The presenter answers through getOrderSecondList, showMessage or showDialog, and each of
 * these first stops the refresh spinner. Loaded orders are copied into the list field that backs
 * OrderListAdapter, and the title bar's back action closes the screen.
 */
package com.valvodex.app.activity.secondorderlist;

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
import com.solvovan.swipe_refresh_layout.SwipeRefreshLayoutFinal;
import com.solvovan.utils_model.utils.ScreenUtils;
import com.solvovan.utils_model.utils.SpUtils;
import com.solvovan.utils_model.utils.UtilList;
import com.solvovan.utils_model.utils.UtilString;
import com.solvovan.utils_model.views.BackActionTitleViwe;
import com.gyf.immersionbar.ImmersionBar;
import com.valvodex.app.R;
import com.valvodex.app.base.BaseActivity;
import com.valvodex.app.fragment.adapter.OrderListAdapter;

import io.swagger.client.model.OrderVO;

import java.util.ArrayList;
import java.util.List;

public class SecondOrderListActivity extends BaseActivity<SecondOrderListView,SecondOrderListPresenter> implements SecondOrderListView , SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.titleview)
    BackActionTitleViwe titleview;
    @BindView(R.id.mRecycleview)
    RecyclerView mRecycleview;
    @BindView(R.id.appScrollView)
    NestedScrollViewFinal appScrollView;
    @BindView(R.id.mSwipeRefreshLayoutFinal)
    SwipeRefreshLayoutFinal mSwipeRefreshLayoutFinal;
    /**
     * This is the same instance passed to the OrderListAdapter constructor in initViews, so new
     * results are copied into it in place rather than assigned as a new list.
     */
    List<OrderVO> list =new ArrayList<>();
    OrderListAdapter adapter;
    /**
     * Read once in initData and sent with every refresh request.
     */
    private String mainOrderID;

    @Override
    protected SecondOrderListPresenter createPresenter() {
        return new SecondOrderListPresenter(this);
    }

    @Override
    protected int setLayout() {
        return R.layout.activity_second_orderlist;
    }

    @Override
    protected int setBarColor() {
        return R.color.app_title_y;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields from the inflated layout; those fields stay null until this
        // call has run.
        ButterKnife.bind(this);
    }

    @Override
    protected void initViews() {
        int screenWidth = ScreenUtils.getScreenWidth(this);
        // The item image height is the screen width less 44dp. On a 1080px screen where 44dp is
        // 132px this gives 948px, which is passed to the adapter together with the full width.
        int imageHeigth=ScreenUtils.getScreenWidth(this)- ScreenUtils.dip2px(this,44);
        // keep the title below the status bar
        LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) titleview.getLayoutParams();
        linearParams.topMargin=ImmersionBar.getStatusBarHeight(this);
        if(ImmersionBar.hasNavigationBar(this)){
            // keep the list above the navigation bar
            LinearLayout.LayoutParams linearParams2 = (LinearLayout.LayoutParams) mSwipeRefreshLayoutFinal.getLayoutParams();
            linearParams2.bottomMargin=ImmersionBar.getNavigationBarHeight(this);
        }

        titleview.setTitleColor(R.color.black);
        titleview.setBackgroudColor(R.color.app_title_y);
        titleview.setBackImage(R.drawable.ic_back_black);

        mSwipeRefreshLayoutFinal.setRefreshing(false);
        mSwipeRefreshLayoutFinal.setColorSchemeResources(colors);
        // Each request returns the whole list, so load-more paging is switched off and only
        // refreshing fetches data.
        appScrollView.setHasLoadMore(false);
        appScrollView.setLoadMoreMode(LoadMoreMode.SCROLL);

        adapter=new OrderListAdapter(this,list,screenWidth,imageHeigth);
        mRecycleview.setLayoutManager(new LinearLayoutManager(this));
        mRecycleview.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        mainOrderID=getIntent().getStringExtra("mainOrderID");
        if(UtilString.isEmpty(mainOrderID)){
            closeOpration();
            return;
        }
        titleview.setTitle("二次订单");
        // Asks for the first refresh; the data request itself is only ever made in onRefresh.
        mSwipeRefreshLayoutFinal.autoRefresh();
    }

    @Override
    protected void initEvent() {
        // Registers onRefresh, the one method here that calls the presenter for data.
        mSwipeRefreshLayoutFinal.setOnRefreshListener(this);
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
    public void getOrderSecondList(List<OrderVO> result) {
        mSwipeRefreshLayoutFinal.setRefreshing(false);
        // A null or empty result leaves the rows already on screen unchanged; only a non-empty
        // list replaces them.
        if(UtilList.isNotEmpty(result)){
            list.clear();
            list.addAll(result);
            adapter.notifyDataSetChanged();
        }
    }


    @Override
    protected void free() {

    }

    @Override
    public void showMessage(String s) {
        // Stops the spinner and shows the message text as a short toast.
        mSwipeRefreshLayoutFinal.setRefreshing(false);
        if(!UtilString.isEmpty(s)){
            Toast.makeText(this, s, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void showDialog() {
        // The presenter calls this on response code 401. The spinner is stopped first so it is not
        // left running behind the exit dialog.
        mSwipeRefreshLayoutFinal.setRefreshing(false);
        showExitDialog();
    }

    @Override
    public void onRefresh() {
        mSwipeRefreshLayoutFinal.setRefreshing(true);
        // The token is read through SpUtils under "ACCESSTOKEN", with an empty string as the
        // fallback. The reply arrives later through one of the view callbacks above.
        mPresenter.getOrderSecondList(mainOrderID,SpUtils.getString(mactivity,"ACCESSTOKEN",""));
    }
}

/*
 * Shows the user's profit balance and a paged list of profit records, refreshed by pull-down and
 * extended by scrolling. A presenter makes the requests, and the results come back through the
 * MyProfitView callbacks, which fill the shared list and switch load more on or off. onRefresh
 * loads page 1 and the user info, and loadMore asks for the next page. initViews must run before
 * any callback, since it inflates the content and creates the adapter that the callbacks use.
 */
package com.valvodex.app.activity.profit;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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
import com.solvovan.utils_model.utils.UtilLog;
import com.solvovan.utils_model.views.BackActionTitleViwe;
import com.gyf.immersionbar.ImmersionBar;
import com.valvodex.app.R;
import com.valvodex.app.activity.reflectru.ReflectrulesActivity;
import com.valvodex.app.activity.withdrawals.v.WithdrawalsActivity;
import com.valvodex.app.base.BaseActivity;

import io.swagger.client.model.ProfitVO;
import io.swagger.client.model.UserVO;

import java.util.ArrayList;
import java.util.List;

public class MyProfitActivity extends BaseActivity<MyProfitView, MyProfitPresenter> implements MyProfitView, SwipeRefreshLayout.OnRefreshListener, OnLoadMoreListener {


    @BindView(R.id.app_service_image)
    ImageView appServiceImage;
    @BindView(R.id.contentLayout)
    LinearLayout contentLayout;
    @BindView(R.id.mRelativeLayout)
    RelativeLayout mRelativeLayout;
    @BindView(R.id.appScrollView)
    NestedScrollViewFinal appScrollView;
    @BindView(R.id.appSwipeRefreshLayout)
    SwipeRefreshLayoutFinal appSwipeRefreshLayout;
    @BindView(R.id.titleview)
    BackActionTitleViwe titleview;
    @BindView(R.id.titleLayout)
    RelativeLayout titleLayout;
    private TextView mTixianPrice;
    private TextView mTixianguize;
    private RecyclerView mMRecyclerView;
    MyProfitAdapter adapter;

    /**
     * Page size; a returned page shorter than this is taken as the last one.
     */
    private int size = 10;
    /**
     * Current page: onRefresh resets it to 1 and loadMore increments it before requesting, so
     * after a refresh the first load more asks for page 2.
     */
    private int page = 0;

    /**
     * Backing rows shared by reference with the adapter; the callbacks change this list and then
     * notify the adapter.
     */
    List<ProfitVO> list = new ArrayList<>();

    UserVO userVO=null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected MyProfitPresenter createPresenter() {
        return new MyProfitPresenter(this);
    }

    @Override
    protected void initViews() {
        titleview.setBackgroudColor(R.color.trans);
        titleLayout.setBackgroundColor(getResources().getColor(R.color.app_title_y1));
        titleview.setTitleColor(R.color.app_back);
        titleview.setBackImage(R.drawable.ic_back_black);
        // The cast needs the title bar's parent to be a RelativeLayout.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) titleview.getLayoutParams();
        if (Build.VERSION.SDK_INT > 19) {
            params.topMargin = ImmersionBar.getStatusBarHeight(this);
            // The content is padded to sit below the 44dp title bar plus the status bar; at
            // density 2 with a 50px status bar, the top padding is 88 + 50 = 138px.
            contentLayout.setPadding(0, ScreenUtils.dip2px(this, 44) + ImmersionBar.getStatusBarHeight(this), 0, 0);
        } else {
            contentLayout.setPadding(0, ScreenUtils.dip2px(this, 44), 0, 0);
        }
        if (ImmersionBar.hasNavigationBar(this)) {
            RelativeLayout.LayoutParams params_contentLayuout = (RelativeLayout.LayoutParams) contentLayout.getLayoutParams();
            params_contentLayuout.bottomMargin = ImmersionBar.getNavigationBarHeight(this);
        }
        appSwipeRefreshLayout.setColorSchemeColors(colors);
        appSwipeRefreshLayout.setOnRefreshListener(this);
        appSwipeRefreshLayout.setRefreshing(false);
        // Load more starts off and is enabled only when a first or later page comes back full.
        appScrollView.setHasLoadMore(false);
        appScrollView.setLoadMoreMode(LoadMoreMode.SCROLL);
        appScrollView.setOnLoadMoreListener(this);
        // Inflating with a null root drops the layout_ attributes of the inflated root; the new
        // view then replaces whatever contentLayout held.
        View view = LayoutInflater.from(this).inflate(R.layout.myprofit_view, null);
        contentLayout.removeAllViews();
        contentLayout.addView(view);
        findview(view);
    }

    /**
     * Takes a View so it fits a click-handler shape; it opens the withdrawal screen with no
     * extras.
     */
    public void toTx(View view) {
        Intent intent =new Intent(this, WithdrawalsActivity.class);
        startActivity(intent);
    }

    private void findview(View view) {
        mTixianguize = (TextView) view.findViewById(R.id.tixianguize);
        mTixianPrice = (TextView) view.findViewById(R.id.tixianPrice);
        mMRecyclerView = (RecyclerView) view.findViewById(R.id.mRecyclerView);
        // setFlags replaces every paint flag with underline alone, which is why anti-aliasing is
        // turned back on next.
        mTixianguize.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); //下划线 
        mTixianguize.getPaint().setAntiAlias(true);//抗锯齿 

        // The adapter is built on this same list instance, so list must only be cleared and
        // refilled, never reassigned.
        adapter=new MyProfitAdapter(this,list);
        mMRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mMRecyclerView.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        titleview.setTitle("我的盈利");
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
    protected int setBarColor() {
        return R.color.app_title_y1;
    }

    @Override
    protected int setLayout() {
        return R.layout.activity_myprofit;
    }

    @Override
    protected void free() {

    }

    @Override
    public void userInfo(UserVO vo) {
        // A null result leaves the shown balance and the stored userVO unchanged.
        if(vo!=null){
            userVO=vo;
            mTixianPrice.setText(vo.getProfitBalabce());
        }
    }

    @Override
    public void showLog(String s) {
        UtilLog.e("showLog s = " + s);
    }

    @Override
    public void getUserProfitRecordFrist(List<ProfitVO> s) {
        appSwipeRefreshLayout.setRefreshing(false);
        if (UtilList.isNotEmpty(s)) {
            // A non-empty first page replaces everything; an empty one clears the old rows and
            // stops load more.
            list.clear();
            list.addAll(s);
            adapter.notifyDataSetChanged();
            if (s.size() < size) {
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
    public void getUserProfitRecordFristError() {
        appSwipeRefreshLayout.setRefreshing(false);
        appScrollView.setHasLoadMore(false);
    }

    @Override
    public void getUserProfitRecordMore(List<ProfitVO> s) {
        // Ends the loading state first, whatever the result.
        appScrollView.onLoadMoreComplete();
        if (UtilList.isNotEmpty(s)) {
            list.addAll(s);
            adapter.notifyDataSetChanged();
            // With size 10, a 7-row page is treated as the last; exactly 10 rows keep load more
            // on, and an empty next page then turns it off below.
            if (s.size() < size) {
                appScrollView.setHasLoadMore(false);
            } else {
                appScrollView.setHasLoadMore(true);
            }
        } else {
            appScrollView.setHasLoadMore(false);
        }
    }

    @Override
    public void getUserProfitRecordMoreError() {
        // page keeps the value that failed; only onRefresh resets it.
        appScrollView.onLoadMoreComplete();
        appScrollView.setHasLoadMore(false);
    }

    @Override
    public void showMessage(String s) {
        Toast.makeText(mactivity, s, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showDialog() {
        showExitDialog();
    }

    @Override
    public void onRefresh() {
        // Both requests read the stored access token, using an empty string when none is saved,
        // and the records request and the user-info request are sent independently.
        appSwipeRefreshLayout.setRefreshing(true);
        page = 1;
        mPresenter.getUserProfitRecordFrist(SpUtils.getString(mactivity, "ACCESSTOKEN", ""), page, size);
        mPresenter.userInfo(SpUtils.getString(mactivity, "ACCESSTOKEN", ""));
    }

    @Override
    public void loadMore() {
        page++;
        mPresenter.getUserProfitRecordMore(SpUtils.getString(mactivity, "ACCESSTOKEN", ""), page, size);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Asks the refresh layout to start a refresh on every resume, including the first one
        // after creation.
        appSwipeRefreshLayout.autoRefresh();
    }

    /**
     * Same click-handler shape as toTx; it opens the rules screen with the int extra "from" set to
     * 1.
     */
    public void toGuiZe(View view) {
        Intent intent = new Intent(mactivity, ReflectrulesActivity.class);
        intent.putExtra("from", 1);
        startActivity(intent);
    }
}

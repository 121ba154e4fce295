/*
 * Shows a refreshable list of MoveCarCodeApplyVO records. initViews ties ApplyDetialsAdapter to
 * the list field and requests one automatic refresh. onRefresh asks the presenter for data with
 * the stored access token, and the presenter answers through onComplete or showMessage, both of
 * which stop the spinner. Pull-to-refresh and load-more are both switched off, so that first
 * refresh is the only load.
 */
package com.valvodex.app.activity.move.view;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solvovan.loading_more_view.loadingviewfinal.NestedScrollViewFinal;
import com.solvovan.swipe_refresh_layout.SwipeRefreshLayoutFinal;
import com.solvovan.utils_model.utils.SpUtils;
import com.solvovan.utils_model.utils.UtilList;
import com.solvovan.utils_model.views.BackActionTitleViwe;
import com.gyf.immersionbar.ImmersionBar;
import com.valvodex.app.R;
import com.valvodex.app.activity.move.adapter.ApplyDetialsAdapter;
import com.valvodex.app.activity.move.presenter.ApplyDetialsPresenter;
import com.valvodex.app.base.BaseActivity;

import io.swagger.client.model.MoveCarCodeApplyVO;

import java.util.ArrayList;
import java.util.List;

public class ApplyDetialsActivity
        extends BaseActivity<ApplyDetialsView, ApplyDetialsPresenter>
        implements ApplyDetialsView, SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.titleview)
    BackActionTitleViwe titleView;
    @BindView(R.id.topView)
    View topView;
    @BindView(R.id.nomessage)
    TextView nomessage;
    @BindView(R.id.mRecycleview)
    RecyclerView mRecycleview;
    @BindView(R.id.appScrollView)
    NestedScrollViewFinal appScrollView;
    @BindView(R.id.appSwipeRefreshLayout)
    SwipeRefreshLayoutFinal appSwipeRefreshLayout;
    /**
     * The adapter and this activity share one list instance, so rows change by mutating list in
     * place and then notifying the adapter, never by replacing the field.
     */
    ApplyDetialsAdapter adapter;
    List<MoveCarCodeApplyVO> list = new ArrayList<>();

    @Override
    protected ApplyDetialsPresenter createPresenter() {
        return new ApplyDetialsPresenter(this);
    }

    @Override
    protected void initViews() {
        titleView.setBackgroudColor(setBarColor());
        // 设置左边返回图片
        titleView.setBackImage(R.drawable.ic_back_black);
        // 设置titleview 颜色
        titleView.setTitleColor(R.color.app_back);
        //设置顶部对齐
        if (android.os.Build.VERSION.SDK_INT > 19) {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) titleView
                    .getLayoutParams();
            layoutParams.topMargin = ImmersionBar.getStatusBarHeight(this);
        }
        //防止遮挡
        if (ImmersionBar.hasNavigationBar(this)) {
            appScrollView.setPadding(0, 0, 0, ImmersionBar.getNavigationBarHeight(this));
        }
        // 设置无数据样式
        nomessage.setVisibility(View.GONE);
        // 设置列表
        appScrollView.setHasLoadMore(false);
        // Disabling the layout turns off the pull gesture, while the spinner can still be driven
        // from code.
        appSwipeRefreshLayout.setEnabled(false);
        appSwipeRefreshLayout.setColorSchemeColors(this.colors);
        adapter = new ApplyDetialsAdapter(mactivity, list);
        mRecycleview.setLayoutManager(new LinearLayoutManager(this));
        mRecycleview.setAdapter(adapter);
        // Requests the first load, and with the gesture disabled this is the only way the list
        // gets filled.
        appSwipeRefreshLayout.autoRefresh();
        appSwipeRefreshLayout.setBackgroundColor(getResources().getColor(R.color.white));
    }

    @Override
    protected void initData() {
        titleView.setTitle("索要记录");
    }

    @Override
    protected void initEvent() {
        titleView.setListener(new BackActionTitleViwe.TitleListener() {
            @Override
            public void leftListener() {
                closeOpration();
            }

            @Override
            public void rigthListener() {

            }
        });

        // Registers this activity so that onRefresh runs when a refresh starts.
        appSwipeRefreshLayout.setOnRefreshListener(this);
    }

    @Override
    public void showMessage(String msg) {
        // The message text is ignored, so a failure only stops the spinner and leaves any earlier
        // rows on screen.
        appSwipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void showDialog() {
        showExitDialog();
    }

    @Override
    public void onComplete(List<MoveCarCodeApplyVO> list) {
        appSwipeRefreshLayout.setRefreshing(false);
        // An empty or null result keeps the current rows instead of clearing them, and the
        // nomessage view stays hidden.
        if (UtilList.isNotEmpty(list)) {
            this.list.clear();
            this.list.addAll(list);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void onRefresh() {
        appSwipeRefreshLayout.setRefreshing(true);
        // The token is read with SpUtils under the key ACCESSTOKEN, and an empty string is sent
        // when it is absent.
        mPresenter.getMoveCarCodeApplyList(SpUtils.getString(mactivity, "ACCESSTOKEN", ""));
    }

    @Override
    protected void free() {

    }

    @Override
    protected int setBarColor() {
        return R.color.app_title_y;
    }

    @Override
    protected int setLayout() {
        return R.layout.activity_message_list;
    }
}

/*
 * Shows one consultant's profile and a paged list of their evaluations, and lets the user call the
 * consultant. A swipe refresh calls the presenter twice: once for the profile and once for page 1
 * of the evaluations. Scrolling to the end asks for the next page. The presenter answers through
 * the ServiceuserView callbacks, which fill the header views and append to or replace the list
 * that the adapter shares. The page counter moves forward before each load-more request and back
 * when that request fails. A tap on the phone icon asks for the call permission and then shows a
 * confirm dialog that starts the call.
 */
package com.valvodex.app.activity.serviceuser;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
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

import com.solvovan.imageloader.ImageLoader;
import com.solvovan.loading_more_view.loadingviewfinal.LoadMoreMode;
import com.solvovan.loading_more_view.loadingviewfinal.NestedScrollViewFinal;
import com.solvovan.loading_more_view.loadingviewfinal.OnLoadMoreListener;
import com.solvovan.swipe_refresh_layout.SwipeRefreshLayoutFinal;
import com.solvovan.utils_model.utils.UtilList;
import com.solvovan.utils_model.utils.UtilString;
import com.solvovan.utils_model.views.BackActionTitleViwe;
import com.solvovan.utils_model.views.CircleImageView;
import com.gyf.immersionbar.ImmersionBar;
import com.valvodex.app.R;
import com.valvodex.app.base.BaseActivity;
import com.valvodex.app.dialog.ConfirmDialog;
import com.tbruyelle.rxpermissions2.Permission;

import io.reactivex.functions.Consumer;
import io.swagger.client.model.OrderEvaluateVO;
import io.swagger.client.model.OrderEvaluateVOListData;
import io.swagger.client.model.ServiceuserVO;

import java.util.ArrayList;
import java.util.List;

public class ServiceuserActivity extends BaseActivity<ServiceuserView, ServiceuserPresenter> implements ServiceuserView, SwipeRefreshLayout.OnRefreshListener, OnLoadMoreListener {


    @BindView(R.id.titleview)
    BackActionTitleViwe titleview;
    @BindView(R.id.consultants_head)
    CircleImageView consultantsHead;
    @BindView(R.id.phone_img)
    ImageView phoneImg;
    @BindView(R.id.consultantsName)
    TextView consultantsName;
    @BindView(R.id.orderTime)
    TextView orderTime;
    @BindView(R.id.consultantsLayout)
    RelativeLayout consultantsLayout;
    @BindView(R.id.evaluateCount)
    TextView evaluateCount;
    @BindView(R.id.mRecycleview)
    RecyclerView mRecycleview;
    @BindView(R.id.appScrollView)
    NestedScrollViewFinal appScrollView;
    @BindView(R.id.appSwipeRefreshLayout)
    SwipeRefreshLayoutFinal appSwipeRefreshLayout;
    /**
     * Consultant id read from the intent extra in initData. It is -1 when the extra is absent, and
     * it is sent with every request.
     */
    int serviceuserid;
    ServiceuserAdapter adapter;

    /**
     * One-based index of the last requested evaluation page; size is the page length sent to the
     * server and is also used to decide whether more pages may exist.
     */
    int page = 1;
    int size = 10;
    /**
     * The same list instance is handed to the adapter, so it is only cleared or appended in place,
     * followed by notifyDataSetChanged.
     */
    List<OrderEvaluateVO> list = new ArrayList<>();
    /**
     * Starts empty, so tapping the phone icon does nothing until a profile response supplies a
     * number.
     */
    String serviceuserPhone = "";

    @Override
    protected ServiceuserPresenter createPresenter() {
        return new ServiceuserPresenter(this);
    }

    @Override
    protected void initViews() {
        titleview.setBackgroudColor(R.color.trans);
        titleview.setBackImage(R.drawable.ic_back_black);
        titleview.setBackgroudColor(setBarColor());
        titleview.setTitleColor(R.color.app_back);

        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) titleview.getLayoutParams();
        // Under the immersive bar the title would otherwise sit beneath the status bar, so it is
        // pushed down by the status bar height on API levels above 19.
        if (Build.VERSION.SDK_INT > 19) {
            layoutParams.topMargin = ImmersionBar.getStatusBarHeight(this);
        }
        if (ImmersionBar.hasNavigationBar(this)) {
            //底部留出导航栏的高度
            appScrollView.setPadding(0, 0, 0, ImmersionBar.getNavigationBarHeight(this));
        }

        mRecycleview.setLayoutManager(new LinearLayoutManager(this));

        appSwipeRefreshLayout.setColorSchemeResources(colors);//设置颜色值，旋转一周更换一种颜色
        appSwipeRefreshLayout.setRefreshing(false);//手动控制显示刷新进度条

        appSwipeRefreshLayout.setOnRefreshListener(this);
        // Starts a refresh, which calls onRefresh and so loads the profile and the first
        // evaluation page.
        appSwipeRefreshLayout.autoRefresh();

        // Load-more stays off until a first page comes back full.
        appScrollView.setHasLoadMore(false);
        appScrollView.setLoadMoreMode(LoadMoreMode.SCROLL);
        appScrollView.setOnLoadMoreListener(this);

        adapter = new ServiceuserAdapter(this, list);
        mRecycleview.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        serviceuserid = getIntent().getIntExtra("serviceuserid", -1);
        // Without a valid id there is nothing to load, so the screen is closed.
        if (serviceuserid == -1) {
            closeOpration();
        }
        titleview.setTitle("顾问信息");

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

        setClickListener(phoneImg);
    }

    @Override
    protected void onMyClick(int viewid) {
        switch (viewid) {
            case R.id.phone_img:

                // Skips the call when no number has arrived yet, or when the server sent an empty
                // one.
                if (UtilString.isNotEmpty(serviceuserPhone)) {
                    callphone(serviceuserPhone);
                }

                break;
        }
    }


    @Override
    public void showMessage(String message) {
        Toast.makeText(mactivity, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showDialog() {
        showExitDialog();
    }

    @Override
    protected void free() {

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
    protected int setLayout() {
        return R.layout.activity_serviceuse;
    }

    @Override
    public void getServiceUser(ServiceuserVO serviceuserVO) {
        // When the response carries no data, the header keeps whatever it showed before.
        if (serviceuserVO != null) {
            ImageLoader.getInstance().loadCircle(this, serviceuserVO.getHead(), consultantsHead, R.drawable.header_default, R.drawable.header_default);
            consultantsName.setText(serviceuserVO.getName());
            orderTime.setText(serviceuserVO.getFraction());
            evaluateCount.setText("" + serviceuserVO.getEvaluateNum());
            serviceuserPhone = serviceuserVO.getPhone();
        }
    }

    @Override
    public void getServiceUserEvaluateListFirst(OrderEvaluateVOListData shuju) {
        appSwipeRefreshLayout.setRefreshing(false);
        // A null page means no evaluations: the count shows 0 and load-more is switched off.
        if (shuju != null) {
            List<OrderEvaluateVO> list1 = shuju.getShuju();

            // A refresh replaces the list rather than appending, since page has been reset to 1.
            list.clear();
            list.addAll(list1);
            adapter.notifyDataSetChanged();

            if (UtilList.isNotEmpty(list1)) {
                // A full page means more may follow. With size 10, a page of 10 items turns
                // load-more on and a page of 7 turns it off.
                if (list1.size() < size) {
                    appScrollView.setHasLoadMore(false);
                } else {
                    appScrollView.setHasLoadMore(true);
                }
            } else {
                appScrollView.setHasLoadMore(false);
            }
        } else {
            evaluateCount.setText("0");
            appScrollView.setHasLoadMore(false);
        }
    }

    @Override
    public void getServiceUserEvaluateListFirstError() {
        appSwipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void getServiceUserEvaluateListMore(OrderEvaluateVOListData shuju) {
        // The loading indicator is stopped first, whatever the result.
        appScrollView.onLoadMoreComplete();
        if (shuju != null) {
            List<OrderEvaluateVO> list1 = shuju.getShuju();

            if (list1 != null) {
                list.addAll(list1);
            }
            adapter.notifyDataSetChanged();
            if (UtilList.isNotEmpty(list1)) {
                // A page whose length is not a multiple of size is taken as the last one. With
                // size 10, 10 items gives 0, so loading continues; 3 items gives 3, so it stops.
                if (list1.size() % size != 0) {
                    appScrollView.setHasLoadMore(false);
                } else {
                    appScrollView.setHasLoadMore(true);
                }
            } else {
                appScrollView.setHasLoadMore(false);
            }
        } else {
            appScrollView.setHasLoadMore(false);
        }
    }

    @Override
    public void getServiceUserEvaluateListMoreError() {
        // Undoes the increment made in loadMore so the next scroll asks for the same page again.
        // For example, page 2 becomes 3, the request fails, page returns to 2, and the retry asks
        // for 3.
        page--;
        appScrollView.onLoadMoreComplete();
    }


    @Override
    public void onRefresh() {
        // The profile and the first page are requested together; page is reset to 1 before the
        // list request so later load-more calls continue from the first page.
        appSwipeRefreshLayout.setRefreshing(true);
        mPresenter.getServiceUser(serviceuserid);
        page = 1;
        mPresenter.getServiceUserEvaluateListFirst(serviceuserid, page, size);
    }

    @Override
    public void loadMore() {
        // Incremented before the request; getServiceUserEvaluateListMoreError rolls it back on
        // failure.
        page++;
        mPresenter.getServiceUserEvaluateListMore(serviceuserid, page, size);
    }

    private void callphone(final String phone) {
        // requestEach emits one Permission for the single permission asked for. The dialog is
        // shown only when it is granted; a denial is silent.
        rxPermissions
                .requestEach(Manifest.permission.CALL_PHONE)
                .subscribe(new Consumer<Permission>() {
                    @Override
                    public void accept(Permission permission) throws Exception {
                        if (permission.granted) {
                            doPhone(phone);
                        }

                    }
                });
    }

    /**
     * Created once and reused on later taps. The listener is replaced on every call, so it always
     * dials the latest number.
     */
    ConfirmDialog confirmDialog;

    void doPhone(final String wuye_phone) {
        if (confirmDialog == null) {
            confirmDialog = new ConfirmDialog(mactivity);
        }
        confirmDialog.setTitle(wuye_phone);
        // The cancel label goes on the confirm button and the call label on the cancel button, so
        // the cancle callback is the one that dials, using ACTION_CALL, which needs the permission
        // granted in callphone.
        confirmDialog.setConfirm("取消");
        confirmDialog.setCancle("呼叫");
        confirmDialog.setListener(new ConfirmDialog.MyListener() {
            @Override
            public void confirm() {
                confirmDialog.dismiss();
            }

            @Override
            public void cancle() {
                Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + wuye_phone));
                startActivity(intent);
                confirmDialog.dismiss();
            }
        });
        showDialogSafe(confirmDialog);
    }
}

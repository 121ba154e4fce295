/*
 * Shows the signed-in user's cars in a vertical RecyclerView and either opens a car's details or,
 * in selection mode, returns the tapped car to the caller as a result. initViews builds the
 * adapter over the shared list. initData picks the mode from the INTENTFROM extra and asks the
 * presenter for the cars. The presenter answers through myCar, which refills that same list and
 * refreshes the adapter. Reloads are also triggered by the "Login" and "addCar" EventBus channels
 * and after a car is set in use or deleted, and each one clears list and set before asking for the
 * cars again with the stored access token.
 */
package com.valvodex.app.activity.mycar.view;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solvovan.utils_model.utils.EventBus;
import com.solvovan.utils_model.utils.SpUtils;
import com.solvovan.utils_model.utils.UtilList;
import com.solvovan.utils_model.utils.UtilLog;
import com.solvovan.utils_model.utils.UtilString;
import com.solvovan.utils_model.views.BackActionTitleViwe;
import com.gyf.immersionbar.ImmersionBar;
import com.valvodex.app.R;
import com.valvodex.app.activity.addcar.view.AddCarActivty;
import com.valvodex.app.activity.carinfo.CarInfoActivity;
import com.valvodex.app.activity.mycar.presenter.MyCarListPresenter;
import com.valvodex.app.base.BaseActivity;

import io.swagger.client.model.CarVO;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * 说明：我的爱车列表
 */
public class MyCarListActivity extends BaseActivity<MyCarListView, MyCarListPresenter> implements MyCarListView {

    /**
     * These extra keys carry the result returned in selection mode and the car id passed to
     * CarInfoActivity.
     */
    public static String CARID = "CARID";//选择车辆返回的数据
    public static String CARPLATE = "CARPLATE";
    public static String CARBRAND = "CARBRAND";
    public static String YEAR = "YEAR";
    public static String CARSLIS = "CARSLIS";
    public static String INTENTFROM = "INTENTFROM";
    @BindView(R.id.titleview)
    BackActionTitleViwe titleView;

    @BindView(R.id.topView)
    View topView;
    @BindView(R.id.addCar_btn)
    TextView addCarBtn;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    CarListAdapter adapter;
    /**
     * The adapter holds this same instance, so every refill clears and appends in place and then
     * notifies the adapter instead of replacing the list.
     */
    List<CarVO> list = new ArrayList<>();
    Set<CarVO> set = new HashSet<>();
    /**
     * True only when INTENTFROM is exactly "select"; it decides what a tap on a car does.
     */
    boolean isSelect = false;


    @Override
    protected int setLayout() {
        return R.layout.activity_mycarlist;
    }

    @Override
    protected MyCarListPresenter createPresenter() {
        return new MyCarListPresenter(this);
    }

    @Override
    protected int setBarColor() {
        return R.color.app_title_y;
    }

    @Override
    protected void free() {

    }

    @Override
    protected void initViews() {
        // A missing carTitle extra yields the default -1 and the first title; any other value, 0
        // included, picks the second title.
        int intent = getIntent().getIntExtra("carTitle", -1);
        if (intent == -1) {
            titleView.setTitle("我的爱车");
        } else {
            titleView.setTitle("选择爱车");
        }

        titleView.setBackImage(R.drawable.ic_back_black);
        titleView.setBackgroudColor(R.color.app_title_y);
        titleView.setActionText("添加爱车");

        // On API levels above KITKAT the title bar is pushed down by the status bar height; the
        // cast requires the title view's parent to be a LinearLayout, otherwise it throws
        // ClassCastException.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT) {
            ((LinearLayout.LayoutParams) titleView.getLayoutParams()).topMargin = ImmersionBar.getStatusBarHeight(this);
        }
        // The same cast rule holds for the add button, which is lifted by the navigation bar
        // height only when a navigation bar is present.
        if (ImmersionBar.hasNavigationBar(this)) {
            ((LinearLayout.LayoutParams) addCarBtn.getLayoutParams()).bottomMargin = ImmersionBar.getNavigationBarHeight(this);
        }

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        // adapter is created here and used in initEvent, so initViews has to run before initEvent.
        adapter = new CarListAdapter(this, list);
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        String stringExtra = intent.getStringExtra(INTENTFROM);
        // A null or blank extra, and any value other than "select", leave selection mode off;
        // matching is case-sensitive, so "Select" also leaves it off.
        if (UtilString.isBlank(stringExtra)) {
            isSelect = false;
        } else {
            if (stringExtra.equals("select")) {
                isSelect = true;
            } else {
                isSelect = false;
            }
        }
        UtilLog.e("isSelect = " + isSelect);
        // Both channels react the same way: they empty the local data and request the car list
        // again, and the posted value itself is ignored.
        EventBus.get().with("Login").observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                list.clear();
                set.clear();
                // The token is read from SpUtils under "ACCESSTOKEN"; when nothing is stored an
                // empty string is sent.
                mPresenter.myCar(SpUtils.getString(mactivity, "ACCESSTOKEN", ""));
            }
        });
        EventBus.get().with("addCar").observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                list.clear();
                set.clear();
                mPresenter.myCar(SpUtils.getString(mactivity, "ACCESSTOKEN", ""));
            }
        });
        list.clear();
        set.clear();
        mPresenter.myCar(SpUtils.getString(mactivity, "ACCESSTOKEN", ""));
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
                Intent intent = new Intent(mactivity, AddCarActivty.class);
                startActivity(intent);
            }
        });
        setClickListener(addCarBtn);
        adapter.setListener(new CarListAdapter.MyListener() {
            @Override
            public void onItemClickListener(CarVO vo) {
                // In selection mode the tapped car goes back to the caller through setResult
                // before the screen closes; otherwise its details open and this screen stays.
                if (isSelect) {
                    Intent intent = new Intent();
                    intent.putExtra(CARID, vo.getId());
                    // The plate is added only when non-empty and is upper-cased, so "ab123" comes
                    // back as "AB123"; callers must handle a missing CARPLATE extra.
                    if (UtilString.isNotEmpty(vo.getPlate())) {
                        intent.putExtra(CARPLATE, vo.getPlate().toUpperCase());
                    }
                    intent.putExtra(CARBRAND, vo.getBrand());
                    intent.putExtra(YEAR, vo.getYear());
                    // The car type travels under the CARSLIS key.
                    intent.putExtra(CARSLIS, vo.getType());
                    setResult(RESULT_OK, intent);
                    closeOpration();
                } else {
                    Intent intent = new Intent(mactivity, CarInfoActivity.class);
                    intent.putExtra(CARID, vo.getId());
                    startActivity(intent);
                }
            }

            @Override
            public void addCar() {
                Intent intent = new Intent(mactivity, AddCarActivty.class);
                startActivity(intent);
            }
        });
    }

    @Override
    protected void onMyClick(int id) {
        switch (id) {
            case R.id.addCar_btn:
                startActivity(new Intent(mactivity, AddCarActivty.class));
                break;
        }
    }

    @Override
    public void showMessage(String msg) {
        Toast.makeText(mactivity, msg, Toast.LENGTH_SHORT).show();
        addCarBtn.setVisibility(View.GONE);
    }

    @Override
    public void showDialog() {
        showExitDialog();

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields through MyCarListActivity_ViewBinding, which looks them up in
        // the window's decor view.
        ButterKnife.bind(this);
    }

    @Override
    public void myCar(List<CarVO> carVOList) {
        // Results replace the current rows rather than extend them: both collections are emptied
        // first, then every returned car is appended in order.
        list.clear();
        set.clear();
        // When UtilList.isNotEmpty rejects the input nothing is appended and the adapter is
        // notified with an empty list, so the rows disappear.
        if (UtilList.isNotEmpty(carVOList)) {
            for (CarVO carVO : carVOList) {
                set.add(carVO);
                list.add(carVO);
            }
            addCarBtn.setVisibility(View.GONE);
            adapter.notifyDataSetChanged();
        } else {
            adapter.notifyDataSetChanged();
            addCarBtn.setVisibility(View.GONE);
        }
    }

    @Override
    public void userCarUse(String msg) {
        Toast.makeText(mactivity, "设置成功", Toast.LENGTH_SHORT).show();
        list.clear();
        set.clear();
        // After a successful change the list is fetched again so the rows reflect it, and then
        // "Login" is posted, the same channel this screen observes in initData.
        mPresenter.myCar(SpUtils.getString(mactivity,"ACCESSTOKEN",""));
        EventBus.get().with("Login").setValue("111");
    }

    @Override
    public void userCarDelete(String msg) {
        // This is the same refresh as userCarUse, except that here the "Login" post comes before
        // the toast and the reload.
        EventBus.get().with("Login").setValue("111");
        Toast.makeText(mactivity, "删除成功", Toast.LENGTH_SHORT).show();
        list.clear();
        set.clear();
        mPresenter.myCar(SpUtils.getString(mactivity,"ACCESSTOKEN",""));
    }
}

/*
 * Runs the home screen: a map centred on the user's position or a searched place, a row of
 * service-type tabs that decides which order screen the one-tap order button opens, a drawer with
 * account, car and wallet entries, and a rotating notice bar. Map callbacks for location fixes,
 * reverse geocoding and camera stops keep the address label, its PositionEntity tag and the
 * nearby-adviser markers in step with the map centre. The presenter is asked for data in initData
 * and from event-bus observers, and it answers through the MainView callbacks. Those callbacks
 * fill views and cached fields such as mycarData, userVO, titls and spuId. A payment success
 * starts a countdown that polls the order until it reaches state 4 or the count runs out, while a
 * background thread feeds notice texts to the handler as message 256. Login state is read from the
 * ACCESSTOKEN preference each time it is needed, so a blank token sends most drawer entries to the
 * login screen.
 */
package com.valvodex.app.activity.main;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.Observer;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.solvovan.imageloader.ImageLoader;
import com.solvovan.utils_model.networkutils.NetworkUtil;
import com.solvovan.utils_model.utils.APKVersionCodeUtils;
import com.solvovan.utils_model.utils.EventBus;
import com.solvovan.utils_model.utils.ScreenUtils;
import com.solvovan.utils_model.utils.SpUtils;
import com.solvovan.utils_model.utils.UtilList;
import com.solvovan.utils_model.utils.UtilLog;
import com.solvovan.utils_model.utils.UtilString;
import com.solvovan.utils_model.views.BackActionTitleViwe;
import com.solvovan.utils_model.views.CircleImageView;
import com.biejigw.updater.updater.Updater;
import com.biejigw.updater.updater.UpdaterConfig;
import com.gyf.immersionbar.ImmersionBar;
import com.valvodex.app.R;
import com.valvodex.app.activity.activation.ActivationActivity;
import com.valvodex.app.activity.addcar.view.AddCarActivty;
import com.valvodex.app.activity.coupons.MyCouponsActivity;
import com.valvodex.app.activity.feed.view.FeedActivity;
import com.valvodex.app.activity.login.view.LoginActivity;
import com.valvodex.app.activity.message.view.MessageActivity;
import com.valvodex.app.activity.move.view.AddMoveCarCodeActivity;
import com.valvodex.app.activity.move.view.ContacUserActivity;
import com.valvodex.app.activity.move.view.MoveCarCodeUsedActivity;
import com.valvodex.app.activity.move.view.MyMoveCarCodeActivity;
import com.valvodex.app.activity.mycar.view.MyCarListActivity;
import com.valvodex.app.activity.offline.view.OfflineCodeActivity;
import com.valvodex.app.activity.order.view.MyOrderActivity;
import com.valvodex.app.activity.orderdetail.OrderDetailActivity;
import com.valvodex.app.activity.profit.MyProfitActivity;
import com.valvodex.app.activity.recharge.v.RechargeActivity;
import com.valvodex.app.activity.recommendation.RecommendationCodeActivity;
import com.valvodex.app.activity.search.view.SearchActivity;
import com.valvodex.app.activity.service.view.CheckCarServiceActivity;
import com.valvodex.app.activity.service.view.MaintenanceServiceActivity;
import com.valvodex.app.activity.service.view.RescueServiceActivity;
import com.valvodex.app.activity.setting.view.SettingActivity;
import com.valvodex.app.activity.wallet.MyWalletActivity;
import com.valvodex.app.activity.web.MyWebAcitivity;
import com.valvodex.app.activity.withdrawals.v.WithdrawalsActivity;
import com.valvodex.app.application.MyApplication;
import com.valvodex.app.base.BaseActivity;
import com.valvodex.app.dialog.AnimDialog;
import com.valvodex.app.dialog.ConfirmDialog;
import com.valvodex.app.dialog.NewUserDialog;
import com.valvodex.app.dialog.UpDataDialog;
import com.valvodex.app.utils.IScheduler;
import com.valvodex.app.utils.ITask;
import com.valvodex.app.utils.LocationTask;
import com.valvodex.app.utils.OnLocationGetListener;
import com.valvodex.app.utils.PositionEntity;
import com.valvodex.app.utils.RegeocodeTask;
import com.valvodex.app.utils.Scheduler;
import com.valvodex.app.views.HomeTitleView;
import com.valvodex.app.views.SlidingMenuVertical;

import io.reactivex.functions.Consumer;
import io.swagger.client.model.AdvertisingVO;
import io.swagger.client.model.AppVersionVO;
import io.swagger.client.model.BaseDataVO;
import io.swagger.client.model.BaseDataVOInfo;
import io.swagger.client.model.CarLimitVO;
import io.swagger.client.model.CarVO;
import io.swagger.client.model.MoveCarCodeVO;
import io.swagger.client.model.OrderDetailVO;
import io.swagger.client.model.RulesVO;
import io.swagger.client.model.ServiceuserVO;
import io.swagger.client.model.SpuVO;
import io.swagger.client.model.UserVO;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ScaleTransitionPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

/**
 * APP主页
 */

public class MainActivity extends BaseActivity<MainView, MainPresenter> implements MainView, OnLocationGetListener, AMap.OnMapLoadedListener, AMap.OnCameraChangeListener, AMap.InfoWindowAdapter {

    //1.关于地图
    @BindView(R.id.map)
    MapView map;

    @BindView(R.id.one_click)
    ImageView oneClick;
    @BindView(R.id.address)
    TextView address;
    @BindView(R.id.address_layout)
    LinearLayout addressLayout;
    /**
     * Shows one notice at a time; HandleMessage sets its text for each message 256 posted by the
     * thread started in advertising.
     */
    @BindView(R.id.app_activity)
    TextView appActivity;//消息显示

    @BindView(R.id.indicator)
    MagicIndicator indicator;//导航

    @BindView(R.id.mycar_layout)
    LinearLayout mycarLayout;
    //消息点击事件
    @BindView(R.id.messageLayout)
    LinearLayout messageLayout;

    @BindView(R.id.order_layout)
    LinearLayout orderLayout;
    @BindView(R.id.feed_layout)
    RelativeLayout feedLayout;
    @BindView(R.id.helper_layout)
    RelativeLayout helperLayout;
    @BindView(R.id.setting_layout)
    RelativeLayout settingLayout;


    //没有默认车辆
    @BindView(R.id.userNoCar)
    LinearLayout userNoCar;
    //有默认车辆
    @BindView(R.id.userHasCars)
    LinearLayout userHasCars;


    //4.滑动菜单
    @BindView(R.id.mDrawerLayout)
    RelativeLayout mDrawerLayout;
    @BindView(R.id.drawer_layout)
    DrawerLayout drawerLayout;



    //车辆车牌号
    @BindView(R.id.car_id)
    TextView carId;
    @BindView(R.id.car_logo)
    ImageView carLogo;
    @BindView(R.id.carCount)
    TextView carCount;

    @BindView(R.id.content_frame)
    RelativeLayout contentFrame;

    @BindView(R.id.mslidingMenu)
    SlidingMenuVertical mslidingMenu;

    @BindView(R.id.handl_image)
    ImageView handlImage;

    @BindView(R.id.text_fight_today)
    TextView textFightToday;
    @BindView(R.id.text_fight_tomorrow)
    AppCompatTextView textFightTomorrow;


    @BindView(R.id.title_view)
    HomeTitleView titleView;

    @BindView(R.id.userheader)
    CircleImageView userheader;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.main_yue)
    TextView mainYue;

    @BindView(R.id.lianxikefu_layout)
    RelativeLayout lianxikefuLayout;
    @BindView(R.id.user_default_car)
    ImageView userDefaultCar;


    @BindView(R.id.jihuoLayout)
    RelativeLayout jihuoLayout;
    @BindView(R.id.userHasYouHui)
    TextView userHasYouHui;

    @BindView(R.id.youhuiquan_layout)
    RelativeLayout youhuiquanLayout;

    @BindView(R.id.tuijianma_layout)
    RelativeLayout tuijianmaLayout;
    @BindView(R.id.myMoveCarCodeLayout)
    RelativeLayout myMoveCarCodeLayout;

    @BindView(R.id.myWalletLayout)
    LinearLayout myWalletLayout;


    @BindView(R.id.consultantsCount)
    TextView consultantsCount;
    @BindView(R.id.restrict)
    TextView restrict;

    @BindView(R.id.yingli_layout)
    RelativeLayout yingliLayout;
    @BindView(R.id.myYouhui)
    TextView myYouhui;
    @BindView(R.id.myMoveCarCode)
    TextView myMoveCarCode;

    @BindView(R.id.carID_province)
    AppCompatTextView carIDProvince;
    @BindView(R.id.onekeyOrder)
    Button onekeyOrder;
    @BindView(R.id.income_layout)
    LinearLayout incomeLayout;
    @BindView(R.id.un_login)
    TextView unLogin;
    @BindView(R.id.is_login)
    LinearLayout  isLogin;
    @BindView(R.id.login_hascar)
    LinearLayout loginHascar;

    /**
     * Icon shared by every adviser marker added in getServiceUser; it is built once in useBundle.
     */
    BitmapDescriptor bigIdentificationBitmap;

    @Override
    protected MainPresenter createPresenter() {
        return new MainPresenter(this);
    }

    /**
     * Sets up the map, the location and geocoding listeners and the event-bus observers. It relies
     * on mapView already being assigned by initViews, and the map must receive onCreate before
     * getMap is called.
     */
    @Override
    protected void useBundle(Bundle savedInstanceState) {
        super.useBundle(savedInstanceState);
        mapView.onCreate(savedInstanceState);
        amap = mapView.getMap();
        mUiSettings = amap.getUiSettings();//实例化UiSettings类对象
        mUiSettings.setZoomControlsEnabled(false);
        mUiSettings.setCompassEnabled(false);
        mUiSettings.setMyLocationButtonEnabled(true);
        // Passes false so the map logo is hidden; see setMethod.
        setMethod(mUiSettings, false);
        amap.setOnMapLoadedListener(this);
        amap.setOnCameraChangeListener(this);
        // Marker clicks go through markerClickListener, and getInfoContents supplies the bubble
        // text that the click shows.
        amap.setOnMarkerClickListener(markerClickListener);
        amap.setInfoWindowAdapter(this);

        // The location singleton gets both the map and this activity as listener, so single fixes
        // arrive in onLocationGet.
        LocationTask.getInstance(this).setAmap(amap);
        //定位
        LocationTask.getInstance(this).setOnLocationGetListener(this);
        //逆地理编码
        mRegeocodeTask = new RegeocodeTask(getApplicationContext());
        // Reverse-geocoding results for camera stops arrive in onRegecodeGet, which rewrites the
        // address label and its tag.
        mRegeocodeTask.setOnLocationGetListener(this);

        address.setHint("正在获取当前位置，请稍后");
        bigIdentificationBitmap = BitmapDescriptorFactory
                .fromResource(R.drawable.stable_cluster_marker_one_select);

        // After a login event, reloads the user, the car list and the app rules, refreshes avatar
        // and nickname from preferences, then sets drawer visibility by token.
        EventBus.get().with("Login").observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {//登陆之后，去获取车辆信息

                mPresenter.userInfo(SpUtils.getString(mactivity, "ACCESSTOKEN", ""));
                mPresenter.myCar(SpUtils.getString(mactivity, "ACCESSTOKEN", ""));
                titleView.setBack(SpUtils.getString(mactivity, "HEAD", ""));
                ImageLoader.getInstance().loadImage(mactivity, SpUtils.getString(mactivity, "HEAD", ""), userheader, R.drawable.header_default);
                name.setText(SpUtils.getString(mactivity, "NICKNAME", ""));
                mPresenter.appRules();

                // carCount is hidden in both branches; myCar shows it again when the car list
                // comes back empty.
                if(UtilString.isBlank(SpUtils.getString(MainActivity.this,"ACCESSTOKEN",""))){
                    unLogin.setVisibility(View.VISIBLE);
                    carCount.setVisibility(View.GONE);
                    loginHascar.setVisibility(View.GONE);
                    name.setVisibility(View.GONE);
                }else{
                    unLogin.setVisibility(View.GONE);
                    carCount.setVisibility(View.GONE);
                    name.setVisibility(View.VISIBLE);
                    loginHascar.setVisibility(View.VISIBLE);
                }
                // Shown only while the ISNEWUSER flag is true, so it appears once per new account.
                showNewDialog();
            }
        });

        // After a car is added, the car list and the rules are fetched again so the drawer and
        // home card show the new default car.
        EventBus.get().with("addCar").observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {//添加车辆之后，去获取车辆信息
                UtilLog.e("onChanged   addCar");
                mPresenter.myCar(SpUtils.getString(mactivity, "ACCESSTOKEN", ""));
                mPresenter.appRules();
            }
        });
        titleView.setBack(SpUtils.getString(mactivity, "HEAD", ""));

        // Rules are requested on every creation, whether or not the user is logged in, because
        // appRules caches them into preferences.
        mPresenter.appRules();

        // Adds the three unread counters, treating null as 0. For example 2, null and 1 give 3, so
        // the title's new-message flag is set to true; only a total of 0 clears it. A null data
        // object leaves the flag unchanged.
        EventBus.get().with("accept").observe(this, new Observer<BaseDataVOInfo>() {//消息数量监听
            @Override
            public void onChanged(BaseDataVOInfo baseDataVOInfo) {
                BaseDataVO dataVO = baseDataVOInfo.getData();
                if (dataVO != null) {
                    int num = 0;
                    num = num + (dataVO.getOrderMessageNum() == null ? 0 : dataVO.getOrderMessageNum());
                    num = num + (dataVO.getSystemMessageNum() == null ? 0 : dataVO.getSystemMessageNum());
                    num = num + (dataVO.getVoucherMessageNum() == null ? 0 : dataVO.getVoucherMessageNum());

                    if (num == 0) {
                        titleView.setNewMessage(false);
                    } else {
                        titleView.setNewMessage(true);
                    }
                }
            }
        });


        // Shows or hides the coupon badge in the drawer according to the posted Boolean.
        EventBus.get().with("hasYouHui").observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean){
                    userHasYouHui.setVisibility(View.VISIBLE);
                }else {
                    userHasYouHui.setVisibility(View.GONE);
                }
            }
        });


        // An empty order id is ignored. Otherwise the waiting dialog opens and a fresh countdown
        // polls the order.
        EventBus.get().with("PAYSUC").observe(this, new Observer<String>() {
            @Override
            public void onChanged(String orderId) {//支付成功后倒计时轮询订单状态
                if (UtilString.isNotEmpty(orderId)) {
                    showAnimDialog();
                    // Cancels any countdown already running so two tasks never decrement the same
                    // counter.
                    mScheduler.cancel();
                    // Start value 61: the first run drops it to 60 and the button reads "(60s)".
                    // The check below is always true here.
                    mCountDowmn = 61;
                    if (mCountDowmn > 0) {
                        mScheduler.schedule(new ITask() {
                            @Override
                            protected void run() {
                                mCountDowmn--;

                                // Polls on multiples of 5 but skips 60, so polls happen at 55, 50,
                                // down to 0, which makes twelve polls in all.
                                if (mCountDowmn != 60 && mCountDowmn % 5 == 0) {
                                    mPresenter.getOrderDetial(orderId, SpUtils.getString(mactivity, "ACCESSTOKEN", ""));
                                }
                                // On the run that reaches -1, the order detail opens anyway and
                                // dismissAnimDialog cancels the scheduler. This is the fallback
                                // when no poll has returned state 4.
                                if (mCountDowmn < 0) {
                                    Intent intent = new Intent(MainActivity.this, OrderDetailActivity.class);
                                    intent.putExtra("detail_orderid", orderId);
                                    startActivity(intent);
                                    dismissAnimDialog();
                                }
                                // Updates the dialog's button text with the seconds left on every
                                // run.
                                animDialog.setbtn("(" + mCountDowmn + "s)");
                            }
                        }, 0, 1000, IScheduler.ThreadType.UI);
                    }
                }
            }
        });
        // Created eagerly so showAnimDialog rarely needs its null branch. Touches outside the
        // dialog cannot close it while polling, and onBackPressed also ignores back while it
        // shows.
        animDialog =new AnimDialog(MainActivity.this);
        animDialog.setCanceledOnTouchOutside(false);
    }

    /**
     * Seconds left in the payment countdown; only the scheduled task changes it after PAYSUC
     * resets it.
     */
    long mCountDowmn;
    AnimDialog animDialog ;
    /**
     * Every exit from the payment wait goes through here, so closing the dialog also stops the
     * polling task.
     */
    void dismissAnimDialog() {
        if (animDialog != null) {
            if (animDialog.isShowing()) {
                animDialog.dismiss();
            }
        }
        if (mScheduler != null) {
            mScheduler.cancel();
        }
    }

    /**
     * Shows the payment wait dialog without stacking a second show, and creates it if it does not
     * exist yet.
     */
    void showAnimDialog() {
        if (animDialog != null) {
            if (!animDialog.isShowing()) {
                animDialog.show();
            }
        } else {
            animDialog = new AnimDialog(MainActivity.this);
            animDialog.show();
        }
    }


    @Override
    protected void initViews() {
        mapView = (MapView) findViewById(R.id.map);
        width = ScreenUtils.getScreenWidth(this);
        initview();
    }

    /**
     * Service types and driving limits load for everyone, while user data and the car list load
     * only when a token is stored. The version check and notices follow.
     */
    @Override
    protected void initData() {
        //获取服务类型
        mPresenter.getServiceType();
        //获取限行车型
        mPresenter.carLimt();

        if (UtilString.isNotBlank(SpUtils.getString(mactivity, "ACCESSTOKEN", ""))) {//授权成功之后去请求用户信息
            //获取用户信息
            mPresenter.userInfo(SpUtils.getString(mactivity, "ACCESSTOKEN", ""));
            mPresenter.myCar(SpUtils.getString(mactivity, "ACCESSTOKEN", ""));
        }

        String versionCode= APKVersionCodeUtils.getVersionCode(this)+"";
        mPresenter.checkVerison(2,versionCode);

        mPresenter.advertising();

    }

    @Override
    protected void initEvent() {
        initevent();
    }

    /**
     * Teardown: stops the payment countdown, ends the notice loop by setting isrun and
     * interrupting its sleep, then releases the map and the location task.
     */
    @Override
    protected void free() {
        dismissAnimDialog();
        isrun = true;
        if (thread != null) {
            thread.interrupt();
        }
        mapView.onDestroy();
        LocationTask.getInstance(this).onDestroy();
    }


    private UiSettings mUiSettings;//定义一个UiSettings对象

    /**
     * 通过反射设置地图logo是否显示
     */
    private void setMethod(UiSettings ui, boolean isVisible) {
        Class clz = ui.getClass();
        try {
            Method method = clz.getDeclaredMethod("setLogoEnable", boolean.class);
            method.setAccessible(true);
            method.invoke(ui, isVisible);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Wires the title buttons and a drawer listener whose only effect beyond logging is keeping
     * isOpen current.
     */
    private void initevent() {
        titleView.setListener(new BackActionTitleViwe.TitleListener() {
            @Override
            public void leftListener() {
                //侧滑
                if (drawerLayout.isDrawerOpen(Gravity.START)) {
                    drawerLayout.closeDrawer(Gravity.START);
                } else {
                    drawerLayout.openDrawer(Gravity.START);
                }

                // Drawer contents are recomputed on each press of the left title button. With no
                // token, only the login link shows. With a token, name and income show, and
                // mycarData decides between the car block and the no-car text.
                if(UtilString.isBlank(SpUtils.getString(MainActivity.this,"ACCESSTOKEN",""))){
                    unLogin.setVisibility(View.VISIBLE);
                    carCount.setVisibility(View.GONE);
                    name.setVisibility(View.GONE);
                    loginHascar.setVisibility(View.GONE);
                    incomeLayout.setVisibility(View.GONE);
                }else{
                    incomeLayout.setVisibility(View.VISIBLE);
                    unLogin.setVisibility(View.GONE);
                    name.setVisibility(View.VISIBLE);
                    if(mycarData==null){
                        loginHascar.setVisibility(View.GONE);
                        carCount.setVisibility(View.VISIBLE);
                    }else{
                        loginHascar.setVisibility(View.VISIBLE);
                        carCount.setVisibility(View.GONE);
                    }
                }


            }

            @Override
            public void rigthListener() {
                //消息页
                if (UtilString.isBlank(SpUtils.getString(MainActivity.this, "ACCESSTOKEN", ""))) {
                    Toast.makeText(MainActivity.this, "请先登录", Toast.LENGTH_SHORT).show();
                    startActivity(new Intent(MainActivity.this, LoginActivity.class));
                } else {
                    startActivity(new Intent(MainActivity.this, MessageActivity.class));
                }

            }
        });
        drawerLayout.addDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {
                UtilLog.e("onDrawerSlide");
            }

            @Override
            public void onDrawerOpened(View drawerView) {
                UtilLog.e("onDrawerOpened");
                // Tracks whether the drawer is open.
                isOpen = true;
            }

            @Override
            public void onDrawerClosed(View drawerView) {
                UtilLog.e("onDrawerClosed");
                isOpen = false;
            }

            @Override
            public void onDrawerStateChanged(int newState) {
                UtilLog.e("onDrawerStateChanged  newState = " + newState);
            }
        });
    }

    int width;

    /**
     * Sizes the title and drawer, locks the drawer, hides the address bar until a tab allows it,
     * and opens the vertical sliding menu with a matching handle icon.
     */
    private void initview() {
        LinearLayout.LayoutParams titleLayoutParams = (LinearLayout.LayoutParams) titleView.getLayoutParams(); //取标题栏当前的布局参数

        // On API 19 and older the title gets a top margin equal to the status bar height so it
        // sits below the bar.
        if (Build.VERSION.SDK_INT <= 19) {
            titleLayoutParams.topMargin = ImmersionBar.getStatusBarHeight(this);
        }

        titleView.setNewMessage(false);

        DrawerLayout.LayoutParams layoutParams = (DrawerLayout.LayoutParams) mDrawerLayout.getLayoutParams();
        // The drawer is 272/375 of the screen width, using integer arithmetic. For example, on a
        // 1080 px screen, 1080*272/375 gives 783 px.
        layoutParams.width = ScreenUtils.getScreenWidth(this) * 272 / 375;

        unLogin.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        unLogin.getPaint().setAntiAlias(true);//抗锯齿
        // Locked closed means a swipe cannot open the drawer; the left title button still opens it
        // with openDrawer.
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        addressLayout.setVisibility(View.GONE);
        mSlidingMenu = (SlidingMenuVertical) findViewById(R.id.mslidingMenu);
        // For example, 1080*150/375 gives 432 px.
        view_width = width * 150 / 375;
        mSlidingMenu.open(true);
        handlImage.setImageResource(R.drawable.handl_open_icon);
        // Keeps the handle icon matched to the menu state when the user drags the menu instead of
        // tapping the handle.
        mSlidingMenu.setOnSwitchListener(new SlidingMenuVertical.OnSwitchListener() {
            @Override
            public void onSwitching(boolean switchOn, int percent, int delta, int velocity) {

            }

            @Override
            public void onSwitched(boolean isOpened) {
                if (isOpened) {
                    handlImage.setImageResource(R.drawable.handl_open_icon);
                } else {
                    handlImage.setImageResource(R.drawable.handl_icon);
                }
            }
        });
    }

    /**
     * titls holds the service tabs. titleType holds the selected tab's type as a string and spuId
     * its id; onekeyOrder reads both.
     */
    int orderType = 0;
    List<SpuVO> titls = new ArrayList<>();
    String titleType = "";
    /**
     * Set by a marker click so that the next camera stop keeps the previous centre for geocoding;
     * onCameraChangeFinish resets it.
     */
    private boolean isClickIdentification = false;

    @OnClick({R.id.mycar_layout, R.id.order_layout, R.id.feed_layout, R.id.userNoCar, R.id.one_click, R.id.address_layout,
            R.id.userHasCars, R.id.helper_layout, R.id.setting_layout, R.id.handl_image, R.id.un_login, R.id.onekeyOrder,
            2131363003})
    public void click(View view) {
        // The token is read once per click. Blank, meaning empty or whitespace, counts as logged
        // out in most branches.
        String accessToken = SpUtils.getString(this, "ACCESSTOKEN", "");
        switch (view.getId()) {
            // The search screen gets the current label and last GPS fix; its result returns to
            // onActivityResult under request code 302.
            case R.id.address_layout://搜索地址
                Intent intent = new Intent(this, SearchActivity.class);
                intent.putExtra("search_title", address.getText().toString());
                intent.putExtra("search_location", mlocation);
                startActivityForResult(intent, 302);

                break;
            case R.id.un_login:
                startActivity(new Intent(this, LoginActivity.class));
                break;
            case R.id.mycar_layout:
                if (UtilString.isBlank(accessToken)) {
                    Toast.makeText(this, "请先登录", Toast.LENGTH_SHORT).show();
                    startActivity(new Intent(this, LoginActivity.class));
                } else {
                    Intent intent1 = new Intent(this, MyCarListActivity.class);
                    startActivity(intent1);
                }
                break;
            case R.id.userHasCars:
                startActivity(new Intent(this, MyCarListActivity.class));
                break;
            // Hides the notice bar and sets isrun, which ends the rotating notice loop at its next
            // check.
            case R.id.one_click://隐藏消息
                messageLayout.setVisibility(View.GONE);
                isrun = true;
                break;
            case R.id.userNoCar:
                // Uses isEmpty rather than isBlank, so only an empty token goes to login here.
                if (UtilString.isEmpty(accessToken)) {
                    startActivity(new Intent(this, LoginActivity.class));
                } else {
                    addCar();
                }
                break;
            case R.id.order_layout:
                if (UtilString.isBlank(accessToken)) {
                    Toast.makeText(this, "请先登录", Toast.LENGTH_SHORT).show();
                    startActivity(new Intent(this, LoginActivity.class));
                } else {
                    startActivity(new Intent(this, MyOrderActivity.class));
                }
                break;

            case R.id.feed_layout:
                if (UtilString.isBlank(accessToken)) {
                    Toast.makeText(this, "请先登录", Toast.LENGTH_SHORT).show();
                    startActivity(new Intent(this, LoginActivity.class));
                } else {
                    startActivity(new Intent(this, FeedActivity.class));
                }
                break;

            // Toggles the vertical menu and swaps the handle icon to match the new state.
            case R.id.handl_image:
                if (mSlidingMenu.isOpened()) {
                    handlImage.setImageResource(R.drawable.handl_icon);
                    mSlidingMenu.open(false);
                } else {
                    handlImage.setImageResource(R.drawable.handl_open_icon);
                    mSlidingMenu.open(true);
                }


                break;

            case R.id.helper_layout:
                Intent intent2 = new Intent(this, MyWebAcitivity.class);
                intent2.putExtra("activity_title", 1);
                intent2.putExtra("activity_url", "https://www.baidu.com/");
                startActivity(intent2);
                break;

            case R.id.setting_layout:
                startActivity(new Intent(this, SettingActivity.class));
                break;


            // Needs login and a network connection before routing to the order screen that matches
            // the selected tab.
            case R.id.onekeyOrder:
                if (UtilString.isBlank(accessToken)) {
                    Toast.makeText(this, "请先登录", Toast.LENGTH_SHORT).show();
                    startActivity(new Intent(this, LoginActivity.class));
                } else {
                    if (!NetworkUtil.isNetworkConnected(mactivity)) {
                        Toast.makeText(mactivity, "请检查网络", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // Type "2" opens the car check screen and "1" opens maintenance; any other
                    // type, including the default type 3 from setTile, opens rescue. Each screen
                    // receives spuId.
                    if (titleType.equals("2")) {
                        Intent intent1 = new Intent(this, CheckCarServiceActivity.class);
                        intent1.putExtra("SPUID", spuId);
                        // The address tag is the PositionEntity set by the location or geocoding
                        // callbacks; it is passed only when the label shows some text.
                        if (UtilString.isNotBlank(address.getText().toString())) {
                            intent1.putExtra("RescueServiceActivity_ADDRESS", (PositionEntity) address.getTag());
                        }
                        startActivity(intent1);
                    } else if (titleType.equals("1")) {
                        Intent intent1 = new Intent(this, MaintenanceServiceActivity.class);
                        if (UtilString.isNotBlank(address.getText().toString())) {
                            intent1.putExtra("RescueServiceActivity_ADDRESS", (PositionEntity) address.getTag());
                        }
                        intent1.putExtra("SPUID", spuId);
                        startActivity(intent1);
                    } else {
                        Intent intent1 = new Intent(this, RescueServiceActivity.class);
                        if (UtilString.isNotBlank(address.getText().toString())) {
                            intent1.putExtra("RescueServiceActivity_ADDRESS", (PositionEntity) address.getTag());
                        }
                        intent1.putExtra("SPUID", spuId);
                        startActivity(intent1);
                    }
                }

                break;
            default:
                break;
        }
    }

    /**
     * Adviser markers currently on the map; getServiceUser removes and clears them before adding a
     * new set.
     */
    ArrayList<Marker> arrayList = new ArrayList<>();
    ConfirmDialog rengongkefu;

    private Marker mPositionMark;

    /**
     * Intent for MessageService; it is created lazily and reused by onResume and onPause.
     */
    Intent service;

    @Override
    protected void onResume() {
        super.onResume();
        if (service == null) {
            service = new Intent(this, MessageService.class);
        }
        // Started on every resume and stopped on every pause, so the service runs only while this
        // screen is in the foreground.
        startService(service);
        // The map must follow the activity lifecycle: resume here, pause in onPause, destroy in
        // free.
        mapView.onResume();

        //判断通知权限
        checkNotificationEnabled();
        //检查GPS
        checkLocation();
    }

    @Override
    public void GpsIsOpen() {
        super.GpsIsOpen();
        LocationTask.getInstance(this).startSingleLocate();
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (service == null) {
            service = new Intent(this, MessageService.class);
        }

        stopService(service);
        mapView.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        //保存地图当前的状态
        mapView.onSaveInstanceState(outState);
    }

    /**
     * 开始定位
     *
     * @param view
     */
    public void startLocation(View view) {
        mStartPosition = null;
        LocationTask.getInstance(this).startSingleLocate();
    }

    @Override
    public void onLocationGet(PositionEntity entity) {//定位成功回调
        mlocation = new LatLng(entity.latitue, entity.longitude);
        address.setVisibility(View.VISIBLE);
        address.setText(entity.address);
        address.setTag(entity);
        CameraUpdate cu = CameraUpdateFactory.newLatLngZoom
                (mStartPosition = new LatLng(entity.latitue, entity.longitude), defaultZoom);
        amap.animateCamera(cu);
        SpUtils.putObject(mactivity, entity);
    }

    /**
     * zoom stays at -1 until a camera stop records the user's zoom; onRegecodeGet then keeps that
     * zoom instead of 16.
     */
    float defaultZoom = 16;
    float zoom = -1;
    @Override
    public void onRegecodeGet(final PositionEntity entity) {//解析地址成功回调
        address.setVisibility(View.VISIBLE);
        address.setText(entity.address);
        address.setTag(entity);
        mStartPosition = new LatLng(entity.latitue, entity.longitude);
        CameraUpdate cu = null;
        // If the user has not zoomed yet, the default 16 is used; otherwise the zoom from the last
        // camera stop is kept.
        if (zoom == -1) {
            cu = CameraUpdateFactory.newLatLngZoom
                    (mStartPosition, (float) defaultZoom);
        } else {
            cu = CameraUpdateFactory.newLatLngZoom
                    (mStartPosition, zoom);
        }
        amap.animateCamera(cu);
        SpUtils.putObject(mactivity, entity);
    }


    /**
     * Drives the payment countdown; PAYSUC schedules on it and dismissAnimDialog cancels it.
     */
    Scheduler mScheduler = new Scheduler();

    @Override
    public void onCameraChangeFinish(CameraPosition cameraPosition) {
        zoom = cameraPosition.zoom;
        // After a marker click the centre is not moved to the camera target, so the address stays
        // on the previous spot.
        if (!isClickIdentification) {
            mStartPosition = cameraPosition.target;
        }
        isClickIdentification = false;
        if (mStartPosition != null)
            mRegeocodeTask.search(mStartPosition.latitude, mStartPosition.longitude);
        if (mPositionMark != null)
            mPositionMark.setToTop();
        // Advisers are always looked up at the camera target as strings, even when the
        // marker-click flag kept mStartPosition unchanged.
        mPresenter.getServiceUser(cameraPosition.target.latitude + "", cameraPosition.target.longitude + "");

    }

    @Override
    public void onMapLoaded() {
        LocationTask.getInstance(this).startSingleLocate();
    }

    /**
     * Centre used for reverse geocoding; it is set by fixes, geocode results, camera stops and
     * search results.
     */
    private com.amap.api.maps.model.LatLng mStartPosition;//地图上的中心点
    /**
     * Last GPS fix only; search results and camera moves do not change it.
     */
    LatLng mlocation;

    public void addCar() {
        Intent intent1 = new Intent(this, AddCarActivty.class);
        startActivity(intent1);
    }

    @Override
    public void showMessage(String msg) {
        Toast.makeText(mactivity, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showDialog() {
        if (UtilString.isNotBlank(SpUtils.getString(this, "ACCESSTOKEN", ""))) {
            showExitDialog();
        } else {
            userNoCar.setVisibility(View.VISIBLE);
            userHasCars.setVisibility(View.GONE);
        }
    }

    @Override
    public void getServiceType(List<SpuVO> spuVO) {
        if (UtilList.isNotEmpty(spuVO)) {
            titls.addAll(spuVO);
            setTile();//获取标题成功之后去设定标题栏
        }
    }

    @Override
    public void getServiceUser(List<ServiceuserVO> vo) {
        // Old markers are removed from the map before the list is cleared so stale markers do not
        // remain.
        if(UtilList.isNotEmpty(arrayList)){
            for(Marker marker:arrayList){
                marker.remove();
            }
            arrayList.clear();
        }
        if (UtilList.isNotEmpty(vo)) {
            for (ServiceuserVO userVO : vo) {
                String camd = userVO.getLngLat();
                if (UtilString.isNotBlank(camd)) {
                    if(camd.contains(",")) {
                        // Coordinates come as "longitude,latitude". For example, "116.4,39.9"
                        // gives a LatLng of 39.9, 116.4. Entries without a comma get no marker but
                        // still count below.
                        String[] camdSplit = camd.split(",");
                        String latString = camdSplit[1];
                        String lgnlString = camdSplit[0];
                        LatLng lng = new LatLng(Double.parseDouble(latString), Double.parseDouble(lgnlString));
                        MarkerOptions options = new MarkerOptions();
                        options.position(lng);
                        // This title is what getInfoContents shows when the marker is tapped.
                        options.title("距您" + userVO.getDistance() + "公里,大约" + userVO.getTime() + "分钟到达");
                        options.icon(bigIdentificationBitmap);
                        options.setFlat(true);
                        options.visible(true);
                        Marker marker = amap.addMarker(options);
                        arrayList.add(marker);
                    }
                }
            }
            // Sorts by arrival time, which must parse as an integer, in ascending order. For
            // example, times 7, 3 and 12 sort to 3, 7, 12, so 3 minutes is reported below.
            Collections.sort(vo, new Comparator<ServiceuserVO>() {
                @Override
                public int compare(ServiceuserVO lhs, ServiceuserVO rhs) {
                    return Integer.parseInt(lhs.getTime()) - Integer.parseInt(rhs.getTime());
                }
            });
            // The count is every returned adviser, including those without a usable position.
            consultantsCount.setText("您附近有" + vo.size() + "位待命顾问，预计最快" + vo.get(0).getTime() + "分钟内到达");

        } else {
            consultantsCount.setText("您附近没有有顾问");
        }
    }

    @Override
    public void carLimt(CarLimitVO carLimitVO) {
        //限行
        if (carLimitVO != null) {
            List<String> today = carLimitVO.getToday();
            List<String> tomorrow = carLimitVO.getTomorrow();

            if (UtilList.isNotEmpty(today)) {
                // Only the first two entries are joined; the code reads index 1 whenever the list
                // is non-empty.
                textFightToday.setText(today.get(0) + "  " + today.get(1));
                textFightToday.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            } else {
                textFightToday.setText("不限行");
                textFightToday.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);

            }


            if (UtilList.isNotEmpty(tomorrow)) {
                textFightTomorrow.setText("明日 " + tomorrow.get(0) + "  " + tomorrow.get(1));

            } else {
                textFightTomorrow.setText("明日 " + "不限行");
            }
        }

    }


    /**
     * First car from the last car-list result, or null when there is none; the drawer reads it to
     * choose between the car block and the no-car text.
     */
    CarVO mycarData = null;

    @Override
    public void myCar(List<CarVO> vo) {
        if (UtilList.isEmpty(vo)) {
            userHasCars.setVisibility(View.GONE);
            userNoCar.setVisibility(View.VISIBLE);
            carCount.setText("暂无爱车哦～");
            carCount.setVisibility(View.VISIBLE);
            loginHascar.setVisibility(View.GONE);
            mycarData = null;
        } else {
            userNoCar.setVisibility(View.GONE);
            userHasCars.setVisibility(View.VISIBLE);
            CarVO data = vo.get(0);
            mycarData=data;
            ImageLoader.getInstance().loadImage(mactivity, data.getBrandImg(), carLogo, R.drawable.default_logo);
            ImageLoader.getInstance().loadImage(mactivity, data.getBrandImg(), userDefaultCar, R.drawable.default_logo);

            if (UtilString.isNotEmpty(data.getPlate())) {
                carId.setText(data.getPlate().toUpperCase());
                carIDProvince.setText(data.getPlate().toUpperCase());
            }
            // Only a value of 1 shows the driving-limit mark for the car.
            if (data.getIsLimit() == 1) {
                restrict.setVisibility(View.VISIBLE);
            } else {
                restrict.setVisibility(View.GONE);
            }
            loginHascar.setVisibility(View.VISIBLE);
            carCount.setVisibility(View.GONE);
        }
    }
    /**
     * Last loaded user; toTx only opens withdrawals once this is set.
     */
    UserVO userVO =null;
    @Override
    public void userInfo(UserVO vo) {
        if (vo != null) {
            this.userVO =vo;
            ImageLoader.getInstance().loadImage(mactivity, vo.getHead(), userheader, R.drawable.header_default);
            name.setText(vo.getNickname() + "");
            SpUtils.putString(mactivity, "LoginPhone", vo.getPhone());
            incomeLayout.setVisibility(View.VISIBLE);
            String balance =vo.getAccount();
            if(UtilString.isBlank(balance)){
                balance="0.00";
            }
            mainYue.setText(balance);
        }
    }

    @Override
    public void appRules(RulesVO vo) {
        UtilLog.e("" + vo.toString());
        SpUtils.putString(this, "APPTEL", vo.getServiceTel());
        SpUtils.putString(this, "DaijiaoRunningPrice", vo.getDaijiaoRunningPrice());
        SpUtils.putInt(this, "AppointArriveTime", vo.getAppointArriveTime());
        SpUtils.putInt(this, "AppointBackTime", vo.getAppointBackTime());
        SpUtils.putInt(this, "AllowAppointDays", vo.getAllowAppointDays());
        SpUtils.putString(this, "withdrawal_rule_user", vo.getWithdrawalRuleUser());
        SpUtils.putString(this, "profit_return_rule", vo.getProfitReturnRule());
    }

    /**
     * Builds the tab bar from titls and selects a default tab. It must only run with a non-empty
     * titls, because index 0 is read unconditionally.
     */
    void setTile() {

        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // The adapter reads titls on each call, so it reflects the list's contents at the
                // time the navigator asks.
                return titls.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new ScaleTransitionPagerTitleView(context);
                simplePagerTitleView.setNormalColor(Color.parseColor("#666666"));
                simplePagerTitleView.setSelectedColor(Color.parseColor("#323232"));
                // Tab text is 14/375 of the screen width in pixels. For example, on a 1080 px
                // screen, integer division gives 40 px.
                simplePagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, width * 14 / 375);
                simplePagerTitleView.setText(titls.get(index).getName());
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {//顾问类点击
                        // No pager is attached, so a tap drives the indicator by hand: select,
                        // scroll to the tab, then change scroll state.
                        indicator.onPageSelected(index);
                        indicator.onPageScrolled(index, 0, 120);
                        indicator.onPageScrollStateChanged(index);
                        titleType = titls.get(index).getType() + "";
                        spuId = titls.get(index).getId();
                        // Types 1 and 2 hide the address bar; every other type shows it so the
                        // user can pick a place.
                        if (titleType.equals("1") || titleType.equals("2")) {
                            addressLayout.setVisibility(View.GONE);
                        } else {
                            addressLayout.setVisibility(View.VISIBLE);
                        }

                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                indicator.setLineHeight(ScreenUtils.dip2px(MainActivity.this, 4));
                indicator.setColors(Color.parseColor("#FFD100"));
                return indicator;
            }
        });
        indicator.setNavigator(commonNavigator);
        // Starts from the first tab, then the loop below switches to the first tab of type 3 if
        // one exists. getType must be non-null for every entry checked.
        titleType = titls.get(0).getType() + "";
        spuId = titls.get(0).getId();
        int index = 0;
        //默认选中类型为3的服务，没有则选中第一个
        for (int i = 0; i < titls.size(); i++) {
            SpuVO spuVO = titls.get(i);
            if (spuVO.getType().intValue()==3){
                index = i;
                break;
            }
        }
        titleType = titls.get(index).getType() + "";
        indicator.onPageSelected(index);
        spuId = titls.get(index).getId();
        if (titleType.equals("1") || titleType.equals("2")) {
            addressLayout.setVisibility(View.GONE);
        } else {
            addressLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public View getInfoWindow(Marker marker) {
        return null;
    }

    View infoWindow = null;

    /**
     * One inflated view is reused for every marker and only its title text changes.
     */
    @Override
    public View getInfoContents(final Marker marker) {
        if (infoWindow == null) {
            infoWindow = LayoutInflater.from(this).inflate(
                    R.layout.custom_info_window, null);
        }
        String text = marker.getTitle();
        TextView title = ((TextView) infoWindow.findViewById(R.id.title));
        title.setText(text);
        // Each bubble hides itself 3000 ms after it is drawn; every redraw posts another hide.
        infoWindow.postDelayed(new Runnable() {
            @Override
            public void run() {
                marker.hideInfoWindow();
            }
        }, 3000);
        return infoWindow;
    }


    @Override
    protected int setLayout() {
        return R.layout.activity_main;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Binds the @BindView fields and @OnClick handler after the base onCreate.
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected int setBarColor() {
        return R.color.white;
    }


    int view_width;


    SlidingMenuVertical mSlidingMenu;

    @Override
    public void onCameraChange(CameraPosition cameraPosition) {

    }

    @Override
    public void onLocationGet(PositionEntity entity, int type) {

    }

    @Override
    public void onRegecodeGet(PositionEntity entity, int type) {

    }

    private AMap amap;
    MapView mapView;

    boolean isOpen = false;


    AMap.OnMarkerClickListener markerClickListener = new AMap.OnMarkerClickListener() {
        // Returning true marks every marker click as handled. Markers without a title show
        // nothing; the others open their distance and time bubble.
        @Override
        public boolean onMarkerClick(Marker marker) {
            isClickIdentification = true;
            if (marker.getTitle() == null) {
                return true;
            }
            marker.showInfoWindow();
            return true;
        }
    };


    /**
     * Both fields are volatile because the UI thread writes them and the notice thread reads them
     * in its loop condition.
     */
    volatile boolean isrun = false;
    volatile Thread thread;
    private RegeocodeTask mRegeocodeTask;
    /**
     * Time of the last back press that showed the exit toast; it is used for the double-press
     * exit.
     */
    private long exitTime = 0;//退出app
    String spuId = "";

    @Override
    public void showLog(String string) {
        Log.e("showLog", "" + string);
    }

    @Override
    public void getOrderDetial(OrderDetailVO vo) {
        if (vo != null) {
            Integer state = vo.getState();
            if (state == null) {
                return;
            }

            if (state == 4) {//状态为4时进入订单详情
                Intent intent = new Intent(this, OrderDetailActivity.class);
                intent.putExtra("detail_orderid", vo.getOrderid());
                startActivity(intent);
                dismissAnimDialog();
            }
        }
    }

    @Override
    public void onBackPressed() {
        if (drawerLayout.isDrawerOpen(Gravity.START)) {
            drawerLayout.closeDrawers();
            return;
        }
        if(animDialog!=null){
            if(animDialog.isShowing()){
                return;
            }
        }
        // Presses must fall within 2000 ms. For example, a toast at time t and a second press at
        // t+1500 exits, while a press at t+2500 only shows the toast again.
        if ((System.currentTimeMillis() - exitTime) > 2000) {
            Toast.makeText(this, "再按一次退出程序", Toast.LENGTH_SHORT).show();
            exitTime = System.currentTimeMillis();
        } else {
            finish();
            MyApplication.getInstance().removeALLActivity_();
        }
    }

    /**
     * Reuses one dialog. The confirm slot carries the cancel label and only dismisses, while the
     * cancle slot carries the call label and starts the call flow.
     */
    void lianxikefu() {
        if (rengongkefu == null) {
            rengongkefu = new ConfirmDialog(mactivity);

        }
        rengongkefu.setTitle("联系客服\n\n010-00000000");
        rengongkefu.setConfirm("取消");
        rengongkefu.setCancle("呼叫");
        rengongkefu.setListener(new ConfirmDialog.MyListener() {
            @Override
            public void confirm() {
                rengongkefu.dismiss();
            }

            @Override
            public void cancle() {
                // ACTION_CALL needs the CALL_PHONE permission, so it is asked for first; a denial
                // does nothing.
                final Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:010-00000000"));
                rxPermissions.request(Manifest.permission.CALL_PHONE).subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean granted) {
                        if (granted) {
                            startActivity(intent);
                        }
                    }
                });
                // Dismissed right away; the permission answer and the call come later through the
                // subscriber.
                rengongkefu.dismiss();
            }
        });
        showDialogSafe(rengongkefu);
    }

    public void toLianxikefu(View view) {//联系客服
        lianxikefu();
    }

    public void toJIhuo(View view) {//激活用车码
        // Drawer entries from here on follow one pattern: with a blank token they show a toast and
        // open login, otherwise they open their own screen.
        if (UtilString.isBlank(SpUtils.getString(mactivity, "ACCESSTOKEN", ""))) {
            Toast.makeText(this, "请先登录", Toast.LENGTH_SHORT).show();
            startActivity(new Intent(this, LoginActivity.class));
        } else {
            startActivity(new Intent(mactivity, ActivationActivity.class));
        }
    }

    public void toYouHui(View view) { //我的优惠券
        if (UtilString.isBlank(SpUtils.getString(mactivity, "ACCESSTOKEN", ""))) {
            Toast.makeText(this, "请先登录", Toast.LENGTH_SHORT).show();
            startActivity(new Intent(this, LoginActivity.class));
        } else {
            startActivity(new Intent(mactivity, MyCouponsActivity.class));
        }
    }

    public void toMyYingli(View view) {//我的盈利
        if (UtilString.isBlank(SpUtils.getString(mactivity, "ACCESSTOKEN", ""))) {
            Toast.makeText(this, "请先登录", Toast.LENGTH_SHORT).show();
            startActivity(new Intent(this, LoginActivity.class));
        } else {
            Intent profit = new Intent(this, MyProfitActivity.class);
            startActivity(profit);
        }
    }

    public void toMyTuiJian(View view) {//我的推荐码
         if (UtilString.isBlank(SpUtils.getString(mactivity, "ACCESSTOKEN", ""))) {
            Toast.makeText(this, "请先登录", Toast.LENGTH_SHORT).show();
            startActivity(new Intent(this, LoginActivity.class));
        } else {
            startActivity(new Intent(mactivity, RecommendationCodeActivity.class));
        }
    }

    public void toChongzhi(View view) {
        // Opens recharge without any login check.
        startActivity(new Intent(this, RechargeActivity.class));
    }

    public void toTx(View view) {//提现
        // Does nothing until userInfo has stored a user.
        if(userVO!=null){
          userVO.getProfitBalabce();
          startActivity(new Intent(this,WithdrawalsActivity.class));
        }

    }

    public void toMyBalance(View view) {//我的余额
        startActivity(new Intent(this, MyWalletActivity.class));
    }
    private void showNewDialog() {
        // Both buttons clear ISNEWUSER so the dialog never returns. Only confirm asks for the
        // new-user voucher, whose result opens the coupons screen.
        boolean isnew = SpUtils.getBoolean(mactivity, "ISNEWUSER", false);
        if (isnew) {
            final NewUserDialog dialog = new NewUserDialog(mactivity);
            dialog.setListener(new ConfirmDialog.MyListener() {
                @Override
                public void confirm() {
                    dialog.dismiss();
                    SpUtils.putBoolean(mactivity, "ISNEWUSER", false);
                    mPresenter.getUserReceiveNewVoucher(SpUtils.getString(mactivity, "ACCESSTOKEN", ""));
                }

                @Override
                public void cancle() {
                    dialog.dismiss();
                    SpUtils.putBoolean(mactivity, "ISNEWUSER", false);
                }
            });
            dialog.show();
        }
    }

    public void toMoveCarCode(View view) {//挪车码
        if (UtilString.isBlank(SpUtils.getString(mactivity, "ACCESSTOKEN", ""))) {
            Toast.makeText(this, "请先登录", Toast.LENGTH_SHORT).show();
            startActivity(new Intent(this, LoginActivity.class));
        } else {
            startActivity(new Intent(mactivity, MoveCarCodeUsedActivity.class));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data1) {
        super.onActivityResult(requestCode, resultCode, data1);
        if (data1 == null) {
            return;
        }
        // Request 302 with result code -1, which is RESULT_OK, moves the camera to the chosen
        // search point at zoom 16.
        if (requestCode == 302 && resultCode == -1) {
            Intent intent = data1;
            PoiItem poiItem = intent.getParcelableExtra("result");
            LatLonPoint latLonPoint = poiItem.getLatLonPoint();
            CameraUpdate cu = CameraUpdateFactory.newLatLngZoom
                    (mStartPosition = new LatLng(latLonPoint.getLatitude(), latLonPoint.getLongitude()), defaultZoom);
            amap.animateCamera(cu);
            // Resets the user zoom so the geocode after this move uses the default zoom.
            zoom = -1;
        } else if (requestCode == 2011 && resultCode == -1) {
            // A scanned code is accepted only if splitting on "move/" gives exactly two parts. For
            // example, "abc/move/123" yields the id "123". A code ending in "move/" splits to one
            // part, and one with two "move/" splits to three, so both are rejected.
            String code = data1.getStringExtra("codedContent");
            Log.e("扫描结果为：", code);
            if (UtilString.isNotEmpty(code)) {
                if (code.contains("move/")) {
                    String[] splitCode = code.split("move/");
                    if (splitCode.length == 2) {
                        mPresenter.getMoveCarCodeDetials(splitCode[1], SpUtils.getString(mactivity, "ACCESSTOKEN", ""));
                    } else {
                        Toast.makeText(mactivity, "无效的挪车码", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(mactivity, "无效的挪车码", Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(mactivity, "无效的挪车码", Toast.LENGTH_SHORT).show();
            }

        }
    }

    @Override
    public void getMoveCarCodeDetials(MoveCarCodeVO moveCarCodeVO) {
        if (moveCarCodeVO != null) {
            Intent intent = new Intent();
            intent.putExtra("MoveCarCode", moveCarCodeVO);
            if (UtilString.isEmpty(moveCarCodeVO.getCarPlate())) {
                intent.setClass(mactivity, AddMoveCarCodeActivity.class);
                startActivity(intent);
            } else {
                Boolean is = moveCarCodeVO.getIsOwn();
                if (is != null) {
                    if (is) {
                        intent.setClass(mactivity, MyMoveCarCodeActivity.class);
                        startActivity(intent);
                    } else {
                        intent.setClass(mactivity, ContacUserActivity.class);
                        startActivity(intent);
                    }
                } else {
                    Toast.makeText(mactivity, "服务器错误！", Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    @Override
    public void getUserReceiveNewVoucher() {
        toYouHui(null);
    }

    public void toOfflineCode(View view) {
        if (UtilString.isBlank(SpUtils.getString(mactivity, "ACCESSTOKEN", ""))) {
            Toast.makeText(this, "请先登录", Toast.LENGTH_SHORT).show();
            startActivity(new Intent(this, LoginActivity.class));
        } else {
            startActivity(new Intent(mactivity, OfflineCodeActivity.class));
        }
    }

    @Override
    public void checkVerison(AppVersionVO data) {
        if (!data.getNewest()) {
            if (UtilString.isEmpty(data.getUpdateContent())) {
                return;
            }
            upDataDialog = new UpDataDialog(mactivity);
            upDataDialog.setContent(data.getUpdateContent());
            upDataDialog.setTitle(data.getVersionName());
            upDataDialog.setListener(new UpDataDialog.MyListener() {
                @Override
                public void updata() {
                    String apk =data.getApk();
                    // An empty download address, or the literal text "null", aborts with a toast
                    // before any download starts.
                    if(UtilString.isEmpty(apk)||apk.equals("null")){
                        showToastSafe("服务器返回错误！");
                        return;
                    }
                    // For a forced update the dialog stays open during the download, so the user
                    // cannot continue; an optional update closes it once the download starts.
                    if (data.getForceUpdate()) {
                        final UpdaterConfig config = new UpdaterConfig.Builder(mactivity)
                                .setTitle(getResources().getString(R.string.app_name))
                                .setDescription(getString(R.string.system_download_description))
                                .setFileUrl(data.getApk())
                                .setCanMediaScanner(true)
                                .setFilename("bieji" + data.getVersionName() + ".apk")
                                .setAllowedNetworkTypes(3)
                                .build();
                        Updater.get().showLog(true).download(config);
                        Toast.makeText(mactivity, "正在下载，请稍后", Toast.LENGTH_SHORT).show();
                    } else {
                        final UpdaterConfig config = new UpdaterConfig.Builder(mactivity)
                                .setTitle(getResources().getString(R.string.app_name))
                                .setDescription(getString(R.string.system_download_description))
                                .setFileUrl(data.getApk())
                                .setCanMediaScanner(true)
                                .setFilename("bieji" + data.getVersionName() + ".apk")
                                .setAllowedNetworkTypes(3)
                                .build();
                        Updater.get().showLog(true).download(config);
                        if (upDataDialog != null) {
                            if (upDataDialog.isShowing()) {
                                upDataDialog.dismiss();
                            }
                        }
                    }
                }

                @Override
                public void cancle() {
                    if (data.getForceUpdate()) {
                        finish();
                        MyApplication.getInstance().removeALLActivity_();
                    }

                    if (upDataDialog != null) {
                        if (upDataDialog.isShowing()) {
                            upDataDialog.dismiss();
                        }
                    }
                }
            });
            upDataDialog.show();
        }
    }

    UpDataDialog upDataDialog = null;

    @Override
    public void advertising(final List<AdvertisingVO> data) {

        //广告内容显示
        if (UtilList.isNotEmpty(data)) {
            messageLayout.setVisibility(View.VISIBLE);
            // isrun is cleared for the new loop, and the old thread is interrupted so it wakes and
            // sees it is no longer the current thread.
            isrun = false;
            if (thread != null) {
                thread.interrupt();
            }
            thread = new Thread(new Runnable() {
                @Override
                public void run() {
                    int i = 0;
                    // Each thread runs only while it is still the one stored in thread, so a
                    // replaced thread exits even though isrun was reset.
                    while (!isrun && Thread.currentThread() == thread) {
                        Message message = getHandler().obtainMessage();
                        message.what = 256;
                        // The index wraps. For example, with three notices the shown order is 0,
                        // 1, 2, 0, and so on, one every 3000 ms.
                        if (i >= data.size()) {
                            i = 0;
                        }
                        AdvertisingVO advertisingVO = data.get(i);
                        message.obj = advertisingVO;
                        getHandler().sendMessage(message);
                        // An interrupt during the sleep is caught and printed; the loop then
                        // re-checks its condition and stops if it was replaced or stopped.
                        try {
                            Thread.sleep(3000);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                        i++;
                    }
                }
            });
            thread.start();

        } else {
            messageLayout.setVisibility(View.GONE);
            isrun = true;
        }
    }


    @Override
    public void HandleMessage(Message msg) {
        super.HandleMessage(msg);
        switch (msg.what) {
            case 10086://查询新消息
                String ACCESSTOKEN = SpUtils.getString(mactivity, "ACCESSTOKEN", "");
                if (!UtilString.isEmpty(ACCESSTOKEN)) {
                    mPresenter.userMessageNew(ACCESSTOKEN);
                }
                break;

            case 256:
                // The object is the AdvertisingVO that the notice thread put in the message.
                AdvertisingVO advertisingVO = (AdvertisingVO) msg.obj;
                appActivity.setText(advertisingVO.getContent());
                break;

            default:
                break;
        }
    }


    @Override
    public void userMessageNew(BaseDataVO baseDataVO) {

    }


}

/*
 * Shows where the service user currently is relative to a meeting place, on an AMap map. initData
 * reads the meeting place string and order id from the intent. Once the map loads, onMapLoaded
 * requests the position with the stored access token and turns on the title bar's refresh action,
 * and tapping it repeats the same request. Each reply clears the map and redraws the car marker
 * when the position parses, plus the meeting place marker, then zooms to the meeting place. A 401
 * reply reaches showDialog, which opens the exit dialog.
 */
package com.valvodex.app.activity.map.view;

import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.solvovan.utils_model.utils.SpUtils;
import com.solvovan.utils_model.views.BackActionTitleViwe;
import com.gyf.immersionbar.ImmersionBar;
import com.valvodex.app.R;
import com.valvodex.app.activity.map.presenter.NewMapRoutePresenter;
import com.valvodex.app.base.BaseActivity;

import io.swagger.client.model.ServiceuserVO;

import java.lang.reflect.Method;

public class NewMapRouteActivity extends BaseActivity<NewMapRouteView, NewMapRoutePresenter> implements NewMapRouteView, AMap.OnMapLoadedListener {
    @BindView(R.id.titleview)
    BackActionTitleViwe titleview;
    @BindView(R.id.map)
    MapView mMapView;
    AMap amap;
    LatLng mylatLng;
    private UiSettings mUiSettings;
    public static final String ORDERID = "ORDERID";
    public static final String SERVICEID = "SERVICEID";
    private String orderId;
    /**
     * This is the raw "lng,lat" string from the meetplace extra; mylatLng holds its parsed form
     * and is the point the camera centres on.
     */
    String meetplace;

    @Override
    protected void free() {
        mMapView.onDestroy();
    }

    @Override
    protected NewMapRoutePresenter createPresenter() {
        return new NewMapRoutePresenter(this);
    }

    @Override
    protected int setBarColor() {
        return R.color.app_title_y;
    }


    @Override
    protected int setLayout() {
        return R.layout.activity_map_route;
    }

    @Override
    protected void useBundle(Bundle bundle) {
        super.useBundle(bundle);
        mMapView.onCreate(bundle);
        amap = mMapView.getMap();
        mUiSettings = amap.getUiSettings();
        mUiSettings.setZoomControlsEnabled(false);
        mUiSettings.setCompassEnabled(false);
        mUiSettings.setMyLocationButtonEnabled(false);
        setMethod(mUiSettings, false);
        amap.setOnMapLoadedListener(this);
    }

    @Override
    protected void initViews() {
        titleview.setBackgroudColor(setBarColor());
        titleview.setBackImage(R.drawable.ic_back_black);
        titleview.setTitleColor(R.color.app_back);
        if (Build.VERSION.SDK_INT > 19) {
            ((LinearLayout.LayoutParams) titleview.getLayoutParams()).topMargin = ImmersionBar.getStatusBarHeight(this);
        }
    }

    @Override
    protected void initData() {
        meetplace = getIntent().getStringExtra("meetplace");
        mylatLng = getLngLat(meetplace);
        orderId = getIntent().getStringExtra(ORDERID);
        titleview.setTitle("订单详情");
        // The action text stays empty until onMapLoaded sets it, so refresh is offered only after
        // a first request.
        titleview.setActionText("");
    }

    /**
     * Accepts exactly two comma-separated fields, longitude then latitude: "116.40,39.90" gives
     * latitude 39.90 and longitude 116.40. Input such as "1,2,3" or a string without a comma
     * yields null. A non-numeric field makes parseDouble throw NumberFormatException.
     */
    private LatLng getLngLat(String str) {

        if (!str.contains(",")) return null;
        String[] strings = str.split(",");
        if (strings == null || strings.length != 2) return null;
        return new LatLng(Double.parseDouble(strings[1]), Double.parseDouble(strings[0]));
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

                // Refresh repeats the position request with the access token read through SpUtils
                // under ACCESSTOKEN, defaulting to an empty string.
                mPresenter.getOrderServoceUserPostion(orderId, SpUtils.getString(mactivity, "ACCESSTOKEN", ""));
            }
        });
    }

    @Override
    public void getOrderServoceUserPostion(ServiceuserVO data) {
        if (data != null) {
            // Clearing first removes the previous reply's markers, so each refresh shows only the
            // latest positions.
            amap.clear();
            LatLng lat = null;
            try {
                lat = data.getLngLat() == null ? null : getLngLat(data.getLngLat());
            } catch (NumberFormatException e) {
                // a position that is not two numbers leaves only the user's marker
            }
            if (lat != null) {
                amap.addMarker(new MarkerOptions().position(lat)
                        .icon(BitmapDescriptorFactory.fromResource(R.drawable.car_icon))
                        .anchor(0.5f, 0.5f));
            }
            // The meeting place marker is drawn on every reply, even when the car position is
            // missing or unparsable.
            amap.addMarker(new MarkerOptions().position(mylatLng)
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.icon_loaction_start))
                    .anchor(0.5f, 0.5f));
            // The camera zooms to level 16 on the meeting place, not on the car.
            CameraUpdate cu = CameraUpdateFactory.newLatLngZoom(mylatLng, 16.0f);
            amap.animateCamera(cu);
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind fills titleview and mMapView through NewMapRouteActivity_ViewBinding.
        ButterKnife.bind(this);
    }

    // Toggles the map logo through the hidden setLogoEnable method
    private void setMethod(Object obj, boolean show) {
        Class clazz = obj.getClass();
        try {
            Method method = clazz.getDeclaredMethod("setLogoEnable", boolean.class);
            method.setAccessible(true);
            method.invoke(obj, show);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onMapLoaded() {
        Log.e("orderId", "" + orderId);
        mPresenter.getOrderServoceUserPostion(orderId, SpUtils.getString(this, "ACCESSTOKEN", ""));
        // The refresh action only appears after the first position request has been sent.
        titleview.setActionText("刷新");
    }

    @Override
    public void showMessage(String msg) {
        Toast.makeText(mactivity, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * This is reached when the position reply carries code 401.
     */
    @Override
    public void showDialog() {
        showExitDialog();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mMapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mMapView.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mMapView.onSaveInstanceState(outState);
    }
}

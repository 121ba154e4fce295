/*
 * Shows an order's recorded route on an AMap map. The order id and service id come from the
 * launching intent in initData. useBundle creates the map and registers onMapLoaded, and the route
 * request only goes out from there, so nothing is drawn before the map has loaded. The presenter
 * answers through serviceuserOrbit, which draws the track as a polyline with optional start and
 * end markers and a car marker at the last point, then centres the camera there. The MapView is
 * driven through the activity lifecycle callbacks and free.
 */
package com.valvodex.app.activity.map.view;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.BindView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.maps.utils.overlay.MovingPointOverlay;
import com.solvovan.utils_model.utils.UtilList;
import com.solvovan.utils_model.utils.UtilString;
import com.solvovan.utils_model.views.BackActionTitleViwe;
import com.gyf.immersionbar.ImmersionBar;
import com.valvodex.app.R;
import com.valvodex.app.activity.map.presenter.MapRoutePresenter;
import com.valvodex.app.base.BaseActivity;

import io.swagger.client.model.OrbitVO;
import io.swagger.client.model.OrbitVOListMoreInfoData;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class MapRouteActivity extends BaseActivity<MapRouteView, MapRoutePresenter> implements MapRouteView, AMap.OnMapLoadedListener, MovingPointOverlay.MoveListener {
    @BindView(R.id.titleview)
    BackActionTitleViwe titleview;
    @BindView(R.id.map)
    MapView mMapView;
    AMap amap;
    private UiSettings mUiSettings;
    /**
     * These are the intent extra keys: callers put the order id as a String and the service id as
     * an int under these names.
     */
    public static final String ORDERID = "ORDERID";
    public static final String SERVICEID = "SERVICEID";
    private String orderId;
    private int serviceId;

    /**
     * Releases the map view's resources when BaseActivity frees the screen.
     */
    @Override
    protected void free() {
        mMapView.onDestroy();
    }

    @Override
    protected MapRoutePresenter createPresenter() {
        return new MapRoutePresenter(this);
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
        // The MapView must get onCreate with the saved state before getMap is used. The load
        // listener is registered last, and it triggers the request in onMapLoaded.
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
        // On SDK levels above 19, the title bar is pushed down by the status bar height, which
        // requires its layout params to be LinearLayout params.
        if (Build.VERSION.SDK_INT > 19) {
            ((LinearLayout.LayoutParams) titleview.getLayoutParams()).topMargin = ImmersionBar.getStatusBarHeight(this);
        }
    }

    @Override
    protected void initData() {
        titleview.setTitle("订单详情");
        orderId = getIntent().getStringExtra(ORDERID);
        // When the intent carries no service id, -1 is sent with the request.
        serviceId = getIntent().getIntExtra(SERVICEID, -1);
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

    /**
     * Parses a "lng,lat" string into a LatLng, whose constructor takes latitude first, so the
     * second field becomes the latitude. For example, "116.40,39.90" gives latitude 39.90 and
     * longitude 116.40. A string without a comma yields null.
     */
    private LatLng parse(String str) {

        if (str.contains(",")) {

            String[] strings = str.split(",");
            return new LatLng(Double.parseDouble(strings[1]), Double.parseDouble(strings[0]));
        }
        return null;
    }

    @Override
    public void showMessage(String msg) {
        Toast.makeText(mactivity, msg, Toast.LENGTH_SHORT).show();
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
        // The request is only sent once the map has loaded, so serviceuserOrbit always draws onto
        // a ready map.
        mPresenter.serviceuserOrbit(orderId, serviceId);
    }

    @Override
    public void serviceuserOrbit(OrbitVOListMoreInfoData data) {
        // When the track list holds points, the route is drawn; otherwise a toast is shown and the
        // map stays empty.
        if (UtilList.isNotEmpty(data.getLngLatList())) {
            List<LatLng> list = new ArrayList<>();
            // Points keep the server's order, and the polyline connects them in that order.
            for (OrbitVO orbitVO : data.getLngLatList()) {
                list.add(parse(orbitVO.getLngLat()));
            }
            amap.addPolyline(new PolylineOptions().addAll(list).width(10).color(Color.parseColor("#0091FF")));
            MarkerOptions markerOption = new MarkerOptions();
            String start = data.getStartLngLat();
            // Start and end markers are added only when their strings are not blank, each through
            // its own MarkerOptions.
            if (UtilString.isNotBlank(start)) {
                markerOption.position(parse(start));
                markerOption.icon(BitmapDescriptorFactory.fromResource(R.drawable.start_icon));
                amap.addMarker(markerOption);
            }
            MarkerOptions markerOptionend = new MarkerOptions();
            String endstart = data.getEndLngLat();
            if (UtilString.isNotBlank(endstart)) {
                markerOptionend.position(parse(endstart));
                markerOptionend.icon(BitmapDescriptorFactory.fromResource(R.drawable.end_icon));
                amap.addMarker(markerOptionend);
            }

            // The last track point gets the car icon, centred on the point by the 0.5,0.5 anchor.
            // The camera then animates to it at zoom level 12.
            LatLng lat = list.get(list.size() - 1);
            amap.addMarker(new MarkerOptions().position(lat).icon(BitmapDescriptorFactory.fromResource(R.drawable.car_icon))
                    .anchor(0.5f, 0.5f));

            CameraUpdate cu = CameraUpdateFactory.newLatLngZoom(lat, 12.0f);
            amap.animateCamera(cu);


        } else
            Toast.makeText(mactivity, "暂无记录，请稍后再次尝试！", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void move(double v) {

    }

    @Override
    public void showDialog() {

    }
}

/*
 * Wraps one shared AMap location client that delivers successful fixes to two optional listeners
 * and can style the my-location dot on a map. getInstance builds the instance lazily. Its
 * constructor sets up a reverse-geocoding helper and configures the client for single
 * high-accuracy fixes with address lookup, leaving the client stopped. startSingleLocate requests
 * a fix and startLoacate switches the shared option to continuous updates. onLocationChanged
 * routes each result, and onDestroy releases the client and clears the singleton.
 */
package com.valvodex.app.utils;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.MyLocationStyle;
import com.solvovan.utils_model.utils.UtilLog;
import com.valvodex.app.R;

/**
 * @describe 定位
 *
 */
public class LocationTask implements OnLocationGetListener, AMapLocationListener {

    public AMapLocationClient mlocationClient;
    public AMapLocationClientOption mLocationOption = null;
    /**
     * volatile so the double-checked locking in getInstance never hands another thread a partly
     * built instance.
     */
    private static volatile LocationTask mLocationTask;
    private OnLocationGetListener mOnLocationGetlisGetListener;
    private RegeocodeTask mRegecodeTask;
    private Context mContext;
    private AMap amap;
    MyLocationStyle myLocationStyle;
    private MyLocationListener locationListener;

    private LocationTask(Context context) {
        mRegecodeTask = new RegeocodeTask(context);
        // This object becomes the helper's listener, so results it reports arrive at the empty
        // onLocationGet and onRegecodeGet overrides below and are dropped.
        mRegecodeTask.setOnLocationGetListener(this);
        this.mContext = context;
        initLocation();
    }

    /**
     * 设置amap对象
     *
     * @param amap aMap对象
     */
    public void setAmap(AMap amap) {
        this.amap = amap;
        initAmap();
    }

    private void initAmap() {

        // The style object is made once and reused; each setAmap call reapplies the icon, colours
        // and stroke to the new map.
        if (myLocationStyle == null) {
            myLocationStyle = new MyLocationStyle();//初始化定位蓝点样式类
        }
        myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromResource(R.drawable.location_icon));
        // parseColor reads eight hex digits as alpha then RGB, so the leading 0x17 gives about 9%
        // opacity (23 of 255).
        myLocationStyle.strokeColor(Color.parseColor("#171795E0"));
        myLocationStyle.radiusFillColor(Color.parseColor("#171795E0"));
        myLocationStyle.strokeWidth(1);
        amap.setMyLocationStyle(myLocationStyle);
        // 定位类型 5
        amap.setMyLocationStyle(myLocationStyle.myLocationType(5));
        amap.setMyLocationEnabled(true);

    }

    private void initLocation() {
        //初始化client
        if (mlocationClient == null) {
            mlocationClient = new AMapLocationClient(mContext);
        }

        if (mLocationOption == null) {
            mLocationOption = new AMapLocationClientOption();
        }

        //设置定位监听
        mlocationClient.setLocationListener(this);
        //设置为高精度定位模式
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);

        //设置定位参数
        /*单次定位*/
        mLocationOption.setOnceLocation(true);
        mLocationOption.setOnceLocationLatest(true);

        mLocationOption.setNeedAddress(true);
        mLocationOption.setHttpTimeOut(2000);
        mLocationOption.setLocationCacheEnable(true);
        if (mlocationClient != null) {
            //设置定位参数
            mlocationClient.setLocationOption(mLocationOption);
            // The client is left stopped after configuration; no fix is requested until a start
            // method runs.
            mlocationClient.stopLocation();
        }

    }


    /**
     * 设置定位监听
     *
     * @param myLocationListener
     */
    public void setLocationListener(MyLocationListener myLocationListener) {
        this.locationListener = myLocationListener;
    }

    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        if (amapLocation != null) {
            // Error code 0 means success, and the address is copied only when non-empty, otherwise
            // it stays null; on a non-zero code or a null location the result is only logged and
            // no listener is called.
            if (amapLocation.getErrorCode() == 0) {
                //可在其中解析amapLocation获取相应内容。
                PositionEntity gpsLocation = new PositionEntity();
                gpsLocation.latitue = amapLocation.getLatitude();
                gpsLocation.longitude = amapLocation.getLongitude();

                if (!TextUtils.isEmpty(amapLocation.getAddress())) {
                    gpsLocation.address = amapLocation.getAddress();
                }
                // The PositionEntity listener gets the simplified fix and the MyLocationListener
                // gets the raw AMapLocation; either may be unset.
                if (mOnLocationGetlisGetListener != null) {
                    mOnLocationGetlisGetListener.onLocationGet(gpsLocation);
                }
                if (locationListener != null) {
                    locationListener.onMyLocationchanle(amapLocation);
                }

            } else {
                //定位失败
                UtilLog.e("location Error, ErrCode: " + amapLocation.getErrorCode() + ", errInfo:" + amapLocation.getErrorInfo());
            }
        } else {
            UtilLog.e("amapLocation == amapLocation");
        }
    }

    /**
     * 开启连续定位
     */
    public void startLoacate() {
        //设置定位参数
        /*关闭单次定位*/
        mLocationOption.setOnceLocation(false);
        // The option is changed in place and never reset, so after this call startSingleLocate
        // also gets continuous updates.
        mLocationOption.setOnceLocationLatest(false);
        mlocationClient.setLocationOption(mLocationOption);
        // Stopping before starting makes the client restart with the new option even if it was
        // already running.
        mlocationClient.stopLocation();
        mlocationClient.startLocation();
    }

    /**
     * 开启定位
     */
    public void startSingleLocate() {

        //启动定位
        if (mlocationClient.isStarted()) {
            mlocationClient.stopLocation();
        }
        mlocationClient.startLocation();
        UtilLog.e("startSingleLocate");
    }

    /**
     * The context from the first call is kept for the life of the instance; later calls ignore
     * their argument.
     */
    public static LocationTask getInstance(Context context) {
        if (mLocationTask == null) {
            synchronized (LocationTask.class) {
                if (mLocationTask == null) {
                    mLocationTask = new LocationTask(context);
                }
            }
        }
        return mLocationTask;
    }


    @Override
    public void onLocationGet(PositionEntity location, int flag) {

    }

    @Override
    public void onLocationGet(PositionEntity position) {

    }

    @Override
    public void onRegecodeGet(PositionEntity positionEntity, int flag) {

    }

    @Override
    public void onRegecodeGet(PositionEntity result) {

    }

    /**
     * One listener of each kind is held; a new call replaces it and null turns it off.
     */
    public void setOnLocationGetListener(OnLocationGetListener onLocationGetListener) {
        this.mOnLocationGetlisGetListener = onLocationGetListener;
    }

    /**
     * 销毁定位客户端
     */
    public void onDestroy() {
        // Destroys the client and clears the singleton so the next getInstance builds a new one.
        if (mlocationClient != null) {
            mlocationClient.onDestroy();
        }
        synchronized (LocationTask.class) {
            // Only cleared while it is still this instance, so a newer instance is kept.
            if (mLocationTask == this) {
                mLocationTask = null;
            }
        }
    }
}

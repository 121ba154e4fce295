/*
 * Reverse-geocodes a coordinate with the AMap GeocodeSearch service. search stores the latitude
 * and longitude and submits an asynchronous query within SEARCH_RADIUS. The SDK then calls
 * onRegeocodeSearched on this same instance, which packs the formatted address, city and township,
 * together with the stored coordinates, into a PositionEntity for the registered listener. The
 * callback reads whatever latitude, longitude and requestCode the most recent search call stored.
 */
package com.valvodex.app.utils;

import android.content.Context;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeAddress;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;

public class RegeocodeTask implements GeocodeSearch.OnGeocodeSearchListener {

    private GeocodeSearch mGeocodeSearch;
    private static final float SEARCH_RADIUS = 50;
    private double latitude;
    private double longitude;
    private OnLocationGetListener mOnLocationGetListener;
    /**
     * -1 means no request code, and then the callback uses the one-argument listener method.
     */
    int requestCode = -1;

    public void setOnLocationGetListener(OnLocationGetListener mOnLocationGetListener){
        this.mOnLocationGetListener = mOnLocationGetListener;
    }

    public RegeocodeTask(final Context context){
        mGeocodeSearch = new GeocodeSearch(context);
        mGeocodeSearch.setOnGeocodeSearchListener(this);
    }

    /**
     * Resets requestCode to -1 so the result goes to the one-argument onRegecodeGet.
     */
    public void search(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
        RegeocodeQuery query = new RegeocodeQuery(
                new LatLonPoint(latitude ,longitude), SEARCH_RADIUS, GeocodeSearch.AMAP);
        mGeocodeSearch.getFromLocationAsyn(query);
        requestCode = -1;
    }

    /**
     * The given requestCode is handed back through the two-argument onRegecodeGet; passing -1
     * behaves like the other overload.
     */
    public void search(double latitude, double longitude, int requestCode) {
        this.latitude = latitude;
        this.longitude = longitude;
        RegeocodeQuery query = new RegeocodeQuery(
                new LatLonPoint(latitude ,longitude), SEARCH_RADIUS, GeocodeSearch.AMAP);
        mGeocodeSearch.getFromLocationAsyn(query);
        this.requestCode = requestCode;
    }

    /**
     * A non-success code, a null result or address, or no listener drops the result silently, so
     * the listener hears nothing on failure.
     */
    @Override
    public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int rCode) {
        if (rCode == AMapException.CODE_AMAP_SUCCESS) {
            if (regeocodeResult != null && regeocodeResult.getRegeocodeAddress() != null) {
                if(mOnLocationGetListener == null){
                    return;
                }
                RegeocodeAddress regeocodeAddress = regeocodeResult.getRegeocodeAddress();
                String formatAddress = regeocodeAddress.getFormatAddress();

                PositionEntity positionEntity = new PositionEntity();
                positionEntity.address = formatAddress;
                positionEntity.latitue = latitude;
                positionEntity.longitude = longitude;
                positionEntity.city = regeocodeAddress.getCity();
                // address, adAddress and snippet all hold the same formatted address string.
                positionEntity.adAddress = formatAddress;
                positionEntity.snippet = regeocodeAddress.getFormatAddress();
                positionEntity.township = regeocodeAddress.getTownship();
                if(requestCode == -1) {
                    mOnLocationGetListener.onRegecodeGet(positionEntity);
                } else {
                    mOnLocationGetListener.onRegecodeGet(positionEntity, requestCode);
                }
            }
        }
    }

    /**
     * Only reverse geocoding is requested, so forward-geocode results are ignored.
     */
    @Override
    public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {
    }
}

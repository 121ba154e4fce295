/*
 * Receives the raw AMapLocation of each successful fix.
 */
package com.valvodex.app.utils;

import com.amap.api.location.AMapLocation;

public interface MyLocationListener {
    void onMyLocationchanle(AMapLocation location);
}

// Stand-in for AMap location SDK's com.amap.api.location.AMapLocation: a platform Location plus an error code
// (0 = located) and its text.
package com.amap.api.location;

import android.location.Location;

public class AMapLocation extends Location {
    int errorCode;
    String errorInfo = "success";

    AMapLocation(Location location) {
        super(location);
    }

    AMapLocation(int errorCode, String errorInfo) {
        super("lbs");
        this.errorCode = errorCode;
        this.errorInfo = errorInfo;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorInfo() {
        return errorInfo;
    }

    /** No address lookup here: the app names the place by reverse geocoding (GeocodeSearch). */
    public String getAddress() {
        return "";
    }
}

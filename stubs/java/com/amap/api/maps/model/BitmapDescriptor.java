// Stand-in for AMap 3D map SDK's com.amap.api.maps.model.BitmapDescriptor: the image of a marker (a drawable resource).
package com.amap.api.maps.model;

public final class BitmapDescriptor {
    final int resId;

    BitmapDescriptor(int resId) {
        this.resId = resId;
    }
}

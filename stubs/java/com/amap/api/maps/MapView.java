// Stand-in for AMap 3D map SDK's com.amap.api.maps.MapView: a plain View (no map tiles drawn) holding an AMap;
// the map counts as loaded on its first onResume, and the camera is kept across onSaveInstanceState/onCreate.
package com.amap.api.maps;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;

public class MapView extends View {
    private static final String CAMERA = "com.amap.api.maps.MapView.camera";
    private final AMap map = new AMap();
    private boolean loaded;

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AMap getMap() {
        return map;
    }

    public void onCreate(Bundle savedInstanceState) {
        double[] c = savedInstanceState == null ? null : savedInstanceState.getDoubleArray(CAMERA);
        if (c != null) map.camera = new CameraPosition(new LatLng(c[0], c[1]), (float) c[2]);
    }

    public void onResume() {
        if (!loaded) {
            loaded = true;
            map.loaded();
        }
    }

    public void onPause() {
        // Nothing renders in the background here.
    }

    public void onSaveInstanceState(Bundle outState) {
        CameraPosition c = map.camera;
        outState.putDoubleArray(CAMERA, new double[]{c.target.latitude, c.target.longitude, c.zoom});
    }

    public void onDestroy() {
        map.clear();
    }
}

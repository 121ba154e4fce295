// Stand-in for AMap 3D map SDK's com.amap.api.maps.model.Marker: a marker kept in its map's list (last = on top).
package com.amap.api.maps.model;

import java.util.List;

public final class Marker {
    private final MarkerOptions options;
    private final List<Marker> markers;
    private boolean infoWindowShown;

    public Marker(MarkerOptions options, List<Marker> markers) {
        this.options = options;
        this.markers = markers;
    }

    public String getTitle() {
        return options.title;
    }

    public void remove() {
        markers.remove(this);
    }

    public void setToTop() {
        if (markers.remove(this)) markers.add(this);
    }

    public void showInfoWindow() {
        infoWindowShown = true;
    }

    public void hideInfoWindow() {
        infoWindowShown = false;
    }
}

// Stand-in for AMap 3D map SDK's com.amap.api.maps.UiSettings: which map controls are shown.
package com.amap.api.maps;

public final class UiSettings {
    private boolean zoomControls = true, compass, myLocationButton, logo = true;

    public void setZoomControlsEnabled(boolean enabled) {
        zoomControls = enabled;
    }

    public void setCompassEnabled(boolean enabled) {
        compass = enabled;
    }

    public void setMyLocationButtonEnabled(boolean enabled) {
        myLocationButton = enabled;
    }

    // Hidden in the SDK; the app reaches it by reflection.
    private void setLogoEnable(boolean enabled) {
        logo = enabled;
    }
}

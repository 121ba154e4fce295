// Stand-in for AMap 3D map SDK's com.amap.api.maps.utils.overlay.MovingPointOverlay: the app only implements its
// listener (it never creates an overlay), so only that is here.
package com.amap.api.maps.utils.overlay;

public class MovingPointOverlay {
    public interface MoveListener {
        void move(double distance);
    }
}

// Stand-in for AMap location SDK's com.amap.api.location.AMapLocationClient: reports the fixes of Android's
// LocationManager (GPS and network providers; the last known fix at once when the cache is on) to its listener on
// the main thread; in once-location mode it stops after the first report.
package com.amap.api.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

public class AMapLocationClient {
    private final LocationManager manager;
    private final Handler main = new Handler(Looper.getMainLooper());
    private AMapLocationListener listener;
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private boolean started;
    private final LocationListener updates = location -> {
        if (started) report(new AMapLocation(location));
    };

    public AMapLocationClient(Context context) {
        manager = (LocationManager) context.getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    public boolean isStarted() {
        return started;
    }

    public void startLocation() {
        if (started) return;
        started = true;
        try {
            Location last = null;
            for (String p : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
                if (!manager.getAllProviders().contains(p)) continue;
                manager.requestLocationUpdates(p, 0, 0, updates, Looper.getMainLooper());
                Location l = manager.getLastKnownLocation(p);
                if (l != null && (last == null || l.getTime() > last.getTime())) last = l;
            }
            if (last != null && option.locationCacheEnable) {
                final Location fix = last;
                main.post(() -> updates.onLocationChanged(fix));
            }
        } catch (SecurityException e) {
            main.post(() -> report(new AMapLocation(12, "缺少定位权限")));
        }
    }

    public void stopLocation() {
        started = false;
        manager.removeUpdates(updates);
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }

    private void report(AMapLocation location) {
        if (option.onceLocation || location.getErrorCode() != 0) stopLocation();
        if (listener != null) listener.onLocationChanged(location);
    }
}

/*
 * Binds the route screen's title bar and map view into MapRouteActivity's fields by view id, and
 * clears those fields again on unbind.
 */
package com.valvodex.app.activity.map.view;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.solvovan.utils_model.views.BackActionTitleViwe;
import com.valvodex.app.R;

public class MapRouteActivity_ViewBinding implements Unbinder {
    private MapRouteActivity target;

    public MapRouteActivity_ViewBinding(MapRouteActivity target) {
        // Without an explicit source view, the lookups search the activity window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    public MapRouteActivity_ViewBinding(MapRouteActivity target, View source) {
        this.target = target;

        target.titleview = Utils.findRequiredViewAsType(source, R.id.titleview, "field 'titleview'", BackActionTitleViwe.class);
        target.mMapView = Utils.findRequiredViewAsType(source, R.id.map, "field 'mMapView'", MapView.class);
    }

    @Override
    public void unbind() {
        MapRouteActivity target = this.target;
        // Because target is set to null on the first unbind, a second unbind throws instead of
        // clearing the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleview = null;
        target.mMapView = null;
    }
}

/*
 * View side of the route screen; the presenter passes the decoded track data to serviceuserOrbit
 * for drawing.
 */
package com.valvodex.app.activity.map.view;

import com.valvodex.app.base.IView;

import io.swagger.client.model.OrbitVOListMoreInfoData;

public interface MapRouteView extends IView {
    void serviceuserOrbit(OrbitVOListMoreInfoData data);
}

/*
 * View side of the position screen; the presenter passes the service user's decoded position to
 * getOrderServoceUserPostion.
 */
package com.valvodex.app.activity.map.view;

import com.valvodex.app.base.IView;

import io.swagger.client.model.ServiceuserVO;

public interface NewMapRouteView extends IView {
    void getOrderServoceUserPostion(ServiceuserVO data);
}

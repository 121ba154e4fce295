/*
 * Declares the asynchronous contract for the map screens' two network lookups: an order's recorded
 * route and a service user's current position. Each lookup hands back either the decoded reply or
 * an error message through its own callback.
 */
package com.valvodex.app.activity.map.model;

import io.swagger.client.model.OrbitVOListMoreInfo;
import io.swagger.client.model.ServiceuserVOInfo;

public interface MapRouteModel {

    interface ServiceuserOrbitCallBack {
        void onComplete(OrbitVOListMoreInfo data);

        void onError(String msg);
    }

    interface OrderServoceUserPostionCallBack {
        void onComplete(ServiceuserVOInfo data);

        void onError(String msg);
    }

    void serviceuserOrbit(String orderId, int serviceId, ServiceuserOrbitCallBack callBack);

    void getOrderServoceUserPostion(final String id, String acc, OrderServoceUserPostionCallBack callBack);
}

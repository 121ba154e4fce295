/*
 * Implements both lookups by building the request from the ApiService obtained through HttpClient.
 * Each request is handed, with a response callback, to addActSubscribe from BaseModule. The
 * callbacks only forward the decoded body to the caller's onComplete, or the error text to
 * onError. Status codes inside the body are left for the presenters to check.
 */
package com.valvodex.app.activity.map.model;

import com.solvovan.utils_model.net.callback.RxRequestCallBack;
import com.solvovan.utils_model.net.client.HttpClient;
import com.valvodex.app.api.ApiService;
import com.valvodex.app.base.BaseActivity;
import com.valvodex.app.base.BaseModule;

import io.swagger.client.model.OrbitVOListMoreInfo;
import io.swagger.client.model.ServiceuserVOInfo;

public class MapRouteModelImp extends BaseModule implements MapRouteModel {
    /**
     * The activity goes to BaseModule, which exposes it as mActivity for the route request's
     * callback.
     */
    public MapRouteModelImp(BaseActivity mActivty) {
        super(mActivty);
    }

    @Override
    public void serviceuserOrbit(String orderId, int serviceId, ServiceuserOrbitCallBack callBack) {
        addActSubscribe(HttpClient.getService(ApiService.class).serviceuserOrbit(orderId, serviceId)
                , new RxRequestCallBack<OrbitVOListMoreInfo>(mActivity) {
                    @Override
                    public void onSuccess(OrbitVOListMoreInfo Info) {
                        callBack.onComplete(Info);
                    }

                    @Override
                    protected void OnError(String msg) {
                        callBack.onError(msg);
                    }
                });
    }

    @Override
    public void getOrderServoceUserPostion(String id, String acc, OrderServoceUserPostionCallBack callBack) {

        // Unlike serviceuserOrbit, this response callback is constructed without the activity
        // argument.
        addActSubscribe(HttpClient.getService(ApiService.class).getOrderServoceUserPostion(id,acc), new RxRequestCallBack<ServiceuserVOInfo>() {
            @Override
            public void onSuccess(ServiceuserVOInfo data) {
                callBack.onComplete(data);
            }

            @Override
            protected void OnError(String msg) {
                callBack.onError(msg);
            }
        });
    }
}

/*
 * Connects MapRouteView to the route lookup: serviceuserOrbit asks the model for an order's track
 * and turns the reply into a single view call.
 */
package com.valvodex.app.activity.map.presenter;

import com.valvodex.app.activity.map.model.MapRouteModel;
import com.valvodex.app.activity.map.model.MapRouteModelImp;
import com.valvodex.app.activity.map.view.MapRouteView;
import com.valvodex.app.base.BaseActivity;
import com.valvodex.app.base.BasePresenter;

import io.swagger.client.model.OrbitVOListMoreInfo;

public class MapRoutePresenter extends BasePresenter<MapRouteView> {
    MapRouteModel model;

    public MapRoutePresenter(BaseActivity activity) {
        model = new MapRouteModelImp(activity);
    }

    public void serviceuserOrbit(String orderId, int serviceId) {
        model.serviceuserOrbit(orderId, serviceId, new MapRouteModel.ServiceuserOrbitCallBack() {

            @Override
            public void onComplete(OrbitVOListMoreInfo data) {
                // A body code of 200 sends the data to the view's drawing method. Any other code
                // shows the body's message, and a request error shows the error text instead.
                if (data.getCode() == 200)
                    getView().serviceuserOrbit(data.getData());
                else
                    getView().showMessage(data.getMessage());
            }

            @Override
            public void onError(String msg) {
                getView().showMessage(msg);
            }
        });
    }
}

/*
 * Connects NewMapRouteView to the service-user position lookup. It passes the order id and access
 * string through to the model and routes each reply to one of three view calls.
 */
package com.valvodex.app.activity.map.presenter;

import com.valvodex.app.activity.map.model.MapRouteModel;
import com.valvodex.app.activity.map.model.MapRouteModelImp;
import com.valvodex.app.activity.map.view.NewMapRouteView;
import com.valvodex.app.base.BaseActivity;
import com.valvodex.app.base.BasePresenter;

import io.swagger.client.model.ServiceuserVOInfo;

public class NewMapRoutePresenter extends BasePresenter<NewMapRouteView> {
    MapRouteModel model;

    public NewMapRoutePresenter(BaseActivity activity) {
        model = new MapRouteModelImp(activity);
    }

    public void getOrderServoceUserPostion(String id, String acc) {
        model.getOrderServoceUserPostion(id,acc, new MapRouteModel.OrderServoceUserPostionCallBack() {
            @Override
            public void onComplete(ServiceuserVOInfo data) {
                // Code 200 passes the position data on, and 401 asks the view for its dialog.
                // Every other code shows the message; for example, a body with code 500 ends in
                // showMessage.
                if (data.getCode() == 200)
                    getView().getOrderServoceUserPostion(data.getData());
                else if (data.getCode()==401)
                    getView().showDialog();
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

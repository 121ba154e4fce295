/*
 * Connects the car-model screen to its model. carSlis starts the request, then sends the response
 * either to the view's list method or to its message method, depending on the response code.
 */
package com.valvodex.app.activity.carmodels.presenter;

import com.valvodex.app.activity.carmodels.model.CarModelsModel;
import com.valvodex.app.activity.carmodels.modelimp.CarModelsModelImp;
import com.valvodex.app.activity.carmodels.view.CarModelsView;
import com.valvodex.app.base.BaseActivity;
import com.valvodex.app.base.BasePresenter;

import io.swagger.client.model.SliVOList;

public class CarModelsPresenter extends BasePresenter<CarModelsView> {

    CarModelsModel model;

    public CarModelsPresenter(BaseActivity mactivity) {
        model = new CarModelsModelImp(mactivity);
    }

    public void carSlis(int id) {
        model.carSlis(id, new CarModelsModel.CarSlisCallBack() {
            @Override
            public void onComplete(SliVOList sliVOList) {
                // Only code 200 counts as success, and then the list comes from getData. Any other
                // code, such as 404, shows the server's message instead. Transport failures arrive
                // through onError and also end as a message.
                if (sliVOList.getCode() == 200) {
                    getView().carSlis(sliVOList.getData());
                } else {
                    getView().showMessage(sliVOList.getMessage());
                }
            }

            @Override
            public void onError(String message) {
                getView().showMessage(message);
            }
        });
    }
}

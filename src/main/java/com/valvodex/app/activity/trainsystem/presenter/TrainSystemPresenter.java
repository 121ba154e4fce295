/*
 * Asks the model for car brands and sends the result to the attached TrainSystemView. A response
 * counts as success only when its code field equals 200, and then its data list goes to
 * getCarBrand. Any other code, and any transport error, is shown as a message instead.
 */
package com.valvodex.app.activity.trainsystem.presenter;

import com.valvodex.app.activity.trainsystem.model.TrainSystemModel;
import com.valvodex.app.activity.trainsystem.modelimp.TrainSystemModelImp;
import com.valvodex.app.activity.trainsystem.view.TrainSystemView;
import com.valvodex.app.base.BaseActivity;
import com.valvodex.app.base.BasePresenter;

import io.swagger.client.model.BrandVOList;

public class TrainSystemPresenter extends BasePresenter<TrainSystemView> {

    TrainSystemModel model;

    public TrainSystemPresenter(BaseActivity activity) {
        model = new TrainSystemModelImp(activity);
    }

    public void getCarBrand()
    {
        model.carBrand(new TrainSystemModel.CarBandCallBack() {
            @Override
            public void onComplete(BrandVOList brandVOList) {
                // For example, a response with code 500 shows getMessage() and leaves the view's
                // list untouched.
                if (brandVOList.getCode() == 200)
                {
                    getView().getCarBrand(brandVOList.getData());
                }else {
                    getView().showMessage(brandVOList.getMessage());
                }
            }

            @Override
            public void onError(String error) {
                getView().showMessage(error);
            }
        });
    }
}

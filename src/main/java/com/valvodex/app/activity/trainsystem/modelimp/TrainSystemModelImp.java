/*
 * Fetches the car-brand list over HTTP through ApiService and passes the outcome to a
 * CarBandCallBack. The request and its RxRequestCallBack go to addActSubscribe from BaseModule,
 * which ties the subscription to the BaseActivity given to the constructor. On success the whole
 * BrandVOList is passed on without checking its code, and on failure only the message string is
 * passed.
 */
package com.valvodex.app.activity.trainsystem.modelimp;

import com.solvovan.utils_model.net.callback.RxRequestCallBack;
import com.solvovan.utils_model.net.client.HttpClient;
import com.valvodex.app.activity.trainsystem.model.TrainSystemModel;
import com.valvodex.app.api.ApiService;
import com.valvodex.app.base.BaseActivity;
import com.valvodex.app.base.BaseModule;

import io.swagger.client.model.BrandVOList;

public class TrainSystemModelImp extends BaseModule implements TrainSystemModel {

    public TrainSystemModelImp(BaseActivity baseActivity) {
        super(baseActivity);
    }

    @Override
    public void carBrand(CarBandCallBack carBandCallBack) {
        addActSubscribe(
                HttpClient.getService(ApiService.class).carBrand(),
                new RxRequestCallBack<BrandVOList>() {
                    @Override
                    public void onSuccess(BrandVOList brandVOList) {
                        carBandCallBack.onComplete(brandVOList);
                    }

                    @Override
                    protected void OnError(String s) {
                        carBandCallBack.onError(s);
                    }
                }
        );
    }
}

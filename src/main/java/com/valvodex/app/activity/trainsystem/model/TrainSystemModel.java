/*
 * Declares an asynchronous car-brand fetch whose result or error message comes back through
 * CarBandCallBack.
 */
package com.valvodex.app.activity.trainsystem.model;

import io.swagger.client.model.BrandVOList;

public interface TrainSystemModel {
    void carBrand(CarBandCallBack amitCallBack);

    interface CarBandCallBack{

        void onComplete(BrandVOList brandVOList);

        void onError(String error);
    }
}

/*
 * Declares an asynchronous lookup of car models by brand id that reports either the response or an
 * error message to a callback.
 */
package com.valvodex.app.activity.carmodels.model;

import io.swagger.client.model.SliVOList;

public interface CarModelsModel {
    void carSlis(int id, CarSlisCallBack carSlisCallBack);

    interface CarSlisCallBack {
        void onComplete(SliVOList sliVOList);

        void onError(String message);
    }

}

/*
 * Fetches the model list for a brand id through the ApiService carSlis request and passes the
 * outcome to the caller's callback.
 */
package com.valvodex.app.activity.carmodels.modelimp;

import com.solvovan.utils_model.net.callback.RxRequestCallBack;
import com.solvovan.utils_model.net.client.HttpClient;
import com.valvodex.app.activity.carmodels.model.CarModelsModel;
import com.valvodex.app.api.ApiService;
import com.valvodex.app.base.BaseActivity;
import com.valvodex.app.base.BaseModule;

import io.swagger.client.model.SliVOList;

public class CarModelsModelImp extends BaseModule implements CarModelsModel {


    public CarModelsModelImp(BaseActivity mactivity) {
        super(mactivity);
    }

    @Override
    public void carSlis(int id, CarSlisCallBack carSlisCallBack) {
        // The request is registered through addActSubscribe from BaseModule, which receives the
        // activity given to the constructor. onSuccess hands the whole response to onComplete
        // without checking its code, so the callback's owner must check the status.
        addActSubscribe(HttpClient.getService(ApiService.class).carSlis(id), new RxRequestCallBack<SliVOList>() {

            @Override
            public void onSuccess(SliVOList value) {
                carSlisCallBack.onComplete(value);
            }

            @Override
            protected void OnError(String msg) {
                carSlisCallBack.onError(msg);
            }
        });
    }
}

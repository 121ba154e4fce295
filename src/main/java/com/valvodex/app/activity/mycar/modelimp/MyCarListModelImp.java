/*
 * Implements the car-list requests by getting an ApiService from HttpClient, calling the matching
 * endpoint and passing the resulting observable, with an RxRequestCallBack, to BaseModule's
 * addActSubscribe. Each callback relays the decoded reply to onComplete unchanged and the error
 * text from OnError to onError, so status codes are left for the presenter to judge.
 */
package com.valvodex.app.activity.mycar.modelimp;

import com.solvovan.utils_model.net.callback.RxRequestCallBack;
import com.solvovan.utils_model.net.client.HttpClient;
import com.valvodex.app.activity.main.MainModel;
import com.valvodex.app.activity.mycar.model.MyCarListModel;
import com.valvodex.app.api.ApiService;
import com.valvodex.app.base.BaseActivity;
import com.valvodex.app.base.BaseModule;

import io.swagger.client.model.BaseVO;
import io.swagger.client.model.CarVOList;

public class MyCarListModelImp extends BaseModule implements MyCarListModel {

    /**
     * The activity is handed to BaseModule; every request below goes through its addActSubscribe.
     */
    public MyCarListModelImp(BaseActivity activity) {
        super(activity);
    }


    @Override
    public void myCar(String id, MainModel.MyCarCallBack carCallBack) {
        addActSubscribe(HttpClient.getService(ApiService.class)
                .myCar(id), new RxRequestCallBack<CarVOList>() {
            @Override
            public void onSuccess(CarVOList carVOList) {
                carCallBack.onComplete(carVOList);
            }

            // OnError is the hook name RxRequestCallBack declares; it is mapped to the callback's
            // onError.
            @Override
            protected void OnError(String msg) {
                carCallBack.onError(msg);
            }
        });

    }

    @Override
    public void userCarUse (String userId, String id, UserCarUseCallBack carUseCallBack) {
        addActSubscribe(HttpClient.getService(ApiService.class)
                .userCarUse(userId, id), new RxRequestCallBack<BaseVO>() {
            @Override
            public void onSuccess(BaseVO baseVO) {
                carUseCallBack.onComplete(baseVO);
            }

            @Override
            protected void OnError(String msg) {
                carUseCallBack.onError(msg);
            }
        });


    }

    @Override
    public void userCarDelete(String userId, String id, UserCarDeleteCallBack carUseCallBack) {
        // Same shape as userCarUse: both reply with a BaseVO and differ only in the endpoint
        // called.
        addActSubscribe(HttpClient.getService(ApiService.class)
                .userCarDelete(userId, id), new RxRequestCallBack<BaseVO>() {
            @Override
            public void onSuccess(BaseVO baseVO) {
                carUseCallBack.onComplete(baseVO);
            }

            @Override
            protected void OnError(String msg) {
                carUseCallBack.onError(msg);
            }
        });
    }


}

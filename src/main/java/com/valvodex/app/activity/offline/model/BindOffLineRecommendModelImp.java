/*
 * Implements the bind request by getting an ApiService proxy from HttpClient. It passes that call
 * to the inherited addActSubscribe with an RxRequestCallBack, which forwards a success body to
 * onComplete and an error message to onError.
 */
package com.valvodex.app.activity.offline.model;

import com.solvovan.utils_model.net.callback.RxRequestCallBack;
import com.solvovan.utils_model.net.client.HttpClient;
import com.valvodex.app.api.ApiService;
import com.valvodex.app.base.BaseActivity;
import com.valvodex.app.base.BaseModule;

import io.swagger.client.model.BaseVO;

public class BindOffLineRecommendModelImp extends BaseModule implements BindOffLineRecommendModel {

    public BindOffLineRecommendModelImp(BaseActivity baseActivity) {
        super(baseActivity);
    }


    @Override
    public void getUserOfflineRecommendCodeInf(String code, String phone, String ACCESSTOKEN, UserOfflineRecommendCodeInfCallBack callBack) {
        // Arguments reach ApiService in the order they were received here: code, then phone, then
        // token.
        addActSubscribe(HttpClient.getService(ApiService.class). getUserOfflineRecommendCodeInf(code, phone, ACCESSTOKEN), new RxRequestCallBack<BaseVO>() {

            @Override
            public void onSuccess(BaseVO t) {
                callBack.onComplete(t);
            }

            @Override
            protected void OnError(String message) {
                callBack.onError(message);
            }
        });
    }
}

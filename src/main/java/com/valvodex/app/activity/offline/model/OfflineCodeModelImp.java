/*
 * Implements both offline-code requests the same way: each gets an ApiService proxy from
 * HttpClient and hands the call, with an RxRequestCallBack, to the inherited addActSubscribe. The
 * callback passes a success body unchanged to the caller's onComplete and a failure message to
 * onError. Response codes are therefore left for the caller to check.
 */
package com.valvodex.app.activity.offline.model;

import com.solvovan.utils_model.net.callback.RxRequestCallBack;
import com.solvovan.utils_model.net.client.HttpClient;
import com.valvodex.app.api.ApiService;
import com.valvodex.app.base.BaseActivity;
import com.valvodex.app.base.BaseModule;

import io.swagger.client.model.OfflineRecommendCodeVOInfo;
import io.swagger.client.model.OfflineRecommendCodeVOList;

public class OfflineCodeModelImp extends BaseModule implements OfflineCodeModel {

    public OfflineCodeModelImp(BaseActivity baseActivity) {
        super(baseActivity);
    }

    @Override
    public void getUserOfflineRecommendCode(String ACCESSTOKEN, int page, int pageSize, UserOfflineRecommendCodeCallBack callBack) {
        // page and pageSize are passed through unchanged, with no range check here.
        addActSubscribe(HttpClient.getService(ApiService.class).getUserOfflineRecommendCode(ACCESSTOKEN ,page,pageSize), new RxRequestCallBack<OfflineRecommendCodeVOList>() {

            @Override
            public void onSuccess(OfflineRecommendCodeVOList t) {
                callBack.onComplete(t);
            }

            @Override
            protected void OnError(String message) {
                callBack.onError(message);
            }
        });
    }

    @Override
    public void getUserOfflineRecommendCodeDetail(String ACCESSTOKEN, String code, UserOfflineRecommendCodeDetailCallBack callBack) {
        // ApiService takes the code first and the token second, the reverse of this method's
        // parameter order.
        addActSubscribe(HttpClient.getService(ApiService.class). getUserOfflineRecommendCodeDetail(code, ACCESSTOKEN), new RxRequestCallBack<OfflineRecommendCodeVOInfo>() {

            @Override
            public void onSuccess(OfflineRecommendCodeVOInfo t) {
                callBack.onComplete(t);
            }

            @Override
            protected void OnError(String message) {
                callBack.onError(message);
            }
        });
    }
}

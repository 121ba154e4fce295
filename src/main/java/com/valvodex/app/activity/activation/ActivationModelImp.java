/*
 * Sends the token and coupon code to the voucher-receive endpoint through the shared HTTP client
 * and hands the outcome to the caller's callback. The request is subscribed through the base
 * module, which is tied to the fragment passed to the constructor.
 */
package com.valvodex.app.activity.activation;

import com.solvovan.utils_model.net.callback.RxRequestCallBack;
import com.solvovan.utils_model.net.client.HttpClient;
import com.valvodex.app.api.ApiService;
import com.valvodex.app.base.BaseFragment;
import com.valvodex.app.base.BaseModule;

import io.swagger.client.model.BaseVO;

public class ActivationModelImp extends BaseModule implements ActivationModel {
    public ActivationModelImp(BaseFragment fragment) {
        super(fragment);
    }

    @Override
    public void postUserVoucherReceive(String token, String code, UserVoucherReceiveCallBack callBack) {
        // The response object goes to onComplete unchanged, and the presenter decides by its code
        // what the view shows.
        addFragSubscribe(HttpClient.getService(ApiService.class).postUserVoucherReceive(token, code), new RxRequestCallBack<BaseVO>() {
            @Override
            public void onSuccess(BaseVO baseBean) {
                callBack.onComplete(baseBean);
            }

            @Override
            protected void OnError(String error) {
                callBack.onError(error);
            }
        });
    }
}

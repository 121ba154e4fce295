/*
 * Sends the service code request for an order through ApiService and addActSubscribe. It forwards
 * the raw BaseVO or the error message to the ServiceCodeCallBack.
 */
package com.valvodex.app.activity.pay.modelimp;

import com.solvovan.utils_model.net.callback.RxRequestCallBack;
import com.solvovan.utils_model.net.client.HttpClient;
import com.valvodex.app.activity.pay.model.PaySuccessModel;
import com.valvodex.app.api.ApiService;
import com.valvodex.app.base.BaseActivity;
import com.valvodex.app.base.BaseModule;

import io.swagger.client.model.BaseVO;

public class PaySuccessModelImp extends BaseModule implements PaySuccessModel {
    public PaySuccessModelImp(BaseActivity baseActivity) {
        super(baseActivity);
    }

    @Override
    public void serviceCode(String orderId, ServiceCodeCallBack codeCallBack) {
        ApiService service = HttpClient.getService(ApiService.class);


        // Unlike the cashier calls, only the order id is sent; no session id is added here.
        addActSubscribe(service.serviceCode(orderId), new RxRequestCallBack<BaseVO>() {
            @Override
            public void onSuccess(BaseVO o) {
                codeCallBack.onComplete(o);
            }

            @Override
            protected void OnError(String message) {
                codeCallBack.onError(message);
            }
        });

    }
}

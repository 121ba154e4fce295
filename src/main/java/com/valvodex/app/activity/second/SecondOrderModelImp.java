/*
 * Performs the order detail request through the HTTP client's ApiService and passes the outcome to
 * the caller's callback.
 */
package com.valvodex.app.activity.second;

import com.solvovan.utils_model.net.callback.RxRequestCallBack;
import com.solvovan.utils_model.net.client.HttpClient;
import com.valvodex.app.api.ApiService;
import com.valvodex.app.base.BaseActivity;
import com.valvodex.app.base.BaseModule;

import io.swagger.client.model.OrderDetailVOInfo;

public class SecondOrderModelImp extends BaseModule implements SecondOrderModel {
    public SecondOrderModelImp(BaseActivity context) {
        super(context);
    }

    @Override
    public void orderDetail(String orderId, String token, OrderDetailCallBack callBack) {
        // The request observable goes to BaseModule's addActSubscribe together with an
        // RxRequestCallBack, whose success and error hooks relay to onComplete or onError without
        // changing the data.
        addActSubscribe(HttpClient
                .getService(ApiService.class).orderDetial(orderId, token), new RxRequestCallBack<OrderDetailVOInfo>() {

            @Override
            public void onSuccess(OrderDetailVOInfo item) {
                callBack.onComplete(item);
            }

            @Override
            protected void OnError(String msg) {
                callBack.onError(msg);
            }
        });
    }
}

/*
 * Fetches a recharge order's detail over HTTP through the shared ApiService client and relays the
 * outcome to the caller's callback.
 */
package com.valvodex.app.activity.walletdetials;

import com.solvovan.utils_model.net.callback.RxRequestCallBack;
import com.solvovan.utils_model.net.client.HttpClient;
import com.valvodex.app.api.ApiService;
import com.valvodex.app.base.BaseActivity;
import com.valvodex.app.base.BaseModule;

import io.swagger.client.model.OrderDetailRechargeVOInfo;

public class WalletDetialsModelImp extends BaseModule implements WalletDetialsModel {

    public WalletDetialsModelImp(BaseActivity context) {
        super(context);
    }

    @Override
    public void getOrderDetialsRecharge(String userToken, String orderId, final OrderDetialsRechargeCallBack callBack) {
        // The request goes to the base module's addActSubscribe with a callback that only
        // forwards: success passes the whole response, code included and unchecked, to onComplete,
        // and failure passes just the message to onError.
        addActSubscribe(HttpClient.getService(ApiService.class).getOrderDetialsRecharge(userToken, orderId), new RxRequestCallBack<OrderDetailRechargeVOInfo>() {
            @Override
            public void onSuccess(OrderDetailRechargeVOInfo response) {
                callBack.onComplete(response);
            }

            @Override
            protected void OnError(String msg) {
                callBack.onError(msg);
            }

        });
    }

}

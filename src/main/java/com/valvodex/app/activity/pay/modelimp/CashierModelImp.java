/*
 * Implements the cashier requests. Each one gets the ApiService from HttpClient, calls the
 * matching endpoint with the order id and session id, and subscribes through the base module's
 * addActSubscribe. Each RxRequestCallBack forwards the whole response on success and only the
 * message on error, so the presenter checks the response code.
 */
package com.valvodex.app.activity.pay.modelimp;

import com.solvovan.utils_model.net.callback.RxRequestCallBack;
import com.solvovan.utils_model.net.client.HttpClient;
import com.valvodex.app.activity.pay.model.CashierModel;
import com.valvodex.app.api.ApiService;
import com.valvodex.app.base.BaseActivity;
import com.valvodex.app.base.BaseModule;

import io.swagger.client.model.BaseVO;
import io.swagger.client.model.PayBalanceVOInfo;
import io.swagger.client.model.WxpayVO;

public class CashierModelImp extends BaseModule implements CashierModel {

    public CashierModelImp(BaseActivity baseActivity) {
        super(baseActivity);
    }

    @Override
    public void aliPay(String orderId,String account_sessionId, AliPayCallBack callBack) {

        ApiService apiService = HttpClient.getService(ApiService.class);
        // onSuccess passes the BaseVO on unchanged, including responses with codes other than 200;
        // OnError passes only the message string.
        addActSubscribe(apiService.aliPay(orderId, account_sessionId), new RxRequestCallBack<BaseVO>(){

            @Override
            public void onSuccess(BaseVO o) {
                callBack.onComplete(o);
            }

            @Override
            protected void OnError(String message) {
                callBack.onError(message);
            }
        });

    }

    @Override
    public void wxPay(String orderId,String account_sessionId, WXPayCallBack callBack) {
        ApiService apiService = HttpClient.getService(ApiService.class);
        // Same pattern as aliPay, but typed to WxpayVO; the presenter hands that response's data
        // to the view.
        addActSubscribe(apiService.wxPay(orderId, account_sessionId), new RxRequestCallBack<WxpayVO>(){

            @Override
            public void onSuccess(WxpayVO o) {
                callBack.onComplete(o);
            }

            @Override
            protected void OnError(String message) {
                callBack.onError(message);
            }
        });


    }

    @Override
    public void balancePay(String orderId,String account_sessionId, BalancePayCallBack callBack) {
        ApiService apiService = HttpClient.getService(ApiService.class);
        // Same pattern, typed to PayBalanceVOInfo; each call starts a separate subscription.
        addActSubscribe(apiService.balancePay(orderId, account_sessionId), new RxRequestCallBack<PayBalanceVOInfo>(){

            @Override
            public void onSuccess(PayBalanceVOInfo o) {
                callBack.onComplete(o);
            }

            @Override
            protected void OnError(String message) {
                callBack.onError(message);
            }
        });


    }
}

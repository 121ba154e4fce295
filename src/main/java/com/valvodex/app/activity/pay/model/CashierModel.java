/*
 * Declares the three cashier requests, aliPay, wxPay and balancePay. Each takes an order id and a
 * session id and reports through its own callback, which has one success method and one error
 * method.
 */
package com.valvodex.app.activity.pay.model;

import io.swagger.client.model.BaseVO;
import io.swagger.client.model.PayBalanceVOInfo;
import io.swagger.client.model.WxpayVO;

public interface CashierModel {

    void aliPay(String orderId,String account_sessionId , AliPayCallBack callBack);

    interface AliPayCallBack{
        void onComplete(BaseVO vo);
        void onError(String message);
    }
    void wxPay(String orderId,String account_sessionId, WXPayCallBack callBack);
    interface WXPayCallBack{
        void onComplete(WxpayVO vo);
        void onError(String message);

    }
    void balancePay(String orderId,String account_sessionId, BalancePayCallBack callBack);
    interface BalancePayCallBack{
        void onComplete(PayBalanceVOInfo info);
        void onError(String message);

    }
}

/*
 * Declares four asynchronous calls: list recharge products, post a recharge order, and request
 * aliPay or wxPay results for an order id. Each call reports through its own pair of completion
 * and error callbacks.
 */
package com.valvodex.app.activity.recharge.m;

import io.swagger.client.model.BaseVO;
import io.swagger.client.model.OrderVOInfo;
import io.swagger.client.model.RechargeGoodVOList;
import io.swagger.client.model.ReqOrderRechargeInfo;
import io.swagger.client.model.WxpayVO;

public interface RechargeModel {
    void getRechageGoods(RechargeCallBack callBack);
    void postOrderRecharge(String token, ReqOrderRechargeInfo reqOrderRechargeInfo, OrderRechargeCallBack callBack);
    void aliPay(String token,String orderid,AliPayCallBack callBack);
    void wxPay(String token,String orderid,WXPayCallBack callBack);

    interface RechargeCallBack {
        void onComplete(RechargeGoodVOList rechargeGoodVOList);
        void onError(String error);
    }

    interface OrderRechargeCallBack {
        void onComplete(OrderVOInfo orderVOInfo);
        void onError(String error);
    }

    interface AliPayCallBack {
        void onComplete(BaseVO baseVO);
        void onError(String error);
    }


    /**
     * Unlike AliPayCallBack, which returns a BaseVO, WXPayCallBack returns a WxpayVO, so the two
     * payment paths carry differently shaped results.
     */
    interface WXPayCallBack {
        void onComplete(WxpayVO baseVO);
        void onError(String error);
    }

}

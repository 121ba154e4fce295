/*
 * Contract for fetching one recharge order's detail by user token and id, reporting either an
 * error message or the full response.
 */
package com.valvodex.app.activity.walletdetials;

import io.swagger.client.model.OrderDetailRechargeVOInfo;

public interface WalletDetialsModel {
    public interface OrderDetialsRechargeCallBack {
        void onError(String msg);

        void onComplete(OrderDetailRechargeVOInfo response);
    }

    void getOrderDetialsRecharge(String userToken, String bocId, OrderDetialsRechargeCallBack callBack);
}

/*
 * Contract for fetching one order's detail by id and access token, with the outcome reported
 * through OrderDetailCallBack.
 */
package com.valvodex.app.activity.second;

import io.swagger.client.model.OrderDetailVOInfo;

public interface SecondOrderModel {


    void orderDetail(String orderId, String token, OrderDetailCallBack callBack);

    interface OrderDetailCallBack {
        void onComplete(OrderDetailVOInfo data);

        void onError(String error);
    }

}

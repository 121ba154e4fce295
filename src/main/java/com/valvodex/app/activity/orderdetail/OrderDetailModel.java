/*
 * Declares the three order detail requests: detail, state history and cancel. Each takes an order
 * id and a token and reports back through its own callback, with either the parsed response or an
 * error message.
 */
package com.valvodex.app.activity.orderdetail;

import io.swagger.client.model.BaseVO;
import io.swagger.client.model.OrderDetailVOInfo;
import io.swagger.client.model.OrderStateRecordVOList;

public interface OrderDetailModel {
    void orderDetail(String orderId, String token, OrderDetailCallBack orderDetailCallBack);

    void orderStateRecord(String orderId, String token, OrderStateRecordCallBack orderStateRecordCallBack);


    void orderCancle(String orderId, String token, OrderCanaleCallBack canaleCallBack);


    /**
     * onComplete receives the whole response, status code included; onError receives only text.
     */
    interface OrderDetailCallBack {
        void onComplete(OrderDetailVOInfo orderDetailVO);

        void onError(String Message);
    }

    interface OrderStateRecordCallBack {
        void onComplete(OrderStateRecordVOList orderStateRecordVO);

        void onError(String Message);
    }

    interface OrderCanaleCallBack {
        void onComplete(BaseVO vo);

        void onError(String Message);
    }
}

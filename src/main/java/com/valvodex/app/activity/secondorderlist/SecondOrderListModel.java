/*
 * Contract for fetching a main order's second-level orders; success and failure come back
 * asynchronously through OrderSecondListCallBack.
 */
package com.valvodex.app.activity.secondorderlist;

import io.swagger.client.model.OrderVOList;

public interface SecondOrderListModel {
    void getOrderSecondList(String mainOrderID, String token, OrderSecondListCallBack notifyListCallBack);
    interface OrderSecondListCallBack {
        /*获取列表接口回调成功*/
        void onComplete(OrderVOList result);
        /*获取列表接口回调失败*/
        void onError(String messge);
    }
}

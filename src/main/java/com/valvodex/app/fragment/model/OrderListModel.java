/*
 * Requests one page of orders by status, page, count and auth, and answers through a two-method
 * callback.
 */
package com.valvodex.app.fragment.model;

import io.swagger.client.model.OrderVOList;

public interface OrderListModel {
    interface OrderListCallBack {
        void onComplete(OrderVOList data);

        void onError(String msg);
    }

    void orderList(int status, int page, int count,String auth,OrderListCallBack orderListCallback);
}

/*
 * Carries out the order-list request by calling ApiService.orderList through HttpClient. The call
 * is registered with addFragSubscribe, which comes from BaseModule and receives the fragment
 * passed to the constructor. On success the OrderVOList goes unchanged to the callback's
 * onComplete, and a failure message goes to onError.
 */
package com.valvodex.app.fragment.modelimp;

import com.solvovan.utils_model.net.callback.RxRequestCallBack;
import com.solvovan.utils_model.net.client.HttpClient;
import com.valvodex.app.api.ApiService;
import com.valvodex.app.base.BaseFragment;
import com.valvodex.app.base.BaseModule;
import com.valvodex.app.fragment.model.OrderListModel;

import io.swagger.client.model.OrderVOList;

public class OrderListModelImp extends BaseModule implements OrderListModel {

    public OrderListModelImp(BaseFragment fragment) {
        super(fragment);
    }

    @Override
    public void orderList(int status, int page, int count,String auth,final OrderListCallBack orderListCallback) {
        // Arguments reach the service in the order they arrive, with no checking or mapping here.
        addFragSubscribe(HttpClient.getService(ApiService.class).orderList(status, page, count,auth), new RxRequestCallBack<OrderVOList>() {

            @Override
            public void onSuccess(OrderVOList data) {
                orderListCallback.onComplete(data);
            }

            @Override
            protected void OnError(String msg) {
                orderListCallback.onError(msg);
            }
        });
    }
}

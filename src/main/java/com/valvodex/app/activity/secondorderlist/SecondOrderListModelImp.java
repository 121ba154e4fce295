/*
 * Sends the ApiService request for a main order's second-level orders and passes the outcome,
 * unchanged, to the caller's callback.
 */
package com.valvodex.app.activity.secondorderlist;

import com.solvovan.utils_model.net.callback.RxRequestCallBack;
import com.solvovan.utils_model.net.client.HttpClient;
import com.valvodex.app.api.ApiService;
import com.valvodex.app.base.BaseActivity;
import com.valvodex.app.base.BaseModule;

import io.swagger.client.model.OrderVOList;

public class SecondOrderListModelImp extends BaseModule implements SecondOrderListModel {
    public SecondOrderListModelImp(BaseActivity activity) {
        super(activity);
    }

    @Override
    public void getOrderSecondList(String mainOrderID, String token, OrderSecondListCallBack callBack) {
        // The request observable and its subscriber go to BaseModule.addActSubscribe, set up with
        // the activity from the constructor. No response code is checked here, so a reply that
        // carries an error code still reaches onComplete.
        addActSubscribe(HttpClient.getService(ApiService.class).getOrderSecondList(mainOrderID,token), new RxRequestCallBack<OrderVOList>() {

            @Override
            public void onSuccess(OrderVOList result) {
                callBack.onComplete(result);
            }

            @Override
            protected void OnError(String message) {
                callBack.onError(message);
            }


        });
    }
}

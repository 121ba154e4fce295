/*
 * Issues the order detail, state history and cancel requests through the ApiService obtained from
 * HttpClient. Each call passes the request and an RxRequestCallBack to addActSubscribe from
 * BaseModule. That callback only forwards success to onComplete and failure to onError, and leaves
 * status code handling to the caller.
 */
package com.valvodex.app.activity.orderdetail;

import com.solvovan.utils_model.net.callback.RxRequestCallBack;
import com.solvovan.utils_model.net.client.HttpClient;
import com.valvodex.app.api.ApiService;
import com.valvodex.app.base.BaseActivity;
import com.valvodex.app.base.BaseModule;

import io.swagger.client.model.BaseVO;
import io.swagger.client.model.OrderDetailVOInfo;
import io.swagger.client.model.OrderStateRecordVOList;

public class OrderDetailModelImp extends BaseModule implements OrderDetailModel {
    public OrderDetailModelImp(BaseActivity mBaseActivity) {
        super(mBaseActivity);
    }

    @Override
    public void orderDetail(String orderId, String token, OrderDetailCallBack orderDetailCallBack) {
        // The response object goes to onComplete unchecked. Codes inside the body are examined by
        // OrderDetailPresenter, not here.
        addActSubscribe(HttpClient.getService(ApiService.class)
                .orderDetial(orderId, token), new RxRequestCallBack<OrderDetailVOInfo>(mActivity) {
            @Override
            public void onSuccess(OrderDetailVOInfo result) {
                orderDetailCallBack.onComplete(result);
            }

            @Override
            protected void OnError(String message) {
                // OnError, with a capital O, is the failure hook this callback overrides; the
                // message is passed on unchanged.
                orderDetailCallBack.onError(message);
            }
        });
    }

    @Override
    public void orderStateRecord(String orderId, String token, OrderStateRecordCallBack orderStateRecordCallBack) {
        addActSubscribe(HttpClient.getService(ApiService.class)
                .orderStateRecord(orderId, token), new RxRequestCallBack<OrderStateRecordVOList>(mActivity) {
            @Override
            public void onSuccess(OrderStateRecordVOList result) {
                orderStateRecordCallBack.onComplete(result);
            }

            @Override
            protected void OnError(String message) {
                orderStateRecordCallBack.onError(message);
            }
        });
    }

    @Override
    public void orderCancle(String orderId, String token, OrderCanaleCallBack canaleCallBack) {
        // Cancelling sends only the order id and token. The result is a BaseVO, whose data the
        // presenter passes on as a String.
        addActSubscribe(HttpClient.getService(ApiService.class)
                .orderCancle(orderId, token), new RxRequestCallBack<BaseVO>() {
            @Override
            public void onSuccess(BaseVO result) {
                canaleCallBack.onComplete(result);
            }

            @Override
            protected void OnError(String message) {
                canaleCallBack.onError(message);
            }
        });
    }
}

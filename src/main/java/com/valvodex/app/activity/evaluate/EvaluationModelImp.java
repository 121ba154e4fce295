/*
 * Wraps two evaluation-screen requests, fetching an order's detail and posting an order
 * evaluation, as calls on the shared ApiService registered through the base module's
 * addActSubscribe. Each response object is handed unchanged to the caller's onComplete, and each
 * failure reaches onError as a message string. Reading the server's status code is left to
 * EvaluationPresenter.
 */
package com.valvodex.app.activity.evaluate;

import com.solvovan.utils_model.net.callback.RxRequestCallBack;
import com.solvovan.utils_model.net.client.HttpClient;
import com.valvodex.app.activity.orderdetail.OrderDetailModel;
import com.valvodex.app.api.ApiService;
import com.valvodex.app.base.BaseActivity;
import com.valvodex.app.base.BaseModule;

import io.swagger.client.model.BaseVO;
import io.swagger.client.model.OrderDetailVOInfo;
import io.swagger.client.model.ReqOrderEvaluate;

public class EvaluationModelImp extends BaseModule implements EvaluationModel {


    public EvaluationModelImp(BaseActivity mActivity) {
        super(mActivity);
    }

    @Override
    public void orderCancle(String token, String id, OrderDetailModel.OrderCanaleCallBack back) {

    }

    @Override
    public void orderDetail(String token, String id, OrderDetailModel.OrderDetailCallBack callBack) {
        // The detail response goes to onComplete whatever its code field says; only a request
        // failure reaches onError.
        addActSubscribe(HttpClient.getService(ApiService.class).orderDetial(token,id), new RxRequestCallBack<OrderDetailVOInfo>(mActivity) {
            @Override
            public void onSuccess(OrderDetailVOInfo bean) {
                callBack.onComplete(bean);
            }

            @Override
            protected void OnError(String msg) {
                callBack.onError(msg);
            }
        });
    }

    @Override
    public void orderStateRecord(String token, String orderNo, OrderDetailModel.OrderStateRecordCallBack back) {

    }

    @Override
    public void postOrderEvaluate(String token, ReqOrderEvaluate bean, OrderEvaluateCallBack orderEvaluateCallBack) {
        // Unlike orderDetail, this callback is built without the activity; the response body is
        // forwarded as it arrives.
        addActSubscribe(HttpClient.getService(ApiService.class).postOrderEvaluate(token, bean), new RxRequestCallBack<BaseVO>() {
            @Override
            public void onSuccess(BaseVO bean) {
                orderEvaluateCallBack.onComplete(bean);
            }

            @Override
            protected void OnError(String msg) {
                orderEvaluateCallBack.onError(msg);
            }
        });
    }
}

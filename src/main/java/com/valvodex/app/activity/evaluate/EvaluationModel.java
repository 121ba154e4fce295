/*
 * Model contract extending OrderDetailModel with an evaluation post, whose result arrives through
 * OrderEvaluateCallBack as an error message or a BaseVO.
 */
package com.valvodex.app.activity.evaluate;

import com.valvodex.app.activity.orderdetail.OrderDetailModel;

import io.swagger.client.model.BaseVO;
import io.swagger.client.model.ReqOrderEvaluate;

public interface EvaluationModel extends OrderDetailModel{

    void postOrderEvaluate(String token, ReqOrderEvaluate reqOrderEvaluate, OrderEvaluateCallBack modelCallBack);


    interface OrderEvaluateCallBack {
        void onError(String msg);

        void onComplete(BaseVO model);
    }
}

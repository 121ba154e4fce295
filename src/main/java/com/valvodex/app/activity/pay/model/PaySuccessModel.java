/*
 * Declares the service code request for an order, answered through ServiceCodeCallBack with either
 * the response or an error message.
 */
package com.valvodex.app.activity.pay.model;

import io.swagger.client.model.BaseVO;

public interface PaySuccessModel {

    void serviceCode(String orderId,ServiceCodeCallBack codeCallBack);

    interface ServiceCodeCallBack{

        void onComplete(BaseVO vo);
        void onError(String message);

    }
}

/*
 * Contract for posting a coupon code with an access token, with the outcome delivered later
 * through a success or error callback.
 */
package com.valvodex.app.activity.activation;

import io.swagger.client.model.BaseVO;

public interface ActivationModel {
    interface UserVoucherReceiveCallBack {
        void onComplete(BaseVO v);

        void onError(String error);
    }

    void postUserVoucherReceive(String token, String code, UserVoucherReceiveCallBack callBack);
}

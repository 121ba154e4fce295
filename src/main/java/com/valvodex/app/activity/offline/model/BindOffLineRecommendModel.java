/*
 * Declares an asynchronous request that binds an offline recommend code to a phone, with a
 * two-method callback for the result.
 */
package com.valvodex.app.activity.offline.model;

import io.swagger.client.model.BaseVO;

public interface BindOffLineRecommendModel {

    void getUserOfflineRecommendCodeInf( String code, String phone, String ACCESSTOKEN, UserOfflineRecommendCodeInfCallBack callBack );

    interface UserOfflineRecommendCodeInfCallBack {
        void onComplete(BaseVO response);

         void onError(String message);

    }
}

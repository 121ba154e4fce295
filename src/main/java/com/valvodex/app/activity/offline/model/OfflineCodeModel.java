/*
 * Declares two asynchronous requests for the user's offline recommend codes: a paged list, and the
 * detail of one code. Each reports through its own callback with a typed response or an error
 * message.
 */
package com.valvodex.app.activity.offline.model;

import io.swagger.client.model.OfflineRecommendCodeVOInfo;
import io.swagger.client.model.OfflineRecommendCodeVOList;

public interface OfflineCodeModel {

    void getUserOfflineRecommendCode(String ACCESSTOKEN, int page, int pageSize, UserOfflineRecommendCodeCallBack callBack);

    void getUserOfflineRecommendCodeDetail(String ACCESSTOKEN, String code, UserOfflineRecommendCodeDetailCallBack callBack);

    interface UserOfflineRecommendCodeCallBack {
        void onComplete(OfflineRecommendCodeVOList response);

        void onError(String message);

    }

    interface UserOfflineRecommendCodeDetailCallBack {
        void onComplete(OfflineRecommendCodeVOInfo response);

        void onError(String message);

    }
}

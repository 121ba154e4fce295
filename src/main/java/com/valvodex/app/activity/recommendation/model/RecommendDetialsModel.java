/*
 * Declares how one page of a user's recommendation records is requested, with the result or an
 * error message delivered asynchronously through a callback.
 */
package com.valvodex.app.activity.recommendation.model;

import io.swagger.client.model.RecommendRecordVOList;

public interface RecommendDetialsModel {
    /**
     * 获取用户我的推荐详细条目 分页更多
     */
    public void getUserMyRecommend(String userId, String fuserId, int offset, int recordType, UserMyRecommendCallback callBack);

    public interface UserMyRecommendCallback {
        void onComplete(RecommendRecordVOList rvoList);

        void onError(String errorMessage);
    }
}

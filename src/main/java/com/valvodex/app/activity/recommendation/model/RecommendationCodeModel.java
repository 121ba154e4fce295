/*
 * Declares the asynchronous requests behind the recommendation-code screen: user details,
 * recording a share action and fetching share parameters. It also inherits the offline-code
 * requests from OfflineCodeModel. Each request reports back through its own callback type, with
 * onComplete carrying the raw response object and onError carrying a message.
 */
package com.valvodex.app.activity.recommendation.model;

import com.valvodex.app.activity.offline.model.OfflineCodeModel;

import io.swagger.client.model.BaseBJVO;
import io.swagger.client.model.BaseVO;
import io.swagger.client.model.UserVOInfo;

public interface RecommendationCodeModel extends OfflineCodeModel {
    /**
     * 获取用户详情
     */
    public void userInfo(String userId, UserInfoCallBack callBack);

    /**
     * 记录用户分享行为
     */
    public void getUserBehavior(String userId, int code, UserBehaviorCallBack callBack);

    /**
     * 分享参数
     */
    public void getShareParamNeed(int code, RecommendationCodeModel.ShareParamNeedCallBack callBack);

    public interface ShareParamNeedCallBack {
        void onComplete(BaseBJVO baseVO);

        void onError(String errorMessage);
    }

    public interface UserBehaviorCallBack {
        void onComplete(BaseVO baseVO);

        void onError(String errorMessage);
    }

    public interface UserInfoCallBack {
        void onComplete(UserVOInfo userVOInfo);

        void onError(String errorMessage);
    }
}

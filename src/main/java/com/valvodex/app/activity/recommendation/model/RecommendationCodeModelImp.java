/*
 * Implements RecommendationCodeModel and the inherited offline-code requests. Each call is built
 * from ApiService via HttpClient and registered with addActSubscribe from BaseModule, tied to the
 * activity given at construction. Every method has the same shape: the decoded response goes
 * straight to the caller's onComplete and a failure message to onError. The response code is never
 * examined here, so interpreting values such as 200 or 401 is left to the presenter.
 */
package com.valvodex.app.activity.recommendation.model;

import com.solvovan.utils_model.net.callback.RxRequestCallBack;
import com.solvovan.utils_model.net.client.HttpClient;
import com.valvodex.app.activity.offline.model.OfflineCodeModel;
import com.valvodex.app.api.ApiService;
import com.valvodex.app.base.BaseActivity;
import com.valvodex.app.base.BaseModule;

import io.swagger.client.model.BaseBJVO;
import io.swagger.client.model.BaseVO;
import io.swagger.client.model.OfflineRecommendCodeVOInfo;
import io.swagger.client.model.OfflineRecommendCodeVOList;
import io.swagger.client.model.UserVOInfo;

public class RecommendationCodeModelImp extends BaseModule implements RecommendationCodeModel {
    /**
     * The activity goes to BaseModule, and every request below is registered through that base's
     * addActSubscribe.
     */
    public RecommendationCodeModelImp(BaseActivity activity) {
        super(activity);
    }
    @Override
    public void userInfo(String userId, UserInfoCallBack callBack) {
        // Fetches details for userId; the UserVOInfo is forwarded whatever code it carries.
        addActSubscribe(HttpClient.getService(ApiService.class).userInfo(userId), new RxRequestCallBack<UserVOInfo>() {
            @Override
            public void onSuccess(UserVOInfo userVOInfo) {
                callBack.onComplete(userVOInfo);
            }

            @Override
            protected void OnError(String errorMessage) {
                callBack.onError(errorMessage);
            }
        });
    }

    @Override
    public void getUserBehavior(String userId, int code, UserBehaviorCallBack callBack) {
        // Sends the user id together with the caller's code value, and forwards the BaseVO reply
        // for the presenter to check.
        addActSubscribe(HttpClient.getService(ApiService.class).getUserBehavior(userId, code), new RxRequestCallBack<BaseVO>() {
            @Override
            public void onSuccess(BaseVO baseVO) {
                callBack.onComplete(baseVO);
            }

            @Override
            protected void OnError(String errorMessage) {
                callBack.onError(errorMessage);
            }
        });
    }

    @Override
    public void getShareParamNeed(int type, ShareParamNeedCallBack callBack) {
        // The interface names this parameter code; here it is passed to ApiService as the
        // share-parameter type.
        addActSubscribe(HttpClient.getService(ApiService.class).getShareParamNeed(type), new RxRequestCallBack<BaseBJVO>() {
            @Override
            public void onSuccess(BaseBJVO baseVO) {
                callBack.onComplete(baseVO);
            }

            @Override
            protected void OnError(String errorMessage) {
                callBack.onError(errorMessage);
            }
        });
    }

    @Override
    public void getUserOfflineRecommendCode(String userId, int offset, int recordType, OfflineCodeModel.UserOfflineRecommendCodeCallBack callBack) {
        // offset and recordType pass through unchanged; the presenter in this package always
        // supplies 1 and 100.
        addActSubscribe(HttpClient.getService(ApiService.class).getUserOfflineRecommendCode(userId, offset, recordType), new RxRequestCallBack<OfflineRecommendCodeVOList>() {
            @Override
            public void onSuccess(OfflineRecommendCodeVOList recommendRecordVOList) {
                callBack.onComplete(recommendRecordVOList);
            }
            @Override
            protected void OnError(String errorMessage) {
                callBack.onError(errorMessage);
            }
        });
    }

    @Override
    public void getUserOfflineRecommendCodeDetail(String userId, String codeId, OfflineCodeModel.UserOfflineRecommendCodeDetailCallBack callBack) {
        // The arguments reach ApiService as codeId then userId, which is the reverse of this
        // method's own parameter order.
        addActSubscribe(HttpClient.getService(ApiService.class).getUserOfflineRecommendCodeDetail(codeId, userId), new RxRequestCallBack<OfflineRecommendCodeVOInfo>() {
            @Override
            public void onSuccess(OfflineRecommendCodeVOInfo recommendRecordVOList) {
                callBack.onComplete(recommendRecordVOList);
            }
            @Override
            protected void OnError(String errorMessage) {
                callBack.onError(errorMessage);
            }
        });
    }
}

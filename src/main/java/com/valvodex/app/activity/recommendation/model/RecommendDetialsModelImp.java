/*
 * Implements the recommendation-records request by building the call from ApiService through
 * HttpClient and registering it with the addActSubscribe helper inherited from BaseModule. The
 * result object or error message is then forwarded unchanged to the caller's callback.
 */
package com.valvodex.app.activity.recommendation.model;

import com.solvovan.utils_model.net.callback.RxRequestCallBack;
import com.solvovan.utils_model.net.client.HttpClient;
import com.valvodex.app.api.ApiService;
import com.valvodex.app.base.BaseActivity;
import com.valvodex.app.base.BaseModule;

import io.swagger.client.model.RecommendRecordVOList;

public class RecommendDetialsModelImp extends BaseModule implements RecommendDetialsModel {
    public RecommendDetialsModelImp(BaseActivity activity) {
        super(activity);
    }

    @Override
    public void getUserMyRecommend(String userId, String fuserId, int offset, int recordType, UserMyRecommendCallback callBack) {
        // No response code is inspected at this layer. Whatever object reaches onSuccess is handed
        // on as is, so deciding what a code like 200 or 401 means falls to the presenter.
        addActSubscribe(HttpClient.getService(ApiService.class).getUserMyRecommend(userId, fuserId, offset, recordType), new RxRequestCallBack<RecommendRecordVOList>() {
            @Override
            public void onSuccess(RecommendRecordVOList recommendRecordVOList) {
                callBack.onComplete(recommendRecordVOList);
            }
            @Override
            protected void OnError(String errorMessage) {
                callBack.onError(errorMessage);
            }
        });
    }
}

/*
 * Sends the profit screen's requests through ApiService, obtained from the shared HttpClient, and
 * hands each outcome to the caller's callback unchanged. Each request is registered with
 * addActSubscribe from BaseModule, which the constructor gives the activity. Success passes the
 * whole response object, code included, and failure passes only the message, so the caller must
 * check the code itself.
 */
package com.valvodex.app.activity.profit;

import com.solvovan.utils_model.net.callback.RxRequestCallBack;
import com.solvovan.utils_model.net.client.HttpClient;
import com.valvodex.app.api.ApiService;
import com.valvodex.app.base.BaseActivity;
import com.valvodex.app.base.BaseModule;

import io.swagger.client.model.ProfitVOList;
import io.swagger.client.model.UserVOInfo;

public class MyProfitModelImp extends BaseModule implements MyProfitModel {
    public MyProfitModelImp(BaseActivity activity) {
        super(activity);
    }

    @Override
    public void userInfo(String userId, final UserInfoCallBack userInfoCallBack) {
        addActSubscribe(HttpClient.getService(ApiService.class).userInfo(userId), new RxRequestCallBack<UserVOInfo>() {
            @Override
            public void onSuccess(UserVOInfo result) {
                // No code check here; a response whose code is not 200 still arrives through
                // onComplete.
                userInfoCallBack.onComplete(result);
            }

            @Override
            protected void OnError(String message) {
               userInfoCallBack.onError(message);
            }
        });
    }

    @Override
    public void getUserProfitRecord(String userId, int pageSize, int currentPage, final UserProfitRecordCallBack userProfitRecordCallBack) {
        // userId, pageSize and currentPage go to the service in this order with no range check.
        addActSubscribe(HttpClient.getService(ApiService.class).getUserProfitRecord(userId,pageSize,currentPage), new RxRequestCallBack<ProfitVOList>() {
            @Override
            public void onSuccess(ProfitVOList result) {
                userProfitRecordCallBack.onComplete(result);
            }

            @Override
            protected void OnError(String message) {
                userProfitRecordCallBack.onError(message);
            }
        });
    }
}

/*
 * Carries out the WithdrawalModel calls. Each method builds the matching ApiService request
 * through HttpClient and hands it to BaseModule's addActSubscribe, which is tied to the activity
 * given to the constructor. A success passes the response unchanged to the caller's onComplete,
 * and a failure passes the message to onError. Both RxRequestCallBack instances here are created
 * without an activity argument.
 */
package com.valvodex.app.activity.withdrawals.m;

import com.solvovan.utils_model.net.callback.RxRequestCallBack;
import com.solvovan.utils_model.net.client.HttpClient;
import com.valvodex.app.api.ApiService;
import com.valvodex.app.base.BaseActivity;
import com.valvodex.app.base.BaseModule;

import io.swagger.client.model.BaseVO;
import io.swagger.client.model.UserVOInfo;

public class WithdrawalModelImp extends BaseModule implements WithdrawalModel {
    public WithdrawalModelImp(BaseActivity mActivity) {
        super(mActivity);
    }

    @Override
    public void getUserWithdrawal(String token, int id, String money, UserWithdrawalCallBack callBack) {
        // Token, id and money go to the service in the same order they arrive. The method returns
        // right after subscribing and does not hand back a result itself.
        addActSubscribe(HttpClient.getService(ApiService.class).getUserWithdrawal(token, id, money), new RxRequestCallBack<BaseVO>() {
            @Override
            public void onSuccess(BaseVO baseVO) {
                callBack.onComplete(baseVO);
            }

            // The hook is spelled OnError, as RxRequestCallBack names it. The caller's callback
            // gets the message as it is.
            @Override
            protected void OnError(String msg) {
                callBack.onError(msg);
            }
        });
    }

    @Override
    public void userInfo(String userId, UserInfoCallBack callBack) {
        addActSubscribe(HttpClient.getService(ApiService.class).userInfo(userId), new RxRequestCallBack<UserVOInfo>() {
            @Override
            public void onSuccess(UserVOInfo userVOInfo) {
                callBack.onComplete(userVOInfo);
            }

            @Override
            protected void OnError(String msg) {
                callBack.onError(msg);
            }
        });
    }
}

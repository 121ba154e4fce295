/*
 * Fetches one page of a user's withdrawal records. It builds the ApiService request through
 * HttpClient and registers it with BaseModule's addActSubscribe for the activity given to the
 * constructor. The page list is passed to onComplete unchanged, and a failure message goes to
 * onError. The RxRequestCallBack is created without an activity argument.
 */
package com.valvodex.app.activity.withdrawals.m;

import com.solvovan.utils_model.net.callback.RxRequestCallBack;
import com.solvovan.utils_model.net.client.HttpClient;
import com.valvodex.app.api.ApiService;
import com.valvodex.app.base.BaseActivity;
import com.valvodex.app.base.BaseModule;

import io.swagger.client.model.UserWithdrawalRecordVOList;

public class WithdrawalsRecordModelImp extends BaseModule implements WithdrawalsRecordModel {

    public WithdrawalsRecordModelImp(BaseActivity gromActivity) {
        super(gromActivity);
    }

    @Override
    public void getUserWithdrawalRecord(String userId, int pageNo, int pageSize, UserWithdrawalRecordCallBack callBack) {
        // pageNo and pageSize reach the service as given. No checking or offset arithmetic happens
        // here.
        addActSubscribe(HttpClient.getService(ApiService.class).getUserWithdrawalRecord(userId, pageNo, pageSize), new RxRequestCallBack<UserWithdrawalRecordVOList>() {
            @Override
            public void onSuccess(UserWithdrawalRecordVOList userWithdrawalRecordVOList) {
                callBack.onComplete(userWithdrawalRecordVOList);
            }

            @Override
            protected void OnError(String msg) {
                callBack.onError(msg);
            }
        });
    }
}

/*
 * Implements the balance-record model on top of BaseModule, built around the hosting
 * BaseFragment. The ApiService request goes to addFragSubscribe with an RxRequestCallBack that
 * relays the result or the error string to the caller's callback.
 */
package com.valvodex.app.activity.balance.model;

import com.solvovan.utils_model.net.callback.RxRequestCallBack;
import com.solvovan.utils_model.net.client.HttpClient;
import com.valvodex.app.api.ApiService;
import com.valvodex.app.base.BaseFragment;
import com.valvodex.app.base.BaseModule;

import io.swagger.client.model.BalanceVOList;

public class BalanceModelImp extends BaseModule implements BalanceModel {

    public BalanceModelImp(BaseFragment baseFragment) {
        super(baseFragment);
    }

    @Override
    public void getUserBalanceRecord(String accesstoken, int flag, int page, int size, final UserBalanceRecordCallBack callBack) {
        addFragSubscribe(HttpClient.getService(ApiService.class).getUserBalanceRecord(accesstoken, flag, page, size), new RxRequestCallBack<BalanceVOList>() {
            @Override
            public void onSuccess(BalanceVOList balanceVOList) {
                callBack.onComplete(balanceVOList);
            }

            @Override
            protected void OnError(String errorCode) {
                callBack.onError(errorCode);
            }
        });
    }
}

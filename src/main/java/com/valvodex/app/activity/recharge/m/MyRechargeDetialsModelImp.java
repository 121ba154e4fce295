/*
 * Implements the recharge-record fetch by building the request from the ApiService obtained
 * through HttpClient and registering it with BaseModule's addActSubscribe. The outcome is relayed
 * to the caller's callback unchanged. No status code is inspected here, so the presenter has to
 * check it.
 */
package com.valvodex.app.activity.recharge.m;

import com.solvovan.utils_model.net.callback.RxRequestCallBack;
import com.solvovan.utils_model.net.client.HttpClient;
import com.valvodex.app.api.ApiService;
import com.valvodex.app.base.BaseActivity;
import com.valvodex.app.base.BaseModule;

import io.swagger.client.model.RechargeVOList;

public class MyRechargeDetialsModelImp extends BaseModule implements MyRechargeDetialsModel{
    public MyRechargeDetialsModelImp(BaseActivity mactivity) {
        super(mactivity);
    }


    /***
     * 查询我的充值流水记录
     */
    @Override
    public void getUserRechargeRecord(String token, int page, int size, final UserRechargeRecordCallBack callBack) {
        // The token, page and size go straight into the request. Success is forwarded to
        // onComplete, and a failure arrives at OnError only as a message string.
        addActSubscribe(HttpClient.getService(ApiService.class)
                .getUserRechargeRecord(token,page,size),
                new RxRequestCallBack<RechargeVOList>() {
                    @Override
                    public void onSuccess(RechargeVOList baseListVO) {
                        // The whole response, including its code and message, is handed on so the
                        // presenter can branch on the code.
                        callBack.onComplete(baseListVO);
                    }

                    @Override
                    protected void OnError(String error) {
                        callBack.onError(error);
                    }
                });


    }
}

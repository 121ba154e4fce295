/*
 * Declares the asynchronous contract for fetching one page of the user's recharge records,
 * reporting either the list response or an error string.
 */
package com.valvodex.app.activity.recharge.m;

import io.swagger.client.model.RechargeVOList;

public interface MyRechargeDetialsModel {
    void getUserRechargeRecord(String token,int page,int size,UserRechargeRecordCallBack callBack);
    interface UserRechargeRecordCallBack {
        void onComplete(RechargeVOList bindWalletVO);
        void onError(String error);
    }
}

/*
 * Declares two server calls, one that submits a withdrawal and one that loads a user's info. Each
 * reports through its own callback with either the response object or an error message.
 */
package com.valvodex.app.activity.withdrawals.m;

import io.swagger.client.model.BaseVO;
import io.swagger.client.model.UserVOInfo;

public interface WithdrawalModel {
    interface UserInfoCallBack{
        void onComplete(UserVOInfo userVOInfo);

        void onError(String msg);
    }
    interface UserWithdrawalCallBack{
        void onComplete(BaseVO baseVO);

        void onError(String msg);
    }

    void  getUserWithdrawal(String token,int id,String money,UserWithdrawalCallBack callBack);

    void userInfo(String userId, UserInfoCallBack callBack);
}

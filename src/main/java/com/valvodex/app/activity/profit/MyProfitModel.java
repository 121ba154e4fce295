/*
 * Declares the profit screen's two asynchronous requests, user info and one page of profit
 * records, each reporting back through its own callback with either the response object or an
 * error message.
 */
package com.valvodex.app.activity.profit;

import io.swagger.client.model.ProfitVOList;
import io.swagger.client.model.UserVOInfo;

public interface MyProfitModel {
    void userInfo(String userId, UserInfoCallBack userInfoCallBack);

    void getUserProfitRecord(String userId, int pageSize, int currentPage, UserProfitRecordCallBack userProfitRecordCallBack);
    interface UserInfoCallBack{
        void onComplete(UserVOInfo userVOInfo);
        void onError(String msg);
    }
    interface UserProfitRecordCallBack{
        void onComplete(ProfitVOList userVOInfo);
        void onError(String msg);
    }
}

/*
 * Declares a paged request for a user's withdrawal records, which reports back with either the
 * record list or an error message.
 */
package com.valvodex.app.activity.withdrawals.m;

import io.swagger.client.model.UserWithdrawalRecordVOList;

public interface WithdrawalsRecordModel {
    interface UserWithdrawalRecordCallBack {
        void onComplete(UserWithdrawalRecordVOList userWithdrawalRecordVOList);

        void onError(String msg);
    }

    void getUserWithdrawalRecord(String userId,int pageNo, int pageSize, UserWithdrawalRecordCallBack callBack);
}

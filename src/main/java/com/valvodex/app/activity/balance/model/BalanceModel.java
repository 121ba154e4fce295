/*
 * Declares how the user's balance records are loaded: the answer comes back through
 * UserBalanceRecordCallBack, with either a BalanceVOList or an error message.
 */
package com.valvodex.app.activity.balance.model;

import com.valvodex.app.base.IModel;

import io.swagger.client.model.BalanceVOList;

public interface BalanceModel extends IModel {
    interface UserBalanceRecordCallBack {
        void onComplete(BalanceVOList data);

        void onError(String message);
    }

    /**
     * flag selects the kind of record and is sent as the "mark" query value.
     */
    void getUserBalanceRecord(String accesstoken, int flag, int page, int size, UserBalanceRecordCallBack callBack);
}

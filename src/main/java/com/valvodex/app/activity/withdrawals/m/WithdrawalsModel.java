/*
 * Declares the calls used by the withdrawal form: listing banks, loading a user's info, loading
 * that user's bank cards, and submitting either a bank withdrawal or a refund application. Each
 * call reports through a callback with one success method and one onError(String).
 */
package com.valvodex.app.activity.withdrawals.m;

import io.swagger.client.model.BankCardVOList;
import io.swagger.client.model.BankVOList;
import io.swagger.client.model.BaseVO;
import io.swagger.client.model.UserVOInfo;

public interface WithdrawalsModel {
    interface BankCallBack {
        /**
         * The parameter is named bankCardVOList but carries a BankVOList.
         */
        void onComplete(BankVOList bankCardVOList);

        void onError(String msg);
    }

    interface UserInfoCallBack {
        void onComplete(UserVOInfo userVOInfo);

        void onError(String msg);
    }


    interface BankCardCallBack {
        void onComplete(BankCardVOList bankCardVOList);

        void onError(String msg);
    }

    interface WithDrawalCallBack {
        void onComplete(BaseVO baseVO);

        void onError(String msg);
    }

    void bank(BankCallBack callBack);
    void userInfo(String userId, UserInfoCallBack callBack);

    void bankcard(String userId, BankCardCallBack callBack);

    /**
     * Both submissions report through WithDrawalCallBack. They differ only in their middle text
     * fields, name and bankno here against OpenBank and remark below.
     */
    void getUserWithdrawalBanals(String token, String orderId, String money, String name, String bankno, int bankid, WithDrawalCallBack callBack);

    void getUserRefundApplication(String token, String orderId, String money, String OpenBank, String remark, int bankid, WithDrawalCallBack callBack);
}

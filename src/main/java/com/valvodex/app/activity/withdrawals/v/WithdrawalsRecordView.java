/*
 * Callbacks the withdrawal record presenter uses to deliver the first page and further pages, and
 * to report a failure for each.
 */
package com.valvodex.app.activity.withdrawals.v;

import com.valvodex.app.base.IView;

import io.swagger.client.model.UserWithdrawalRecordVO;

import java.util.List;

public interface WithdrawalsRecordView extends IView {

    void getUserWithdrawalRecordFrist(List<UserWithdrawalRecordVO> data);

    void getUserWithdrawalRecordFristError();

    void getUserWithdrawalRecordMore(List<UserWithdrawalRecordVO> data);

    void getUserWithdrawalRecordMoreError();
}

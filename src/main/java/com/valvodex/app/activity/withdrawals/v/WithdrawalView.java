/*
 * Callbacks the withdrawal presenter uses for success and user info.
 */
package com.valvodex.app.activity.withdrawals.v;

import com.valvodex.app.base.IView;

import io.swagger.client.model.UserVO;

public interface WithdrawalView extends IView {
    void getUserWithdrawal(String result);
    void userInfo(UserVO userVO);
}

/*
 * Callbacks a view implements, beyond those of IView, to receive a withdrawal result message,
 * lists of bank cards and banks, and the user's details.
 */
package com.valvodex.app.activity.withdrawals.v;

import com.valvodex.app.base.IView;

import io.swagger.client.model.BankCardVO;
import io.swagger.client.model.BankVO;
import io.swagger.client.model.UserVO;

import java.util.List;

public interface WithdrawalsView extends IView {
    void withdrawal(String message);
    void bankcard(List<BankCardVO> data);
    void bank(List<BankVO> data);
    void userInfo(UserVO data);
}

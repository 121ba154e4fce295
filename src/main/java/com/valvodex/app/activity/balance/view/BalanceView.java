/*
 * Callbacks the balance presenter uses to give the screen a first or next page of records, or
 * report that it failed; showMessage and showDialog come from IView.
 */
package com.valvodex.app.activity.balance.view;

import com.valvodex.app.base.IView;

import io.swagger.client.model.BalanceVO;

import java.util.List;

public interface BalanceView extends IView {
    void getUserBalanceRecordFrist(List<BalanceVO> list);

    void getUserBalanceRecordFristError();

    void getUserBalanceRecordMore(List<BalanceVO> list);

    void getUserBalanceRecordMoreError();

}

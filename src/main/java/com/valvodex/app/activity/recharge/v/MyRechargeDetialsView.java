/*
 * Callbacks the records presenter drives: one success method and one error method for the
 * first-page refresh, and the same pair for appending a further page.
 */
package com.valvodex.app.activity.recharge.v;

import com.valvodex.app.base.IView;

import io.swagger.client.model.RechargeVO;

import java.util.List;

public interface MyRechargeDetialsView extends IView {
    void  getUserRechargeRecordFrist(List<RechargeVO> chargesuccessList);
    void  getUserRechargeRecordFristError();
    void  getUserRechargeRecordMoreError();
    void  getUserRechargeRecordMore(List<RechargeVO> chargesuccessList);

}

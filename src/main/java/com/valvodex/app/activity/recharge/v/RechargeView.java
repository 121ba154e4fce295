/*
 * Callbacks the recharge presenter uses to hand the goods, a created order and channel-specific
 * payment data back to the screen.
 */
package com.valvodex.app.activity.recharge.v;

import com.valvodex.app.base.IView;

import io.swagger.client.model.OrderVO;
import io.swagger.client.model.RechargeGoodVO;
import io.swagger.client.model.WxpayVOData;

import java.util.List;

public interface RechargeView extends IView {


    void getRechageGoods(List<RechargeGoodVO> datas);

    void postOrderRecharge(OrderVO data);

    void aliPay(String data);

    void wxPay(WxpayVOData data);
}

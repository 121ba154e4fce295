/*
 * Declares the callbacks CashierActivity implements to receive user data and the results of
 * WeChat, Alipay and wallet payment requests.
 */
package com.valvodex.app.activity.pay.view;

import com.valvodex.app.base.IView;

import io.swagger.client.model.PayBalanceVO;
import io.swagger.client.model.UserVO;
import io.swagger.client.model.WxpayVOData;

public interface CashierView extends IView{
    void balancePay(PayBalanceVO data);//余额支付
    void userInfo(UserVO data);//用户信息
    void aliPay(String data);//支付宝支付
    void wxPay(WxpayVOData data);//微信支付

}

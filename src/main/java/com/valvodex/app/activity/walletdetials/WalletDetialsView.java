/*
 * View callback that receives the recharge order detail payload when the request succeeds.
 */
package com.valvodex.app.activity.walletdetials;

import com.valvodex.app.base.IView;

import io.swagger.client.model.OrderDetailRechargeVO;

public interface WalletDetialsView extends IView {
    void getOrderDetialsRecharge(OrderDetailRechargeVO data);
}

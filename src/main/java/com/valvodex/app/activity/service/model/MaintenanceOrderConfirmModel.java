/*
 * Has the same createOrder signature as CheckOrderConfirmModel, but CreateOrderCallBack here is a
 * separate nested type, so the two callbacks cannot be swapped.
 */
package com.valvodex.app.activity.service.model;

import com.valvodex.app.activity.coupons.CanUseCouponsModel;

import io.swagger.client.model.OrderVOInfo;
import io.swagger.client.model.ReqOrderInfo;

public interface MaintenanceOrderConfirmModel extends CanUseCouponsModel {
    void createOrder(ReqOrderInfo reqOrderInfo,String longitude, CreateOrderCallBack createOrderCallBack);
    interface CreateOrderCallBack{
        void onError(String errorMsg);
        void onComplete(OrderVOInfo spuVOInfoLists);
    }
}

/*
 * Implements MaintenanceOrderConfirmModel with three independent requests: order creation, a
 * voucher list by service type and a voucher list filtered by type, status and amount. Each
 * request is subscribed through the inherited addActSubscribe, and its anonymous RxRequestCallBack
 * forwards the decoded result or the error message to the caller's callback. The class holds no
 * state of its own.
 */
package com.valvodex.app.activity.service.modelimp;

import com.solvovan.utils_model.net.callback.RxRequestCallBack;
import com.solvovan.utils_model.net.client.HttpClient;
import com.valvodex.app.activity.coupons.CanUseCouponsModel;
import com.valvodex.app.activity.service.model.MaintenanceOrderConfirmModel;
import com.valvodex.app.api.ApiService;
import com.valvodex.app.base.BaseActivity;
import com.valvodex.app.base.BaseModule;

import io.swagger.client.model.OrderVOInfo;
import io.swagger.client.model.ReqOrderInfo;
import io.swagger.client.model.VoucherVOList;

public class MaintenanceOrderConfirmModelImp extends BaseModule implements MaintenanceOrderConfirmModel {
    public MaintenanceOrderConfirmModelImp(BaseActivity mActivity) {
        super(mActivity);
    }

    @Override
    public void createOrder(ReqOrderInfo reqOrderInfo, String longitude, CreateOrderCallBack createOrderCallBack) {
        // The callback is built with the inherited mActivity, unlike the two voucher queries
        // below. reqOrderInfo and longitude are passed through unchanged.
        addActSubscribe(HttpClient.getService(ApiService.class).createOrder(reqOrderInfo,longitude), new RxRequestCallBack<OrderVOInfo>(mActivity) {
            @Override
            public void onSuccess(OrderVOInfo orderVOInfo) {
                createOrderCallBack.onComplete(orderVOInfo);
            }

            @Override
            protected void OnError(String errorMsg) {
                createOrderCallBack.onError(errorMsg);
            }
        });
    }


    @Override
    public void getUserVoucher(String userId, int serviceType, int pageNum, int pageSize, CanUseCouponsModel.UserVoucherCallback userVoucherCallback) {
        // serviceType, pageNum and pageSize go to getUserVoucher as given. Both voucher methods
        // report to the same UserVoucherCallback type with a VoucherVOList, so one callback
        // implementation can serve either query.
        addActSubscribe(HttpClient.getService(ApiService.class).getUserVoucher(userId,serviceType,pageNum,pageSize), new RxRequestCallBack<VoucherVOList>() {
            @Override
            public void onSuccess(VoucherVOList carVOList) {
                userVoucherCallback.onComplete(carVOList);
            }

            @Override
            protected void OnError(String errorMsg) {
                userVoucherCallback.onError(errorMsg);
            }
        });
    }

    @Override
    public void getUserVoucherType(String userId, String type, int pageNum, int pageSize, int status, int amount, CanUseCouponsModel.UserVoucherCallback userVoucherCallback) {
        // Takes the filtered form of the voucher query: type is a String here, while serviceType
        // above is an int, and status and amount are added. All six values are forwarded in order
        // with no checks.
        addActSubscribe(HttpClient.getService(ApiService.class).getUserVoucherType(userId,type,pageNum,pageSize,status,amount), new RxRequestCallBack<VoucherVOList>() {
            @Override
            public void onSuccess(VoucherVOList carVOList) {
                userVoucherCallback.onComplete(carVOList);
            }

            @Override
            protected void OnError(String errorMsg) {
                userVoucherCallback.onError(errorMsg);
            }
        });
    }
}

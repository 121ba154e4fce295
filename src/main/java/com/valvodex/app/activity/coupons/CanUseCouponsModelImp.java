/*
 * Implements the voucher model on top of BaseModule, which is built around the hosting
 * BaseFragment. getUserVoucher builds the ApiService request through HttpClient and passes it,
 * with an RxRequestCallBack, to addFragSubscribe. That callback forwards the result or the error
 * string to the caller's UserVoucherCallback.
 */
package com.valvodex.app.activity.coupons;

import com.solvovan.utils_model.net.callback.RxRequestCallBack;
import com.solvovan.utils_model.net.client.HttpClient;
import com.valvodex.app.api.ApiService;
import com.valvodex.app.base.BaseFragment;
import com.valvodex.app.base.BaseModule;

import io.swagger.client.model.VoucherVOList;

public class CanUseCouponsModelImp extends BaseModule implements CanUseCouponsModel {


    public CanUseCouponsModelImp(BaseFragment baseFragment) {
        super(baseFragment);
    }

    @Override
    public void getUserVoucher(String token, int state, int type, int index, UserVoucherCallback callback) {
        // The four query arguments go to ApiService unchanged, and the callback only relays, so
        // the list the caller gets is exactly what the request produced.
        addFragSubscribe(HttpClient.getService(ApiService.class).getUserVoucher(token, state, type, index), new RxRequestCallBack<VoucherVOList>() {
            @Override
            public void onSuccess(VoucherVOList voucherVOList) {
                callback.onComplete(voucherVOList);
            }

            @Override
            protected void OnError(String errorCode) {
                // The string RxRequestCallBack passes to OnError, named errorCode here, reaches
                // the caller as errMsg.
                callback.onError(errorCode);
            }
        });
    }

    @Override
    public void getUserVoucherType(String token, String categoryId, int voucherType, int rowCount, int orderPrice, int type, UserVoucherCallback callback) {

    }
}

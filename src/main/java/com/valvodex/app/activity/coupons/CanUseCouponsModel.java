/*
 * Declares how a user's vouchers are loaded: both fetch methods answer asynchronously through
 * UserVoucherCallback, with either a VoucherVOList or an error message.
 */
package com.valvodex.app.activity.coupons;

import io.swagger.client.model.VoucherVOList;

public interface
CanUseCouponsModel {
    interface UserVoucherCallback{
        void onComplete(VoucherVOList mVolist);

        void onError(String errMsg);
    }

    void getUserVoucher(String token,int state,int type ,int index,UserVoucherCallback callback);

    void getUserVoucherType(String token, String categoryId, int voucherType, int rowCount,
                            int orderPrice, int type, UserVoucherCallback callback);

}

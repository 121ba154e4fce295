/*
 * Callbacks through which CanUseCouponsPresenter hands a fragment the first or a later page of
 * vouchers, or reports that the request failed.
 */
package com.valvodex.app.activity.coupons.view;

import com.valvodex.app.base.IView;

import io.swagger.client.model.VoucherVO;

import java.util.List;

public interface CanUseCouponsView extends IView {

    void getUserVoucherFristError();

    void getUserVoucherFrist(List<VoucherVO> list);

    void getUserVoucherMoreError();

    void getUserVoucheMore(List<VoucherVO> list);
}

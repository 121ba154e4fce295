/*
 * Callbacks for confirming a rescue order: voucher lists via getYouHui, getTongyong and
 * getUserVoucher, error callbacks, and the created OrderVO.
 */
package com.valvodex.app.activity.service.view;

import com.valvodex.app.base.IView;

import io.swagger.client.model.OrderVO;
import io.swagger.client.model.VoucherVO;

import java.util.List;

public interface RescueOrderConfirmView extends IView {
    void getYouHui (List<VoucherVO> data);
    void getTongyong(List<VoucherVO> data);
    void getYouHuiError();
    void getUserVoucher(List<VoucherVO> data);
    void getUserVoucherError();
    void getTongyongError();
    void getUserTongyongError();
    void createOrder(OrderVO data);
}

/*
 * Receives the unwrapped results from OrderDetailPresenter: the order detail, its state history
 * and the cancel result.
 */
package com.valvodex.app.activity.orderdetail;

import com.valvodex.app.base.IView;

import io.swagger.client.model.OrderDetailVO;
import io.swagger.client.model.OrderStateRecordVO;

import java.util.List;

public interface OrderDetailView extends IView {
    void getOrderDetial(OrderDetailVO data);

    void getOrderStateRecord(List<OrderStateRecordVO> data);
    void orderCancle(String data);

}

/*
 * View contract, built on IView, that receives one order's detail for display.
 */
package com.valvodex.app.activity.second;

import com.valvodex.app.base.IView;

import io.swagger.client.model.OrderDetailVO;

public interface SecondOrderView extends IView {

    void orderDetail(OrderDetailVO data);

}

/*
 * Screen-side callback through which the presenter delivers the loaded second-level orders.
 */
package com.valvodex.app.activity.secondorderlist;

import com.valvodex.app.base.IView;

import io.swagger.client.model.OrderVO;

import java.util.List;

public interface SecondOrderListView extends IView {
    void getOrderSecondList(List<OrderVO> results);
}

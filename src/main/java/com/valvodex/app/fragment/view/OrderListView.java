/*
 * Callbacks through which a fragment receives either a first page or a later page of orders.
 */
package com.valvodex.app.fragment.view;

import com.valvodex.app.base.IView;

import io.swagger.client.model.OrderVO;

import java.util.List;

public interface OrderListView extends IView {
    void getOrderList(List<OrderVO> orderList);

    void getOrderMoreList(List<OrderVO> orderList);
}

/*
 * Turns order-list responses into calls on an OrderListView, with one method for the first page
 * and one for later pages. Both send the same request through OrderListModelImp and read the
 * response code the same way. They differ only in which view method gets the rows, so the view can
 * tell a fresh load from a following page. Transport errors and unexpected codes both end in
 * showMessage.
 */
package com.valvodex.app.fragment.presenter;

import com.valvodex.app.base.BaseFragment;
import com.valvodex.app.base.BasePresenter;
import com.valvodex.app.fragment.model.OrderListModel;
import com.valvodex.app.fragment.modelimp.OrderListModelImp;
import com.valvodex.app.fragment.view.OrderListView;

import io.swagger.client.model.OrderVOList;

public class OrderListPresenter extends BasePresenter<OrderListView> {
    /**
     * Built once per presenter over the fragment given to the constructor and reused for every
     * request.
     */
    OrderListModel model;

    public OrderListPresenter(BaseFragment fragment) {
        model = new OrderListModelImp(fragment);
    }

    public void getOrderList( int status, int page, int count,String auth) {
        model.orderList(status, page, count,auth, new OrderListModel.OrderListCallBack() {
            @Override
            public void onComplete(OrderVOList data) {
                // Code 200 passes getData() to the view, 401 calls showDialog, and any other code
                // sends the response's own message to showMessage.
                if (data.getCode()==200){
                    getView().getOrderList(data.getData());
                }else if (data.getCode()==401){
                    getView().showDialog();
                }else {
                    getView().showMessage(data.getMessage());
                }
            }

            @Override
            public void onError(String msg) {
                getView().showMessage(msg);
            }

        });
    }
    public void getOrderMoreList(int status, int page, int count,String auth) {
        model.orderList(status, page, count,auth, new OrderListModel.OrderListCallBack() {
            @Override
            public void onComplete(OrderVOList data) {
                // The same three-way split as getOrderList, but rows go to getOrderMoreList so the
                // view appends them instead of starting over.
                if (data.getCode()==200){
                    getView().getOrderMoreList(data.getData());
                }else if (data.getCode()==401){
                    getView().showDialog();
                }else {
                    getView().showMessage(data.getMessage());
                }
            }

            @Override
            public void onError(String msg) {
                getView().showMessage(msg);
            }

        });
    }
}

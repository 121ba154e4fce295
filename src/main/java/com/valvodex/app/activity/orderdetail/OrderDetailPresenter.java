/*
 * Turns the three model responses into view calls for the order detail screen. Each response is
 * sorted by its code: 200 passes the unwrapped data to the matching view method, 401 asks the view
 * to show its dialog, and any other code shows the server's message. A failed request shows the
 * error text instead. Each public method only starts a request; results arrive later through the
 * callbacks.
 */
package com.valvodex.app.activity.orderdetail;

import com.valvodex.app.base.BaseActivity;
import com.valvodex.app.base.BasePresenter;

import io.swagger.client.model.BaseVO;
import io.swagger.client.model.OrderDetailVOInfo;
import io.swagger.client.model.OrderStateRecordVOList;

class OrderDetailPresenter extends BasePresenter<OrderDetailView> {
    OrderDetailModel model;

    public OrderDetailPresenter(BaseActivity mBaseActivity) {
        // Each presenter builds its own model, tied to the activity passed in.
        model = new OrderDetailModelImp(mBaseActivity);
    }

    public void getOrderDetial(String orderId, String token) {
        model.orderDetail(orderId, token, new OrderDetailModel.OrderDetailCallBack() {
            @Override
            public void onComplete(OrderDetailVOInfo orderDetailVO) {
                // For example, a response with code 401 never reaches getOrderDetial, and only
                // showDialog runs. A code of 500 shows getMessage instead.
                if (orderDetailVO.getCode() == 200) {
                    getView().getOrderDetial(orderDetailVO.getData());
                } else if (orderDetailVO.getCode() == 401) {
                    getView().showDialog();
                } else {
                    getView().showMessage(orderDetailVO.getMessage());
                }
            }

            @Override
            public void onError(String Message) {
                getView().showMessage(Message);

            }
        });
    }

    public void getOrderStateRecord(String orderId, String token) {
        model.orderStateRecord(orderId, token, new OrderDetailModel.OrderStateRecordCallBack() {
            @Override
            public void onComplete(OrderStateRecordVOList orderStateRecordVO) {
                if (orderStateRecordVO.getCode() == 200) {
                    // Only the list inside the response reaches the view, not the wrapper or its
                    // code.
                    getView().getOrderStateRecord(orderStateRecordVO.getData());
                } else if (orderStateRecordVO.getCode() == 401) {
                    getView().showDialog();
                } else {
                    getView().showMessage(orderStateRecordVO.getMessage());
                }
            }

            @Override
            public void onError(String Message) {
                getView().showMessage(Message);

            }
        });
    }

    public void orderCancle(String orderId, String token) {
        model.orderCancle(orderId, token, new OrderDetailModel.OrderCanaleCallBack() {
            @Override
            public void onComplete(BaseVO vo) {
                if (vo.getCode() == 200) {

                    // On success the view receives vo.getData(), which OrderDetailView accepts as
                    // a String.
                    getView().orderCancle(vo.getData());
                } else if (vo.getCode() == 401) {
                    getView().showDialog();

                } else {
                    getView().showMessage(vo.getMessage());

                }
            }

            @Override
            public void onError(String Message) {
                getView().showMessage(Message);

            }
        });

    }
}

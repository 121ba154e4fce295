/*
 * Turns order detail responses into view calls: a 200 code passes the data on, 401 asks the view
 * to show its exit dialog, and any other code or request error shows the message.
 */
package com.valvodex.app.activity.second;

import com.valvodex.app.base.BaseActivity;
import com.valvodex.app.base.BasePresenter;

import io.swagger.client.model.OrderDetailVOInfo;

public class SecondOrderPresenter extends BasePresenter<SecondOrderView> {

    public SecondOrderPresenter(BaseActivity activity) {
        super();
        model = new SecondOrderModelImp(activity);
    }

    SecondOrderModel model;

    public void orderDetail(String orderId, String token) {
        model.orderDetail(orderId, token, new SecondOrderModel.OrderDetailCallBack() {
            @Override
            public void onComplete(OrderDetailVOInfo data) {
                if (data.getCode() == 200) {
                    // Whatever getData returns, null included, goes to the view, whose orderDetail
                    // clears its images and stops there on null.
                    getView().orderDetail(data.getData());
                } else if (data.getCode() == 401) {
                    getView().showDialog();
                } else {
                    getView().showMessage(data.getMessage());
                }
            }

            @Override
            public void onError(String error) {
                getView().showMessage(error);
            }
        });
    }
}

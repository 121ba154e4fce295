/*
 * Asks the model for a recharge order's detail and turns the result into calls on the attached
 * view.
 */
package com.valvodex.app.activity.walletdetials;

import com.valvodex.app.base.BaseActivity;
import com.valvodex.app.base.BasePresenter;

import io.swagger.client.model.OrderDetailRechargeVOInfo;

public class WalletDetialsPresenter extends BasePresenter<WalletDetialsView> {
    WalletDetialsModel model;

    public WalletDetialsPresenter(BaseActivity context) {
        this.model = new WalletDetialsModelImp(context);
    }

    public void getOrderDetialsRecharge(String userToken, final String bocId) {
        model.getOrderDetialsRecharge(userToken, bocId, new WalletDetialsModel.OrderDetialsRechargeCallBack() {
            @Override
            public void onError(String msg) {
                getView().showMessage(msg);
            }

            @Override
            public void onComplete(OrderDetailRechargeVOInfo response) {
                // The response code picks the outcome: 200 hands the data payload to the view, 401
                // opens the view's dialog, and any other code shows the server's message.
                // Transport errors from onError also end in showMessage.
                if (response.getCode() == 200) {
                    getView().getOrderDetialsRecharge(response.getData());
                } else if (response.getCode() == 401) {
                    getView().showDialog();
                } else {
                    getView().showMessage(response.getMessage());
                }
            }
        });
    }
}

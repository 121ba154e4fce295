/*
 * Turns the voucher request result into view calls. Code 200 means the coupon was claimed. Code
 * 401 calls failure and then the base dialog. Any other code calls failure and shows the server's
 * message.
 */
package com.valvodex.app.activity.activation;

import com.valvodex.app.base.BaseFragment;
import com.valvodex.app.base.BasePresenter;

import io.swagger.client.model.BaseVO;

public class ActivationPresneter extends BasePresenter<ActivationView> {
    public ActivationPresneter(BaseFragment basefragment) {
        model = new ActivationModelImp(basefragment);
    }

    /**
     * Assigned in the constructor, so it is set before any getVoucher call.
     */
    ActivationModel model;

    public void getVoucher(String token, String code) {
        model.postUserVoucherReceive(token, code, new ActivationModel.UserVoucherReceiveCallBack() {
            @Override
            public void onComplete(BaseVO v) {
                if (v.getCode() == 200) {
                    getView().suc();
                } else if (v.getCode() == 401) {
                    getView().failure();
                    getView().showDialog();
                } else {
                    getView().failure();
                    getView().showMessage(v.getMessage());
                }
            }

            @Override
            public void onError(String error) {
                // On a request error the message is shown before failure is called, the reverse of
                // the order used in onComplete.
                getView().showMessage(error);
                getView().failure();
            }
        });
    }
}

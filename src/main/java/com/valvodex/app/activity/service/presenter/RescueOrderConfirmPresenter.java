/*
 * Presenter for a rescue order confirmation screen that creates an order and runs two typed
 * voucher lookups through RescueOrderConfirmModelImp. Each callback branches on the reply's code:
 * 200 passes the data to the view, 401 opens the dialog, and other codes or transport errors show
 * a message. Both voucher lookups also send every non-200 outcome to that list's own error method
 * on the view. Both log the reply with a prefix that tells them apart.
 */
package com.valvodex.app.activity.service.presenter;

import com.solvovan.utils_model.utils.UtilLog;
import com.valvodex.app.activity.coupons.CanUseCouponsModel;
import com.valvodex.app.activity.service.model.RescueOrderConfirmModel;
import com.valvodex.app.activity.service.modelimp.RescueOrderConfirmModelImp;
import com.valvodex.app.activity.service.view.RescueOrderConfirmView;
import com.valvodex.app.base.BaseActivity;
import com.valvodex.app.base.BasePresenter;

import io.swagger.client.model.OrderVOInfo;
import io.swagger.client.model.ReqOrderInfo;
import io.swagger.client.model.VoucherVOList;

public class RescueOrderConfirmPresenter extends BasePresenter<RescueOrderConfirmView> {

    /**
     * Created in the constructor from the activity. Each request goes through it, and results
     * return only via the callbacks.
     */
    RescueOrderConfirmModel model;

    public RescueOrderConfirmPresenter(BaseActivity activity) {
        model = new RescueOrderConfirmModelImp(activity);
    }

    /**
     * The request is passed straight on without being logged, unlike the order presenters for
     * checks and maintenance.
     */
    public void createOrder(ReqOrderInfo reqOrderInfo, String authorization) {
        model.createOrder(reqOrderInfo, authorization, new RescueOrderConfirmModel.CreateOrderCallBack() {
            @Override
            public void onComplete(OrderVOInfo orderVOInfo) {
                if (orderVOInfo.getCode() == 200) {
                    getView().createOrder(orderVOInfo.getData());
                } else if (orderVOInfo.getCode() == 401) {
                    getView().showDialog();
                } else {
                    getView().showMessage(orderVOInfo.getMessage());
                }
            }

            @Override
            public void onError(String error) {
                getView().showMessage(error);
            }
        });
    }


    /**
     * Sends the same arguments to the same model method as getVoucherYouHui. The view methods
     * called below decide which list the result belongs to.
     */
    public void getVoucherTongyong(String authorization, String couponId, int status, int ordertype, int pageIndex, int price) {
        model.getUserVoucherType(authorization, couponId, status, ordertype, pageIndex, price, new CanUseCouponsModel.UserVoucherCallback() {
            @Override
            public void onComplete(VoucherVOList voucherVOList) {
                // The "Tongyong " prefix separates this log line from the YouHui one, since both
                // replies have the same type.
                UtilLog.e("Tongyong " + voucherVOList.toString());
                if (voucherVOList.getCode() == 200) {
                    getView().getTongyong(voucherVOList.getData());
                }
                else if (voucherVOList.getCode() == 401) {
                    // For 401 the dialog opens first and the list error call follows, with no
                    // server text shown.
                    getView().showDialog();
                    getView().getTongyongError();
                } else {
                    getView().getTongyongError();
                    getView().showMessage(voucherVOList.getMessage());
                }
            }

            @Override
            public void onError(String error) {
                getView().getUserTongyongError();
                getView().showMessage(error);
            }
        });
    }

    /**
     * Matching lookup whose results go to getYouHui, and whose failures go to getYouHuiError.
     */
    public void getVoucherYouHui(String authorization, String couponId, int status, int ordertype, int pageIndex, int price) {
        model.getUserVoucherType(authorization, couponId, status, ordertype, pageIndex, price, new CanUseCouponsModel.UserVoucherCallback() {
            @Override
            public void onComplete(VoucherVOList voucherVOList) {
                // Logged before the code is checked, so failed replies appear in the log too.
                UtilLog.e("YouHui " + voucherVOList.toString());
                if (voucherVOList.getCode() == 200) {
                    getView().getYouHui(voucherVOList.getData());
                }
                else if (voucherVOList.getCode() == 401) {
                    getView().showDialog();
                    getView().getYouHuiError();
                } else {
                    getView().getYouHuiError();
                    getView().showMessage(voucherVOList.getMessage());
                }
            }

            @Override
            public void onError(String error) {
                // The list error call runs before the text, the same order used when a reply
                // carries a failed code.
                getView().getYouHuiError();
                getView().showMessage(error);
            }
        });
    }

}

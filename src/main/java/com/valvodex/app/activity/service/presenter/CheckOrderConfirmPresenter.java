/*
 * Presenter for an order confirmation screen that creates an order and loads voucher lists through
 * CheckOrderConfirmModelImp, then maps each reply's code onto view calls. Code 200 hands the reply
 * data to the view, 401 opens the dialog, and other codes or transport errors show a message. The
 * three voucher methods also call an error method for their own list on every non-200 path. That
 * way each list hears about a failure separately from any message. getVoucherTongyong and
 * getVoucherYouHui send the same request shape and differ only in which view methods receive the
 * outcome.
 */
package com.valvodex.app.activity.service.presenter;

import com.solvovan.utils_model.utils.UtilLog;
import com.valvodex.app.activity.coupons.CanUseCouponsModel;
import com.valvodex.app.activity.service.model.CheckOrderConfirmModel;
import com.valvodex.app.activity.service.modelimp.CheckOrderConfirmModelImp;
import com.valvodex.app.activity.service.view.CheckOrderConfirmView;
import com.valvodex.app.base.BaseActivity;
import com.valvodex.app.base.BasePresenter;

import io.swagger.client.model.OrderVOInfo;
import io.swagger.client.model.ReqOrderInfo;
import io.swagger.client.model.VoucherVOList;

public class CheckOrderConfirmPresenter extends BasePresenter<CheckOrderConfirmView> {

    /**
     * Set in the constructor. The view is never held here; it is fetched with getView() inside
     * each callback when the reply arrives.
     */
    CheckOrderConfirmModel model;

    public CheckOrderConfirmPresenter(BaseActivity activity) {
        model = new CheckOrderConfirmModelImp(activity);
    }

    public void createOrder(ReqOrderInfo reqOrderInfo, String authorization) {
        // reqOrderInfo must not be null, because its toString() runs for this log line before the
        // request is sent.
        UtilLog.e("createOrder " + reqOrderInfo.toString());
        model.createOrder(reqOrderInfo, authorization, new CheckOrderConfirmModel.CreateOrderCallBack() {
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
     * status, ordertype and pageIndex go to the model as given. This presenter keeps no paging
     * state, so the caller chooses each page.
     */
    public void getUserVoucher(String authorization, int status, int ordertype, int pageIndex) {
        model.getUserVoucher(authorization, status, ordertype, pageIndex, new CanUseCouponsModel.UserVoucherCallback() {
            @Override
            public void onComplete(VoucherVOList voucherVOList) {
                if (voucherVOList.getCode() == 200) {
                    getView().getUserVoucher(voucherVOList.getData());
                }
                else if (voucherVOList.getCode() == 401) {
                    // On 401 the dialog comes first and then the list error call, with no server
                    // text. For example, code 401 gives showDialog followed by
                    // getUserVoucherError.
                    getView().showDialog();
                    getView().getUserVoucherError();
                } else {
                    // For any code other than 200 or 401, the list error call runs before the
                    // message is shown.
                    getView().getUserVoucherError();
                    getView().showMessage(voucherVOList.getMessage());
                }
            }

            @Override
            public void onError(String error) {
                getView().getUserVoucherError();
                getView().showMessage(error);
            }
        });
    }

    /**
     * Calls the same model method as getVoucherYouHui with the same arguments, couponId and price
     * included. Only the view methods the result is routed to (getTongyong and its error call)
     * tell the two lists apart.
     */
    public void getVoucherTongyong(String authorization, String couponId, int status, int ordertype, int pageIndex, int price) {
        model.getUserVoucherType(authorization, couponId, status, ordertype, pageIndex, price, new CanUseCouponsModel.UserVoucherCallback() {
            @Override
            public void onComplete(VoucherVOList voucherVOList) {
                if (voucherVOList.getCode() == 200) {
                    getView().getTongyong(voucherVOList.getData());
                }
                else if (voucherVOList.getCode() == 401) {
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
     * Same request as getVoucherTongyong, but success goes to getYouHui and failures to
     * getYouHuiError.
     */
    public void getVoucherYouHui(String authorization, String couponId, int status, int ordertype, int pageIndex, int price) {
        model.getUserVoucherType(authorization, couponId, status, ordertype, pageIndex, price, new CanUseCouponsModel.UserVoucherCallback() {
            @Override
            public void onComplete(VoucherVOList voucherVOList) {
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
                // A transport error follows the same order as a failed code: the list error call
                // first, then the error text.
                getView().getYouHuiError();
                getView().showMessage(error);
            }
        });
    }

}

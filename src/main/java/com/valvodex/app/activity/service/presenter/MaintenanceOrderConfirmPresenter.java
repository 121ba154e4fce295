/*
 * Presenter for a maintenance order confirmation screen that creates an order and fetches voucher
 * lists through MaintenanceOrderConfirmModelImp. Each method passes an anonymous callback and
 * branches on the reply's code. 200 gives the data to the view, 401 opens the dialog, and anything
 * else, or a transport error, shows a message. Every voucher method also reports any non-200
 * outcome to that list's own error method on the view. The two typed voucher lookups log each
 * reply whole before branching.
 */
package com.valvodex.app.activity.service.presenter;

import android.util.Log;

import com.solvovan.utils_model.utils.UtilLog;
import com.valvodex.app.activity.coupons.CanUseCouponsModel;
import com.valvodex.app.activity.service.model.MaintenanceOrderConfirmModel;
import com.valvodex.app.activity.service.modelimp.MaintenanceOrderConfirmModelImp;
import com.valvodex.app.activity.service.view.MaintenanceOrderConfirmView;
import com.valvodex.app.base.BaseActivity;
import com.valvodex.app.base.BasePresenter;

import io.swagger.client.model.OrderVOInfo;
import io.swagger.client.model.ReqOrderInfo;
import io.swagger.client.model.VoucherVOList;

public class MaintenanceOrderConfirmPresenter extends BasePresenter<MaintenanceOrderConfirmView> {

    /**
     * Created from the activity in the constructor and used for every request. Replies come back
     * only through the callbacks.
     */
    MaintenanceOrderConfirmModel model;

    public MaintenanceOrderConfirmPresenter(BaseActivity activity) {
        model = new MaintenanceOrderConfirmModelImp(activity);
    }

    public void createOrder(ReqOrderInfo reqOrderInfo, String authorization) {
        // Logs through android.util.Log under the tag "createOrder". Since toString() is called
        // first, reqOrderInfo must be non-null before anything is sent.
        Log.e("createOrder", reqOrderInfo.toString());
        model.createOrder(reqOrderInfo, authorization, new MaintenanceOrderConfirmModel.CreateOrderCallBack() {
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
     * Paging is left to the caller: pageIndex, status and ordertype pass through unchanged, and
     * each reply replaces nothing held here.
     */
    public void getUserVoucher(String authorization, int status, int ordertype, int pageIndex) {
        model.getUserVoucher(authorization, status, ordertype, pageIndex, new CanUseCouponsModel.UserVoucherCallback() {
            @Override
            public void onComplete(VoucherVOList voucherVOList) {
                if (voucherVOList.getCode() == 200) {
                    getView().getUserVoucher(voucherVOList.getData());
                }
                else if (voucherVOList.getCode() == 401) {
                    // A 401 opens the dialog and then tells the list it failed; the server message
                    // is not shown for this code.
                    getView().showDialog();
                    getView().getUserVoucherError();
                } else {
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
     * Shares getUserVoucherType with getVoucherYouHui. Only the view methods called below decide
     * which list the vouchers land in.
     */
    public void getVoucherTongyong(String authorization, String couponId, int status, int ordertype, int pageIndex, int price) {
        model.getUserVoucherType(authorization, couponId, status, ordertype, pageIndex, price, new CanUseCouponsModel.UserVoucherCallback() {
            @Override
            public void onComplete(VoucherVOList voucherVOList) {
                // Runs before the code check, so every reply is logged, failed ones included.
                UtilLog.e("" + voucherVOList.toString());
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
     * Same request as getVoucherTongyong, with results routed to getYouHui and getYouHuiError.
     */
    public void getVoucherYouHui(String authorization, String couponId, int status, int ordertype, int pageIndex, int price) {
        model.getUserVoucherType(authorization, couponId, status, ordertype, pageIndex, price, new CanUseCouponsModel.UserVoucherCallback() {
            @Override
            public void onComplete(VoucherVOList voucherVOList) {
                // Logs the full reply ahead of the branch, matching the other typed lookup.
                UtilLog.e("" + voucherVOList.toString());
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
                // The list error call runs before the text, the same order used for a failed code.
                getView().getYouHuiError();
                getView().showMessage(error);
            }
        });
    }

}

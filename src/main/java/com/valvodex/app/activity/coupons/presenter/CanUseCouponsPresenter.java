/*
 * Fetches a page of the user's vouchers through CanUseCouponsModel and passes the reply to a
 * CanUseCouponsView. getUserVoucherFrist serves a refresh and getUserVoucherMore serves a
 * following page. Both make the same model call and differ only in which view callbacks receive
 * the data or the failure. Every failure path, whether a non-200 code or onError, calls the view's
 * matching error callback, so the view can stop its refresh or load-more indicator.
 */
package com.valvodex.app.activity.coupons.presenter;

import com.solvovan.utils_model.utils.UtilLog;
import com.valvodex.app.activity.coupons.CanUseCouponsModel;
import com.valvodex.app.activity.coupons.CanUseCouponsModelImp;
import com.valvodex.app.activity.coupons.view.CanUseCouponsView;
import com.valvodex.app.base.BaseFragment;
import com.valvodex.app.base.BasePresenter;

import io.swagger.client.model.VoucherVOList;

public class CanUseCouponsPresenter extends BasePresenter<CanUseCouponsView> {

    CanUseCouponsModel model;

    public CanUseCouponsPresenter(BaseFragment fragment) {
        // The model is built from the fragment once and reused for every request this presenter
        // makes.
        this.model = new CanUseCouponsModelImp(fragment);
    }

    public void getUserVoucherFrist(String token, int mark, int page, int size) {

        model.getUserVoucher(token, mark, page, size, new CanUseCouponsModel.UserVoucherCallback() {

            @Override
            public void onComplete(VoucherVOList result) {

                // Only code 200 delivers data. Code 401 calls showDialog before the error
                // callback, and any other code shows the server's message after it.
                if (result.getCode() == 200) {
                    UtilLog.e("" + result.toString());
                    getView().getUserVoucherFrist(result.getData());
                } else if (result.getCode() == 401) {
                    getView().showDialog();
                    getView().getUserVoucherFristError();
                } else {
                    getView().getUserVoucherFristError();
                    getView().showMessage(result.getMessage());
                }

            }

            @Override
            public void onError(String error) {
                // A transport error arrives as a plain string and is shown to the user as the
                // message.
                getView().getUserVoucherFristError();
                getView().showMessage(error);
            }
        });

    }

    public void getUserVoucherMore(String token, int mark, int page, int size) {

        model.getUserVoucher(token, mark, page, size, new CanUseCouponsModel.UserVoucherCallback() {

            @Override
            public void onComplete(VoucherVOList result) {

                if (result.getCode() == 200) {
                    getView().getUserVoucheMore(result.getData());
                } else if (result.getCode() == 401) {
                    getView().showDialog();
                    getView().getUserVoucherMoreError();
                } else {
                    getView().getUserVoucherMoreError();
                    getView().showMessage(result.getMessage());
                }

            }

            @Override
            public void onError(String error) {
                getView().getUserVoucherMoreError();
                getView().showMessage(error);
            }
        });

    }
}

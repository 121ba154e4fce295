/*
 * Turns the cashier's user info and payment requests into view updates. Each method calls
 * MainModel or CashierModel and then acts on the response code. Code 200 passes the data to the
 * matching CashierView method, 401 opens the view's dialog, and any other code shows the server
 * message. A failed request shows its message as well. Both models are built from the same
 * activity in the constructor.
 */
package com.valvodex.app.activity.pay.presenter;

import android.util.Log;

import com.valvodex.app.activity.main.MainModel;
import com.valvodex.app.activity.main.MainModelImp;
import com.valvodex.app.activity.pay.model.CashierModel;
import com.valvodex.app.activity.pay.modelimp.CashierModelImp;
import com.valvodex.app.activity.pay.view.CashierView;
import com.valvodex.app.base.BaseActivity;
import com.valvodex.app.base.BasePresenter;

import io.swagger.client.model.BaseVO;
import io.swagger.client.model.PayBalanceVOInfo;
import io.swagger.client.model.UserVOInfo;
import io.swagger.client.model.WxpayVO;

public class CashierPresenter extends BasePresenter<CashierView> {

    CashierModel model;
    MainModel mainModel;

    /**
     * mainModel serves only userInfo; model serves the three payment requests.
     */
    public CashierPresenter(BaseActivity activity) {
        mainModel = new MainModelImp(activity);
        model = new CashierModelImp(activity);
    }

    /*
     *查询用户信息
     *  */
    public void userInfo(String token) {
        mainModel.userInfo(token, new MainModel.UserInfoCallBack() {
            @Override
            public void onComplete(UserVOInfo info) {

                // For example, code 401 only calls showDialog and shows no message, while code 500
                // falls to default and shows info.getMessage().
                switch (info.getCode()) {
                    case 200:
                        getView().userInfo(info.getData());
                        break;
                    case 401:
                        getView().showDialog();

                        break;
                    default:
                        getView().showMessage(info.getMessage());

                        break;
                }

            }

            @Override
            public void onError(String message) {
                getView().showMessage(message);
            }
        });


    }

    public void aliPay(String orderId, String account_sessionId) {
        model.aliPay(orderId, account_sessionId, new CashierModel.AliPayCallBack() {
            @Override
            public void onComplete(BaseVO vo) {
                // Logs the whole response at error level under the tag onComplete before acting on
                // it; the wxPay and balancePay callbacks do the same.
                Log.e("onComplete", vo.toString() + "");
                switch (vo.getCode()) {
                    case 200:
                        // The BaseVO data goes to the view as it is; this presenter does not read
                        // it.
                        getView().aliPay(vo.getData());
                        break;
                    case 401:

                        getView().showDialog();

                        break;
                    default:
                        getView().showMessage(vo.getMessage());

                        break;
                }
            }

            @Override
            public void onError(String message) {
                getView().showMessage(message);

            }
        });

    }

    public void wxPay(String orderId, String account_sessionId) {
        model.wxPay(orderId, account_sessionId, new CashierModel.WXPayCallBack() {
            @Override
            public void onComplete(WxpayVO vo) {
                Log.e("onComplete", vo.toString() + "");

                switch (vo.getCode()) {
                    case 200:
                        // Only the WxpayVO data reaches the view; the code and message are used
                        // here only to choose the branch.
                        getView().wxPay(vo.getData());
                        break;
                    case 401:

                        getView().showDialog();

                        break;
                    default:
                        getView().showMessage(vo.getMessage());

                        break;
                }
            }

            @Override
            public void onError(String message) {
                getView().showMessage(message);

            }
        });

    }


    public void balancePay(String orderId, String account_sessionId) {
        model.balancePay(orderId, account_sessionId, new CashierModel.BalancePayCallBack() {
            @Override
            public void onComplete(PayBalanceVOInfo info) {
                Log.e("onComplete", info.toString() + "");

                switch (info.getCode()) {
                    case 200:
                        // Codes are compared as exact values, so 201 or any other code besides 200
                        // and 401 goes to showMessage, not balancePay.
                        getView().balancePay(info.getData());
                        break;
                    case 401:

                        getView().showDialog();

                        break;
                    default:
                        getView().showMessage(info.getMessage());

                        break;
                }
            }


            @Override
            public void onError(String message) {
                // Failures reported through RxRequestCallBack.OnError are shown the same way as a
                // code other than 200 or 401.
                getView().showMessage(message);

            }
        });

    }
}

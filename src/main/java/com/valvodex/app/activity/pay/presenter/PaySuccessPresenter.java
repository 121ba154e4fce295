/*
 * Asks PaySuccessModel for an order's service code. On code 200 it passes the data to
 * PaySuccessView; on any other code it shows a message.
 */
package com.valvodex.app.activity.pay.presenter;

import com.valvodex.app.activity.pay.model.PaySuccessModel;
import com.valvodex.app.activity.pay.modelimp.PaySuccessModelImp;
import com.valvodex.app.activity.pay.view.PaySuccessView;
import com.valvodex.app.base.BaseActivity;
import com.valvodex.app.base.BasePresenter;

import io.swagger.client.model.BaseVO;

public class PaySuccessPresenter extends BasePresenter<PaySuccessView> {

    PaySuccessModel model;
    public PaySuccessPresenter(BaseActivity activity) {
        model=new PaySuccessModelImp(activity);
    }

    public void getServiceCode(String orderId){
            model.serviceCode(orderId, new PaySuccessModel.ServiceCodeCallBack() {
                /*
                 * 服务码callback
                 * */
                @Override
                public void onComplete(BaseVO vo) {
                    // Unlike CashierPresenter, there is no 401 case here: a code of 401 falls to
                    // default and calls showMessage with vo.getMessage(), not showDialog.
                    switch (vo.getCode()) {
                        case 200:
                            getView().getServiceCode(vo.getData());

                            break;
                        default:
                            getView().showMessage(vo.getMessage());
                            break;
                    }

                }

                @Override
                public void onError(String message) {
                    // Request failures carry only a message string, which the view shows
                    // unchanged.
                    getView().showMessage(message);

                }
            });


    }
}

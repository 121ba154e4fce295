/*
 * Turns a model reply into one view call: code 200 calls invoice, 401 calls showDialog, and any
 * other code shows the server message. Request failures also show their message text.
 */
package com.valvodex.app.activity.invoice;

import com.valvodex.app.base.BaseActivity;
import com.valvodex.app.base.BasePresenter;

import io.swagger.client.model.BaseVO;
import io.swagger.client.model.ReqInvoice;

public class InvoicePresenter extends BasePresenter<InvoiceView> {
    InvoiceModel model;
    public InvoicePresenter(BaseActivity baseActivity) {
        model = new InvoiceModelImp(baseActivity);
    }
    /**
     * s is the access token and is handed to the model unchanged.
     */
    public void invoice(ReqInvoice reqInvoice,String s){
        model.invoice(reqInvoice,s,new InvoiceModel.InvoiceCallBack() {
            @Override
            public void onComplete(BaseVO bsaeVO) {
                if(bsaeVO.getCode()==200){
                    getView().invoice();
                }else if(bsaeVO.getCode()==401){
                    getView().showDialog();
                }else {
                    getView().showMessage(bsaeVO.getMessage());
                }
            }

            @Override
            public void onError(String message) {
                getView().showMessage(message);
            }
        });
    }
}

/*
 * Sends the invoice request through the ApiService obtained from HttpClient and passes the call
 * and its callback to addActSubscribe from BaseModule.
 */
package com.valvodex.app.activity.invoice;

import com.solvovan.utils_model.net.callback.RxRequestCallBack;
import com.solvovan.utils_model.net.client.HttpClient;
import com.valvodex.app.api.ApiService;
import com.valvodex.app.base.BaseActivity;
import com.valvodex.app.base.BaseModule;

import io.swagger.client.model.BaseVO;
import io.swagger.client.model.ReqInvoice;

public class InvoiceModelImp extends BaseModule implements InvoiceModel {
    public InvoiceModelImp(BaseActivity baseActivity) {
        super(baseActivity);
    }

    @Override
    public void invoice(ReqInvoice reqInvoice, String s, InvoiceCallBack callBack) {
        // The callback only forwards: every reply goes to onComplete unchanged, whatever its code,
        // and failures reach onError as text, leaving code checks to InvoicePresenter.
        addActSubscribe(HttpClient.getService(ApiService.class).invoice(reqInvoice,s),new RxRequestCallBack<BaseVO>(){
            @Override
            public void onSuccess(BaseVO baseVO) {
                callBack.onComplete(baseVO);
            }

            @Override
            protected void OnError(String s) {
                callBack.onError(s);
            }
        });
    }
}

/*
 * Sends an invoice request with a token and reports back through InvoiceCallBack: a BaseVO reply
 * or an error text.
 */
package com.valvodex.app.activity.invoice;

import io.swagger.client.model.BaseVO;
import io.swagger.client.model.ReqInvoice;

public interface InvoiceModel {
    interface InvoiceCallBack{
        void onComplete(BaseVO bsaeVO);
        void onError(String message);
    }
    void invoice(ReqInvoice reqInvoice,String token,InvoiceCallBack callBack);
}

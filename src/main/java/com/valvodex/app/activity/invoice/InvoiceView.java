/*
 * Screen contract for the invoice flow: invoice() is called once the server accepts the request
 * with code 200.
 */
package com.valvodex.app.activity.invoice;

import com.valvodex.app.base.IView;

public interface InvoiceView extends IView {
    void invoice();
}

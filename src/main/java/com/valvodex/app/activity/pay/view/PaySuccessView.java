/*
 * Callback that hands the implementing screen a service code string.
 */
package com.valvodex.app.activity.pay.view;

import com.valvodex.app.base.IView;

public interface PaySuccessView extends IView {
    void getServiceCode(String serviceCode);
}

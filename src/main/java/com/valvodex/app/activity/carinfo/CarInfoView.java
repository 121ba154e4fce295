/*
 * Results CarInfoPresenter reports to the screen; showDialog and showMessage, which the presenter
 * also calls, come through IView.
 */
package com.valvodex.app.activity.carinfo;

import com.valvodex.app.base.IView;

import io.swagger.client.model.CarDetailVO;

interface CarInfoView extends IView {
    void getCarDetials(CarDetailVO data);
    void userCarUpdae(String info);
    void userCarUpdaerror(String message);
    void userCarUse(String info);
    void userCarDelete(String data);
}

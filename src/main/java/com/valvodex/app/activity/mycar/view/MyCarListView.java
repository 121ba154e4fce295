/*
 * Contract the presenter uses to deliver the car list and the results of setting a car in use or
 * deleting it.
 */
package com.valvodex.app.activity.mycar.view;

import com.valvodex.app.base.IView;

import io.swagger.client.model.CarVO;

import java.util.List;

public interface MyCarListView extends IView {
    void myCar(List<CarVO> carVOList);
    void userCarUse(String msg);
    void userCarDelete(String msg);
}

/*
 * Screen callbacks for maintenance results: code sent, product detail, and the car list.
 */
package com.valvodex.app.activity.service.view;

import io.swagger.client.model.CarVO;
import io.swagger.client.model.SpuVO;

import java.util.List;

public interface MaintenanceServiceView extends ServiceView {
    void sendCode();
    void getSpuDetials(SpuVO data);
    void getMyCar(List<CarVO> data);
}

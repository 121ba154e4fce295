/*
 * Callbacks RescueServicePresenter calls: the upload result with the same path, code sent, product
 * detail, and the car list.
 */
package com.valvodex.app.activity.service.view;

import io.swagger.client.model.CarVO;
import io.swagger.client.model.SpuVO;
import io.swagger.client.model.UploadImageVOData;

import java.util.List;

public interface RescueServiceView extends ServiceView {
    void upload(UploadImageVOData data, String abpath);
    void sendCode();
    void getSpuDetials(SpuVO data);
    void getMyCar(List<CarVO> data);
}

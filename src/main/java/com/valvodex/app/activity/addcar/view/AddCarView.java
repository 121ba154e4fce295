/*
 * Calls the presenter makes on the add-car screen: the year-model list, and a successful car
 * submission together with its request.
 */
package com.valvodex.app.activity.addcar.view;

import com.valvodex.app.base.IView;

import io.swagger.client.model.ReqCarInfo;
import io.swagger.client.model.YearVO;

import java.util.List;

public interface AddCarView extends IView {
    void getYearModels(List<YearVO> list);
    void orderMaintain(ReqCarInfo reqCarInfo, int orderId);
}

/*
 * Declares the add-car data operations, each answering asynchronously through its own callback: a
 * year lookup by model id that yields a YearVOList, and a car submission that yields a BaseVO.
 */
package com.valvodex.app.activity.addcar.model;

import io.swagger.client.model.BaseVO;
import io.swagger.client.model.ReqCarInfo;
import io.swagger.client.model.YearVOList;

public interface AddCarModel {
    interface CarYearCallBack {
        void onComplete(YearVOList yearVOList);

        void onError(String message);
    }
    void carYear(int carModelId, CarYearCallBack callBack);

    interface OrderMaintainCallBack {
        void onComplete(BaseVO baseVO);

        void onError(String message);
    }
    void orderMaintain(String token,ReqCarInfo reqCarInfo, OrderMaintainCallBack callBack);
}

/*
 * Declares the asynchronous vehicle operations the car-info screen needs, each paired with its own
 * two-method callback. CarInfoModelImp performs them over the network, and CarInfoPresenter
 * supplies the callbacks.
 */
package com.valvodex.app.activity.carinfo;

import io.swagger.client.model.BaseVO;
import io.swagger.client.model.CarDetailVOInfo;
import io.swagger.client.model.ReqCarInfo;

public interface CarInfoModel {
    //车辆详情
    void carDetails(String id,CarDetialsCallBack callBack);
    //修改车辆
    void userCarUpdae(ReqCarInfo carInfo, String id, UserCarUpdaeCallBack callBack);
    //设置默认车辆
    void userCarUse(String id, String userId, UserCarUseCallBack carUseCallBack);
    //删除车辆
    void userCarDelete(String id, String userId, UserCarDeleteCallBack carUseCallBack);

    /**
     * onComplete receives the response body even when its code signals failure, and the presenter
     * branches on that code. onError carries only a message string.
     */
    interface CarDetialsCallBack{
        void onComplete(CarDetailVOInfo carDetailVOInfo);
        void onError(String error);
    }
    interface UserCarUpdaeCallBack{
        void onComplete(BaseVO info);
        void onError(String error);
    }
    interface UserCarUseCallBack{
        void onComplete(BaseVO info);
        void onError(String error);
    }
    interface UserCarDeleteCallBack{
        void onComplete(BaseVO info);
        void onError(String error);
    }
}

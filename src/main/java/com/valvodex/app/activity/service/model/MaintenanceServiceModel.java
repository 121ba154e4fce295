/*
 * Declares the same requests as CheckCarServiceModel: car list, verification code and product
 * details, plus the inherited phone-code check. Its nested callbacks are distinct types, so
 * callbacks written for another model cannot be passed in.
 */
package com.valvodex.app.activity.service.model;

import io.swagger.client.model.BaseVO;
import io.swagger.client.model.CarVOList;
import io.swagger.client.model.SpuVOInfo;

public interface MaintenanceServiceModel extends ServiceModel {
    /*获取用户的车辆列表*/
    void myCar(String userId,MyCarCallBack carCallBack);
    interface MyCarCallBack{
        void onError(String errorMsg);
        void onComplete(CarVOList carVOList);
    }

    /*验证码*/
    void sendCode(String phone,SendCodeCallBack codeCallBack);
    interface SendCodeCallBack{
        void onError(String errorMsg);
        void onComplete(BaseVO baseVO);
    }

    void getSpuDetials(String shopId, SpuCallBack spuCallBack);
    interface SpuCallBack{
        void onError(String errorMsg);
        void onComplete(SpuVOInfo spuVOInfoLists);
    }


}

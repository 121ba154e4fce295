/*
 * Base contract for the three service models: it checks a phone number against a code and delivers
 * a BaseDataVOInfo or an error message.
 */
package com.valvodex.app.activity.service.model;

import io.swagger.client.model.BaseDataVOInfo;

public interface ServiceModel {
    void checkPhoneCode(String phone, String code, CheckPhoneCodeCallBack sendCodeCallBack);
    interface CheckPhoneCodeCallBack{
        void onError(String errorMsg);
        void onComplete(BaseDataVOInfo spuVOInfoLists);
    }
}

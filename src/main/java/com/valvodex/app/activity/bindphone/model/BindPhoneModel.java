/*
 * Declares four phone-binding requests: checking a phone with a code, looking up a user by phone,
 * binding a phone, and sending a code. Each request reports through its own callback interface.
 * onComplete receives the response object as returned, and onError receives only a message string.
 */
package com.valvodex.app.activity.bindphone.model;

import io.swagger.client.model.BaseDataVOInfo;
import io.swagger.client.model.BaseVO;
import io.swagger.client.model.ReqBindPhone;
import io.swagger.client.model.UserVOInfo;

public interface BindPhoneModel {

    void checkPhone(String phone,String code,CheckPhoneCallBack codeCallBack);

    void phone2userInfo(String phone,Phone2userInfoCallBack codeCallBack);

    void bindPhone(ReqBindPhone reqBindPhone,BindPhoneCallBack codeCallBack);

    void sendCode(String code,SendCodeCallBack codeCallBack);


    interface CheckPhoneCallBack {
        void onComplete(BaseDataVOInfo data);

        void onError(String message);
    }

    interface Phone2userInfoCallBack {
        void onComplete(UserVOInfo data);

        void onError(String message);
    }

    /**
     * Completes with a UserVOInfo, the same type that the phone-lookup callback returns.
     */
    interface BindPhoneCallBack {
        void onComplete(UserVOInfo data);

        void onError(String message);
    }

    /**
     * The only callback here whose result is a plain BaseVO.
     */
    interface SendCodeCallBack {
        void onComplete(BaseVO data);

        void onError(String message);
    }
}

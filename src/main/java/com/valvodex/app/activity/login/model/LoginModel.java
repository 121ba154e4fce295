/*
 * Declares the login data operations (SMS code request, phone login and third-party openid
 * lookup), each reporting asynchronously through a callback; sendCode and login share one callback
 * type with a separate success method for each.
 */
package com.valvodex.app.activity.login.model;

import com.valvodex.app.base.IModel;

import io.swagger.client.model.BaseVO;
import io.swagger.client.model.UserVOInfo;

public interface LoginModel extends IModel {

    //发送验证码
    void sendCode(String phone, LoginCallBack codeCallBack);
    //登录
    void login(String phone, String code, LoginCallBack callBack);
    //第三方登录
    void openid2userInfo(String mark, String openid, Openid2userInfoCallBack callBack);
    interface LoginCallBack{
        void onCodeSuccess(BaseVO vo);
        void onLoginSuccess(UserVOInfo userVOInfo);
        void onError(String message);
    }
    interface Openid2userInfoCallBack{
        void onComplete(UserVOInfo userVOInfo);
        void onError(String message);
    }
}

/*
 * Declares the version-check request and the callback through which its result or an error message
 * comes back.
 */
package com.valvodex.app.activity.setting.model;

import io.swagger.client.model.AppVersionVOInfo;

public interface SettingModel {

    void checkVersion(int type,String version_code,CheckVersonCallBack checkVersonCallBack);


    interface CheckVersonCallBack{
        void onComplete(AppVersionVOInfo appVersionVOInfo);
        void onError(String msg);
    }
}

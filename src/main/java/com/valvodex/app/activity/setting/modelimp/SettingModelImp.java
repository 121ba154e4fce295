/*
 * Runs the version check over HTTP through the ApiService endpoint and passes the outcome to the
 * caller's callback.
 */
package com.valvodex.app.activity.setting.modelimp;

import com.solvovan.utils_model.net.callback.RxRequestCallBack;
import com.solvovan.utils_model.net.client.HttpClient;
import com.valvodex.app.activity.setting.model.SettingModel;
import com.valvodex.app.api.ApiService;
import com.valvodex.app.base.BaseActivity;
import com.valvodex.app.base.BaseModule;

import io.swagger.client.model.AppVersionVOInfo;

public class SettingModelImp extends BaseModule implements SettingModel {

    public SettingModelImp(BaseActivity mactivity) {
        super(mactivity);
    }

    @Override
    public void checkVersion(int type, String version_code, CheckVersonCallBack checkVersonCallBack) {

        // The request is registered through addActSubscribe of the base module, which is tied to
        // the activity given at construction. On success the callback gets the whole response
        // object, status code included. On failure it gets only the error text.
        addActSubscribe(HttpClient.getService(ApiService.class).checkVersion(type,version_code), new RxRequestCallBack<AppVersionVOInfo>() {
            @Override
            public void onSuccess(AppVersionVOInfo appVersionVOInfo) {
                checkVersonCallBack.onComplete(appVersionVOInfo);
            }

            @Override
            protected void OnError(String error) {
                checkVersonCallBack.onError(error);
            }
        });

    }
}

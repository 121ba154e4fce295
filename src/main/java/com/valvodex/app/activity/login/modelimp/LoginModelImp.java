/*
 * Sends the login requests to ApiService, obtained from HttpClient, and registers each one through
 * BaseModule.addActSubscribe with an RxRequestCallBack tied to the activity. Each method turns the
 * two outcomes, onSuccess and OnError, into the matching LoginModel callback, so callers never
 * touch the Rx layer.
 */
package com.valvodex.app.activity.login.modelimp;

import com.solvovan.utils_model.net.callback.RxRequestCallBack;
import com.solvovan.utils_model.net.client.HttpClient;
import com.valvodex.app.activity.login.model.LoginModel;
import com.valvodex.app.api.ApiService;
import com.valvodex.app.base.BaseActivity;
import com.valvodex.app.base.BaseModule;

import io.swagger.client.model.BaseVO;
import io.swagger.client.model.UserVOInfo;

public class LoginModelImp extends BaseModule implements LoginModel {


    /**
     * The activity goes to BaseModule; the request callbacks below use mActivity.
     */
    public LoginModelImp(BaseActivity mactivity) {
        super(mactivity);
    }



    @Override
    public void sendCode(String phone, LoginCallBack codeCallBack) {
        // The whole BaseVO is forwarded. Its status code is checked by the view, not here, so a
        // non-200 reply still arrives through onCodeSuccess.
        addActSubscribe(HttpClient.getService(ApiService.class).SMS(phone), new RxRequestCallBack<BaseVO>(mActivity) {
            @Override
            public void onSuccess(BaseVO vo) {
                codeCallBack.onCodeSuccess(vo);
            }

            @Override
            protected void OnError(String message) {
                codeCallBack.onError(message);
            }
        });
    }

    @Override
    public void login(String phone, String code, LoginCallBack callBack) {
        // A successful reply still carries a server code that the caller must inspect; only
        // transport-level failures reach onError.
        addActSubscribe(HttpClient.getService(ApiService.class).login(phone, code), new RxRequestCallBack<UserVOInfo>(mActivity) {
            @Override
            public void onSuccess(UserVOInfo userVOInfo) {
                callBack.onLoginSuccess(userVOInfo);
            }

            @Override
            protected void OnError(String message) {
                callBack.onError(message);
            }
        });
    }

    @Override
    public void openid2userInfo(String mark, String openid, Openid2userInfoCallBack callBack) {

        // Looks up an existing account by the platform mark and openid; the reply goes to the
        // separate callback type.
        addActSubscribe(HttpClient.getService(ApiService.class).openid2userInfo(mark,openid), new RxRequestCallBack<UserVOInfo>(mActivity) {
            @Override
            public void onSuccess(UserVOInfo userVOInfo) {
                callBack.onComplete(userVOInfo);
            }

            @Override
            protected void OnError(String message) {
                callBack.onError(message);
            }
        });
    }
}

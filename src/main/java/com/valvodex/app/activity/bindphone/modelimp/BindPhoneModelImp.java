/*
 * Implements BindPhoneModel. Each method builds its call on the ApiService proxy from HttpClient
 * and registers it with addActSubscribe, which is inherited from BaseModule along with the
 * activity given to the constructor. Every method wraps the caller's callback in an
 * RxRequestCallBack that passes onSuccess to onComplete and OnError to onError without changes.
 * Response codes inside the data are therefore not inspected here, and the caller must check them.
 * The four methods differ only in the endpoint they call and the response type they receive.
 */
package com.valvodex.app.activity.bindphone.modelimp;

import com.solvovan.utils_model.net.callback.RxRequestCallBack;
import com.solvovan.utils_model.net.client.HttpClient;
import com.valvodex.app.activity.bindphone.model.BindPhoneModel;
import com.valvodex.app.api.ApiService;
import com.valvodex.app.base.BaseActivity;
import com.valvodex.app.base.BaseModule;

import io.swagger.client.model.BaseDataVOInfo;
import io.swagger.client.model.BaseVO;
import io.swagger.client.model.ReqBindPhone;
import io.swagger.client.model.UserVOInfo;

public class BindPhoneModelImp extends BaseModule implements BindPhoneModel {

    /**
     * The activity is handed to BaseModule, whose addActSubscribe runs every request made by this
     * class.
     */
    public BindPhoneModelImp(BaseActivity activity) {
        super(activity);
    }

    @Override
    public void checkPhone(String phone,String code, CheckPhoneCallBack codeCallBack) {
        // The service proxy is fetched from HttpClient on each call rather than stored in a field.
        addActSubscribe(
                HttpClient.getService(ApiService.class).checkPhone(phone,code),
                new RxRequestCallBack<BaseDataVOInfo>() {
                    @Override
                    public void onSuccess(BaseDataVOInfo data) {
                        codeCallBack.onComplete(data);
                    }

                    // The library's failure hook is spelled OnError. Only its message string
                    // reaches the caller.
                    @Override
                    protected void OnError(String message) {
                        codeCallBack.onError(message);
                    }
                }
        );
    }

    @Override
    public void phone2userInfo(String phone, Phone2userInfoCallBack codeCallBack) {
        // The phone number is the only argument sent to the lookup endpoint.
        addActSubscribe(
                HttpClient.getService(ApiService.class).phone2userInfo(phone),
                new RxRequestCallBack<UserVOInfo>() {
                    @Override
                    public void onSuccess(UserVOInfo data) {
                        codeCallBack.onComplete(data);
                    }

                    @Override
                    protected void OnError(String message) {
                        codeCallBack.onError(message);
                    }
                }
        );
    }

    @Override
    public void bindPhone(ReqBindPhone reqBindPhone, BindPhoneCallBack codeCallBack) {
        // The request body is sent exactly as the caller built it; no fields are added here.
        addActSubscribe(
                HttpClient.getService(ApiService.class).bindPhone(reqBindPhone),
                new RxRequestCallBack<UserVOInfo>() {
                    @Override
                    public void onSuccess(UserVOInfo data) {
                        codeCallBack.onComplete(data);
                    }

                    @Override
                    protected void OnError(String message) {
                        codeCallBack.onError(message);
                    }
                }
        );
    }

    @Override
    public void sendCode(String code, SendCodeCallBack codeCallBack) {
        // The code argument is passed directly as the only parameter of the SMS endpoint.
        addActSubscribe(
                HttpClient.getService(ApiService.class).SMS(code),
                new RxRequestCallBack<BaseVO>() {
                    @Override
                    public void onSuccess(BaseVO data) {
                        codeCallBack.onComplete(data);
                    }

                    // Failures are forwarded the same way as in the other three methods.
                    @Override
                    protected void OnError(String message) {
                        codeCallBack.onError(message);
                    }
                }
        );
    }
}

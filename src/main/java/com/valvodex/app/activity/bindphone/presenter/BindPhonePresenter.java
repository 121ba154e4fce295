/*
 * Connects the bind-phone screen to its model. Each public method forwards a request to the
 * BindPhoneModel built in the constructor, along with an anonymous callback that reports back to
 * the view. A transport failure arrives in onError and is shown as a message. For checkPhone,
 * phone2userInfo and bindPhone, a completed reply is split on its code: 200 hands the payload to
 * the matching view method, and any other code shows the server's message. sendCode instead passes
 * the whole reply to the view, which checks the code itself.
 */
package com.valvodex.app.activity.bindphone.presenter;

import com.valvodex.app.activity.bindphone.model.BindPhoneModel;
import com.valvodex.app.activity.bindphone.modelimp.BindPhoneModelImp;
import com.valvodex.app.activity.bindphone.view.BindPhoneView;
import com.valvodex.app.base.BaseActivity;
import com.valvodex.app.base.BasePresenter;

import io.swagger.client.model.BaseDataVOInfo;
import io.swagger.client.model.BaseVO;
import io.swagger.client.model.ReqBindPhone;
import io.swagger.client.model.UserVOInfo;

public class BindPhonePresenter extends BasePresenter<BindPhoneView> {
    BindPhoneModel model;
    /**
     * The model is built from the activity; results reach the screen only through getView().
     */
    public BindPhonePresenter(BaseActivity activity){
        this.model= new BindPhoneModelImp(activity);
    }

    public void checkPhone(String mark,String phone){
        model.checkPhone(mark, phone, new BindPhoneModel.CheckPhoneCallBack() {
            @Override
            public void onError(String error_msg) {
                getView().showMessage(error_msg);
            }

            @Override
            public void onComplete(BaseDataVOInfo baseinfo) {
                // Only code 200 counts as success, and getData() is passed on without a check, so
                // the view method receives whatever payload the server sent.
                if(baseinfo.getCode()==200){
                    getView().checkPhone(baseinfo.getData());
                }else{
                    getView().showMessage(baseinfo.getMessage());
                }
            }
        });
    }

    public void phone2userInfo(String phone){
        model.phone2userInfo(phone, new BindPhoneModel.Phone2userInfoCallBack() {
            @Override
            public void onError(String error_msg) {
                getView().showMessage(error_msg);
            }

            @Override
            public void onComplete(UserVOInfo baseinfo) {
                if(baseinfo.getCode()==200){
                    getView().phone2userInfo(baseinfo.getData());
                }else{
                    getView().showMessage(baseinfo.getMessage());
                }
            }
        });
    }

    public void bindPhone(ReqBindPhone phone){
        model.bindPhone(phone, new BindPhoneModel.BindPhoneCallBack() {
            @Override
            public void onError(String error_msg) {
                getView().showMessage(error_msg);
            }

            @Override
            public void onComplete(UserVOInfo baseinfo) {
                if(baseinfo.getCode()==200){
                    getView().bindPhone(baseinfo.getData());
                }else{
                    getView().showMessage(baseinfo.getMessage());
                }
            }
        });
    }

    public void sendCode(String phone){
        model.sendCode(phone, new BindPhoneModel.SendCodeCallBack() {
            @Override
            public void onError(String error_msg) {
                getView().showMessage(error_msg);
            }

            @Override
            public void onComplete(BaseVO base) {
                // There is no code check here; BindPhoneActivity.sendCode starts the countdown
                // only when the code is 200.
                getView().sendCode(base);
            }
        });
    }
}

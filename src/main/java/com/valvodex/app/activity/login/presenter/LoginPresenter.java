/*
 * Connects LoginActivity to LoginModelImp. It builds the model with the activity and acts as the
 * shared callback for code sending and phone login, forwarding results and errors to the attached
 * view. The third-party lookup uses its own callback so that the MyReqBindPhone bean reaches the
 * view together with the result.
 */
package com.valvodex.app.activity.login.presenter;

import com.valvodex.app.activity.login.model.LoginModel;
import com.valvodex.app.activity.login.modelimp.LoginModelImp;
import com.valvodex.app.activity.login.view.LoginView;
import com.valvodex.app.base.BaseActivity;
import com.valvodex.app.base.BasePresenter;
import com.valvodex.app.bean.MyReqBindPhone;

import io.swagger.client.model.BaseVO;
import io.swagger.client.model.UserVOInfo;

public class LoginPresenter extends BasePresenter<LoginView> implements LoginModel.LoginCallBack {

    /**
     * Created once in the constructor, so the model is bound to the activity passed there.
     */
    LoginModel model;
    public LoginPresenter(BaseActivity mactivity) {
        model = new LoginModelImp(mactivity);
    }


    //发送验证码
    public void sendcode(String phone) {
        model.sendCode(phone,this);
    }

    //手机验证码登录
    public void loginPhone(String phone, String code) {
        model.login(phone, code,this);
    }
    @Override
    public void onCodeSuccess(BaseVO vo) {
        getView().sendcode(vo);
    }

    @Override
    public void onLoginSuccess(UserVOInfo userVOInfo) {

        getView().login(userVOInfo);
    }

    @Override
    public void onError(String message) {

        getView().showMessage(message);
    }
    //第三方登录
    public void openid2userInfo(String mark, String openid,MyReqBindPhone bean) {
        model.openid2userInfo(mark, openid, new LoginModel.Openid2userInfoCallBack() {
            @Override
            public void onComplete(UserVOInfo userVOInfo) {

                // Only code 200 counts as success. Its data may be null, which the view treats as
                // an unknown account needing a phone binding; any other code shows the server
                // message.
                if(userVOInfo.getCode()==200){

                    getView().openid2userInfo(userVOInfo.getData(),bean);
                }else {
                    getView().showMessage(userVOInfo.getMessage());
                }

            }

            @Override
            public void onError(String message) {

                getView().showMessage(message);
            }
        });
    }
}

/*
 * Turns a version-check response into calls on the view. Requests go through SettingModelImp, and
 * the callback either hands the payload to the view or shows a message.
 */
package com.valvodex.app.activity.setting.presenter;

import com.valvodex.app.activity.setting.model.SettingModel;
import com.valvodex.app.activity.setting.modelimp.SettingModelImp;
import com.valvodex.app.activity.setting.view.SettingView;
import com.valvodex.app.base.BaseActivity;
import com.valvodex.app.base.BasePresenter;

import io.swagger.client.model.AppVersionVOInfo;

public class SettingPresenter extends BasePresenter<SettingView> {


    SettingModel model;

    public SettingPresenter(BaseActivity context) {
        model = new SettingModelImp(context);
    }

    public void checkVerison(int type,String versionCode){
        model.checkVersion(type,versionCode, new SettingModel.CheckVersonCallBack() {
            @Override
            public void onComplete(AppVersionVOInfo appVersionVOInfo) {
                  // A response can arrive without a transport failure yet carry a code other than
                  // 200. In that case only its message is shown, and the view never gets the data.
                  if(appVersionVOInfo.getCode() == 200){
                      getView().checkVerison(appVersionVOInfo.getData());
                  }else {
                      getView().showMessage(appVersionVOInfo.getMsg());
                  }
            }

            @Override
            public void onError(String msg) {
                getView().showMessage(msg);
            }
        });
    }

}

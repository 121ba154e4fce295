/*
 * Fetches the user's data for the wallet screen through MainModel and turns the response into
 * calls on MyWalletView. Code 200 passes the data on, 401 asks for the session dialog, and any
 * other code or a transport error shows the message and then logs it, which also ends the refresh.
 */
package com.valvodex.app.activity.wallet;

import com.valvodex.app.activity.main.MainModel;
import com.valvodex.app.activity.main.MainModelImp;
import com.valvodex.app.base.BaseActivity;
import com.valvodex.app.base.BasePresenter;

import io.swagger.client.model.UserVOInfo;

public class MyWalletPresenter extends BasePresenter<MyWalletView> {

    MainModel model;

    public MyWalletPresenter(BaseActivity activity) {
        model = new MainModelImp(activity);
    }

    public void userInfo(String accesstoken) {
        model.userInfo(accesstoken, new MainModel.UserInfoCallBack() {
            @Override
            public void onComplete(UserVOInfo info) {
                // Branches only on the response code; the data is passed to the view unchecked,
                // and the view handles null itself.
                if (info.getCode() == 200) {
                    getView().userInfo(info.getData());
                } else if (info.getCode() == 401) {
                    getView().showDialog();
                } else {
                    getView().showMessage(info.getMessage());
                    getView().showLog(info.getMessage() + "----userInfo");
                }
            }

            @Override
            public void onError(String error) {
                getView().showMessage(error);
                getView().showLog(error + "----userInfo");
            }
        });
    }
}

/*
 * Drives the bind screen: it builds its model from the activity, sends the bind request, and turns
 * the reply into a view call chosen by the response code.
 */
package com.valvodex.app.activity.offline.presenter;

import com.valvodex.app.activity.offline.model.BindOffLineRecommendModel;
import com.valvodex.app.activity.offline.model.BindOffLineRecommendModelImp;
import com.valvodex.app.activity.offline.view.BindOffLineRecommendView;
import com.valvodex.app.base.BaseActivity;
import com.valvodex.app.base.BasePresenter;

import io.swagger.client.model.BaseVO;

public class BindOffLineRecommendPresenter extends BasePresenter<BindOffLineRecommendView> {

    BindOffLineRecommendModel model;

    public BindOffLineRecommendPresenter(BaseActivity baseActivity) {
        model = new BindOffLineRecommendModelImp(baseActivity);
    }

    public void getUserOfflineRecommendCodeInf(String code, String phone, String ACCESSTOKEN) {
        model.getUserOfflineRecommendCodeInf(code, phone, ACCESSTOKEN, new BindOffLineRecommendModel.UserOfflineRecommendCodeInfCallBack() {
            @Override
            public void onComplete(BaseVO response) {
                // A code of 200 means the bind succeeded and calls suc, 401 asks the view for its
                // dialog, and any other code, for example 500, shows the server's message.
                if (response.getCode() == 200) {
                    getView().suc();
                }else if(response.getCode() ==401){
                    getView().showDialog();
                }else{
                    getView().showMessage(response.getMessage());
                }
            }


            @Override
            public void onError(String message) {
                getView().showMessage(message);
            }
        });
    }

}

/*
 * Loads offline recommend codes for a view: the model sends each request, and this presenter
 * checks the reply's code to choose the view call. On 200 the list request feeds the view's list
 * method; otherwise it shows a dialog or a message and then calls dataError. The detail request
 * uses the same 200/401/other split but never calls dataError.
 */
package com.valvodex.app.activity.offline.presenter;

import com.solvovan.utils_model.utils.UtilLog;
import com.valvodex.app.activity.offline.model.OfflineCodeModel;
import com.valvodex.app.activity.offline.model.OfflineCodeModelImp;
import com.valvodex.app.activity.offline.view.OfflineCodeView;
import com.valvodex.app.base.BaseActivity;
import com.valvodex.app.base.BasePresenter;

import io.swagger.client.model.OfflineRecommendCodeVOInfo;
import io.swagger.client.model.OfflineRecommendCodeVOList;

public class OfflineCodePresenter extends BasePresenter<OfflineCodeView> {

    OfflineCodeModel model;

    public OfflineCodePresenter(BaseActivity baseActivity) {
        model = new OfflineCodeModelImp(baseActivity);
    }

    public void getUserOfflineRecommendCode(String ACCESSTOKEN) {
        // Always requests page 1 with 100 entries, so at most the first 100 codes can appear.
        model.getUserOfflineRecommendCode(ACCESSTOKEN, 1, 100, new OfflineCodeModel.UserOfflineRecommendCodeCallBack() {
            @Override
            public void onComplete(OfflineRecommendCodeVOList response) {
                // Logs the whole response for every completed list request, whatever its code.
                UtilLog.e(response.toString());
                if (response.getCode() == 200) {
                    getView().getUserOfflineRecommendCode(response.getData());
                }else if(response.getCode() ==401){
                    getView().showDialog();
                    // Every failure path of the list request ends with dataError, after any dialog
                    // or message.
                    getView().dataError();
                }else{
                    getView().showMessage(response.getMessage());
                    getView().dataError();
                }
            }

            @Override
            public void onError(String message) {
                getView().showMessage(message);
                getView().dataError();
            }
        });
    }

    public void getUserOfflineRecommendCodeDetail(String ACCESSTOKEN, String code) {
        model.getUserOfflineRecommendCodeDetail(ACCESSTOKEN, code, new OfflineCodeModel.UserOfflineRecommendCodeDetailCallBack() {
            @Override
            public void onComplete(OfflineRecommendCodeVOInfo response) {
                if (response.getCode() == 200) {
                    // Only the data payload is passed on; the code and message stay here.
                    getView().getUserOfflineRecommendCodeDetail(response.getData());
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

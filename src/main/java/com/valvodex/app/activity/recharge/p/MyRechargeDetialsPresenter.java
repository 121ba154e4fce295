/*
 * Turns raw recharge-record responses from the model into view calls for the records screen. One
 * method handles a refresh from the first page and the other appends a further page. Both share
 * the same status handling: code 200 delivers the data, 401 asks the view for its dialog, and any
 * other code or a transport error shows the message. Every non-200 outcome also calls the matching
 * error method so the view can end its refresh or load-more state.
 */
package com.valvodex.app.activity.recharge.p;

import com.valvodex.app.activity.recharge.m.MyRechargeDetialsModel;
import com.valvodex.app.activity.recharge.m.MyRechargeDetialsModelImp;
import com.valvodex.app.activity.recharge.v.MyRechargeDetialsView;
import com.valvodex.app.base.BaseActivity;
import com.valvodex.app.base.BasePresenter;

import io.swagger.client.model.RechargeVOList;

public class MyRechargeDetialsPresenter extends BasePresenter<MyRechargeDetialsView> {
    MyRechargeDetialsModel model;

    public MyRechargeDetialsPresenter(BaseActivity mactivity) {
        // The model is built here from the activity rather than passed in, so each presenter owns
        // its own model instance.
        model = new MyRechargeDetialsModelImp(mactivity);
    }

    public void getUserRechargeRecordFrist(String token,int page,int size){
        model.getUserRechargeRecord(token, page, size, new MyRechargeDetialsModel.UserRechargeRecordCallBack() {
            @Override
            public void onComplete(RechargeVOList rechargeVOList) {
                if(rechargeVOList.getCode()==200){
                    getView().getUserRechargeRecordFrist(rechargeVOList.getData());
                }else if(rechargeVOList.getCode()==401){
                    // On 401 the dialog is shown, and the error callback still runs so the refresh
                    // indicator is cleared.
                    getView().showDialog();
                    getView().getUserRechargeRecordFristError();
                }else{
                    getView().showMessage(rechargeVOList.getMessage());
                    getView().getUserRechargeRecordFristError();
                }

            }

            @Override
            public void onError(String error) {
                getView().showMessage(error);
                getView().getUserRechargeRecordFristError();
            }
        });
    }


    /**
     * The branching is identical to the first-page method. Only the view callbacks differ, sending
     * results to the append path and its load-more completion.
     */
    public void getUserRechargeRecordMore(String token,int page,int size){
        model.getUserRechargeRecord(token, page, size, new MyRechargeDetialsModel.UserRechargeRecordCallBack() {
            @Override
            public void onComplete(RechargeVOList rechargeVOList) {
                if(rechargeVOList.getCode()==200){
                    getView().getUserRechargeRecordMore(rechargeVOList.getData());
                }else if(rechargeVOList.getCode()==401){
                    getView().showDialog();
                    getView().getUserRechargeRecordMoreError();
                }else{
                    getView().showMessage(rechargeVOList.getMessage());
                    getView().getUserRechargeRecordMoreError();
                }
            }

            @Override
            public void onError(String error) {
                getView().showMessage(error);
                getView().getUserRechargeRecordMoreError();
            }
        });
    }


}

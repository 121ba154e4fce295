/*
 * Loads pages of balance records through the model and passes each result to the view. One method
 * handles the first page and the other handles later pages. Both apply the same rule to the
 * response code: 200 hands over the rows, 401 shows a dialog and then reports the error, and any
 * other code shows the server message and then reports the error. A transport failure shows its
 * message and reports the error, the same as a non-401 code.
 */
package com.valvodex.app.activity.balance.presenter;

import android.util.Log;

import com.valvodex.app.activity.balance.model.BalanceModel;
import com.valvodex.app.activity.balance.model.BalanceModelImp;
import com.valvodex.app.activity.balance.view.BalanceView;
import com.valvodex.app.base.BaseFragment;
import com.valvodex.app.base.BasePresenter;

import io.swagger.client.model.BalanceVOList;

public class BalancePresenter extends BasePresenter<BalanceView> {

    /**
     * Created once in the constructor and shared by both page requests, so both go through the
     * same fragment-bound model.
     */
    BalanceModel model;



    /**
     * The fragment is passed to BalanceModelImp, which runs the requests. The view itself is
     * attached later through BasePresenter.
     */
    public BalancePresenter(BaseFragment fragment) {
        this.model = new BalanceModelImp(fragment);
    }


    /**
     * Used for pull-to-refresh. On success the view replaces its rows; on any failure only the
     * refresh spinner is stopped.
     */
    public void getUserBalanceRecordFrist(String accesstoken, int flag, int page, int size) {
        model.getUserBalanceRecord(accesstoken, flag, page, size, new BalanceModel.UserBalanceRecordCallBack() {
            @Override
            public void onComplete(BalanceVOList data) {
                Log.e("onComplete","data = "+data);
                if (data.getCode() == 200){
                    getView().getUserBalanceRecordFrist(data.getData());
                }else {
                    // A 401 first opens the dialog from showDialog, then clears the refresh state
                    // like every other failure.
                    if (data.getCode() == 401){
                        getView().showDialog();
                        getView().getUserBalanceRecordFristError();
                    }else {
                        getView().showMessage(data.getMessage());
                        getView().getUserBalanceRecordFristError();
                    }
                }
            }

            @Override
            public void onError(String message) {
                getView().showMessage(message);
                getView().getUserBalanceRecordFristError();
            }
        });
    }


    /**
     * Used for load-more. The branches match the first-page method, but the More callbacks append
     * rows, and on failure they roll the page number back.
     */
    public void getUserBalanceRecordMore(String accesstoken, int flag, int page, int size) {
        model.getUserBalanceRecord(accesstoken, flag, page, size, new BalanceModel.UserBalanceRecordCallBack() {
            @Override
            public void onComplete(BalanceVOList data) {
                if (data.getCode() == 200){
                    getView().getUserBalanceRecordMore(data.getData());
                }else {
                    if (data.getCode() == 401){
                        getView().showDialog();
                        getView().getUserBalanceRecordMoreError();
                    }else {
                        getView().showMessage(data.getMessage());
                        getView().getUserBalanceRecordMoreError();
                    }
                }
            }

            @Override
            public void onError(String message) {
                getView().showMessage(message);
                getView().getUserBalanceRecordMoreError();
            }
        });
    }

}

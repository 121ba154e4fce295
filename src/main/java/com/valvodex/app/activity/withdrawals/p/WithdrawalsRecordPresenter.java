/*
 * Loads pages of the user's withdrawal records for WithdrawalsRecordView. Both methods make the
 * same model request with page and pageSize. They differ only in which pair of view methods
 * receives the outcome: one pair is for the first page, the other for later pages. Unlike the
 * other presenters, every failure path also calls the matching Error method, so the view is told
 * about each outcome, not just successes.
 */
package com.valvodex.app.activity.withdrawals.p;

import com.valvodex.app.activity.withdrawals.m.WithdrawalsRecordModel;
import com.valvodex.app.activity.withdrawals.m.WithdrawalsRecordModelImp;
import com.valvodex.app.activity.withdrawals.v.WithdrawalsRecordView;
import com.valvodex.app.base.BaseActivity;
import com.valvodex.app.base.BasePresenter;

import io.swagger.client.model.UserWithdrawalRecordVOList;

public class WithdrawalsRecordPresenter extends BasePresenter<WithdrawalsRecordView> {
    WithdrawalsRecordModel model;

    public WithdrawalsRecordPresenter(BaseActivity mActivity) {
        model=new WithdrawalsRecordModelImp(mActivity);
    }
    /**
     * Example: a 401 reply calls showDialog and then getUserWithdrawalRecordFristError, in that
     * order. A non-200 code shows the message first, then the same error call.
     */
    public void getUserWithdrawalRecordFrist(String UserToken,int page,int pageSize){
        model.getUserWithdrawalRecord(UserToken, page, pageSize, new WithdrawalsRecordModel.UserWithdrawalRecordCallBack() {
            @Override
            public void onComplete(UserWithdrawalRecordVOList userWithdrawalRecordVOList) {
                if (userWithdrawalRecordVOList.getCode()==200)
                    getView().getUserWithdrawalRecordFrist(userWithdrawalRecordVOList.getData());
                else if (userWithdrawalRecordVOList.getCode()==401){
                    getView().showDialog();
                    getView().getUserWithdrawalRecordFristError();
                }else{
                    getView().showMessage(userWithdrawalRecordVOList.getMessage());
                    getView().getUserWithdrawalRecordFristError();
                }

            }

            @Override
            public void onError(String error) {
                getView().showMessage(error);
                getView().getUserWithdrawalRecordFristError();
            }
        });
    }
    /**
     * Same mapping as the first-page method, but data goes to getUserWithdrawalRecordMore and
     * failures go to getUserWithdrawalRecordMoreError. The page number is chosen entirely by the
     * caller.
     */
    public void getUserWithdrawalRecordMore(String UserToken,int page,int pageSize){
        model.getUserWithdrawalRecord(UserToken, page, pageSize, new WithdrawalsRecordModel.UserWithdrawalRecordCallBack() {
            @Override
            public void onComplete(UserWithdrawalRecordVOList userWithdrawalRecordVOList) {
                if (userWithdrawalRecordVOList.getCode()==200)
                    getView().getUserWithdrawalRecordMore(userWithdrawalRecordVOList.getData());
                else if (userWithdrawalRecordVOList.getCode()==401){
                    getView().showDialog();
                    getView().getUserWithdrawalRecordMoreError();
                }else{
                    getView().showMessage(userWithdrawalRecordVOList.getMessage());
                    getView().getUserWithdrawalRecordMoreError();
                }

            }

            @Override
            public void onError(String error) {
                getView().showMessage(error);
                getView().getUserWithdrawalRecordMoreError();
            }
        });
    }

}

/*
 * Connects WithdrawalView to WithdrawalModelImp for two requests: submitting a withdrawal and
 * loading user info. Each method passes its arguments to the model along with an anonymous
 * callback. When the reply arrives, its code picks the view call: 200 passes getData() on, 401
 * calls showDialog, and any other code shows the reply's message. onError shows the error text.
 */
package com.valvodex.app.activity.withdrawals.p;

import com.valvodex.app.activity.withdrawals.m.WithdrawalModel;
import com.valvodex.app.activity.withdrawals.m.WithdrawalModelImp;
import com.valvodex.app.activity.withdrawals.v.WithdrawalView;
import com.valvodex.app.base.BaseActivity;
import com.valvodex.app.base.BasePresenter;

import io.swagger.client.model.BaseVO;
import io.swagger.client.model.UserVOInfo;

public class WithdrawalPresenter extends BasePresenter<WithdrawalView> {
    /**
     * Created in the constructor from the activity, so it exists before any request method can
     * run.
     */
    WithdrawalModel model;

    public WithdrawalPresenter(BaseActivity mActivity) {
        model=new WithdrawalModelImp(mActivity);
    }

    public void getUserWithdrawal( String UserToken,int payType,String applyAmount){
        model.getUserWithdrawal(UserToken, payType, applyAmount, new WithdrawalModel.UserWithdrawalCallBack() {
            @Override
            public void onComplete(BaseVO baseVO) {
                // For example, a reply with code 500 skips both branches and ends in showMessage
                // with the server's message.
                if (baseVO.getCode()==200)
                    getView().getUserWithdrawal(baseVO.getData());
                else if (baseVO.getCode()==401)
                    getView().showDialog();
                else
                    getView().showMessage(baseVO.getMessage());
            }

            @Override
            public void onError(String error) {
                getView().showMessage(error);
            }
        });
    }
    public void userInfo(String UserToken){
        model.userInfo(UserToken, new WithdrawalModel.UserInfoCallBack() {
            @Override
            public void onComplete(UserVOInfo userVOInfo) {
                if (userVOInfo.getCode()==200)
                    getView().userInfo(userVOInfo.getData());
                else if (userVOInfo.getCode()==401)
                    getView().showDialog();
                else
                    getView().showMessage(userVOInfo.getMessage());

            }

            @Override
            public void onError(String error) {
                getView().showMessage(error);
            }
        });
    }

}

/*
 * Connects WithdrawalsView to WithdrawalsModelImp for the bank-card withdrawal flow. It loads the
 * bank list, the user's bank cards and user info, and it sends either a withdrawal or a refund
 * application. Every method hands its arguments to the model with an anonymous callback and maps
 * the reply the same way: code 200 passes getData() to the matching view method, 401 calls
 * showDialog, other codes show the reply's message, and onError shows the error string. Requests
 * are independent of one another; the only shared state is the model.
 */
package com.valvodex.app.activity.withdrawals.p;

import com.valvodex.app.activity.withdrawals.m.WithdrawalsModel;
import com.valvodex.app.activity.withdrawals.m.WithdrawalsModelImp;
import com.valvodex.app.activity.withdrawals.v.WithdrawalsView;
import com.valvodex.app.base.BaseActivity;
import com.valvodex.app.base.BasePresenter;

import io.swagger.client.model.BankCardVOList;
import io.swagger.client.model.BankVOList;
import io.swagger.client.model.BaseVO;
import io.swagger.client.model.UserVOInfo;

public class WithdrawalsPresenter extends BasePresenter<WithdrawalsView> {
    WithdrawalsModel model;

    public WithdrawalsPresenter(BaseActivity mActivity) {
        model=new WithdrawalsModelImp(mActivity);
    }
    /**
     * The only request here that takes no user token.
     */
    public void bank(){
        model.bank(new WithdrawalsModel.BankCallBack() {
            @Override
            public void onComplete(BankVOList bankVOList) {
                if (bankVOList.getCode()==200)
                    getView().bank(bankVOList.getData());
                else if (bankVOList.getCode()==401)
                    getView().showDialog();
                else
                    getView().showMessage(bankVOList.getMessage());
            }

            @Override
            public void onError(String error) {

                getView().showMessage(error);
            }
        });
    }
    /**
     * Fetches the cards for the token holder; a 200 reply passes the list data to the view's
     * bankcard method.
     */
    public void bankcard(String UserToken){
        model.bankcard(UserToken, new WithdrawalsModel.BankCardCallBack() {
            @Override
            public void onComplete(BankCardVOList bankCardVOList) {
                if (bankCardVOList.getCode()==200)
                    getView().bankcard(bankCardVOList.getData());
                else if (bankCardVOList.getCode()==401)
                    getView().showDialog();
                else
                    getView().showMessage(bankCardVOList.getMessage());

            }

            @Override
            public void onError(String error) {
                getView().showMessage(error);
            }
        });
    }
    /**
     * All six values go to getUserWithdrawalBanals in the same order, with payType moved before
     * the callback.
     */
    public void withdrawal(String UserToken,String bankcardId,String bankAddress,String accountName,String applyAmount,int payType){
        model.getUserWithdrawalBanals(UserToken, bankcardId, bankAddress, accountName, applyAmount, payType, new WithdrawalsModel.WithDrawalCallBack() {
            @Override
            public void onComplete(BaseVO baseVO) {
                if (baseVO.getCode()==200)
                    getView().withdrawal(baseVO.getData());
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
        model.userInfo(UserToken, new WithdrawalsModel.UserInfoCallBack() {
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
    /**
     * Differs from withdrawal only in the model call. Success is reported through the same
     * getView().withdrawal, so both requests share one success handler in the view.
     */
    public void getUserRefundApplication( String UserToken,String bankcardId,String bankAddress,String accountName,String applyAmount,int payType){
        model.getUserRefundApplication(UserToken, bankcardId, bankAddress, accountName, applyAmount, payType, new WithdrawalsModel.WithDrawalCallBack() {
            @Override
            public void onComplete(BaseVO baseVO) {
                if (baseVO.getCode()==200)
                    getView().withdrawal(baseVO.getData());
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
}

package com.valvodex.app.activity.withdrawals.m;

import com.solvovan.utils_model.net.callback.RxRequestCallBack;
import com.solvovan.utils_model.net.client.HttpClient;
import com.valvodex.app.api.ApiService;
import com.valvodex.app.base.BaseActivity;
import com.valvodex.app.base.BaseModule;

import io.swagger.client.model.BankCardVOList;
import io.swagger.client.model.BankVOList;
import io.swagger.client.model.BaseVO;
import io.swagger.client.model.UserVOInfo;

/**
 * Carries out the WithdrawalsModel calls. Each method builds one ApiService request through
 * HttpClient and registers it with BaseModule's addActSubscribe. The success value goes straight
 * to the caller's onComplete and the error text to onError, with no change to either. Four of the
 * five methods pass the module's mActivity into RxRequestCallBack. userInfo builds its callback
 * without it, so whatever the activity-taking constructor adds does not apply to that call.
 */
public class WithdrawalsModelImp extends BaseModule implements WithdrawalsModel {
    public WithdrawalsModelImp(BaseActivity mActivity) {
        super(mActivity);
    }

    @Override
    public void bank(BankCallBack callBack) {
        // The server's bank list is passed on whole, with no filtering or sorting here.
        addActSubscribe(HttpClient.getService(ApiService.class).bank(), new RxRequestCallBack<BankVOList>(mActivity) {
            @Override
            public void onSuccess(BankVOList bankCardVOList) {
                callBack.onComplete(bankCardVOList);
            }

            @Override
            protected void OnError(String msg) {
                callBack.onError(msg);
            }
        });
    }

    @Override
    public void bankcard(String userId, BankCardCallBack callBack) {
        // The userId is sent to the service as given, and the whole card list comes back to the
        // caller.
        addActSubscribe(HttpClient.getService(ApiService.class).bankcard(userId), new RxRequestCallBack<BankCardVOList>(mActivity) {
            @Override
            public void onSuccess(BankCardVOList bankCardVOList) {
                callBack.onComplete(bankCardVOList);
            }

            @Override
            protected void OnError(String msg) {
                callBack.onError(msg);
            }
        });
    }

    @Override
    public void getUserWithdrawalBanals(String token, String orderId, String money, String name, String bankno, int bankid, WithDrawalCallBack callBack) {
        // All six values go to the service in their declared order. If ApiService's parameter
        // order changes, this call has to change with it.
        addActSubscribe(HttpClient.getService(ApiService.class).getUserWithdrawalBanals(token, orderId, money, name, bankno, bankid), new RxRequestCallBack<BaseVO>(mActivity) {
            @Override
            public void onSuccess(BaseVO baseVO) {
                callBack.onComplete(baseVO);
            }

            @Override
            protected void OnError(String msg) {
                callBack.onError(msg);
            }
        });
    }

    @Override
    public void userInfo(String userId, UserInfoCallBack callBack) {
        // This callback is created without mActivity, unlike the others in this class.
        addActSubscribe(HttpClient.getService(ApiService.class).userInfo(userId), new RxRequestCallBack<UserVOInfo>() {
            @Override
            public void onSuccess(UserVOInfo userVOInfo) {
                callBack.onComplete(userVOInfo);
            }

            @Override
            protected void OnError(String msg) {
                callBack.onError(msg);
            }
        });
    }

    @Override
    public void getUserRefundApplication(String token, String orderId, String money, String OpenBank, String remark, int bankid, WithDrawalCallBack callBack) {
        // OpenBank and remark take the places that name and bankno hold in the withdrawal request.
        // The other arguments keep the same order.
        addActSubscribe(HttpClient.getService(ApiService.class).getUserRefundApplication(token, orderId, money, OpenBank, remark, bankid), new RxRequestCallBack<BaseVO>(mActivity) {
            @Override
            public void onSuccess(BaseVO baseVO) {
                callBack.onComplete(baseVO);
            }

            @Override
            protected void OnError(String msg) {
                callBack.onError(msg);
            }
        });
    }
}

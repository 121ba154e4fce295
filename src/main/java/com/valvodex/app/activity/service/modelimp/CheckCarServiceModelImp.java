/*
 * Implements CheckCarServiceModel by building each request on the ApiService that HttpClient
 * returns and handing that stream to the inherited addActSubscribe together with an anonymous
 * RxRequestCallBack. Each adapter forwards a decoded success body to the caller's onComplete and a
 * failure message to onError. The class declares no fields, so its methods share no state and
 * nothing here requires a call order.
 */
package com.valvodex.app.activity.service.modelimp;

import com.solvovan.utils_model.net.callback.RxRequestCallBack;
import com.solvovan.utils_model.net.client.HttpClient;
import com.valvodex.app.activity.service.model.CheckCarServiceModel;
import com.valvodex.app.activity.service.model.ServiceModel;
import com.valvodex.app.api.ApiService;
import com.valvodex.app.base.BaseActivity;
import com.valvodex.app.base.BaseModule;

import io.swagger.client.model.BaseDataVOInfo;
import io.swagger.client.model.BaseVO;
import io.swagger.client.model.CarVOList;
import io.swagger.client.model.SpuVOInfo;

public class CheckCarServiceModelImp extends BaseModule implements CheckCarServiceModel {
    /**
     * The activity goes to BaseModule; addActSubscribe and the inherited mActivity both come from
     * there.
     */
    public CheckCarServiceModelImp(BaseActivity mActivity) {
        super(mActivity);
    }

    /* 获取用户的车辆列表*/
    @Override
    public void myCar(String userId, MyCarCallBack carCallBack) {
        // userId is passed to ApiService.myCar unchanged, and the CarVOList returned is forwarded
        // to carCallBack as is.
        addActSubscribe(HttpClient.getService(ApiService.class).myCar(userId), new RxRequestCallBack<CarVOList>() {
            @Override
            public void onSuccess(CarVOList carVOList) {
                carCallBack.onComplete(carVOList);
            }

            // OnError, with a capital O, is the protected failure hook of RxRequestCallBack;
            // callers of this model receive only its message string, never an exception.
            @Override
            protected void OnError(String errorMsg) {
                carCallBack.onError(errorMsg);
            }
        });
    }

    /*验证码*/
    @Override
    public void sendCode(String phone, SendCodeCallBack codeCallBack) {
        // The phone number goes to the SMS endpoint as given; nothing here checks its format, so
        // an empty or malformed number is left for the server to accept or reject.
        addActSubscribe(HttpClient.getService(ApiService.class).SMS(phone), new RxRequestCallBack<BaseVO>() {
            @Override
            public void onSuccess(BaseVO baseVO) {
                codeCallBack.onComplete(baseVO);
            }

            @Override
            protected void OnError(String errorMsg) {
                codeCallBack.onError(errorMsg);
            }
        });
    }

    @Override
    public void getSpuDetials(String shopId, SpuCallBack spuCallBack) {
        // shopId is the only argument to getSpuDetials, and the decoded SpuVOInfo is passed on
        // without inspection.
        addActSubscribe(HttpClient.getService(ApiService.class).getSpuDetials(shopId), new RxRequestCallBack<SpuVOInfo>() {
            @Override
            public void onSuccess(SpuVOInfo paihangBean) {
                spuCallBack.onComplete(paihangBean);
            }

            @Override
            protected void OnError(String errorMsg) {
                spuCallBack.onError(errorMsg);
            }
        });
    }


    @Override
    public void checkPhoneCode(String phone, String code, ServiceModel.CheckPhoneCodeCallBack checkPhoneCodeCallBack) {
        // Satisfies the inherited ServiceModel contract; phone and code are sent together in one
        // request, and the BaseDataVOInfo reply reaches the caller untouched.
        addActSubscribe(HttpClient.getService(ApiService.class).checkPhoneCode(phone, code),
                new RxRequestCallBack<BaseDataVOInfo>() {
            @Override
            public void onSuccess(BaseDataVOInfo carVOList) {
                checkPhoneCodeCallBack.onComplete(carVOList);
            }

            @Override
            protected void OnError(String errorMsg) {
                checkPhoneCodeCallBack.onError(errorMsg);
            }
        });
    }
}

/*
 * Implements the add-car model on top of BaseModule. orderMaintain sends the token and car info to
 * the userCarAdd endpoint and passes the outcome to the caller's callback.
 */
package com.valvodex.app.activity.addcar.modelimp;

import com.solvovan.utils_model.net.callback.RxRequestCallBack;
import com.solvovan.utils_model.net.client.HttpClient;
import com.valvodex.app.activity.addcar.model.AddCarModel;
import com.valvodex.app.api.ApiService;
import com.valvodex.app.base.BaseActivity;
import com.valvodex.app.base.BaseModule;

import io.swagger.client.model.BaseVO;
import io.swagger.client.model.ReqCarInfo;

public class AddCarModelImp extends BaseModule implements AddCarModel {

    public AddCarModelImp(BaseActivity context) {
        super(context);
    }

    @Override
    public void carYear(int carModelId, CarYearCallBack callBack) {
    }

    @Override
    public void orderMaintain(String token, ReqCarInfo reqCarInfo, OrderMaintainCallBack callBack) {
        // The request is handed to addActSubscribe together with an RxRequestCallBack built on
        // mActivity. On success the BaseVO goes through untouched, so the presenter is the one
        // that inspects its code.
        addActSubscribe(HttpClient.getService(ApiService.class).userCarAdd(token, reqCarInfo), new RxRequestCallBack<BaseVO>(mActivity) {
            @Override
            public void onSuccess(BaseVO baseVO) {
                callBack.onComplete(baseVO);
            }

            @Override
            protected void OnError(String message) {
                callBack.onError(message);
            }
        });
    }
}

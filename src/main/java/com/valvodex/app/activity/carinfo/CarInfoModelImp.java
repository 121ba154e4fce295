/*
 * Performs each car-info request in three steps. It takes the ApiService endpoint from
 * HttpClient.getService, passes the resulting call to addActSubscribe from BaseModule, and
 * forwards RxRequestCallBack's onSuccess or OnError to the caller's callback unchanged. Nothing
 * here inspects the response; CarInfoPresenter judges the status codes. The activity given to the
 * constructor is passed up to BaseModule.
 */
package com.valvodex.app.activity.carinfo;

import com.solvovan.utils_model.net.callback.RxRequestCallBack;
import com.solvovan.utils_model.net.client.HttpClient;
import com.valvodex.app.api.ApiService;
import com.valvodex.app.base.BaseActivity;
import com.valvodex.app.base.BaseModule;

import io.swagger.client.model.BaseVO;
import io.swagger.client.model.CarDetailVOInfo;
import io.swagger.client.model.ReqCarInfo;

public class CarInfoModelImp extends BaseModule implements CarInfoModel {
    public CarInfoModelImp(BaseActivity activity) {
        super(activity);
    }

    @Override
    public void carDetails(String id, CarDetialsCallBack callBack) {
        addActSubscribe(HttpClient.getService(ApiService.class).carDetail(id), new RxRequestCallBack<CarDetailVOInfo>() {
            @Override
            public void onSuccess(CarDetailVOInfo info) {
                callBack.onComplete(info);
            }

            @Override
            protected void OnError(String errorMessage) {
                callBack.onError(errorMessage);
            }
        });
    }

    @Override
    public void userCarUpdae(ReqCarInfo carInfo, String id, UserCarUpdaeCallBack callBack) {
        // Unlike the other three requests, this callback is built with mActivity, which is
        // inherited from BaseModule. Whatever RxRequestCallBack does with that activity therefore
        // applies only to car updates.
        addActSubscribe(HttpClient.getService(ApiService.class).userCarUpdae(carInfo, id), new RxRequestCallBack<BaseVO>(mActivity) {
            @Override
            public void onSuccess(BaseVO baseVO) {
                callBack.onComplete(baseVO);
            }

            @Override
            protected void OnError(String errorMessage) {
                callBack.onError(errorMessage);
            }
        });
    }

    @Override
    public void userCarUse(String id, String userId, UserCarUseCallBack carUseCallBack) {
        // id and userId go to the endpoint in that order, and the delete request below uses the
        // same order. Both are strings, so the compiler would not catch them being swapped at a
        // call site.
        addActSubscribe(HttpClient.getService(ApiService.class).userCarUse(id,userId), new RxRequestCallBack<BaseVO>() {
            @Override
            public void onSuccess(BaseVO baseVO) {
                carUseCallBack.onComplete(baseVO);
            }

            @Override
            protected void OnError(String errorMessage) {
                carUseCallBack.onError(errorMessage);
            }
        });
    }

    @Override
    public void userCarDelete(String id, String userId, UserCarDeleteCallBack carUseCallBack) {
        addActSubscribe(HttpClient.getService(ApiService.class).userCarDelete(id,userId), new RxRequestCallBack<BaseVO>() {
            @Override
            public void onSuccess(BaseVO baseVO) {
                carUseCallBack.onComplete(baseVO);
            }

            @Override
            protected void OnError(String errorMessage) {
                carUseCallBack.onError(errorMessage);
            }
        });
    }
}

/*
 * Implements AddMoveCarCodeModel by turning each call into an ApiService request and relaying the
 * outcome to the caller's callback. Every method gets the service from HttpClient, then passes the
 * request and an RxRequestCallBack to addActSubscribe, which comes from BaseModule. onSuccess
 * forwards the data unchanged to onComplete, and OnError forwards the message to onError, so no
 * method does any further work on the response.
 */
package com.valvodex.app.activity.move.model;

import com.solvovan.utils_model.net.callback.RxRequestCallBack;
import com.solvovan.utils_model.net.client.HttpClient;
import com.valvodex.app.api.ApiService;
import com.valvodex.app.base.BaseActivity;
import com.valvodex.app.base.BaseModule;

import io.swagger.client.model.BaseVO;
import io.swagger.client.model.CarVOList;
import io.swagger.client.model.MoveCarCodeVO;
import io.swagger.client.model.MoveCarCodeVOInfo;

public class AddMoveCarCodeModelImp extends BaseModule implements AddMoveCarCodeModel {

    /**
     * The activity goes to BaseModule only; the callbacks in this class are built without it,
     * unlike those in ObtainMoveCarCodeModelImp.
     */
    public AddMoveCarCodeModelImp(BaseActivity mActivity) {
        super(mActivity);
    }

    //获取车辆列表
    @Override
    public void myCar(String token, MyCarCallBack carCallBack) {
        // The service is fetched again on each call rather than kept in a field.
        ApiService service = HttpClient.getService(ApiService.class);
        addActSubscribe(service.myCar(token), new RxRequestCallBack<CarVOList>() {
            @Override
            public void onSuccess(CarVOList data) {
                carCallBack.onComplete(data);
            }

            // OnError, with a capital O, is the RxRequestCallBack hook that is overridden here;
            // only the message string reaches the caller.
            @Override
            protected void OnError(String msg) {
                carCallBack.onError(msg);
            }
        });
    }

    //发送短信验证码
    @Override
    public void sendCode(String tel, SendCodeCallBack codeCallBack) {
        ApiService service = HttpClient.getService(ApiService.class);
        // The phone number is the only argument; unlike the other requests, no token is sent.
        addActSubscribe(service.SMS(tel), new RxRequestCallBack<BaseVO>() {
            @Override
            public void onSuccess(BaseVO data) {
                codeCallBack.onComplete(data);
            }

            @Override
            protected void OnError(String msg) {
                codeCallBack.onError(msg);
            }
        });
    }

    //移车码绑定接口
    @Override
    public void postMoveCarCodeBind(MoveCarCodeVO bind, String token, MoveCarCodeBindCallBack codeCallBack) {
        ApiService service = HttpClient.getService(ApiService.class);
        // post creates a binding and put below changes one; both send the same MoveCarCodeVO and
        // token and report through the same callback type.
        addActSubscribe(service.postMoveCarCodeBind(bind, token), new RxRequestCallBack<BaseVO>() {
            @Override
            public void onSuccess(BaseVO data) {
                codeCallBack.onComplete(data);
            }

            @Override
            protected void OnError(String msg) {
                codeCallBack.onError(msg);
            }
        });
    }

    //移车码修改接口
    @Override
    public void putMoveCarCodeBind(MoveCarCodeVO bind, String token, MoveCarCodeBindCallBack codeCallBack) {
        ApiService service = HttpClient.getService(ApiService.class);
        addActSubscribe(service.putMoveCarCodeBind(bind, token), new RxRequestCallBack<BaseVO>() {
            @Override
            public void onSuccess(BaseVO data) {
                codeCallBack.onComplete(data);
            }

            @Override
            protected void OnError(String msg) {
                codeCallBack.onError(msg);
            }
        });
    }

    //根据车牌号查询移车码详细信息
    @Override
    public void getMoveCarCodeDetailCarPlate(String carPlate, String token, MoveCarCodeDetailCarPlateCallBack carPlateCallBack) {
        ApiService service = HttpClient.getService(ApiService.class);
        // The plate string is passed on as given, with no trimming or checks here.
        addActSubscribe(service.getMoveCarCodeDetailCarPlate(carPlate, token), new RxRequestCallBack<MoveCarCodeVOInfo>() {
            @Override
            public void onSuccess(MoveCarCodeVOInfo data) {
                carPlateCallBack.onComplete(data);
            }

            @Override
            protected void OnError(String msg) {
                carPlateCallBack.onError(msg);
            }
        });
    }
}

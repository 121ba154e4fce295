/*
 * Implements MainModel by turning each method into one HTTP call on the ApiService obtained from
 * HttpClient. The resulting observable and an adapter callback are handed to addActSubscribe from
 * BaseModule. Each adapter forwards onSuccess to the caller's onComplete and OnError to onError
 * unchanged, with no status-code checks. Interpreting codes such as 200 or 401 is left to
 * MainPresenter. The constructor only forwards the activity to BaseModule.
 */
package com.valvodex.app.activity.main;

import com.solvovan.utils_model.net.callback.RxRequestCallBack;
import com.solvovan.utils_model.net.client.HttpClient;
import com.valvodex.app.activity.orderdetail.OrderDetailModel;
import com.valvodex.app.api.ApiService;
import com.valvodex.app.base.BaseActivity;
import com.valvodex.app.base.BaseModule;

import io.swagger.client.model.AdvertisingVOList;
import io.swagger.client.model.AppVersionVOInfo;
import io.swagger.client.model.BaseDataVOInfo;
import io.swagger.client.model.BaseVO;
import io.swagger.client.model.CarLimitVOInfo;
import io.swagger.client.model.CarVOList;
import io.swagger.client.model.MoveCarCodeVOInfo;
import io.swagger.client.model.OrderDetailVOInfo;
import io.swagger.client.model.RulesVOInfo;
import io.swagger.client.model.ServiceuserVOList;
import io.swagger.client.model.SpuVOList;
import io.swagger.client.model.UserVOInfo;

public class MainModelImp extends BaseModule implements MainModel {

    public MainModelImp(BaseActivity activity) {
        super(activity);
    }

    @Override
    public void serviceType(ServiceTypeCallBack callBack) {
        // The ApiService is fetched from HttpClient again on every call rather than kept in a
        // field. Request arguments go straight through with no checks in this class, so a null or
        // empty value is passed on as is.
        addActSubscribe(HttpClient.getService(ApiService.class).serviceType(), new RxRequestCallBack<SpuVOList>() {
            @Override
            public void onSuccess(SpuVOList data) {
                // The wrapper is forwarded as is; whatever status code it carries is checked by
                // the caller, not here.
                callBack.onComplete(data);
            }

            @Override
            protected void OnError(String data) {
                // Only the message string reaches the caller; nothing else about the failure is
                // kept.
                callBack.onError(data);
            }
        });
    }

    @Override
    public void serviceUser(String serviceId, String spuId, ServiceUserCallBack callBack) {
        // serviceId and spuId are passed to ApiService.serviceUser in that order; swapping them
        // here would query the wrong pair without any error.
        addActSubscribe(HttpClient.getService(ApiService.class).serviceUser(serviceId, spuId), new RxRequestCallBack<ServiceuserVOList>() {
            @Override
            public void onSuccess(ServiceuserVOList data) {
                callBack.onComplete(data);
            }

            @Override
            protected void OnError(String data) {
                callBack.onError(data);
            }
        });
    }

    @Override
    public void carLlimt(LimtCallBack callBack) {
        // The interface method carLlimt maps to the ApiService method limt. The spellings differ,
        // so search for both when tracing this request.
        addActSubscribe(HttpClient.getService(ApiService.class).limt(), new RxRequestCallBack<CarLimitVOInfo>() {
            @Override
            public void onSuccess(CarLimitVOInfo data) {
                callBack.onComplete(data);
            }

            @Override
            protected void OnError(String data) {
                callBack.onError(data);
            }
        });
    }

    @Override
    public void myCar(String accessToken, MyCarCallBack carCallBack) {
        // accessToken is forwarded unchanged; the check for code 401 on this result happens in
        // MainPresenter, not here.
        addActSubscribe(HttpClient.getService(ApiService.class).myCar(accessToken), new RxRequestCallBack<CarVOList>() {
            @Override
            public void onSuccess(CarVOList data) {
                carCallBack.onComplete(data);
            }

            @Override
            protected void OnError(String data) {
                carCallBack.onError(data);
            }
        });
    }

    @Override
    public void userInfo(String accessToken, UserInfoCallBack callBack) {
        addActSubscribe(HttpClient.getService(ApiService.class).userInfo(accessToken), new RxRequestCallBack<UserVOInfo>() {
            @Override
            public void onSuccess(UserVOInfo data) {
                callBack.onComplete(data);
            }

            @Override
            protected void OnError(String data) {
                callBack.onError(data);
            }
        });
    }

    @Override
    public void appRules(RulesCallBack callBack) {
        addActSubscribe(HttpClient.getService(ApiService.class).appRules(), new RxRequestCallBack<RulesVOInfo>() {
            @Override
            public void onSuccess(RulesVOInfo data) {
                callBack.onComplete(data);
            }

            @Override
            protected void OnError(String data) {
                callBack.onError(data);
            }
        });
    }

    @Override
    public void checkVersion(int type, String version, CheckVersonCallBack checkVersonCallBack) {
        // type and version are passed to checkVersion in this order, and the AppVersionVOInfo
        // wrapper reaches the caller without its code being inspected.
        addActSubscribe(HttpClient.getService(ApiService.class).checkVersion(type, version), new RxRequestCallBack<AppVersionVOInfo>() {
            @Override
            public void onSuccess(AppVersionVOInfo data) {
                checkVersonCallBack.onComplete(data);
            }

            @Override
            protected void OnError(String data) {
                checkVersonCallBack.onError(data);
            }
        });
    }

    @Override
    public void advertising(AdvertisingCallBack callBack) {
        addActSubscribe(HttpClient.getService(ApiService.class).advertising(), new RxRequestCallBack<AdvertisingVOList>() {
            @Override
            public void onSuccess(AdvertisingVOList data) {
                callBack.onComplete(data);
            }

            @Override
            protected void OnError(String data) {
                callBack.onError(data);
            }
        });
    }

    @Override
    public void userMessageNew(String token, UserMessageNewCallBack callBack) {
        addActSubscribe(HttpClient.getService(ApiService.class).userMessageNew(token), new RxRequestCallBack<BaseDataVOInfo>() {
            @Override
            public void onSuccess(BaseDataVOInfo data) {
                callBack.onComplete(data);
            }

            @Override
            protected void OnError(String data) {
                callBack.onError(data);
            }
        });
    }

    @Override
    public void orderDetail(String orderId, String accessToken, OrderDetailModel.OrderDetailCallBack callBack) {
        // Calls ApiService.orderDetial, which is spelled differently from the interface method. It
        // completes through OrderDetailModel.OrderDetailCallBack, the same callback type the
        // order-detail screen uses.
        addActSubscribe(HttpClient.getService(ApiService.class).orderDetial(orderId, accessToken), new RxRequestCallBack<OrderDetailVOInfo>() {
            @Override
            public void onSuccess(OrderDetailVOInfo data) {
                callBack.onComplete(data);
            }

            @Override
            protected void OnError(String data) {
                callBack.onError(data);
            }
        });
    }

    @Override
    public void getUserReceiveNewVoucher(String  token, UserReceiveNewVoucherCallBack callBack) {
        // This is the only adapter in the class built with mActivity passed to the
        // RxRequestCallBack constructor. Whatever that constructor does with an activity applies
        // only to the voucher claim.
        addActSubscribe(HttpClient.getService(ApiService.class).getUserReceiveNewVoucher(token), new RxRequestCallBack<BaseVO>(mActivity) {

            @Override
            public void onSuccess(BaseVO data) {
                callBack.onComplete(data);
            }

            @Override
            protected void OnError(String data) {
                callBack.onError(data);
            }
        });
    }

    @Override
    public void getMoveCarCodeDetials(String  code,String  token, UserMoveCarCodeDetialsCallBack callBack) {
        // code comes before token both in this signature and in the ApiService call; the
        // MoveCarCodeVOInfo wrapper is forwarded unchanged.
        addActSubscribe(HttpClient.getService(ApiService.class).getMoveCarCodeDetials(code, token), new RxRequestCallBack<MoveCarCodeVOInfo>() {

            @Override
            public void onSuccess(MoveCarCodeVOInfo data) {
                callBack.onComplete(data);
            }

            @Override
            protected void OnError(String data) {
                callBack.onError(data);
            }
        });
    }
}

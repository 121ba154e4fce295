/*
 * Carries out both ServiceuserModel requests through the shared HTTP client. Each builds an
 * Observable from ApiService and hands it to addActSubscribe, tied to the activity passed to the
 * constructor. An RxRequestCallBack then sends success to onComplete and failures to onError,
 * unchanged. No response is inspected here; the presenter checks the response code.
 */
package com.valvodex.app.activity.serviceuser;

import com.solvovan.utils_model.net.callback.RxRequestCallBack;
import com.solvovan.utils_model.net.client.HttpClient;
import com.valvodex.app.api.ApiService;
import com.valvodex.app.base.BaseActivity;
import com.valvodex.app.base.BaseModule;

import io.reactivex.Observable;
import io.swagger.client.model.OrderEvaluateVOList;
import io.swagger.client.model.ServiceuserVOInfo;

public class ServiceuserModelImp extends BaseModule implements ServiceuserModel {
    /**
     * The activity goes to BaseModule, which uses it when subscribing.
     */
    public ServiceuserModelImp(BaseActivity baseActivity) {
        super(baseActivity);
    }

    @Override
    public void getServiceUser(int serviceuserid, final ServiceUserCallBack serviceUserCallBack) {

        Observable<ServiceuserVOInfo> serviceuserVOFlowable = HttpClient.getService(ApiService.class).getServiceUser(serviceuserid);
        addActSubscribe(serviceuserVOFlowable, new RxRequestCallBack<ServiceuserVOInfo>() {
            @Override
            protected void OnError(String error) {
                serviceUserCallBack.onError(error);
            }

            @Override
            public void onSuccess(ServiceuserVOInfo serviceuserVOInfo) {
                serviceUserCallBack.onComplete(serviceuserVOInfo);
            }
        });
    }

    @Override
    public void getServiceUserEvaluateList(int serviceuserid, int serviceuserActCirclePage, int serviceuserActCirclePageSize, final ServiceUserEvaluateListCallBack serviceUserEvaluateListCallBack) {

        // The server paginates by the given page and size, and the response is passed on whole.
        Observable<OrderEvaluateVOList> orderEvaluateVOListFlowable = HttpClient.getService(ApiService.class).getServiceUserEvaluateList(serviceuserid, serviceuserActCirclePage, serviceuserActCirclePageSize);
        addActSubscribe(orderEvaluateVOListFlowable, new RxRequestCallBack<OrderEvaluateVOList>() {
            @Override
            protected void OnError(String error) {
                serviceUserEvaluateListCallBack.onError(error);
            }

            @Override
            public void onSuccess(OrderEvaluateVOList orderEvaluateVOList) {
                serviceUserEvaluateListCallBack.onComplete(orderEvaluateVOList);
            }
        });
    }




}

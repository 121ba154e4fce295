/*
 * Turns the two model calls into view updates for this screen. For each response, code 200 hands
 * the data to the view, and 401 makes the view show its dialog. Any other code, or a transport
 * error, shows the server or error message. The two evaluation-list methods differ only in which
 * view callbacks they use. On every failure path they also call the matching Error callback, so
 * the view can stop its refresh or load-more indicator and, for more, roll back its page counter.
 */
package com.valvodex.app.activity.serviceuser;

import com.valvodex.app.base.BaseActivity;
import com.valvodex.app.base.BasePresenter;

import io.swagger.client.model.OrderEvaluateVOList;
import io.swagger.client.model.ServiceuserVOInfo;

public class ServiceuserPresenter extends BasePresenter<ServiceuserView> {
    ServiceuserModel serviceuserModel;

    public ServiceuserPresenter(BaseActivity mActivity) {
        super();
        // The model is built with the activity so that its requests are subscribed through
        // BaseModule for that activity.
        serviceuserModel = new ServiceuserModelImp(mActivity);
    }

    public void getServiceUser(int serviceuserid) {
        serviceuserModel.getServiceUser(serviceuserid, new ServiceuserModel.ServiceUserCallBack() {
            @Override
            public void onComplete(ServiceuserVOInfo serviceuserVOInfo) {
                // Only the data part of a 200 response reaches the view. The profile call has no
                // error callback, since no indicator depends on it.
                if (serviceuserVOInfo.getCode() == 200) {
                    getView().getServiceUser(serviceuserVOInfo.getData());
                } else if (serviceuserVOInfo.getCode() == 401) {
                    getView().showDialog();
                } else {
                    getView().showMessage(serviceuserVOInfo.getMessage());
                }
            }

            @Override
            public void onError(String message) {
                getView().showMessage(message);
            }
        });
    }

    public void getServiceUserEvaluateListFirst(int serviceuserid, int serviceuserActCirclePage, int serviceuserActCirclePageSize) {
        serviceuserModel.getServiceUserEvaluateList(serviceuserid, serviceuserActCirclePage, serviceuserActCirclePageSize, new ServiceuserModel.ServiceUserEvaluateListCallBack() {
            @Override
            public void onComplete(OrderEvaluateVOList orderEvaluateVOList) {

                if (orderEvaluateVOList.getCode() == 200) {
                    getView().getServiceUserEvaluateListFirst(orderEvaluateVOList.getData());
                } else if (orderEvaluateVOList.getCode() == 401) {
                    getView().showDialog();
                    getView().getServiceUserEvaluateListFirstError();

                } else {
                    getView().showMessage(orderEvaluateVOList.getMessage());
                    getView().getServiceUserEvaluateListFirstError();
                }
            }

            @Override
            public void onError(String message) {
                getView().showMessage(message);
                getView().getServiceUserEvaluateListFirstError();

            }
        });
    }

    public void getServiceUserEvaluateListMore(int serviceuserid, int serviceuserActCirclePage, int serviceuserActCirclePageSize) {
        serviceuserModel.getServiceUserEvaluateList(serviceuserid, serviceuserActCirclePage, serviceuserActCirclePageSize, new ServiceuserModel.ServiceUserEvaluateListCallBack() {
            @Override
            public void onComplete(OrderEvaluateVOList orderEvaluateVOList) {

                if (orderEvaluateVOList.getCode() == 200) {
                    // Success data is appended by the view; every other outcome calls
                    // getServiceUserEvaluateListMoreError, which stops the footer and steps the
                    // page back.
                    getView().getServiceUserEvaluateListMore(orderEvaluateVOList.getData());
                } else if (orderEvaluateVOList.getCode() == 401) {
                    getView().showDialog();
                    getView().getServiceUserEvaluateListMoreError();

                } else {
                    getView().showMessage(orderEvaluateVOList.getMessage());
                    getView().getServiceUserEvaluateListMoreError();

                }
            }

            @Override
            public void onError(String message) {
                getView().showMessage(message);
                getView().getServiceUserEvaluateListMoreError();

            }
        });
    }


}

/*
 * Implements FeedModel by issuing each request through the ApiService proxy from HttpClient and
 * registering it with the base module's addActSubscribe. Every success hands the response body to
 * onComplete without examining it, and every failure hands the message to onError. The status-code
 * checks live in FeedPresenter.
 */
package com.valvodex.app.activity.feed.modelimp;

import com.solvovan.utils_model.net.callback.RxRequestCallBack;
import com.solvovan.utils_model.net.client.HttpClient;
import com.valvodex.app.activity.feed.model.FeedModel;
import com.valvodex.app.api.ApiService;
import com.valvodex.app.base.BaseActivity;
import com.valvodex.app.base.BaseModule;

import io.swagger.client.model.BaseVO;
import io.swagger.client.model.FeedbackTypeInfoVO;
import io.swagger.client.model.ReqFeedback;
import io.swagger.client.model.UploadImageVO;

import java.util.List;

import okhttp3.MultipartBody;

public class FeedModelImp extends BaseModule implements FeedModel {

    public FeedModelImp(BaseActivity mActivity) {
        super(mActivity);
    }

    @Override
    public void getFeedBack(GetFeedBackCallBack callBack) {
        // Loading feedback types sends no authorization token, unlike submitting feedback.
        addActSubscribe(HttpClient.getService(ApiService.class).getFeedBack(), new RxRequestCallBack<FeedbackTypeInfoVO>() {
            @Override
            public void onSuccess(FeedbackTypeInfoVO bean) {
                callBack.onComplete(bean);
            }

            @Override
            protected void OnError(String msg) {
                callBack.onError(msg);
            }
        });
    }

    @Override
    public void putFeedBack(ReqFeedback reqFeedback, String authorization, PutFeedBackCallBack callBack) {
        // The token travels with the request body; a 401 reply body still arrives in onComplete
        // for the presenter to handle.
        addActSubscribe(HttpClient.getService(ApiService.class).putFeedBack(reqFeedback,authorization), new RxRequestCallBack<BaseVO>() {
            @Override
            public void onSuccess(BaseVO bean) {
                callBack.onComplete(bean);
            }

            @Override
            protected void OnError(String msg) {
                callBack.onError(msg);
            }
        });
    }

    @Override
    public void upLoadImage(List<MultipartBody.Part> parts, UpLoadImageCallBack callBack) {
        // Only this upload builds its callback with the activity, and the same fixed "image/png"
        // value accompanies every upload whatever the parts contain.
        addActSubscribe(HttpClient.getService(ApiService.class).upLoadImage(parts,"image/png"), new RxRequestCallBack<UploadImageVO>(mActivity) {
            @Override
            public void onSuccess(UploadImageVO bean) {
                callBack.onComplete(bean);
            }

            @Override
            protected void OnError(String msg) {
                callBack.onError(msg);
            }
        });
    }
}

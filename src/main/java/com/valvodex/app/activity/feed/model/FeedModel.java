/*
 * Declares the three feedback-screen requests: loading feedback types, submitting feedback and
 * uploading images. Each reports back through its own callback pair, onComplete with the raw
 * response or onError with a message. FeedModelImp implements it and FeedPresenter consumes the
 * callbacks.
 */
package com.valvodex.app.activity.feed.model;

import io.swagger.client.model.BaseVO;
import io.swagger.client.model.FeedbackTypeInfoVO;
import io.swagger.client.model.ReqFeedback;
import io.swagger.client.model.UploadImageVO;

import java.util.List;

import okhttp3.MultipartBody;

public interface FeedModel {
    void getFeedBack(GetFeedBackCallBack callBack);
    void putFeedBack(ReqFeedback reqFeedback, String authorization, PutFeedBackCallBack callBack);
    void upLoadImage(List<MultipartBody.Part> parts,UpLoadImageCallBack callBack);
    interface GetFeedBackCallBack{
        void onComplete(FeedbackTypeInfoVO feedbackTypeInfoVO);
        void onError(String error);
    }

    interface PutFeedBackCallBack{
        void onComplete(BaseVO baseVO);
        void onError(String error);
    }
    interface UpLoadImageCallBack{
        void onComplete(UploadImageVO uploadImageVO);
        void onError(String error);
    }

}

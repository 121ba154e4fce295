/*
 * Connects FeedActivity to FeedModelImp and turns each raw response into a view call. Loading
 * types and uploading images treat code 200 as success and otherwise show the server's message.
 * Submitting feedback also maps 401 to the view's dialog. Every transport error is shown as a
 * message.
 */
package com.valvodex.app.activity.feed.presenter;

import com.valvodex.app.activity.feed.model.FeedModel;
import com.valvodex.app.activity.feed.modelimp.FeedModelImp;
import com.valvodex.app.activity.feed.view.FeedView;
import com.valvodex.app.base.BaseActivity;
import com.valvodex.app.base.BasePresenter;

import io.swagger.client.model.BaseVO;
import io.swagger.client.model.FeedbackTypeInfoVO;
import io.swagger.client.model.ReqFeedback;
import io.swagger.client.model.UploadImageVO;

import java.util.List;

import okhttp3.MultipartBody;

public class FeedPresenter extends BasePresenter<FeedView> {

    /**
     * Built from the activity in the constructor and used by all three request methods.
     */
    FeedModel model;

    public FeedPresenter(BaseActivity mActivity) {
        model = new FeedModelImp(mActivity);
    }

    public void getFeedBack() {
        model.getFeedBack(new FeedModel.GetFeedBackCallBack() {
            @Override
            public void onComplete(FeedbackTypeInfoVO bean) {
                // There is no 401 branch here, so an unauthorized reply only shows its message and
                // the type list is not populated.
                if (bean.getCode() == 200) {
                    getView().getFeedBack(bean.getData());
                } else {
                    getView().showMessage(bean.getMessage());
                }
            }

            @Override
            public void onError(String msg) {
                getView().showMessage(msg);
            }
        });
    }

    public void putFeedBack(ReqFeedback reqFeedback, String authorization) {
        model.putFeedBack(reqFeedback, authorization, new FeedModel.PutFeedBackCallBack() {
            @Override
            public void onComplete(BaseVO baseVO) {

                if (baseVO.getCode() == 200) {
                    // On 200 the view receives getData() as a string, which FeedActivity ignores
                    // before closing.
                    getView().putFeedBack(baseVO.getData());
                } else if (baseVO.getCode() == 401) {
                    getView().showDialog();
                } else {
                    getView().showMessage(baseVO.getMessage());
                }
            }

            @Override
            public void onError(String error) {
                getView().showMessage(error);
            }
        });
    }

    /**
     * The callback captures abpath and hands it back with the upload result, so the view deletes
     * the local compressed file only after a 200 reply; on any other outcome the file stays in
     * place.
     */
    public void upload(List<MultipartBody.Part> parts, final String abpath) {
        model.upLoadImage(parts, new FeedModel.UpLoadImageCallBack() {
            @Override
            public void onComplete(UploadImageVO uploadImageVO) {

                if (uploadImageVO.getCode() == 200) {
                    getView().upload(uploadImageVO.getData(), abpath);
                } else {
                    getView().showMessage(uploadImageVO.getMessage());
                }
            }

            @Override
            public void onError(String error) {
                getView().showMessage(error);
            }
        });

    }
}

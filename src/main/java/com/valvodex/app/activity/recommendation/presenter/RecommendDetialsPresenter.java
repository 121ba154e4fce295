/*
 * Drives the recommendation-records list. Each method asks the model for a page and turns the
 * response code into calls on the attached view. The two methods differ only in which view
 * callbacks they reach, so the view can tell a first load from a further page. A code of 200
 * delivers data and 401 opens the dialog. Any other code, or a transport error, shows a message,
 * and every non-200 path also signals the matching error callback.
 */
package com.valvodex.app.activity.recommendation.presenter;

import com.valvodex.app.activity.recommendation.model.RecommendDetialsModel;
import com.valvodex.app.activity.recommendation.model.RecommendDetialsModelImp;
import com.valvodex.app.activity.recommendation.view.RecommendDetialsView;
import com.valvodex.app.base.BaseActivity;
import com.valvodex.app.base.BasePresenter;

import io.swagger.client.model.RecommendRecordVOList;

public class RecommendDetialsPresenter extends BasePresenter<RecommendDetialsView> {

    RecommendDetialsModel model;

    public RecommendDetialsPresenter(BaseActivity activity) {
        // The model is created from the activity here, so each presenter instance owns one model
        // for its lifetime.
        this.model = new RecommendDetialsModelImp(activity);
    }

    public void getUserMyRecommendFirst(String userId, String fuserId, int offset, int recordType) {
        model.getUserMyRecommend(userId, fuserId, offset, recordType, new RecommendDetialsModel.UserMyRecommendCallback() {
            @Override
            public void onComplete(RecommendRecordVOList rvoList) {
                // For example, code 401 first opens the dialog and then calls
                // getUserMyRecommendFirstError. Code 500 shows the server's message and then calls
                // the same error callback.
                if (rvoList.getCode() == 200) {
                    getView().getUserMyRecommendFirst(rvoList.getData());
                } else if (rvoList.getCode() == 401) {
                    getView().showDialog();
                    getView().getUserMyRecommendFirstError();
                } else {
                    getView().showMessage(rvoList.getMessage());
                    getView().getUserMyRecommendFirstError();
                }
            }

            @Override
            public void onError(String errorMessage) {
                // A failed request takes the same route as a non-200 code, so each callback yields
                // exactly one of getUserMyRecommendFirst or getUserMyRecommendFirstError.
                getView().showMessage(errorMessage);
                getView().getUserMyRecommendFirstError();
            }
        });
    }

    public void getUserMyRecommendMore(String userId, String fuserId, int offset, int recordType) {
        model.getUserMyRecommend(userId, fuserId, offset, recordType, new RecommendDetialsModel.UserMyRecommendCallback() {
            @Override
            public void onComplete(RecommendRecordVOList rvoList) {
                if (rvoList.getCode() == 200) {
                    // Same branching as the first-page method, but routed to the More callbacks.
                    getView().getUserMyRecommendMore(rvoList.getData());
                } else if (rvoList.getCode() == 401) {
                    getView().showDialog();
                    getView().getUserMyRecommendMoreError();
                } else {
                    getView().showMessage(rvoList.getMessage());
                    getView().getUserMyRecommendMoreError();
                }
            }

            @Override
            public void onError(String errorMessage) {
                getView().showMessage(errorMessage);
                getView().getUserMyRecommendMoreError();
            }
        });
    }
}

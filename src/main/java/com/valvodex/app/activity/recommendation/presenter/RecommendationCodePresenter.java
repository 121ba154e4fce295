/*
 * Connects the recommendation-code view to its model, with each public method starting one request
 * and turning the reply into view calls. The usual rule is that code 200 delivers data, 401 opens
 * the dialog, and other codes or request failures show a message. Only the offline-code list
 * method also calls dataError on every failure path. A successful share record is only logged.
 * getShareParamNeed has no 401 case and sends every non-200 reply and every failure to
 * ShareParamNeedError instead.
 */
package com.valvodex.app.activity.recommendation.presenter;

import android.util.Log;

import com.solvovan.utils_model.utils.UtilLog;
import com.valvodex.app.activity.offline.model.OfflineCodeModel;
import com.valvodex.app.activity.recommendation.model.RecommendationCodeModel;
import com.valvodex.app.activity.recommendation.model.RecommendationCodeModelImp;
import com.valvodex.app.activity.recommendation.view.RecommendationCodeView;
import com.valvodex.app.base.BaseActivity;
import com.valvodex.app.base.BasePresenter;

import io.swagger.client.model.BaseBJVO;
import io.swagger.client.model.BaseVO;
import io.swagger.client.model.OfflineRecommendCodeVOInfo;
import io.swagger.client.model.OfflineRecommendCodeVOList;
import io.swagger.client.model.UserVOInfo;

public class RecommendationCodePresenter extends BasePresenter<RecommendationCodeView> {
    RecommendationCodeModel model;

    public RecommendationCodePresenter(BaseActivity activity) {
        this.model = new RecommendationCodeModelImp(activity);
    }

    public void userInfo(String userId) {
        model.userInfo(userId, new RecommendationCodeModel.UserInfoCallBack() {
            @Override
            public void onComplete(UserVOInfo baseVO) {
                // The 401 branch only shows the dialog; unlike the offline-code list, no error
                // callback follows.
                if (baseVO.getCode() == 200) {
                    getView().userInfo(baseVO.getData());
                } else if (baseVO.getCode() == 401) {
                    getView().showDialog();
                } else {
                    getView().showMessage(baseVO.getMessage());
                }
            }

            @Override
            public void onError(String errorMessage) {
                getView().showMessage(errorMessage);
            }
        });
    }


    public void getUserBehavior(String userId, int code) {
        model.getUserBehavior(userId, code, new RecommendationCodeModel.UserBehaviorCallBack() {
            @Override
            public void onComplete(BaseVO baseVO) {
                // A successful share record changes nothing on screen; it is only written to the
                // log.
                if (baseVO.getCode() == 200) {
                    Log.e("onComplete", "分享记录成功");
                } else if (baseVO.getCode() == 401) {
                    getView().showDialog();
                } else {
                    getView().showMessage(baseVO.getMessage());
                }
            }

            @Override
            public void onError(String errorMessage) {
                getView().showMessage(errorMessage);
            }
        });
    }


    public void getUserOfflineRecommendCode(String userId) {
        // offset and recordType are fixed at 1 and 100, so every call requests the same page and
        // the caller controls only the user id.
        model.getUserOfflineRecommendCode(userId, 1, 100, new OfflineCodeModel.UserOfflineRecommendCodeCallBack() {
            @Override
            public void onComplete(OfflineRecommendCodeVOList rvoList) {
                // The whole response is logged before its code is checked, so error replies are
                // logged too.
                UtilLog.e(rvoList.toString());
                if (rvoList.getCode() == 200) {
                    getView().getUserOfflineRecommendCode(rvoList.getData());
                } else if (rvoList.getCode() == 401) {
                    getView().showDialog();
                    // dataError follows the dialog and the message alike, so the view hears of
                    // every failure of this request, whether by code or by transport.
                    getView().dataError();
                } else {
                    getView().showMessage(rvoList.getMessage());
                    getView().dataError();
                }
            }

            @Override
            public void onError(String errorMessage) {
                getView().showMessage(errorMessage);
                getView().dataError();
            }
        });
    }

    /**
     * 线下推荐码详情
     */
    public void getUserOfflineRecommendCodeDetail(String userId, String codeId) {
        // Arguments go to the model as userId then codeId, matching the OfflineCodeModel method
        // order.
        model.getUserOfflineRecommendCodeDetail(userId, codeId, new OfflineCodeModel.UserOfflineRecommendCodeDetailCallBack() {
            @Override
            public void onComplete(OfflineRecommendCodeVOInfo rvoList) {
                if (rvoList.getCode() == 200) {
                    getView().getUserOfflineRecommendCodeDetail(rvoList.getData());
                } else if (rvoList.getCode() == 401) {
                    getView().showDialog();
                } else {
                    getView().showMessage(rvoList.getMessage());
                }
            }

            @Override
            public void onError(String errorMessage) {
                getView().showMessage(errorMessage);
            }
        });
    }

    public void getShareParamNeed(int type) {
        model.getShareParamNeed(type, new RecommendationCodeModel.ShareParamNeedCallBack() {
            @Override
            public void onComplete(BaseBJVO baseVO) {
                if (baseVO.getCode() == 200) {
                    // Any non-200 code, 401 included, goes to ShareParamNeedError with the server
                    // message, so this request never opens the dialog.
                    getView().getShareParamNeed(baseVO.getData());
                } else {
                    getView().ShareParamNeedError(baseVO.getMessage());
                }
            }
            @Override
            public void onError(String errorMessage) {
                // A request failure reaches the same ShareParamNeedError callback, so the view
                // handles both kinds of failure in one place.
                getView().ShareParamNeedError(errorMessage);
            }
        });
    }
}

/*
 * Callbacks through which a screen receives the user's profile, the list of offline recommend
 * codes or one code's detail, and share parameters; a share failure carries a message, while
 * dataError carries nothing.
 */
package com.valvodex.app.activity.recommendation.view;

import com.valvodex.app.base.IView;

import io.swagger.client.model.OfflineRecommendCodeVO;
import io.swagger.client.model.ShareParamVO;
import io.swagger.client.model.UserVO;

import java.util.List;

public interface RecommendationCodeView extends IView {
    void userInfo(UserVO userVO);

    void getUserOfflineRecommendCode(List<OfflineRecommendCodeVO> offlineRecommendCodeVOList);

    void getUserOfflineRecommendCodeDetail(OfflineRecommendCodeVO offlineRecommendCodeVO);

    void getShareParamNeed(ShareParamVO shareParamVO);

    void ShareParamNeedError(String msg);
    void dataError();
}

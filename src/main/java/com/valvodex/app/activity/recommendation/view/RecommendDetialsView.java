/*
 * Callbacks through which a presenter hands recommendation records to the screen, split into the
 * first load and later loads, each with its own error callback that carries no details.
 */
package com.valvodex.app.activity.recommendation.view;

import com.valvodex.app.base.IView;

import io.swagger.client.model.RecommendRecordVO;

import java.util.List;

public interface RecommendDetialsView extends IView {
    void getUserMyRecommendFirst(List<RecommendRecordVO> recordVOList);

    void getUserMyRecommendFirstError();

    void getUserMyRecommendMore(List<RecommendRecordVO> recordVOList);

    void getUserMyRecommendMoreError();
}

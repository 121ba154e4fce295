/*
 * Callbacks that deliver the feedback type list, the submit result, and an uploaded image's data
 * and URL to the feedback screen.
 */
package com.valvodex.app.activity.feed.view;

import com.valvodex.app.base.IView;

import io.swagger.client.model.FeedbackTypeVO;
import io.swagger.client.model.UploadImageVOData;

import java.util.List;

public interface FeedView extends IView {
    void getFeedBack(List<FeedbackTypeVO> list);

    void putFeedBack(String name);

    void upload(UploadImageVOData data, String url);
}

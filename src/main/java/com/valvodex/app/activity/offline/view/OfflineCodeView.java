/*
 * Callbacks the presenter uses to deliver the code list, one scanned code's detail, or a load
 * failure to the screen.
 */
package com.valvodex.app.activity.offline.view;

import com.valvodex.app.base.IView;

import io.swagger.client.model.OfflineRecommendCodeVO;

import java.util.List;

public interface OfflineCodeView extends IView {

    void getUserOfflineRecommendCode(List<OfflineRecommendCodeVO> list);

    void getUserOfflineRecommendCodeDetail( OfflineRecommendCodeVO offlineRecommendCodeVO);

    void dataError();

}

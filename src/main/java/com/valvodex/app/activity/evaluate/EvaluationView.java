/*
 * Results the evaluation presenter pushes to the screen: the loaded order detail and a successful
 * evaluation post.
 */
package com.valvodex.app.activity.evaluate;

import com.valvodex.app.base.IView;

import io.swagger.client.model.OrderDetailVO;

public interface EvaluationView extends IView {

    void getOrderDetial(OrderDetailVO orderDetailVO);
    void postOrderEvaluate();

}

/*
 * Callbacks the presenter uses to update this screen. A profile result and two pairs of first-page
 * and next-page list callbacks, each with a success and an error method, so the view can stop the
 * matching indicator.
 */
package com.valvodex.app.activity.serviceuser;

import com.valvodex.app.base.IView;

import io.swagger.client.model.OrderEvaluateVOListData;
import io.swagger.client.model.ServiceuserVO;

public interface ServiceuserView extends IView {

    void getServiceUser(ServiceuserVO orderVO);


    /**
     * Receives the whole first page, which replaces the list. shuju may be null.
     */
    void getServiceUserEvaluateListFirst(OrderEvaluateVOListData shuju);

    void getServiceUserEvaluateListFirstError();

    /**
     * Receives the next page, which is appended to the list. shuju may be null.
     */
    void getServiceUserEvaluateListMore(OrderEvaluateVOListData shuju);

    void getServiceUserEvaluateListMoreError();
}

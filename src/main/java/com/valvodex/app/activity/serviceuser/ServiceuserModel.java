/*
 * Declares the two network calls this screen needs, the consultant profile and one page of
 * evaluations, each reporting back through its own callback. onComplete receives the whole
 * response envelope, and onError receives a message.
 */
package com.valvodex.app.activity.serviceuser;

import io.swagger.client.model.OrderEvaluateVOList;
import io.swagger.client.model.ServiceuserVOInfo;

public interface ServiceuserModel {
    interface ServiceUserCallBack {
        void onComplete(ServiceuserVOInfo orderVO);

        void onError(String message);
    }

    void getServiceUser(int serviceuserid, ServiceUserCallBack serviceUserCallBack);


    interface ServiceUserEvaluateListCallBack {
        void onComplete(OrderEvaluateVOList evaluateCount);

        void onError(String message);
    }

    /**
     * The page index and page size are passed through unchanged to the server request.
     */
    void getServiceUserEvaluateList(int serviceuserid, int serviceuserActCirclePage, int serviceuserActCirclePageSize, ServiceUserEvaluateListCallBack serviceUserEvaluateListCallBack);

}

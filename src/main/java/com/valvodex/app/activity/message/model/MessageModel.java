/*
 * Declares the contract for the message overview screen's two requests: the newest-message summary
 * and a paged order-notice list. Each request reports back through its own two-method callback.
 */
package com.valvodex.app.activity.message.model;

import io.swagger.client.model.BaseDataVOInfo;
import io.swagger.client.model.MessageOrderVOList;

public interface MessageModel {
    void userMessageNew(String token,UserMessageNewCallBack callBack);
    interface UserMessageNewCallBack{
        void onComplete(BaseDataVOInfo data);
        void onError(String msg);
    }

    void userMessgaeOrder(int type,int page,String token,UserMessageOrderCallBack callBack);
    interface UserMessageOrderCallBack{
        void onComplete(MessageOrderVOList data);
        void onError(String msg);
    }
}

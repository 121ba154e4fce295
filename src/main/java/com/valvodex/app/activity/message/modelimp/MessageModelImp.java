/*
 * Implements the overview screen's model with the same pattern as the list model. Each method gets
 * ApiService from HttpClient, registers the request through the inherited addActSubscribe, and
 * relays the decoded response to onComplete, or the error text to onError, without inspecting it.
 */
package com.valvodex.app.activity.message.modelimp;

import com.solvovan.utils_model.net.callback.RxRequestCallBack;
import com.solvovan.utils_model.net.client.HttpClient;
import com.valvodex.app.activity.message.model.MessageModel;
import com.valvodex.app.api.ApiService;
import com.valvodex.app.base.BaseActivity;
import com.valvodex.app.base.BaseModule;

import io.swagger.client.model.BaseDataVOInfo;
import io.swagger.client.model.MessageOrderVOList;

public class MessageModelImp extends BaseModule implements MessageModel {

    public MessageModelImp(BaseActivity mActivity) {
        super(mActivity);
    }

    @Override
    public void userMessageNew(String token, UserMessageNewCallBack callBack) {
        // The newest-message request needs only the token. The BaseDataVOInfo result is passed
        // through whole, status code included.
        addActSubscribe(HttpClient.getService(ApiService.class).userMessageNew(token), new RxRequestCallBack<BaseDataVOInfo>() {
            @Override
            public void onSuccess(BaseDataVOInfo data) {
                callBack.onComplete(data);
            }

            @Override
            protected void OnError(String msg) {
                callBack.onError(msg);
            }
        });
    }

    @Override
    public void userMessgaeOrder(int type, int page, String token, UserMessageOrderCallBack callBack) {
        // Uses the same userMessageOrder endpoint and argument order as MessageListModelImp, so
        // both screens read the order-notice list the same way.
        addActSubscribe(HttpClient.getService(ApiService.class).userMessageOrder(type, page, token), new RxRequestCallBack<MessageOrderVOList>() {
            @Override
            public void onSuccess(MessageOrderVOList data) {
                callBack.onComplete(data);
            }

            @Override
            protected void OnError(String msg) {
                callBack.onError(msg);
            }
        });
    }
}

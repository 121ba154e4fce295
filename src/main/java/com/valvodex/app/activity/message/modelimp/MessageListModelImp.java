/*
 * Implements the message-list data calls by building each request from the ApiService obtained
 * through HttpClient and handing it to the inherited addActSubscribe along with a callback
 * adapter. In every method, onSuccess passes the decoded response object unchanged to the caller's
 * onComplete, and OnError passes the error text to onError. No status code is inspected here; the
 * presenter that owns this model interprets codes such as 200 or 401.
 */
package com.valvodex.app.activity.message.modelimp;

import com.solvovan.utils_model.net.callback.RxRequestCallBack;
import com.solvovan.utils_model.net.client.HttpClient;
import com.valvodex.app.activity.message.model.MessageListModel;
import com.valvodex.app.api.ApiService;
import com.valvodex.app.base.BaseActivity;
import com.valvodex.app.base.BaseModule;

import io.swagger.client.model.BaseVO;
import io.swagger.client.model.MessageOrderVOList;
import io.swagger.client.model.MessageSystemVOList;
import io.swagger.client.model.MessageVoucherVOList;

/**
 * mActivity, used in getUserReceiveNewVoucher, is inherited from BaseModule; the constructor only
 * passes the activity up.
 */
public class MessageListModelImp extends BaseModule implements MessageListModel {

    public MessageListModelImp(BaseActivity mActivity) {
        super(mActivity);
    }

    @Override
    public void userMessgaeOrder(int type, int page, String token, UserMessageOrderCallBack callBack) {
        // The service call takes type, page and token in the same order as this method. The
        // voucher, read and read-all calls put the token first instead.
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

    @Override
    public void userMessgaeSystem(int type, int page, String token, UserMessageSystemCallBack callBack) {
        addActSubscribe(HttpClient.getService(ApiService.class).userMessageSystem(type, page, token), new RxRequestCallBack<MessageSystemVOList>() {
            @Override
            public void onSuccess(MessageSystemVOList data) {
                callBack.onComplete(data);
            }

            @Override
            protected void OnError(String msg) {
                callBack.onError(msg);
            }
        });
    }

    @Override
    public void getUserMessageVoucher(String token, int page, int size, UserMessageVoucherCallBack callBack) {
        // page and size are passed through exactly as given. Nothing here checks them, so any
        // paging limits are the server's.
        addActSubscribe(HttpClient.getService(ApiService.class).getUserMessageVoucher(token, page, size), new RxRequestCallBack<MessageVoucherVOList>() {
            @Override
            public void onSuccess(MessageVoucherVOList data) {
                callBack.onComplete(data);
            }

            @Override
            protected void OnError(String msg) {
                callBack.onError(msg);
            }
        });
    }

    @Override
    public void readMessage(String token, int messageId, ReadMessageCallBack callBack) {
        // messageId picks the single message to mark. The reply is a plain BaseVO whose code is
        // checked by the presenter, not here.
        addActSubscribe(HttpClient.getService(ApiService.class).readMessage(token, messageId), new RxRequestCallBack<BaseVO>() {
            @Override
            public void onSuccess(BaseVO data) {
                callBack.onComplete(data);
            }

            @Override
            protected void OnError(String msg) {
                callBack.onError(msg);
            }
        });
    }

    @Override
    public void getUserReceiveNewVoucher(String token, UserReceiveNewVoucherCallBack callBack) {
        // Only this request builds its RxRequestCallBack with the activity passed to the
        // constructor. Whatever that constructor does with the activity therefore applies to
        // voucher claiming alone.
        addActSubscribe(HttpClient.getService(ApiService.class).getUserReceiveNewVoucher(token), new RxRequestCallBack<BaseVO>(mActivity) {
            @Override
            public void onSuccess(BaseVO data) {
                callBack.onComplete(data);
            }

            @Override
            protected void OnError(String msg) {
                callBack.onError(msg);
            }
        });
    }

    @Override
    public void putUserMessageReadAll(String token, int type, UserMessageReadAllCallBack callBack) {
        // type selects which category of messages is marked read in one request, and the caller's
        // value reaches the server unchanged.
        addActSubscribe(HttpClient.getService(ApiService.class).putUserMessageReadAll(token, type), new RxRequestCallBack<BaseVO>() {
            @Override
            public void onSuccess(BaseVO data) {
                callBack.onComplete(data);
            }

            @Override
            protected void OnError(String msg) {
                callBack.onError(msg);
            }
        });
    }
}

/*
 * Drives the message overview screen by sending the token to MessageModelImp for the
 * newest-message summary or the first order-notice page. It then maps each response onto
 * MessageView: a code of 200 hands the payload to the view, 401 calls showDialog, and any other
 * code shows the server message. A transport failure shows the error text.
 */
package com.valvodex.app.activity.message.presenter;

import com.valvodex.app.activity.message.model.MessageModel;
import com.valvodex.app.activity.message.modelimp.MessageModelImp;
import com.valvodex.app.activity.message.view.MessageView;
import com.valvodex.app.base.BaseActivity;
import com.valvodex.app.base.BasePresenter;

import io.swagger.client.model.BaseDataVOInfo;
import io.swagger.client.model.MessageOrderVOList;

public class MessagePresenter extends BasePresenter<MessageView> {
    MessageModel model;

    public MessagePresenter(BaseActivity mActivity) {
        // The model is created here with the activity, so it exists before any request method
        // runs.
        model = new MessageModelImp(mActivity);
    }

    public void userMessageNew(String token) {
        model.userMessageNew(token, new MessageModel.UserMessageNewCallBack() {
            @Override
            public void onComplete(BaseDataVOInfo data) {
                if (data.getCode() == 200) {
                    getView().userMessageNew(data.getData());
                } else if (data.getCode() == 401) {
                    getView().showDialog();
                } else {
                    getView().showMessage(data.getMessage());
                }
            }

            @Override
            public void onError(String msg) {
                getView().showMessage(msg);
            }
        });
    }

    public void getOrderMessageFrist(int type, int page, String token) {
        model.userMessgaeOrder(type, page, token, new MessageModel.UserMessageOrderCallBack() {
            @Override
            public void onComplete(MessageOrderVOList data) {
                if (data.getCode() == 200) {
                    getView().getOrderMessageFrist(data.getData());
                } else if (data.getCode() == 401) {
                    getView().showDialog();
                } else {
                    getView().showMessage(data.getMessage());
                }
            }

            @Override
            public void onError(String msg) {
                // Unlike MessageListPresenter's getOrderMessageFrist, a failure here only shows
                // the text and signals no first-load error to the view.
                getView().showMessage(msg);
            }
        });
    }

}

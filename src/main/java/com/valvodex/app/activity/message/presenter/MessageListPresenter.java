/*
 * Turns the model's raw responses for the message-list screen into view calls. Each request method
 * gives the model an anonymous callback that reads the response code. A code of 200 passes the
 * payload to the matching view method, 401 calls showDialog, and any other code shows the server's
 * message text; a transport failure shows the error text instead. Order and system lists come in
 * First and More pairs that differ only in which view method receives the data, and on failure the
 * pairs also call onFristError or onMoreError respectively.
 */
package com.valvodex.app.activity.message.presenter;

import com.valvodex.app.activity.message.model.MessageListModel;
import com.valvodex.app.activity.message.modelimp.MessageListModelImp;
import com.valvodex.app.activity.message.view.MessageListView;
import com.valvodex.app.base.BaseActivity;
import com.valvodex.app.base.BasePresenter;

import io.swagger.client.model.BaseVO;
import io.swagger.client.model.MessageOrderVOList;
import io.swagger.client.model.MessageSystemVOList;
import io.swagger.client.model.MessageVoucherVOList;

public class MessageListPresenter extends BasePresenter<MessageListView> {
    MessageListModel model;

    public MessageListPresenter(BaseActivity mActivity) {
        // The presenter builds its own model rather than receiving one, so requests always go
        // through a MessageListModelImp bound to this activity.
        model = new MessageListModelImp(mActivity);
    }

    /**
     * 订单通知消息列表，首次
     *
     * @param type
     * @param page
     * @param token
     */
    public void getOrderMessageFrist(int type, int page, String token) {
        model.userMessgaeOrder(type, page, token, new MessageListModel.UserMessageOrderCallBack() {
            @Override
            public void onComplete(MessageOrderVOList data) {
                // Example: a response with code 200 sends data.getData() to the view's
                // getOrderMessageFrist. Code 401 skips the payload and calls showDialog. Code 500
                // shows data.getMessage().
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
                // The error text is shown first; then onFristError tells the view that the initial
                // load failed.
                getView().showMessage(msg);
                getView().onFristError();
            }
        });
    }

    /**
     * 订单通知消息列表，更多
     *
     * @param type
     * @param page
     * @param token
     */
    public void getOrderMessageMore(int type, int page, String token) {
        model.userMessgaeOrder(type, page, token, new MessageListModel.UserMessageOrderCallBack() {
            @Override
            public void onComplete(MessageOrderVOList data) {
                if (data.getCode() == 200) {
                    // The code handling is the same as for the first load; only the target
                    // differs, with getOrderMessageMore receiving this page's data.
                    getView().getOrderMessageMore(data.getData());
                } else if (data.getCode() == 401) {
                    getView().showDialog();
                } else {
                    getView().showMessage(data.getMessage());
                }
            }

            @Override
            public void onError(String msg) {
                getView().showMessage(msg);
                // The More variant reports failure through onMoreError rather than onFristError.
                getView().onMoreError();
            }
        });
    }

    /**
     * 系统通知消息列表，首次
     *
     * @param type
     * @param page
     * @param token
     */
    public void getSystemMessageFrist(int type, int page, String token) {
        model.userMessgaeSystem(type, page, token, new MessageListModel.UserMessageSystemCallBack() {
            @Override
            public void onComplete(MessageSystemVOList data) {
                if (data.getCode() == 200) {
                    // System notices go through userMessgaeSystem but use the same 200, 401 and
                    // other branching as the order list.
                    getView().getSystemMessageFrist(data.getData());
                } else if (data.getCode() == 401) {
                    getView().showDialog();
                } else {
                    getView().showMessage(data.getMessage());
                }
            }

            @Override
            public void onError(String msg) {
                getView().showMessage(msg);
                getView().onFristError();
            }
        });
    }

    /**
     * 系统通知消息列表，更多
     *
     * @param type
     * @param page
     * @param token
     */
    public void getSystemMessageMore(int type, int page, String token) {
        model.userMessgaeSystem(type, page, token, new MessageListModel.UserMessageSystemCallBack() {
            @Override
            public void onComplete(MessageSystemVOList data) {
                if (data.getCode() == 200) {
                    getView().getSystemMessageMore(data.getData());
                } else if (data.getCode() == 401) {
                    getView().showDialog();
                } else {
                    getView().showMessage(data.getMessage());
                }
            }

            @Override
            public void onError(String msg) {
                getView().showMessage(msg);
                getView().onMoreError();
            }
        });
    }

    /**
     * 将消息标记为已读
     * @param token
     * @param messageId
     * @param postion
     */
    public void readMessage(String token, int messageId, int postion) {
        model.readMessage(token, messageId, new MessageListModel.ReadMessageCallBack() {
            @Override
            public void onComplete(BaseVO data) {
                if (data.getCode() == 200) {
                    // postion is never sent to the server. It is captured by the callback and
                    // handed back with the result, so the view can match the reply to the item at
                    // that position.
                    getView().readMessage(data.getData(), postion);
                } else if (data.getCode() == 401) {
                    getView().showDialog();
                } else {
                    getView().showMessage(data.getMessage());
                }
            }

            @Override
            public void onError(String msg) {
                // A transport failure here only shows the text; no position is handed back to the
                // view.
                getView().showMessage(msg);
            }
        });
    }

    /**
     * 获取优惠券消息列表,首次
     * @param token
     * @param page
     * @param size
     */
    public void getCouponsMessageFrist(String token, int page, int size) {
        // Coupon lists take token, page and size in that order, unlike the order and system lists,
        // which take type, page and token.
        model.getUserMessageVoucher(token, page, size, new MessageListModel.UserMessageVoucherCallBack() {
            @Override
            public void onComplete(MessageVoucherVOList data) {
                if (data.getCode() == 200) {
                    getView().getCouponsMessageFrist(data.getData());
                } else if (data.getCode() == 401) {
                    getView().showDialog();
                } else {
                    getView().showMessage(data.getMessage());
                }
            }

            @Override
            public void onError(String msg) {
                // The coupon lists' failure path only shows the text and calls no onFristError or
                // onMoreError hook on the view.
                getView().showMessage(msg);
            }
        });
    }

    /**
     * 获取优惠券消息列表,更多
     * @param token
     * @param page
     * @param size
     */
    public void getCouponsMessageMore(String token, int page, int size) {
        model.getUserMessageVoucher(token, page, size, new MessageListModel.UserMessageVoucherCallBack() {
            @Override
            public void onComplete(MessageVoucherVOList data) {
                if (data.getCode() == 200) {
                    // getCouponsMessageMore on the view receives the page data; the branching is
                    // the same as in the first coupon load.
                    getView().getCouponsMessageMore(data.getData());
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

    /**
     * 领取新人优惠券
     * @param token
     */
    public void getUserReceiveNewVoucher(String token){
        model.getUserReceiveNewVoucher(token, new MessageListModel.UserReceiveNewVoucherCallBack() {
            @Override
            public void onComplete(BaseVO data) {
                if (data.getCode() == 200) {
                    // On 200 the response payload is not read; the view just shows a fixed success
                    // text.
                    getView().showMessage("领取成功！");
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

    /**
     * 用户 将消息标记为全部已读
     * @param token
     * @param type
     */
    public void putUserMessageReadAll(String token,int type){
        model.putUserMessageReadAll(token, type, new MessageListModel.UserMessageReadAllCallBack() {
            @Override
            public void onComplete(BaseVO data) {
                if (data.getCode() == 200) {
                    // Success passes nothing to the view, because the view's putUserMessageReadAll
                    // takes no arguments.
                    getView().putUserMessageReadAll();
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

}

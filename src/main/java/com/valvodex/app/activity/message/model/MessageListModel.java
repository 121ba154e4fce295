package com.valvodex.app.activity.message.model;

import io.swagger.client.model.BaseVO;
import io.swagger.client.model.MessageOrderVOList;
import io.swagger.client.model.MessageSystemVOList;
import io.swagger.client.model.MessageVoucherVOList;

/**
 * Contract for the message list screen; each request reports through its own callback with exactly
 * one of onComplete or onError as delivered by the implementation.
 */
public interface MessageListModel {
    /**
     * 用户 获取订单通知消息列表
     * @param type
     * @param page
     * @param token
     * @param callBack
     */
    void userMessgaeOrder(int type,int page,String token,UserMessageOrderCallBack callBack);
    interface UserMessageOrderCallBack{
        void onComplete(MessageOrderVOList data);
        /**
         * Called with a transport-level failure text; server-side error codes arrive through
         * onComplete instead.
         */
        void onError(String msg);
    }

    /**
     * 用户 获取系统通知消息列表
     * @param type
     * @param page
     * @param token
     * @param callBack
     */
    void userMessgaeSystem(int type,int page,String token,UserMessageSystemCallBack callBack);
    interface UserMessageSystemCallBack{
        void onComplete(MessageSystemVOList data);
        void onError(String msg);
    }

    /**
     * 用户 获取优惠券通知消息列表
     * @param token
     * @param page
     * @param size
     * @param callBack
     */
    void getUserMessageVoucher(String token, int page, int size, UserMessageVoucherCallBack callBack);
    interface UserMessageVoucherCallBack{
        void onComplete(MessageVoucherVOList data);
        void onError(String msg);
    }

    /**
     * 用户 将消息标记为已读
     * @param token
     * @param messageId
     * @param callBack
     */
    void readMessage(String token, int messageId, ReadMessageCallBack callBack);
    interface ReadMessageCallBack{
        void onComplete(BaseVO data);
        void onError(String msg);
    }

    /**
     * 用户 领取新人优惠券
     * @param token
     * @param callBack
     */
    void getUserReceiveNewVoucher(String token, UserReceiveNewVoucherCallBack callBack);
    interface UserReceiveNewVoucherCallBack{
        void onComplete(BaseVO data);
        void onError(String msg);
    }

    /**
     * 用户 将消息标记为全部已读
     * @param token
     * @param type
     * @param callBack
     */
    void putUserMessageReadAll(String token, int type, UserMessageReadAllCallBack callBack);
    interface UserMessageReadAllCallBack{
        void onComplete(BaseVO data);
        void onError(String msg);
    }
}

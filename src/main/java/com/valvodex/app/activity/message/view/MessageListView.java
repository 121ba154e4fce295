/*
 * Callbacks the message list presenter calls on its screen: first-page and next-page results for
 * each of the three message kinds, read-state updates and error hooks.
 */
package com.valvodex.app.activity.message.view;

import com.valvodex.app.base.IView;

import io.swagger.client.model.MessageOrderVO;
import io.swagger.client.model.MessageSystemVO;
import io.swagger.client.model.MessageVoucherVO;

import java.util.List;

public interface MessageListView extends IView {
  void getOrderMessageFrist(List<MessageOrderVO> list);
   void getOrderMessageMore(List<MessageOrderVO> list);
   void getSystemMessageFrist(List<MessageSystemVO> list);
   void getSystemMessageMore(List<MessageSystemVO> list);
    /**
     * The position is the adapter row that was clicked, echoed back so only that row is redrawn.
     */
    void readMessage(String message,int postion);
    void putUserMessageReadAll();
    void onMoreError();
    void onFristError();
  void getCouponsMessageFrist(List<MessageVoucherVO> list);
  void getCouponsMessageMore(List<MessageVoucherVO> list);
}

/*
 * Screen callbacks for a view that receives the first page of order messages and a BaseDataVO
 * result.
 */
package com.valvodex.app.activity.message.view;

import com.valvodex.app.base.IView;

import io.swagger.client.model.BaseDataVO;
import io.swagger.client.model.MessageOrderVO;

import java.util.List;

public interface MessageView  extends IView {

  void getOrderMessageFrist(List<MessageOrderVO> list);
   void userMessageNew(BaseDataVO message);
}

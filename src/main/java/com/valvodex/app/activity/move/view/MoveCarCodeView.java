/*
 * Callback contract for a move-car code screen: one hook after binding, one after a verification
 * code is sent, and one that delivers code details including the car plate.
 */
package com.valvodex.app.activity.move.view;

import com.valvodex.app.base.IView;

import io.swagger.client.model.MoveCarCodeVO;

public interface MoveCarCodeView extends IView {

    /**
     * 绑定
     */
    void postMoveCarCodeBind();

    /**
     * 发送验证码
     */
    void sendCode();

    /**
     * 得到详情
     * @param data
     */
    void getMoveCarCodeDetailCarPlate(MoveCarCodeVO data);
}

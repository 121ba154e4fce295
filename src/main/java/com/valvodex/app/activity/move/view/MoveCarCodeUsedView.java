/*
 * Callback contract through which a screen receives the details of a move-car code as a
 * MoveCarCodeVO.
 */
package com.valvodex.app.activity.move.view;

import com.valvodex.app.base.IView;

import io.swagger.client.model.MoveCarCodeVO;

public interface MoveCarCodeUsedView extends IView {
    /**
     * 得到详情
     * @param data
     */
    void getMoveCarCodeDetials(MoveCarCodeVO data);
}

/*
 * Callback the presenter uses to hand loaded apply records to the screen, on top of the IView
 * methods.
 */
package com.valvodex.app.activity.move.view;

import com.valvodex.app.base.IView;

import io.swagger.client.model.MoveCarCodeApplyVO;

import java.util.List;

public interface ApplyDetialsView extends IView {
    public void onComplete(final List<MoveCarCodeApplyVO> list);
}

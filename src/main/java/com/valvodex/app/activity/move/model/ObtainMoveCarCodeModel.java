/*
 * Declares the two network calls for applying for a move-car code: submitting an application and
 * fetching the list of applications. Each reports through its own callback, with either the
 * response or an error message.
 */
package com.valvodex.app.activity.move.model;

import io.swagger.client.model.BaseVO;
import io.swagger.client.model.MoveCarCodeApplyVO;
import io.swagger.client.model.MoveCarCodeApplyVOList;

/*申领移车码的逻辑处理层*/
public interface ObtainMoveCarCodeModel {

    //申领移车码信息
    void postMoveCarCodeApply(MoveCarCodeApplyVO apply, String token, MoveCarCodeApplyCallBack callBack);

    interface MoveCarCodeApplyCallBack {
        void onComplete(BaseVO response);

        void onError(String error);
    }

    //查询申领移车码
    void getMoveCarCodeApplyList(String token, MoveCarCodeApplyListCallBack applyListCallBack);

    interface MoveCarCodeApplyListCallBack {
        void onComplete(MoveCarCodeApplyVOList response);

        void onError(String error);
    }
}

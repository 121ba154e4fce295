/*
 * Implements ObtainMoveCarCodeModel by sending each call to ApiService through BaseModule's
 * addActSubscribe and relaying the result to the caller's callback. Unlike in
 * AddMoveCarCodeModelImp, both RxRequestCallBack instances here are given mActivity, the activity
 * field inherited from BaseModule. onSuccess passes the data straight to onComplete, and OnError
 * passes the message to onError unchanged.
 */
package com.valvodex.app.activity.move.model;

import com.solvovan.utils_model.net.callback.RxRequestCallBack;
import com.solvovan.utils_model.net.client.HttpClient;
import com.valvodex.app.api.ApiService;
import com.valvodex.app.base.BaseActivity;
import com.valvodex.app.base.BaseModule;

import io.swagger.client.model.BaseVO;
import io.swagger.client.model.MoveCarCodeApplyVO;
import io.swagger.client.model.MoveCarCodeApplyVOList;

public class ObtainMoveCarCodeModelImp extends BaseModule implements ObtainMoveCarCodeModel {
    public ObtainMoveCarCodeModelImp(BaseActivity mActivity) {
        super(mActivity);
    }

    //申领移车码信息
    @Override
    public void postMoveCarCodeApply(MoveCarCodeApplyVO apply, String token, MoveCarCodeApplyCallBack callBack) {
        ApiService service = HttpClient.getService(ApiService.class);
        // The application object and the token are passed straight through, and nothing is
        // validated here.
        addActSubscribe(service.postMoveCarCodeApply(apply,token), new RxRequestCallBack<BaseVO>(mActivity) {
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

    //查询申领移车码
    @Override
    public void getMoveCarCodeApplyList(String token, MoveCarCodeApplyListCallBack applyListCallBack) {
        ApiService service = HttpClient.getService(ApiService.class);
        // Only the token is sent, so the server decides whose applications come back in the list.
        addActSubscribe(service.getMoveCarCodeApplyList(token), new RxRequestCallBack<MoveCarCodeApplyVOList>(mActivity) {
            @Override
            public void onSuccess(MoveCarCodeApplyVOList data) {
                applyListCallBack.onComplete(data);
            }

            @Override
            protected void OnError(String msg) {
                applyListCallBack.onError(msg);
            }
        });
    }
}

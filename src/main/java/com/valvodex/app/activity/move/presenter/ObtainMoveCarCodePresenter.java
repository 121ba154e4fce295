/*
 * Submits a move-car code application through ObtainMoveCarCodeModelImp and reports the outcome to
 * ObtainMoveCarCodeView. The application object and token are passed to the model as given. Code
 * 200 calls the view's onComplete with no arguments, 401 opens the view's dialog, other codes show
 * the reply's message, and transport errors show the error string.
 */
package com.valvodex.app.activity.move.presenter;

import com.valvodex.app.activity.move.model.ObtainMoveCarCodeModel;
import com.valvodex.app.activity.move.model.ObtainMoveCarCodeModelImp;
import com.valvodex.app.activity.move.view.ObtainMoveCarCodeView;
import com.valvodex.app.base.BaseActivity;
import com.valvodex.app.base.BasePresenter;

import io.swagger.client.model.BaseVO;
import io.swagger.client.model.MoveCarCodeApplyVO;

public class ObtainMoveCarCodePresenter extends BasePresenter<ObtainMoveCarCodeView> {

    ObtainMoveCarCodeModel model;

    public ObtainMoveCarCodePresenter(BaseActivity context) {
        model = new ObtainMoveCarCodeModelImp(context);
    }

    public void postMoveCarCodeApply(MoveCarCodeApplyVO vo, String token) {
        model.postMoveCarCodeApply(vo, token, new ObtainMoveCarCodeModel.MoveCarCodeApplyCallBack() {
            @Override
            public void onComplete(BaseVO data) {
                if (data.getCode() == 200) {
                    // Success passes nothing back, so the view only learns that the reply carried
                    // code 200.
                    getView().onComplete();
                } else if (data.getCode() == 401) {
                    getView().showDialog();
                } else {
                    getView().showMessage(data.getMessage());
                }
            }

            @Override
            public void onError(String data) {
                getView().showMessage(data);
            }
        });
    }

}

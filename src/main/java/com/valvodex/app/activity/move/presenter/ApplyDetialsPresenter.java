/*
 * Fetches the user's move-car code application list through ObtainMoveCarCodeModelImp and reports
 * it to ApplyDetialsView. The token goes straight to the model. Code 200 hands the list payload to
 * the view's onComplete, 401 opens the view's dialog, other codes show the reply's message, and
 * transport errors show the error string.
 */
package com.valvodex.app.activity.move.presenter;

import com.valvodex.app.activity.move.model.ObtainMoveCarCodeModel;
import com.valvodex.app.activity.move.model.ObtainMoveCarCodeModelImp;
import com.valvodex.app.activity.move.view.ApplyDetialsView;
import com.valvodex.app.base.BaseActivity;
import com.valvodex.app.base.BasePresenter;

import io.swagger.client.model.MoveCarCodeApplyVOList;

public class ApplyDetialsPresenter extends BasePresenter<ApplyDetialsView> {

    /**
     * Package-private and created in the constructor; it is the only collaborator this presenter
     * calls.
     */
    ObtainMoveCarCodeModel model;

    public ApplyDetialsPresenter(BaseActivity context) {
        model = new ObtainMoveCarCodeModelImp(context);
    }

    public void getMoveCarCodeApplyList(String token) {
        model.getMoveCarCodeApplyList(token, new ObtainMoveCarCodeModel.MoveCarCodeApplyListCallBack() {
            @Override
            public void onComplete(MoveCarCodeApplyVOList data) {
                if (data.getCode() == 200) {
                    getView().onComplete(data.getData());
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

/*
 * Presenter for the move-car code screen. It uses the same AddMoveCarCodeModelImp as the add
 * screen but drives MoveCarCodeView. It can send a code to a phone number, submit a binding, and
 * look up a code by plate. Each reply is routed by its code field: 200 goes to a view success
 * method, 401 opens the view's dialog (except for sendCode), and anything else goes to
 * showMessage. Transport failures are shown as a message.
 */
package com.valvodex.app.activity.move.presenter;

import com.solvovan.utils_model.utils.UtilLog;
import com.valvodex.app.activity.move.model.AddMoveCarCodeModel;
import com.valvodex.app.activity.move.model.AddMoveCarCodeModelImp;
import com.valvodex.app.activity.move.view.MoveCarCodeView;
import com.valvodex.app.base.BaseActivity;
import com.valvodex.app.base.BasePresenter;

import io.swagger.client.model.BaseVO;
import io.swagger.client.model.MoveCarCodeVO;
import io.swagger.client.model.MoveCarCodeVOInfo;

public class MoveCarCodePresenter extends BasePresenter<MoveCarCodeView> {


    private AddMoveCarCodeModel model;

    public MoveCarCodePresenter(BaseActivity context) {

        model = new AddMoveCarCodeModelImp(context);

    }

    /**
     * Follows the same flow as AddMoveCarCodePresenter.sendCode: a 200 reply triggers the view's
     * sendCode, and every other code, 401 included, shows the reply's message.
     */
    public void sendCode(String phone) {
        model.sendCode(phone, new AddMoveCarCodeModel.SendCodeCallBack() {
            @Override
            public void onComplete(BaseVO data) {
                if (data.getCode() == 200)
                    getView().sendCode();
                else {
                    getView().showMessage(data.getMessage());
                }
            }

            @Override
            public void onError(String data) {
                getView().showMessage(data);
            }
        });
    }

    /**
     * Despite its name, this calls the model's putMoveCarCodeBind rather than postMoveCarCodeBind,
     * and it still reports success through the view's postMoveCarCodeBind.
     */
    public void postMoveCarCodeBind(MoveCarCodeVO vo, String token) {
        model.putMoveCarCodeBind(vo, token, new AddMoveCarCodeModel.MoveCarCodeBindCallBack() {

            @Override
            public void onComplete(BaseVO data) {
                // Logs the whole reply through toString before branching, so every outcome,
                // failures included, leaves a log line.
                UtilLog.e("data = " + data.toString());
                if (data.getCode() == 200) {
                    getView().postMoveCarCodeBind();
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

    /**
     * Needs no token; on 200 the reply's data is passed to the view's
     * getMoveCarCodeDetailCarPlate.
     */
    public void getMoveCarCodeDetailCarPlate (String carPlate, String moveCarCode) {
        model.getMoveCarCodeDetailCarPlate(carPlate, moveCarCode, new AddMoveCarCodeModel.MoveCarCodeDetailCarPlateCallBack() {
            @Override
            public void onComplete(MoveCarCodeVOInfo data) {
                if (data.getCode() == 200) {
                    getView().getMoveCarCodeDetailCarPlate(data.getData());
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

/*
 * Presenter for the add-move-car-code screen. Each public method passes its arguments to an
 * AddMoveCarCodeModelImp built from the activity, together with an anonymous callback that routes
 * the reply to the view returned by getView(). A reply with code 200 hands its payload, if any, to
 * a view success method. Code 401 opens the view's dialog, except in sendCode, which has no 401
 * branch. Any other code shows the reply's message, and a transport error shows its error string.
 */
package com.valvodex.app.activity.move.presenter;

import com.valvodex.app.activity.move.model.AddMoveCarCodeModel;
import com.valvodex.app.activity.move.model.AddMoveCarCodeModelImp;
import com.valvodex.app.activity.move.view.AddMoveCarCodeView;
import com.valvodex.app.base.BaseActivity;
import com.valvodex.app.base.BasePresenter;

import io.swagger.client.model.BaseVO;
import io.swagger.client.model.CarVOList;
import io.swagger.client.model.MoveCarCodeVO;
import io.swagger.client.model.MoveCarCodeVOInfo;

public class AddMoveCarCodePresenter extends BasePresenter<AddMoveCarCodeView> {

    /**
     * Created once in the constructor and used by all four requests; the presenter keeps no other
     * state of its own.
     */
    private AddMoveCarCodeModel model;

    public AddMoveCarCodePresenter(BaseActivity context) {
        model = new AddMoveCarCodeModelImp(context);
    }

    //在有效码持有人mycar接口获取其名下车辆型号及车牌
    public void getMyCar(String token) {
        model.myCar(token, new AddMoveCarCodeModel.MyCarCallBack() {
            @Override
            public void onComplete(CarVOList data) {
                // Example: code 200 hands the list of cars to the view, 401 opens the dialog, and
                // a code such as 500 falls through to show the reply's message text.
                if (data.getCode() == 200) {
                    //success获取名下车辆型号及车牌
                    getView().getMyCar(data.getData());
                } else if (data.getCode() == 401) {
                    getView().showDialog();
                } else {
                    getView().showMessage(data.getMessage());
                }
            }

            @Override
            public void onError(String data) {
                // onError receives a plain string rather than a reply object, so it is passed to
                // the view as is.
                getView().showMessage(data);
            }
        });
    }

    public void sendCode(String phone) {
        model.sendCode(phone, new AddMoveCarCodeModel.SendCodeCallBack() {
            @Override
            public void onComplete(BaseVO data) {
                // Unlike the other requests here, a 401 is not singled out, so it is shown as a
                // message like any other non-200 code.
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
     * Sends the bind object along with the token, and on success notifies the view without passing
     * it any data from the reply.
     */
    public void postMoveCarCodeBind(MoveCarCodeVO vo, String token) {
        model.postMoveCarCodeBind(vo, token, new AddMoveCarCodeModel.MoveCarCodeBindCallBack() {
            @Override
            public void onComplete(BaseVO data) {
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
     * Looks up a move-car code by plate and code without a token, unlike getMyCar and
     * postMoveCarCodeBind; on 200 the reply's data goes to the view.
     */
    public void getMoveCarCodeDetailCarPlate(String carPlate, String moveCarCode) {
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

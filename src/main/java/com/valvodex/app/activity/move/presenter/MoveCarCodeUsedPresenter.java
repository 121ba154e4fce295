/*
 * Presenter for the used move-car code screen. It uses the main screen's MainModelImp to fetch
 * code details by plate and code. A reply with code 200 passes its data to the view, 401 opens the
 * view's dialog, any other code shows the reply's message, and transport errors show the error
 * string.
 */
package com.valvodex.app.activity.move.presenter;

import com.valvodex.app.activity.main.MainModel;
import com.valvodex.app.activity.main.MainModelImp;
import com.valvodex.app.activity.move.view.MoveCarCodeUsedView;
import com.valvodex.app.base.BaseActivity;
import com.valvodex.app.base.BasePresenter;

import io.swagger.client.model.MoveCarCodeVOInfo;

public class MoveCarCodeUsedPresenter extends BasePresenter<MoveCarCodeUsedView> {

    /**
     * A main-screen model, built in the constructor; only its getMoveCarCodeDetials request is
     * used here.
     */
    MainModel model;

    public MoveCarCodeUsedPresenter(BaseActivity context) {
        model = new MainModelImp(context);
    }

    public void getMoveCarCodeDetials(String carPlate, String moveCarCode) {
        model.getMoveCarCodeDetials(carPlate, moveCarCode, new MainModel.UserMoveCarCodeDetialsCallBack() {
            @Override
            public void onComplete(MoveCarCodeVOInfo data) {
                if (data.getCode() == 200) {
                    getView().getMoveCarCodeDetials(data.getData());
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

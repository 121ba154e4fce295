/*
 * Turns car-list model replies into view calls. Each public method starts a model request and, in
 * its callback, branches on the reply code: 200 hands getData() to the matching view method, 401
 * calls showDialog, any other code shows the server message, and a transport error shows the error
 * text. The model is created in the constructor from the activity, so requests can be made as soon
 * as the presenter exists.
 */
package com.valvodex.app.activity.mycar.presenter;

import com.valvodex.app.activity.main.MainModel;
import com.valvodex.app.activity.mycar.model.MyCarListModel;
import com.valvodex.app.activity.mycar.modelimp.MyCarListModelImp;
import com.valvodex.app.activity.mycar.view.MyCarListView;
import com.valvodex.app.base.BaseActivity;
import com.valvodex.app.base.BasePresenter;

import io.swagger.client.model.BaseVO;
import io.swagger.client.model.CarVOList;

public class MyCarListPresenter extends BasePresenter<MyCarListView> {

    MyCarListModel model;

    public MyCarListPresenter(BaseActivity activity) {
        model = new MyCarListModelImp(activity);
    }

    public void myCar(String id) {
        model.myCar(id, new MainModel.MyCarCallBack() {
            @Override
            public void onComplete(CarVOList dataList) {
                // For example a reply with code 401 never reaches myCar on the view; only
                // showDialog runs, while a 500 reply shows its getMessage text.
                if (dataList.getCode() == 200) {
                    getView().myCar(dataList.getData());
                } else if (dataList.getCode() == 401) {
                    getView().showDialog();
                } else {
                    getView().showMessage(dataList.getMessage());
                }
            }

            @Override
            public void onError(String msg) {
                getView().showMessage(msg);
            }
        });

    }

    public void userCarUse(String userId, String id) {
        model.userCarUse(userId, id, new MyCarListModel.UserCarUseCallBack() {
            @Override
            public void onComplete(BaseVO baseVO) {
                // Same branching as myCar; only a 200 reply passes its data to the view's
                // userCarUse.
                if (baseVO.getCode() == 200) {
                    getView().userCarUse(baseVO.getData());
                } else if (baseVO.getCode() == 401) {
                    getView().showDialog();
                } else {
                    getView().showMessage(baseVO.getMessage());
                }

            }

            @Override
            public void onError(String msg) {
                getView().showMessage(msg);
            }
        });

    }

    /**
     * userId and id go to the model unchanged; the view learns the result only through
     * userCarDelete, showDialog or showMessage.
     */
    public void userCarDelete(String userId, String id) {
        model.userCarDelete(userId, id, new MyCarListModel.UserCarDeleteCallBack() {
            @Override
            public void onComplete(BaseVO baseVO) {
                if (baseVO.getCode() == 200) {
                    getView().userCarDelete(baseVO.getData());
                } else if (baseVO.getCode() == 401) {
                    getView().showDialog();
                } else {
                    getView().showMessage(baseVO.getMessage());
                }

            }

            @Override
            public void onError(String msg) {
                getView().showMessage(msg);
            }
        });
    }
}

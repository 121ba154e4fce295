/*
 * Presenter for a car service screen that sends four requests (the user's cars, sending a phone
 * code, product details and checking that code) through a CheckCarServiceModelImp and turns each
 * reply into a view call. Each method hands the model an anonymous callback. When the reply
 * arrives, its code field picks the branch: 200 passes the reply data to the view, and any other
 * code shows the server's message. onError shows the error text. Only getMyCar treats 401 on its
 * own, opening the view's dialog instead of showing a message.
 */
package com.valvodex.app.activity.service.presenter;

import com.valvodex.app.activity.service.model.CheckCarServiceModel;
import com.valvodex.app.activity.service.model.ServiceModel;
import com.valvodex.app.activity.service.modelimp.CheckCarServiceModelImp;
import com.valvodex.app.activity.service.view.CheckCarServiceView;
import com.valvodex.app.base.BaseActivity;
import com.valvodex.app.base.BasePresenter;

import io.swagger.client.model.BaseDataVOInfo;
import io.swagger.client.model.BaseVO;
import io.swagger.client.model.CarVOList;
import io.swagger.client.model.SpuVOInfo;

public class CheckCarServicePresenter extends BasePresenter<CheckCarServiceView> {
    /**
     * Built once in the constructor from the activity. Every request goes through it, and results
     * come back only through the callbacks passed in.
     */
    CheckCarServiceModel model;

    public CheckCarServicePresenter(BaseActivity activity) {
        model = new CheckCarServiceModelImp(activity);
    }


    /**
     * The authorization token goes to the model unchanged. A 401 reply opens the dialog and shows
     * no text, so the server message for that code is never displayed.
     */
    public void getMyCar(String authorization) {
        model.myCar(authorization, new CheckCarServiceModel.MyCarCallBack() {
            @Override
            public void onComplete(CarVOList carVOList) {
                if (carVOList.getCode() == 200) {
                    getView().getMyCar(carVOList.getData());

                } else if (carVOList.getCode() == 401) {
                    getView().showDialog();
                } else {
                    getView().showMessage(carVOList.getMessage());
                }
            }

            @Override
            public void onError(String error) {
                getView().showMessage(error);
            }
        });
    }

    /**
     * No token is sent here. On 200 the view's sendCode() is called with no data. A 401 gets no
     * special branch, so it shows up as an ordinary message.
     */
    public void sendCode(String phoneNum) {
        model.sendCode(phoneNum, new CheckCarServiceModel.SendCodeCallBack() {
            @Override
            public void onComplete(BaseVO baseVO) {
                if (baseVO.getCode() == 200) {
                    getView().sendCode();
                } else {
                    getView().showMessage(baseVO.getMessage());
                }
            }

            @Override
            public void onError(String error) {
                getView().showMessage(error);
            }
        });
    }


    /**
     * As with sendCode, no token is passed and there is no 401 branch. On 200 the view receives
     * getData() from the reply, not the whole reply object.
     */
    public void getSpuDetials(String spuId) {
        model.getSpuDetials(spuId, new CheckCarServiceModel.SpuCallBack() {
            @Override
            public void onComplete(SpuVOInfo spuVOInfo) {
                if (spuVOInfo.getCode() == 200) {
                    getView().getSpuDetials(spuVOInfo.getData());
                } else {
                    getView().showMessage(spuVOInfo.getMessage());
                }
            }

            @Override
            public void onError(String error) {
                getView().showMessage(error);
            }
        });
    }

    public void checkPhoneCode(String phoneNum, String phoneCode) {
        // The callback type comes from ServiceModel rather than CheckCarServiceModel, so this
        // model method takes that shared callback interface.
        model.checkPhoneCode(phoneNum, phoneCode, new ServiceModel.CheckPhoneCodeCallBack() {
            @Override
            public void onComplete(BaseDataVOInfo baseDataVOInfo) {
                if (baseDataVOInfo.getCode() == 200) {
                    getView().checkPhoneCode(baseDataVOInfo.getData());
                } else {
                    getView().showMessage(baseDataVOInfo.getMessage());
                }
            }

            @Override
            public void onError(String error) {
                getView().showMessage(error);
            }
        });
    }

}

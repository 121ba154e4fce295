/*
 * Presenter for a maintenance service screen that fetches the user's cars, sends and checks a
 * phone code, and loads product details through MaintenanceServiceModelImp. Each method registers
 * an anonymous callback and branches on the code in the reply. 200 passes the data, or nothing for
 * sendCode, to the view. Other codes show the server message, and onError shows the error text.
 * getMyCar is the only method with a separate 401 branch, which opens the dialog.
 */
package com.valvodex.app.activity.service.presenter;

import com.solvovan.utils_model.utils.UtilLog;
import com.valvodex.app.activity.service.model.MaintenanceServiceModel;
import com.valvodex.app.activity.service.model.ServiceModel;
import com.valvodex.app.activity.service.modelimp.MaintenanceServiceModelImp;
import com.valvodex.app.activity.service.view.MaintenanceServiceView;
import com.valvodex.app.base.BaseActivity;
import com.valvodex.app.base.BasePresenter;

import io.swagger.client.model.BaseDataVOInfo;
import io.swagger.client.model.BaseVO;
import io.swagger.client.model.CarVOList;
import io.swagger.client.model.SpuVOInfo;

public class MaintenanceServicePresenter extends BasePresenter<MaintenanceServiceView> {
    /**
     * Assigned once in the constructor. All four requests go through it and report back through
     * the callbacks.
     */
    MaintenanceServiceModel model;

    public MaintenanceServicePresenter(BaseActivity activity) {
        model = new MaintenanceServiceModelImp(activity);
    }


    /**
     * Only this request carries the authorization token. Its 401 reply opens the dialog and shows
     * no message.
     */
    public void getMyCar(String authorization) {
        model.myCar(authorization, new MaintenanceServiceModel.MyCarCallBack() {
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
     * The view's sendCode() takes no data, so only the fact of success reaches the view. A 401 is
     * shown as an ordinary message.
     */
    public void sendCode(String phoneNum) {
        model.sendCode(phoneNum, new MaintenanceServiceModel.SendCodeCallBack() {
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
     * No token and no 401 branch; every code other than 200 shows the server message.
     */
    public void getSpuDetials(String spuId) {
        model.getSpuDetials(spuId, new MaintenanceServiceModel.SpuCallBack() {
            @Override
            public void onComplete(SpuVOInfo spuVOInfo) {
                if (spuVOInfo.getCode() == 200) {
                    // Logging happens only on the success path, so failed replies are not logged
                    // here.
                    UtilLog.e("" + spuVOInfo.toString());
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
        // Uses the callback interface declared on ServiceModel, not MaintenanceServiceModel. On
        // 200 only getData() of the reply goes to the view.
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

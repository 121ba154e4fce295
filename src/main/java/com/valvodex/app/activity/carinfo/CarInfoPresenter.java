/*
 * Turns model responses into view calls for the car-info screen. Each public method starts one
 * request through CarInfoModel and, on completion, branches on the response code. Code 200 passes
 * getData() to the matching view method, 401 calls showDialog, and any other code shows the server
 * message. A failed request shows the error string. Results are delivered through getView() from
 * BasePresenter.
 */
package com.valvodex.app.activity.carinfo;

import com.valvodex.app.base.BaseActivity;
import com.valvodex.app.base.BasePresenter;

import io.swagger.client.model.BaseVO;
import io.swagger.client.model.CarDetailVOInfo;
import io.swagger.client.model.ReqCarInfo;

public class CarInfoPresenter extends BasePresenter<CarInfoView> {
     /**
      * Package-private and created only in the constructor from the given activity, so every
      * presenter instance uses CarInfoModelImp.
      */
     CarInfoModel model;
    public CarInfoPresenter(BaseActivity activity){
        model=new CarInfoModelImp(activity);
    }

    public void getCarDetials(String id){
        model.carDetails(id, new CarInfoModel.CarDetialsCallBack() {
            @Override
            public void onComplete(CarDetailVOInfo info) {
                // Only code 200 delivers data. For example, a response with code 401 never reaches
                // getCarDetials and only calls showDialog, while code 404 with message m calls
                // showMessage(m).
                if (info.getCode()==200){
                    getView().getCarDetials(info.getData());
                }else if (info.getCode()==401){
                    getView().showDialog();
                }else {
                    getView().showMessage(info.getMessage());
                }


            }

            @Override
            public void onError(String error) {
                getView().showMessage(error);
            }
        });
    }
    public void userCarUpdae(ReqCarInfo carInfo, String id){
        model.userCarUpdae(carInfo,id, new CarInfoModel.UserCarUpdaeCallBack() {
            @Override
            public void onComplete(BaseVO info) {
                if (info.getCode()==200){
                    getView().userCarUpdae(info.getData());
                }else if (info.getCode()==401){
                    getView().showDialog();
                }else {
                    // Updates differ from the other three requests here. Both a code other than
                    // 200 or 401 and a failed request go to userCarUpdaerror instead of
                    // showMessage, so the view reacts to a failed save through its own method.
                    getView().userCarUpdaerror(info.getMessage());
                }

            }

            @Override
            public void onError(String error) {
                getView().userCarUpdaerror(error);
            }
        });
    }
    public void userCarUse(String id, String userId){
        model.userCarUse(id, userId, new CarInfoModel.UserCarUseCallBack() {
            @Override
            public void onComplete(BaseVO info) {
                if (info.getCode()==200){
                    // The set-default and delete flows use the same branching as the detail fetch;
                    // only the view method that receives getData() differs.
                    getView().userCarUse(info.getData());
                }else if (info.getCode()==401){
                    getView().showDialog();
                }else {
                    getView().showMessage(info.getMessage());
                }            }

            @Override
            public void onError(String error) {
                getView().showMessage(error);
            }
        });
    }
    public void userCarDelete(String id, String userId){
        model.userCarDelete(id, userId, new CarInfoModel.UserCarDeleteCallBack() {
            @Override
            public void onComplete(BaseVO info) {
                if (info.getCode()==200){
                    getView().userCarDelete(info.getData());
                }else if (info.getCode()==401){
                    getView().showDialog();
                }else {
                    getView().showMessage(info.getMessage());
                }            }

            @Override
            public void onError(String error) {
                getView().showMessage(error);
            }
        });
    }



}

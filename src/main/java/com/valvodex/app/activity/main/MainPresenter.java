/*
 * Sits between MainView and MainModel: each public method starts one request through the model,
 * and its callback reads the response code to decide what the view sees. Code 200 hands the
 * unwrapped data payload to the matching MainView method. For several token-based requests, 401
 * calls showDialog instead of showing an error. Other codes and transport errors go to showMessage
 * and, for most requests, to showLog with a method tag appended. The model is built from the
 * activity in the constructor, and the view is obtained through getView from BasePresenter.
 */
package com.valvodex.app.activity.main;

import com.valvodex.app.activity.orderdetail.OrderDetailModel;
import com.valvodex.app.base.BaseActivity;
import com.valvodex.app.base.BasePresenter;

import io.swagger.client.model.AdvertisingVOList;
import io.swagger.client.model.AppVersionVOInfo;
import io.swagger.client.model.BaseDataVOInfo;
import io.swagger.client.model.BaseVO;
import io.swagger.client.model.CarLimitVOInfo;
import io.swagger.client.model.CarVOList;
import io.swagger.client.model.MoveCarCodeVOInfo;
import io.swagger.client.model.OrderDetailVOInfo;
import io.swagger.client.model.RulesVOInfo;
import io.swagger.client.model.ServiceuserVOList;
import io.swagger.client.model.SpuVOList;
import io.swagger.client.model.UserVOInfo;

public class MainPresenter extends BasePresenter<MainView> {
    /**
     * Package-private and assigned only in the constructor; every request method goes through it.
     */
    MainModel model;

    public MainPresenter(BaseActivity activity) {
        model = new MainModelImp(activity);
    }

    public void getServiceType() {
        model.serviceType(new MainModel.ServiceTypeCallBack() {
            @Override
            public void onComplete(SpuVOList data) {
                // Only 200 counts as success. This request has no 401 branch, so any other code
                // falls through to message and log. Example: code 500 with message "x" shows "x"
                // and logs "x----getServiceType".
                if (data.getCode() == 200) {
                    getView().getServiceType(data.getData());
                } else {
                    getView().showMessage(data.getMessage());
                    getView().showLog(data.getMessage() + "----getServiceType");
                }
            }

            @Override
            public void onError(String data) {
                getView().showMessage(data);
                getView().showLog(data + "----getServiceType");
            }
        });
    }

    public void getServiceUser(String serviceId, String spuId) {
        model.serviceUser(serviceId, spuId, new MainModel.ServiceUserCallBack() {
            @Override
            public void onComplete(ServiceuserVOList data) {
                if (data.getCode() == 200) {
                    getView().getServiceUser(data.getData());
                } else {
                    getView().showMessage(data.getMessage());
                    getView().showLog(data.getMessage() + "----getServiceUser");
                }
            }

            @Override
            public void onError(String data) {
                getView().showMessage(data);
                getView().showLog(data + "----getServiceUser");
            }
        });
    }

    public void carLimt() {
        model.carLlimt(new MainModel.LimtCallBack() {
            @Override
            public void onComplete(CarLimitVOInfo data) {
                if (data.getCode() == 200) {
                    getView().carLimt(data.getData());
                } else {
                    getView().showMessage(data.getMessage());
                    getView().showLog(data.getMessage() + "----carLimt");
                }
            }

            @Override
            public void onError(String data) {
                getView().showMessage(data);
                getView().showLog(data + "----carLimt");
            }
        });
    }

    public void myCar(String accessToken) {
        model.myCar(accessToken, new MainModel.MyCarCallBack() {
            @Override
            public void onComplete(CarVOList data) {
                if (data.getCode() == 200) {
                    getView().myCar(data.getData());
                }else if(data.getCode() == 401){
                    getView().showDialog();
                } else {
                    getView().showMessage(data.getMessage());
                    getView().showLog(data.getMessage() + "----myCar");
                }
            }

            @Override
            public void onError(String data) {
                getView().showMessage(data);
                getView().showLog(data + "----myCar");
            }
        });
    }

    public void userInfo(String accessToken) {
        model.userInfo(accessToken, new MainModel.UserInfoCallBack() {
            @Override
            public void onComplete(UserVOInfo data) {
                // Same three-way split as myCar: 200 delivers the UserVO, 401 calls showDialog,
                // and any other code shows and logs the server message.
                if (data.getCode() == 200) {
                    getView().userInfo(data.getData());
                }else if(data.getCode() == 401){
                    getView().showDialog();
                } else {
                    getView().showMessage(data.getMessage());
                    getView().showLog(data.getMessage() + "----userInfo");
                }
            }

            @Override
            public void onError(String data) {
                getView().showMessage(data);
                getView().showLog(data + "----userInfo");
            }
        });
    }

    public void appRules() {
        model.appRules(new MainModel.RulesCallBack() {
            @Override
            public void onComplete(RulesVOInfo data) {
                if (data.getCode() == 200) {
                    getView().appRules(data.getData());
                } else {
                    getView().showMessage(data.getMessage());
                    getView().showLog(data.getMessage() + "----appRules");
                }
            }

            @Override
            public void onError(String data) {
                getView().showMessage(data);
                getView().showLog(data + "----appRules");
            }
        });
    }

    public void checkVerison(int type, String version) {
        model.checkVersion(type, version, new MainModel.CheckVersonCallBack() {
            @Override
            public void onComplete(AppVersionVOInfo data) {
                // Version-check failures are only logged, never passed to showMessage, so a failed
                // check leaves the screen unchanged. This wrapper is read through getMsg rather
                // than getMessage.
                if (data.getCode() == 200) {
                    getView().checkVerison(data.getData());
                } else {
                    getView().showLog(data.getMsg() + "----checkVerison");
                }
            }

            @Override
            public void onError(String data) {
                getView().showLog(data + "----checkVerison");
            }
        });
    }

    public void advertising() {
        model.advertising(new MainModel.AdvertisingCallBack() {
            @Override
            public void onComplete(AdvertisingVOList data) {
                if (data.getCode() == 200) {
                    getView().advertising(data.getData());
                } else {
                    getView().showMessage(data.getMessage());
                    getView().showLog(data.getMessage() + "----advertising");
                    // The view is still called with null after a non-200 code, so
                    // MainView.advertising must accept null as well as a list.
                    getView().advertising(null);
                }
            }

            @Override
            public void onError(String data) {
                getView().showMessage(data);
                // Same null hand-off as the non-200 path, so a transport error also reaches the
                // view's no-data handling.
                getView().advertising(null);
                getView().showLog(data + "----advertising");
            }
        });
    }

    public void userMessageNew(String token){
        model.userMessageNew(token, new MainModel.UserMessageNewCallBack() {
            @Override
            public void onComplete(BaseDataVOInfo data) {
                if(data.getCode() == 200){
                    getView().userMessageNew(data.getData());
                }else if (data.getCode() != 401) {
                    getView().showMessage(data.getMessage());
                }
            }

            @Override
            public void onError(String data) {
                getView().showMessage(data);
            }
        });
    }

    public void getOrderDetial(String orderId, String accessToken){
        model.orderDetail(orderId, accessToken, new OrderDetailModel.OrderDetailCallBack() {
            @Override
            public void onComplete(OrderDetailVOInfo data) {
                if(data.getCode() == 200){
                    getView().getOrderDetial(data.getData());
                }else if(data.getCode() == 401){
                    // Order detail uses the 200/401/other split but, unlike myCar and userInfo,
                    // never calls showLog.
                    getView().showDialog();
                }else{
                    getView().showMessage(data.getMessage());
                }
            }

            @Override
            public void onError(String data) {
                getView().showMessage(data);
            }
        });
    }

    public void getUserReceiveNewVoucher(String accessToken){
        model.getUserReceiveNewVoucher(accessToken, new MainModel.UserReceiveNewVoucherCallBack() {
            @Override
            public void onComplete(BaseVO data) {
                if(data.getCode() == 200){
                    // On success, the fixed confirmation string is shown first, and then the view
                    // is notified through getUserReceiveNewVoucher, which receives no data.
                    getView().showMessage("领取成功！");
                    getView().getUserReceiveNewVoucher();
                }else if(data.getCode() == 401){
                    getView().showDialog();
                }else{
                    getView().showMessage(data.getMessage());
                }
            }

            @Override
            public void onError(String data) {
                getView().showMessage(data);
            }
        });
    }

    public void getMoveCarCodeDetials(String  code,String  token){
        model.getMoveCarCodeDetials(code, token, new MainModel.UserMoveCarCodeDetialsCallBack() {
            @Override
            public void onComplete(MoveCarCodeVOInfo data) {
                // The MoveCarCodeVO payload reaches the view only on 200; 401 calls showDialog,
                // and other codes show the server message.
                if(data.getCode() == 200){
                    getView().getMoveCarCodeDetials(data.getData());
                }else if(data.getCode() == 401){
                    getView().showDialog();
                }else{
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

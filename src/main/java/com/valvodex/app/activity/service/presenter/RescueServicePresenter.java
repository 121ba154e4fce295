/*
 * Connects the rescue-service screen to its data model. Each public method hands its arguments to
 * RescueServiceModel along with an anonymous callback, and that callback routes the outcome to the
 * RescueServiceView. A reply with code 200 passes its payload to the matching view method. Other
 * codes and transport errors end in showMessage, except that getMyCar turns code 401 into
 * showDialog. The presenter holds no state besides the model, and each result reaches the screen
 * through getView() at the moment the callback runs, not when the request was made.
 */
package com.valvodex.app.activity.service.presenter;

import com.valvodex.app.activity.service.model.RescueServiceModel;
import com.valvodex.app.activity.service.model.ServiceModel;
import com.valvodex.app.activity.service.modelimp.RescueServiceModelImp;
import com.valvodex.app.activity.service.view.RescueServiceView;
import com.valvodex.app.base.BaseActivity;
import com.valvodex.app.base.BasePresenter;

import io.swagger.client.model.BaseDataVOInfo;
import io.swagger.client.model.BaseVO;
import io.swagger.client.model.CarVOList;
import io.swagger.client.model.SpuVOInfo;
import io.swagger.client.model.UploadImageVO;

import java.util.List;

import okhttp3.MultipartBody;

public class RescueServicePresenter extends BasePresenter<RescueServiceView> {

    /**
     * Set once in the constructor and used by every request method.
     */
    RescueServiceModel model;
    /**
     * The activity is passed only to RescueServiceModelImp; no view is attached here.
     */
    public RescueServicePresenter(BaseActivity activity) {
        super();
        model = new RescueServiceModelImp(activity);
    }

    public void getMyCar (String userId) {
        model.myCar(userId, new RescueServiceModel.MyCarCallBack() {
            @Override
            public void onComplete(CarVOList data) {
                // Success is read from the code in the reply body, so a reply that arrives
                // normally can still fail; for example, code 500 shows the server's message
                // instead of car data.
                if (data.getCode() == 200) {
                    RescueServicePresenter.this.getView().getMyCar(data.getData());
                } else if(data.getCode() == 401) {
                    RescueServicePresenter.this.getView().showDialog();
                } else {
                    RescueServicePresenter.this.getView().showMessage(data.getMessage());
                }
            }

            @Override
            public void onError(String msg) {
                // Failures that produce no parsed reply arrive as a plain string and are shown
                // unchanged.
                RescueServicePresenter.this.getView().showMessage(msg);
            }
        });
    }

    public void sendCode(String mobile) {
        model.sendCode(mobile, new RescueServiceModel.SendCodeCallBack() {
            @Override
            public void onComplete(BaseVO data) {
                if (data.getCode() == 200) {
                    // The view receives no data here, only the signal that the send succeeded.
                    RescueServicePresenter.this.getView().sendCode();
                } else {
                    RescueServicePresenter.this.getView().showMessage(data.getMessage());
                }
            }

            @Override
            public void onError(String msg) {
                RescueServicePresenter.this.getView().showMessage(msg);
            }
        });
    }

    public void getSpuDetials(String spuId) {
        model.getSpuDetials(spuId, new RescueServiceModel.SpuCallBack() {
            @Override
            public void onComplete(SpuVOInfo data) {
                if (data.getCode() == 200) {
                    RescueServicePresenter.this.getView().getSpuDetials(data.getData());
                } else {
                    RescueServicePresenter.this.getView().showMessage(data.getMessage());
                }
            }

            @Override
            public void onError(String msg) {
                RescueServicePresenter.this.getView().showMessage(msg);
            }
        });
    }

    /**
     * abpath is not sent to the server; it is final so the callback can capture it and return it
     * to the view alongside the reply, giving the view the same path it started the upload for.
     */
    public void upload (List<MultipartBody.Part> partList, final String abpath) {
        model.upLoadImage(partList, new RescueServiceModel.UpLoadImageCallBack() {
            @Override
            public void onComplete(UploadImageVO data) {
                if (data.getCode() == 200) {
                    RescueServicePresenter.this.getView().upload(data.getData(), abpath);
                } else {
                    RescueServicePresenter.this.getView().showMessage(data.getMessage());
                }
            }

            @Override
            public void onError(String msg) {
                RescueServicePresenter.this.getView().showMessage(msg);
            }
        });
    }

    public void checkPhoneCode (String phone, String code) {
        // The callback type comes from ServiceModel, which matches the checkPhoneCode that
        // RescueServiceView inherits from ServiceView.
        model.checkPhoneCode(phone, code, new ServiceModel.CheckPhoneCodeCallBack() {
            @Override
            public void onComplete(BaseDataVOInfo data) {
                if (data.getCode() == 200) {
                    RescueServicePresenter.this.getView().checkPhoneCode(data.getData());
                } else {
                    RescueServicePresenter.this.getView().showMessage(data.getMessage());
                }
            }

            @Override
            public void onError(String msg) {
                RescueServicePresenter.this.getView().showMessage(msg);
            }
        });
    }
}

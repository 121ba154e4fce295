/*
 * Declares the rescue flow's asynchronous requests: car list, verification code, product details
 * and image upload, plus checkPhoneCode from ServiceModel. Each request reports through its own
 * nested callback, either a typed result or an error message string.
 */
package com.valvodex.app.activity.service.model;

import io.swagger.client.model.BaseVO;
import io.swagger.client.model.CarVOList;
import io.swagger.client.model.SpuVOInfo;
import io.swagger.client.model.UploadImageVO;

import java.util.List;

import okhttp3.MultipartBody;

public interface RescueServiceModel extends ServiceModel {

    /*获取用户的车辆列表*/
    void myCar(String userId, MyCarCallBack carCallBack);
    interface MyCarCallBack{
        void onError(String errorMsg);
        void onComplete(CarVOList carVOList);
    }

    /*验证码*/
    void sendCode(String phone,SendCodeCallBack codeCallBack);
    interface SendCodeCallBack{
        void onError(String errorMsg);
        void onComplete(BaseVO baseVO);
    }

    void getSpuDetials(String shopId, SpuCallBack spuCallBack);
    interface SpuCallBack{
        void onError(String errorMsg);
        void onComplete(SpuVOInfo spuVOInfoLists);
    }

    //上传图片
    void upLoadImage(List<MultipartBody.Part> parts, UpLoadImageCallBack upLoadImageCallBack);
    /**
     * Receives the server's UploadImageVO once the multipart parts have been sent;
     * RescueServiceModelImp fixes the content type string used for that upload.
     */
    interface UpLoadImageCallBack{
        void onError(String errorMsg);
        void onComplete(UploadImageVO spuVOInfoLists);
    }

}

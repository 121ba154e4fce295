/*
 * Contract for three car requests, myCar, userCarUse and userCarDelete, each answering through a
 * callback whose onComplete gets the server reply and onError a message. myCar takes
 * MainModel.MyCarCallBack rather than the nested MyCarCallBack, so implementers must accept that
 * type.
 */
package com.valvodex.app.activity.mycar.model;

import com.valvodex.app.activity.main.MainModel;

import io.swagger.client.model.BaseVO;
import io.swagger.client.model.CarVOList;

public interface MyCarListModel {

    void myCar(String id, MainModel.MyCarCallBack carCallBack);

    void userCarUse(String userId, String id, UserCarUseCallBack carUseCallBack);

    void userCarDelete(String userId, String id, UserCarDeleteCallBack carUseCallBack);

    interface UserCarUseCallBack {

        void onComplete(BaseVO vo);

        void onError(String msg);
    }

    interface UserCarDeleteCallBack {

        void onComplete(BaseVO vo);

        void onError(String msg);
    }

    interface MyCarCallBack {

        void onComplete(CarVOList dataList);

        void onError(String msg);
    }
}

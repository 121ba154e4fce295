/*
 * Declares the asynchronous data operations the main screen needs. Each operation is paired with a
 * callback interface that receives either the parsed response object or an error string. Every
 * method is void: its result arrives later through onComplete or onError instead of as a return
 * value. MainModelImp supplies the network-backed implementation, and MainPresenter is the caller
 * that turns these results into view updates.
 */
package com.valvodex.app.activity.main;

import com.valvodex.app.activity.orderdetail.OrderDetailModel;

import io.swagger.client.model.AdvertisingVOList;
import io.swagger.client.model.AppVersionVOInfo;
import io.swagger.client.model.BaseDataVOInfo;
import io.swagger.client.model.BaseVO;
import io.swagger.client.model.CarLimitVOInfo;
import io.swagger.client.model.CarVOList;
import io.swagger.client.model.MoveCarCodeVOInfo;
import io.swagger.client.model.RulesVOInfo;
import io.swagger.client.model.ServiceuserVOList;
import io.swagger.client.model.SpuVOList;
import io.swagger.client.model.UserVOInfo;

public interface MainModel {
    void serviceType(ServiceTypeCallBack callBack);

    /**
     * All the nested callbacks here share this shape. onComplete gets the whole response wrapper,
     * status code included, so the receiver must check the code itself; onError gets only a
     * message string.
     */
    interface ServiceTypeCallBack {
        void onComplete(SpuVOList data);
        void onError(String data);
    }
    void serviceUser(String serviceId, String spuId, ServiceUserCallBack callBack);

    interface ServiceUserCallBack{
        void onComplete(ServiceuserVOList data);
        void onError(String data);
    }

    void carLlimt(LimtCallBack callBack);

    interface LimtCallBack{
        void onComplete(CarLimitVOInfo data);
        void onError(String data);
    }

    void myCar(String accessToken, MyCarCallBack carCallBack);

    interface MyCarCallBack{
        void onComplete(CarVOList data);
        void onError(String data);
    }

    void userInfo(String accessToken, UserInfoCallBack callBack);

    interface UserInfoCallBack{
        void onComplete(UserVOInfo data);
        void onError(String data);
    }
    void appRules(RulesCallBack callBack);

    interface RulesCallBack{
        void onComplete(RulesVOInfo data);
        void onError(String data);
    }
    void checkVersion(int type, String version, CheckVersonCallBack callBack);

    interface CheckVersonCallBack{
        void onComplete(AppVersionVOInfo data);
        void onError(String data);
    }
    void advertising(AdvertisingCallBack callBack);

    interface AdvertisingCallBack{
        void onComplete(AdvertisingVOList data);
        void onError(String data);
    }

    void userMessageNew(String  token, UserMessageNewCallBack callBack);

    interface UserMessageNewCallBack{
        void onComplete(BaseDataVOInfo data);
        void onError(String data);
    }

    /**
     * Reuses the order-detail screen's callback type instead of declaring one here, so changing
     * OrderDetailModel.OrderDetailCallBack also changes this contract.
     */
    void orderDetail(String orderId, String accessToken, OrderDetailModel.OrderDetailCallBack callBack);
    void getUserReceiveNewVoucher(String  token, UserReceiveNewVoucherCallBack callBack);

    interface UserReceiveNewVoucherCallBack{
        void onComplete(BaseVO data);
        void onError(String data);
    }


    void getMoveCarCodeDetials(String  code,String  token, UserMoveCarCodeDetialsCallBack callBack);

    interface UserMoveCarCodeDetialsCallBack{
        void onComplete(MoveCarCodeVOInfo data);
        void onError(String data);
    }
}

/*
 * Declares the network calls behind binding a move-car code to a vehicle: listing the user's cars,
 * sending a verification code to a phone number, creating or changing a binding, and looking up
 * code details by plate. Each call takes its own callback, which receives either the parsed
 * response or an error message.
 */
package com.valvodex.app.activity.move.model;

import io.swagger.client.model.BaseVO;
import io.swagger.client.model.CarVOList;
import io.swagger.client.model.MoveCarCodeVO;
import io.swagger.client.model.MoveCarCodeVOInfo;

/*绑定车辆的逻辑层接口处理*/
public interface AddMoveCarCodeModel {

    //获取车辆列表
    void myCar(String token, MyCarCallBack myCarCallBack);

    interface MyCarCallBack {
        void onComplete(CarVOList response);

        void onError(String error);
    }

    //发送验证码
    void sendCode(String tel, SendCodeCallBack codeCallBack);

    interface SendCodeCallBack {
        void onComplete(BaseVO response);

        void onError(String error);
    }

    //移车码绑定接口
    void postMoveCarCodeBind(MoveCarCodeVO bind, String token, MoveCarCodeBindCallBack codeCallBack);

    /**
     * Shared by the post and put calls, since both answer with a plain BaseVO.
     */
    interface MoveCarCodeBindCallBack {
        void onComplete(BaseVO response);

        void onError(String error);
    }

    //移车码修改接口
    void putMoveCarCodeBind(MoveCarCodeVO bind, String token, MoveCarCodeBindCallBack codeCallBack);

    //根据车牌号查询移车码详细信息
    void getMoveCarCodeDetailCarPlate(String carPlate, String token, MoveCarCodeDetailCarPlateCallBack carPlateCallBack);

    interface MoveCarCodeDetailCarPlateCallBack {
        void onComplete(MoveCarCodeVOInfo response);

        void onError(String error);
    }
}

/*
 * Drives the recharge screen by calling the model and translating each response for RechargeView.
 * getRechageGoods, postOrderRecharge, aliPay and wxPay each issue one model call with a fresh
 * callback. Each handler passes getData to the matching view method on code 200 and otherwise
 * shows a message. The three order and payment calls also show the dialog on 401. Unlike the
 * records presenter, there are no separate error callbacks, so on failure the view receives only
 * the message.
 */
package com.valvodex.app.activity.recharge.p;

import com.valvodex.app.activity.recharge.m.RechargeModel;
import com.valvodex.app.activity.recharge.m.RechargeModelImp;
import com.valvodex.app.activity.recharge.v.RechargeView;
import com.valvodex.app.base.BaseActivity;
import com.valvodex.app.base.BasePresenter;

import io.swagger.client.model.BaseVO;
import io.swagger.client.model.OrderVOInfo;
import io.swagger.client.model.RechargeGoodVOList;
import io.swagger.client.model.ReqOrderRechargeInfo;
import io.swagger.client.model.WxpayVO;

public class RechargePresenter extends BasePresenter<RechargeView> {
    /**
     * Created in the constructor and shared by all four methods.
     */
    RechargeModel model;

    public RechargePresenter(BaseActivity mactivity) {
        this.model = new RechargeModelImp(mactivity);
    }

    public void getRechageGoods() {
        model.getRechageGoods(new RechargeModel.RechargeCallBack() {
            @Override
            public void onComplete(RechargeGoodVOList rechargeGoodVOList) {
                // Product listing has no 401 branch: any code other than 200, including 401, only
                // shows the server message.
                if(rechargeGoodVOList.getCode()==200){
                    getView().getRechageGoods(rechargeGoodVOList.getData());
                }else{
                    getView().showMessage(rechargeGoodVOList.getMessage());
                }
            }

            @Override
            public void onError(String error) {
                getView().showMessage(error);
            }
        });
    }



    /**
     * On 200 the view receives the order data. On 401 the dialog is shown without any message.
     */
    public void postOrderRecharge(String token, ReqOrderRechargeInfo reqOrderRechargeInfo){
        model.postOrderRecharge(token, reqOrderRechargeInfo, new RechargeModel.OrderRechargeCallBack() {
            @Override
            public void onComplete(OrderVOInfo orderVOInfo) {
                if(orderVOInfo.getCode()==200){
                    getView().postOrderRecharge(orderVOInfo.getData());
                }else if(orderVOInfo.getCode()==401){
                    getView().showDialog();
                }else{
                    getView().showMessage(orderVOInfo.getMessage());
                }
            }

            @Override
            public void onError(String error) {
                getView().showMessage(error);
            }
        });
    }


    /**
     * Uses the same three-way branch as postOrderRecharge. On 200 the BaseVO data goes to the
     * view's aliPay.
     */
    public void aliPay(String token, String orderid){
        model.aliPay(token, orderid, new RechargeModel.AliPayCallBack() {
            @Override
            public void onComplete(BaseVO baseVO) {
                if(baseVO.getCode()==200){
                    getView().aliPay(baseVO.getData());
                }else if(baseVO.getCode()==401){
                    getView().showDialog();
                }else{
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
     * Mirrors aliPay, but the success payload is the WxpayVO data and goes to the view's wxPay.
     */
    public void wxPay(String token, String orderid){
        model.wxPay(token, orderid, new RechargeModel.WXPayCallBack() {
            @Override
            public void onComplete(WxpayVO baseVO) {
                if(baseVO.getCode()==200){
                    getView().wxPay(baseVO.getData());
                }else if(baseVO.getCode()==401){
                    getView().showDialog();
                }else{
                    getView().showMessage(baseVO.getMessage());
                }
            }

            @Override
            public void onError(String error) {
                // Transport failures show only the error string, so the view is not told which
                // call failed.
                getView().showMessage(error);
            }
        });

    }



}

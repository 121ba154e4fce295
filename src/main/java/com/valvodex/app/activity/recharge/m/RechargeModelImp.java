/*
 * Implements the recharge model by building each request from the ApiService proxy obtained
 * through HttpClient and registering it with BaseModule's addActSubscribe. Every method follows
 * the same shape: create the call, wrap the caller's callback in an RxRequestCallBack, and forward
 * onSuccess to onComplete and OnError to onError. Responses are passed on untouched, so codes such
 * as 200 or 401 are left for the presenter to interpret.
 */
package com.valvodex.app.activity.recharge.m;

import com.solvovan.utils_model.net.callback.RxRequestCallBack;
import com.solvovan.utils_model.net.client.HttpClient;
import com.valvodex.app.api.ApiService;
import com.valvodex.app.base.BaseActivity;
import com.valvodex.app.base.BaseModule;

import io.swagger.client.model.BaseVO;
import io.swagger.client.model.OrderVOInfo;
import io.swagger.client.model.RechargeGoodVOList;
import io.swagger.client.model.ReqOrderRechargeInfo;
import io.swagger.client.model.WxpayVO;

public class RechargeModelImp extends BaseModule implements RechargeModel{

    /**
     * The activity goes only to BaseModule, and no method here reads it directly.
     */
    public RechargeModelImp(BaseActivity mactivity) {
        super(mactivity);
    }

    @Override
    public void getRechageGoods(final RechargeCallBack callBack) {
        // Unlike the other three calls, this one takes no token, so the product list is requested
        // without the user's session value.
        addActSubscribe(HttpClient.getService(ApiService.class)
                .getRechageGoods(),
                new RxRequestCallBack<RechargeGoodVOList>() {
                    @Override
                    public void onSuccess(RechargeGoodVOList baseListVO) {
                        callBack.onComplete(baseListVO);
                    }

                    @Override
                    protected void OnError(String error) {
                        callBack.onError(error);
                    }
                });
    }

    @Override
    public void postOrderRecharge(String token, ReqOrderRechargeInfo reqOrderRechargeInfo, final OrderRechargeCallBack callBack) {
        // The token and request body are sent exactly as given. This layer neither checks nor
        // fills in any field of ReqOrderRechargeInfo.
        addActSubscribe(HttpClient.getService(ApiService.class)
                .postOrderRecharge(token,reqOrderRechargeInfo),
                new RxRequestCallBack<OrderVOInfo>() {
                    @Override
                    public void onSuccess(OrderVOInfo orderVOInfo) {
                        callBack.onComplete(orderVOInfo);
                    }

                    @Override
                    protected void OnError(String error) {
                        callBack.onError(error);
                    }
                });
    }

    @Override
    public void aliPay(String token, String orderid, final AliPayCallBack callBack) {
        // The result comes back as a plain BaseVO. The presenter forwards its data to the view
        // when the code is 200.
        addActSubscribe(HttpClient.getService(ApiService.class)
                .aliPay(token,orderid),
                new RxRequestCallBack<BaseVO>() {
                    @Override
                    public void onSuccess(BaseVO baseListVO) {
                        callBack.onComplete(baseListVO);
                    }

                    @Override
                    protected void OnError(String error) {
                        callBack.onError(error);
                    }
                });
    }

    @Override
    public void wxPay(String token, String orderid, final WXPayCallBack callBack) {
        // Follows the same pattern as aliPay, with the same token and order id, but the response
        // type is WxpayVO.
        addActSubscribe(HttpClient.getService(ApiService.class)
                .wxPay(token,orderid),
                new RxRequestCallBack<WxpayVO>() {
                    @Override
                    public void onSuccess(WxpayVO baseListVO) {
                        callBack.onComplete(baseListVO);
                    }

                    @Override
                    protected void OnError(String error) {
                        callBack.onError(error);
                    }
                });
    }






}

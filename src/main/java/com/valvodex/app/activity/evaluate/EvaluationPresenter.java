/*
 * Connects the evaluation screen to EvaluationModelImp: each public method starts one request and
 * maps its result onto EvaluationView. A response with code 200 delivers data or a plain success
 * call, 401 asks the view to show its dialog, and any other code shows the server's message.
 * Request failures show the error text.
 */
package com.valvodex.app.activity.evaluate;

import com.valvodex.app.activity.orderdetail.OrderDetailModel;
import com.valvodex.app.base.BaseActivity;
import com.valvodex.app.base.BasePresenter;

import io.swagger.client.model.BaseVO;
import io.swagger.client.model.OrderDetailVOInfo;
import io.swagger.client.model.ReqOrderEvaluate;

public class EvaluationPresenter extends BasePresenter<EvaluationView> {

    /**
     * Created in the constructor from the activity passed in and never replaced.
     */
    EvaluationModel model;

    public EvaluationPresenter(BaseActivity mActivity) {
        model=new EvaluationModelImp(mActivity);
    }

    public void getOrderDetial(String accessToken,String orderId){
        model.orderDetail(accessToken,orderId, new OrderDetailModel.OrderDetailCallBack() {
            @Override
            public void onComplete(OrderDetailVOInfo bean) {

                // Only 200 unwraps getData(); for example, code 500 with message M reaches the
                // view as showMessage(M).
                if(bean.getCode()==200){
                        getView().getOrderDetial(bean.getData());
                }else if(bean.getCode()==401){
                    getView().showDialog();
                }else{
                    getView().showMessage(bean.getMessage());
                }

            }

            @Override
            public void onError(String msg) {
                getView().showMessage(msg);
            }
        });
    }

    public void postOrderEvaluate(String accessToken, ReqOrderEvaluate reqOrderEvaluate){
        model.postOrderEvaluate(accessToken, reqOrderEvaluate, new EvaluationModel.OrderEvaluateCallBack() {
            @Override
            public void onComplete(BaseVO bean) {
                // Success carries no payload to the view, which only learns that the post went
                // through.
                if(bean.getCode()==200){
                    getView().postOrderEvaluate();
                }else if(bean.getCode()==401){
                    getView().showDialog();
                }else{
                    getView().showMessage(bean.getMessage());
                }
            }

            @Override
            public void onError(String msg) {
                getView().showMessage(msg);
            }
        });
    }
}

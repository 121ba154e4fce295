/*
 * Sits between the add-car screen and its model: it builds an AddCarModelImp from the activity,
 * forwards each request, and turns each callback into a view call. A response code of 200 sends
 * the payload to the view's success method. Any other code, or an error callback, ends in
 * showMessage with the server or error text.
 */
package com.valvodex.app.activity.addcar.presenter;

import com.solvovan.utils_model.utils.UtilLog;
import com.valvodex.app.activity.addcar.model.AddCarModel;
import com.valvodex.app.activity.addcar.modelimp.AddCarModelImp;
import com.valvodex.app.activity.addcar.view.AddCarView;
import com.valvodex.app.base.BaseActivity;
import com.valvodex.app.base.BasePresenter;

import io.swagger.client.model.BaseVO;
import io.swagger.client.model.ReqCarInfo;
import io.swagger.client.model.YearVOList;

public class AddCarPresenter extends BasePresenter<AddCarView> {

    AddCarModel model;

    public AddCarPresenter(BaseActivity context) {
        // The model keeps the activity it was given, and its request callback is built on that
        // same activity.
        model = new AddCarModelImp(context);
    }

    public void getYearModels(int carModelId) {
        model.carYear(carModelId, new AddCarModel.CarYearCallBack() {
            @Override
            public void onComplete(YearVOList yearVOList) {
                UtilLog.e("YearVOList = "+yearVOList.toString());
                if (yearVOList.getCode() == 200) {
                    getView().getYearModels(yearVOList.getData());
                } else {
                    getView().showMessage(yearVOList.getMessage());
                }
            }

            @Override
            public void onError(String message) {
                getView().showMessage(message);
            }
        });
    }

    /**
     * position plays no part in the request. It is captured by the callback and handed back to the
     * view's orderMaintain along with the same reqCarInfo that was sent.
     */
    public void orderMaintain(String token, ReqCarInfo reqCarInfo, int position) {
        model.orderMaintain(token, reqCarInfo, new AddCarModel.OrderMaintainCallBack() {
            @Override
            public void onComplete(BaseVO baseVO) {
                // Only code 200 counts as success. Any other code shows the server's message, and
                // the screen stays open.
                if (baseVO.getCode()==200){
                    getView().orderMaintain(reqCarInfo, position);
                } else {
                    getView().showMessage(baseVO.getMessage());
                }
            }

            @Override
            public void onError(String message) {
                getView().showMessage(message);
            }
        });
    }
}

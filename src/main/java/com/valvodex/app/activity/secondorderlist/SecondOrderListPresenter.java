/*
 * Fetches a main order's second-level orders through SecondOrderListModelImp and turns each reply
 * into exactly one call on the view.
 */
package com.valvodex.app.activity.secondorderlist;

import com.valvodex.app.base.BaseActivity;
import com.valvodex.app.base.BasePresenter;

import io.swagger.client.model.OrderVOList;

public class SecondOrderListPresenter  extends BasePresenter<SecondOrderListView> {


    SecondOrderListModel model;
    public SecondOrderListPresenter(BaseActivity baseActivity) {
        model=new SecondOrderListModelImp(baseActivity);
    }

    public void getOrderSecondList(String mainOrderID, String token) {
        model.getOrderSecondList(mainOrderID,token,new SecondOrderListModel.OrderSecondListCallBack() {
            @Override
            public void onComplete(OrderVOList result) {
                // Code 200 sends the order list to the view, and 401 asks the view for its exit
                // dialog. Any other code shows the server message. A failed request also ends in
                // showMessage.
                if(result.getCode() == 200) {
                    getView().getOrderSecondList(result.getData());
                }else if(result.getCode()==401){
                    getView().showDialog();
                }else{
                    getView().showMessage(result.getMessage());
                }
            }

            @Override
            public void onError(String messge) {
                getView().showMessage(messge);
            }
        });
    }
}

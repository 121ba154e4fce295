/*
 * Presenter for the car information screen; it only creates a MyCarInfoModelImp bound to the
 * activity and makes no requests of it.
 */
package com.valvodex.app.activity.mycar.presenter;

import com.valvodex.app.activity.mycar.model.MyCarInfoModel;
import com.valvodex.app.activity.mycar.modelimp.MyCarInfoModelImp;
import com.valvodex.app.activity.mycar.view.MyCarInfoView;
import com.valvodex.app.base.BaseActivity;
import com.valvodex.app.base.BasePresenter;

public class MyCarInfoPresenter extends BasePresenter<MyCarInfoView> {
    MyCarInfoModel model;

    public MyCarInfoPresenter(BaseActivity activity) {
        model = new MyCarInfoModelImp(activity);
    }

}

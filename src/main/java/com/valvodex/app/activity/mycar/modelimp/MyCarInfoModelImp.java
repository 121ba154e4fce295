/*
 * Model for MyCarInfoPresenter that adds nothing beyond BaseModule, built from the hosting
 * activity.
 */
package com.valvodex.app.activity.mycar.modelimp;

import com.valvodex.app.activity.mycar.model.MyCarInfoModel;
import com.valvodex.app.base.BaseActivity;
import com.valvodex.app.base.BaseModule;

public class MyCarInfoModelImp extends BaseModule implements MyCarInfoModel {

    public MyCarInfoModelImp(BaseActivity activity) {
        super(activity);
    }
}

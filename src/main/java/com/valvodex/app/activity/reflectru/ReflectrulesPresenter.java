/*
 * Presenter for the rules screen that builds its model from the activity but never calls it; the
 * activity reads its text itself.
 */
package com.valvodex.app.activity.reflectru;

import com.valvodex.app.base.BaseActivity;
import com.valvodex.app.base.BasePresenter;

public class ReflectrulesPresenter extends BasePresenter<ReflectrulesView> {
    ReflectrulesModel model;

    public ReflectrulesPresenter(BaseActivity baseActivity) {
        model = new ReflectrulesModelImp(baseActivity);
    }

}

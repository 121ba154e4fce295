/*
 * Model for the rules screen that only passes the activity on to BaseModule and adds nothing of
 * its own.
 */
package com.valvodex.app.activity.reflectru;

import com.valvodex.app.base.BaseActivity;
import com.valvodex.app.base.BaseModule;

public class ReflectrulesModelImp extends BaseModule implements ReflectrulesModel {
    public ReflectrulesModelImp(BaseActivity baseActivity) {
        super(baseActivity);
    }

}

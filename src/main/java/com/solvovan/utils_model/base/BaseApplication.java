/*
 * Stores the running application in a static field during onCreate for instance() to return, and
 * instance() throws if called before then. It then fills DEBUG and PROJECT from the subclass hooks
 * and finally calls the subclass init().
 */
package com.solvovan.utils_model.base;

import android.app.Application;

import androidx.multidex.MultiDexApplication;

import com.solvovan.utils_model.utils.ContextUtil;

public abstract class BaseApplication extends MultiDexApplication {


    public static String PROJECT;

    public static boolean DEBUG;

    private static BaseApplication gInstance;

    public static final Application instance() {
        if (gInstance == null) {
            throw new RuntimeException();
        }

        return gInstance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        gInstance = this;
        DEBUG = initDebug();

        ContextUtil.init(this);
        PROJECT = initProjectName();
        init();
    }


    protected abstract void init();



    public abstract String initProjectName();

    public abstract boolean initDebug();


}

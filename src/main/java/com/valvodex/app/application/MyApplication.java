/*
 * Keeps app-wide setup and a hand-maintained list of live activities. init stores the singleton,
 * creates the list, then starts JPush and the XHttp client with the shared base URL. BaseActivity
 * adds each activity to the list in onCreate and removes it in onDestroy. The finish helpers and
 * the to... lookups all walk that same list, so they only see activities that went through
 * BaseActivity.
 */
package com.valvodex.app.application;

import android.app.Activity;

import cn.jpush.android.api.JPushInterface;

import com.solvovan.utils_model.base.BaseApplication;
import com.solvovan.utils_model.baseconst.BaseConfig;
import com.valvodex.app.activity.main.MainActivity;
import com.valvodex.app.activity.orderdetail.OrderDetailActivity;
import com.valvodex.app.activity.second.SecondOrderAcitivty;
import com.valvodex.app.activity.walletdetials.WalletDetialsActivity;
import com.xuexiang.xhttp2.XHttpSDK;

import java.util.ArrayList;
import java.util.List;

public class MyApplication extends BaseApplication {
    /**
     * Set only in init, so getInstance returns null until init has run.
     */
    private static MyApplication application;
    /**
     * Holds each activity instance at most once, because addActivity_ checks contains before
     * adding.
     */
    private List<Activity> oList;
    /***调试测试版*/
    boolean isDebug = true;

    @Override
    protected void init() {
        application = this;
        oList = new ArrayList<Activity>();
        /***能否调式*/
        JPushInterface.setDebugMode(isDebug);
        // Debug mode is set on the line before, so it is already in effect when JPush starts.
        JPushInterface.init(this);
        initHttp();
    }

    /***网络请求初始化*/
    private void initHttp() {
        XHttpSDK.init(this);
        XHttpSDK.debug();
        XHttpSDK.setBaseUrl(BaseConfig.BASE_URL);
    }

    /**
     * Reports the same flag that switches JPush debug mode.
     */
    @Override
    public boolean initDebug() {
        return isDebug;
    }

    /**
     * 返回实例
     */
    public synchronized static MyApplication getInstance() {
        return application;
    }

    public void removeActivity_(Activity activity) {
        if (oList.contains(activity)) {
            oList.remove(activity);
            activity.finish();
        }
    }

    public void removeALLActivity_() {
        // Finished activities stay in oList here; each one leaves it later through its own
        // onDestroy. finish only schedules destruction, so the list is not changed while this loop
        // runs.
        for (Activity out : oList) {
            out.finish();
        }
    }

    public void removeALLActivity_1() {
        for (Activity out : oList) {
            out.finish();
        }
    }

    public void addActivity_(Activity activity) {
        if (!oList.contains(activity)) {
            oList.add(activity);
        }
    }

    //回到主页面
    public void toHomePage() {
        for (Activity out : oList) {
            // Compares exact classes, so every MainActivity instance survives and everything else,
            // including subclasses of MainActivity, is finished.
            if (!out.getClass().equals(MainActivity.class)) {
                out.finish();
            }
        }
    }

    public boolean toOrderDetials() {
        for (Activity out : oList) {
            // True while an OrderDetailActivity instance is still alive in the list; subclasses do
            // not match because the classes are compared exactly.
            if (out.getClass().equals(OrderDetailActivity.class)) {
                return true;
            }
        }
        return false;
    }

    public boolean toSecondOrderDetials() {
        for (Activity out : oList) {
            if (out.getClass().equals(SecondOrderAcitivty.class)) {
                return true;
            }
        }
        return false;
    }

    public boolean toChongzhiDetials() {
        for (Activity out : oList) {
            if (out.getClass().equals(WalletDetialsActivity.class)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public String initProjectName() {
        return "valvodex";
    }
}

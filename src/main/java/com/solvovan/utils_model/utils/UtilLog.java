/*
 * Every message goes to Log.e whatever its severity, and DEBUG is checked on each call.
 */
package com.solvovan.utils_model.utils;

import android.util.Log;

import com.solvovan.utils_model.base.BaseApplication;

/**
 * 说明:日志工具类, 只在调试版(BaseApplication.DEBUG)输出, tag 为项目名.
 */
public class UtilLog {

    public static void e(String msg) {
        if (BaseApplication.DEBUG) {
            Log.e(BaseApplication.PROJECT, msg);
        }
    }
}

/*
 * Holds one process-wide context; getContext returns null until init has run.
 */
package com.solvovan.utils_model.utils;

import android.content.Context;

/**
 * 说明:保存Application的Context, 供没有Context参数的工具类使用. BaseApplication.onCreate calls init.
 */
public class ContextUtil {

    private static Context sContext;

    public static void init(Context context) {
        // Keeps the application context, so a passed Activity is not retained.
        sContext = context.getApplicationContext();
    }

    public static Context getContext() {
        return sContext;
    }
}

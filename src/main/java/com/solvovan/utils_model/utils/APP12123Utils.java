/*
 * Checks whether the package named by PACKAGE_12123 is installed, and launches it. The install
 * check uses ContextUtil's Application context, so ContextUtil.init must have run first.
 */
package com.solvovan.utils_model.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

/**
 * 说明:交管12123 App 的检测和打开
 */
public class APP12123Utils {

    private static final String PACKAGE_12123 = "com.tmri.app.main";

    /**
     * 是否安装了交管12123
     */
    public static boolean is12123Installed() {
        try {
            // getPackageInfo throws for a package that isn't installed, so reaching the next line
            // means it is.
            ContextUtil.getContext().getPackageManager().getPackageInfo(PACKAGE_12123, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * 打开交管12123的启动页
     */
    public static void open12123(Context context) {
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(PACKAGE_12123);
        // A null launch intent makes this a silent no-op.
        if (intent != null) {
            // NEW_TASK lets a non-Activity context start the activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }
}

/*
 * Reads the calling app's own version fields from PackageManager, looking the package up by the
 * context's package name. Both getters catch NameNotFoundException, print its trace and fall back,
 * so callers never see an exception.
 */
package com.solvovan.utils_model.utils;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * 说明:读取本应用的版本号和版本名
 */
public class APKVersionCodeUtils {

    /**
     * 版本号(versionCode), 0 if the package can't be read
     */
    public static int getVersionCode(Context context) {
        try {
            // Flags 0 requests the basic PackageInfo, which already carries versionCode and
            // versionName.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * 版本名(versionName), "" if the package can't be read
     */
    public static String getVerName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return "";
        }
    }
}

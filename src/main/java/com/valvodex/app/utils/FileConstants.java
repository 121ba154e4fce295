/*
 * Chooses the app's file root, on external storage when it is mounted and otherwise in private app
 * storage, and builds FileProvider URIs for files.
 */
package com.valvodex.app.utils;

import android.net.Uri;
import android.os.Environment;

import androidx.core.content.FileProvider;

import com.solvovan.utils_model.base.BaseApplication;

import java.io.File;

/**
 * 文件
 *
 */
public class FileConstants {

    /**
     * 应用文件根目录（外部存储）
     */
    public static final String PathRoot;
    public static final String PathRoot_Cache;
    static {
        // Both roots are computed once at class load, so BaseApplication.instance() must already
        // exist when this class is first used.
        PathRoot = Environment.getExternalStorageDirectory().getPath() + "/valvodex";
        // 内部存储
        PathRoot_Cache = BaseApplication.instance().getFilesDir() + "/valvodex";
    }

    public static final String getPathRoot() {
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            return PathRoot;
        } else {
            return PathRoot_Cache;
        }
    }

    public static final Uri getFileUri(String imagePath) {
        // The authority is the package name plus ".provider" and must match a FileProvider
        // declared for the app.
        return FileProvider.getUriForFile(BaseApplication.instance(),
                BaseApplication.instance().getPackageName() + ".provider",
                new File(imagePath));
    }
}

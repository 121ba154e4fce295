/*
 * Shows a dialog that cannot be cancelled, with a progress bar, while the APK for a given version
 * downloads, then hands the file to the system package installer. show(AppVersionVO) builds the
 * file name from the version name and starts an XHttp download into the app's external Downloads
 * directory. Only after that does it display the dialog. The download callback sends start,
 * progress and error events to startDownLoad, updateProgress and errorDown. On completion the
 * callback builds the install intent from the path it reports and dismisses the dialog, while a
 * failure shows a network-error toast and dismisses it.
 */
package com.valvodex.app.dialog;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.solvovan.utils_model.utils.ScreenUtils;
import com.solvovan.utils_model.base.BaseDialog;
import com.valvodex.app.R;
import com.valvodex.app.utils.FileConstants;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.callback.DownloadProgressCallBack;
import com.xuexiang.xhttp2.exception.ApiException;

import io.reactivex.disposables.Disposable;
import io.swagger.client.model.AppVersionVO;

import java.io.File;

public class UpLoadDialog extends BaseDialog {

    /**
     * Set in bindView; startDownLoad and updateProgress assume it is already bound.
     */
    private ProgressBar mBar;
    private String mLocalApkPath;

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_update_view;
    }



    @Override
    protected void bindListener() {
    }

    @Override
    protected void configAttrs(WindowManager.LayoutParams params, Window dialogWindow, boolean isOrientationChange) {
        super.configAttrs(params, dialogWindow, isOrientationChange);
        // Multiplying before dividing keeps the fraction in integer math: a 1080-pixel-wide screen
        // gives 1080*7 = 7560, then 7560/10 = 756, whereas 7/10 alone would be 0.
        params.width  =  ScreenUtils.getScreenWidth (getContext()) *7/10;
    }

    public UpLoadDialog(Context context,String url) {
        super(context);
        // Back presses and outside touches do not close the dialog; only the completion and error
        // paths call dismiss.
        setCancelable(false);
    }

    @Override
    protected void bindView() {
        mBar = findView(R.id.update_progress_bar);
    }

    /**
     * 开始下载的回调
     */
    public void startDownLoad() {
        mBar.setVisibility(View.VISIBLE);
    }

    /**
     * 下载进度的回调
     *
     * @param downLoadProgress         当前下载进度
     * @param needDownLoadLengthOrUrl  需要下载的文件的总大小
     * @param startSuccessOrClickState 未使用
     */
    public void updateProgress(long downLoadProgress, long needDownLoadLengthOrUrl, boolean startSuccessOrClickState) {
        // Dividing by a float keeps the ratio from being cut to 0 by long division: 512 of 2048
        // bytes gives 0.25 * 100 = 25. A total of zero gives NaN (cast to 0) while nothing has
        // arrived, or Infinity (cast to Integer.MAX_VALUE) after that.
        int progress = (int) (downLoadProgress / (needDownLoadLengthOrUrl * 1F) * 100);
        Log.e("updateProgress", "progress = " + progress);
        mBar.setProgress(progress);
    }

    /**
     * 下载成功的回调
     */
    public void completeDown() {
        installAPK();
        dismiss();
    }

    /**
     * 下载失败的回调
     */
    public void errorDown() {
        Toast.makeText(getContext(), "网络错误，请重新下载", Toast.LENGTH_SHORT).show();
        dismiss();
    }

    /**
     * 安装APK
     */
    private void installAPK() {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // The dialog's context need not be an Activity, and starting an activity from a
        // non-Activity context requires a new task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            Uri contentUri = FileConstants.getFileUri(mLocalApkPath);
            intent.setDataAndType(contentUri, "application/vnd.android.package-archive");
        } else {
            intent.setDataAndType(Uri.fromFile(new File(mLocalApkPath)), "application/vnd.android.package-archive");
        }
        getContext().startActivity(intent);
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }
   /**
    * Holds the subscription returned by the download call.
    */
   Disposable execute;
    public void show(AppVersionVO versionInfoBean) {
        //本地存放apk的文件夹地址以及文件名
        String name = "ibijie"+versionInfoBean.getVersionName()+".apk";
        // Only the name of this File is used; the directory actually written to comes from
        // getExternalFilesDir below.
        File file = new File(Environment.DIRECTORY_DOWNLOADS, name);

        // getExternalFilesDir returns null when external storage is unavailable, and getPath would
        // then throw.
        File saveFileDir = getContext().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
         // isUseBaseUrl(false) makes the APK address from the version info count as a complete URL
         // instead of being joined to the client's base URL.
         execute = XHttp.<String>downLoad(versionInfoBean.getApk())
                .saveName(file.getName())
                .isUseBaseUrl(false)
                .savePath(saveFileDir.getPath())
                .execute(new DownloadProgressCallBack<String>() {
                    @Override
                    public void onSuccess(String s) {
                        super.onSuccess(s);
                        Log.e("onComplete", "response" + s);
                    }

                    @Override
                    public void onStart() {
                        startDownLoad();
                    }

                    @Override
                    public void onError(ApiException e) {
                        errorDown();
                    }


                    @Override
                    public void update(long downLoadProgress, long needDownAllLength, boolean startSuccessOrError) {
                        updateProgress(downLoadProgress, needDownAllLength, startSuccessOrError);
                    }

                    @Override
                    public void onComplete(String path) {
                        Log.e("onComplete", "path = " + path);
                        // Builds the install intent from the path the downloader reports, so the
                        // installer receives the file that was actually written.
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                            Uri contentUri = FileConstants.getFileUri(path);
                            intent.setDataAndType(contentUri, "application/vnd.android.package-archive");
                        } else {
                            intent.setDataAndType(Uri.fromFile(new File(path)), "application/vnd.android.package-archive");
                        }
                       getContext().startActivity(intent);
                       dismiss();
                    }

                });
        // The download is already running when the dialog appears.
        show();
    }
}

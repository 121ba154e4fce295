/*
 * Observer for RxJava requests that shows an optional loading dialog on start. It hides the dialog
 * on a value, on completion or on error, and turns each error into a message for the subclass
 * OnError. Cancelling the dialog disposes this observer's subscription.
 */
package com.solvovan.utils_model.net.callback;

import android.content.Context;
import android.content.DialogInterface;

import com.solvovan.utils_model.networkutils.LoadingDialog;
import com.solvovan.utils_model.utils.UtilLog;

import io.reactivex.observers.DisposableObserver;

import java.io.IOException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

public abstract class RxRequestCallBack<T> extends DisposableObserver<T> implements DialogInterface.OnCancelListener {
    private LoadingDialog dialog;
    private static final String TAG = "RxRequestCallBack";

    /**
     * With no context there is no dialog, so every dialog step is skipped.
     */
    protected RxRequestCallBack() {
    }

    @Override
    public void onStart() {
        super.onStart();
        if (dialog != null) {
            dialog.show();
        }
    }


    protected RxRequestCallBack(Context context) {
        this.dialog = new LoadingDialog(context);
        dialog.setOnCancelListener(this);
    }

    public RxRequestCallBack(Context context, String msg) {
        this.dialog = new LoadingDialog(context);
        dialog.setOnCancelListener(this);
    }

    @Override
    public void onComplete() {
        dismissDialog();
    }

    @Override
    public void onError(Throwable e) {
        dismissDialog();

        // The three network cases must come before IOException, because SocketTimeoutException,
        // ConnectException and UnknownHostException all extend IOException and would otherwise get
        // the generic message.
        if (e instanceof SocketTimeoutException) {

            OnError("网络中断，请检查您的网络状态");
            UtilLog.e("SocketTimeoutException: 网络中断，请检查您的网络状态");

        } else if (e instanceof ConnectException) {
            OnError("网络中断，请检查您的网络状态");
            UtilLog.e("ConnectException: 网络中断，请检查您的网络状态");
        } else if (e instanceof UnknownHostException) {
            OnError("网络中断，请检查您的网络状态");
            UtilLog.e("UnknownHostException: 网络中断，请检查您的网络状态");
        }else if (e instanceof IOException) {
            UtilLog.e("IOException: IOException");
            OnError("其他错误：IOException: IOException");
        } else {
            UtilLog.e("onError:其他错误：" + e.getMessage() + "  cause: " + e.getCause() );
            OnError("其他错误：" + e.getMessage() + "  cause: " + e.getCause());
        }

        e.printStackTrace();
    }

    @Override
    public void onNext(T bean) {
        // onSuccess runs before the dialog is dismissed, so the dialog stays visible while the
        // subclass handles the value.
        onSuccess(bean);
        dismissDialog();
    }

    public abstract void onSuccess(T bean);

    protected abstract void OnError(String msg);

    private void dismissDialog() {
        // The isShowing check avoids a second dismiss when a value is followed by completion.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();

        }
    }

    @Override
    public void onCancel(DialogInterface dialog) {

        if (!isDisposed()) {
            dispose();
        }
    }
}

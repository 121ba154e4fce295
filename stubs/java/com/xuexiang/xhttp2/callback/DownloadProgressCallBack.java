/*
 * Stands in for XHttp2's DownloadProgressCallBack: what a download reports, on the main thread.
 */
package com.xuexiang.xhttp2.callback;

import com.xuexiang.xhttp2.exception.ApiException;

public abstract class DownloadProgressCallBack<T> {
    public abstract void onStart();

    /** downLoaded bytes of total (-1 when the server does not say); done on the last call. */
    public abstract void update(long downLoaded, long total, boolean done);

    /** The path of the saved file. */
    public abstract void onComplete(String path);

    public abstract void onError(ApiException e);

    public void onSuccess(T response) {
    }
}

/*
 * Stands in for XHttp2's XHttp, for downloads: fetches the URL (relative to XHttpSDK's base URL
 * unless isUseBaseUrl(false)) with OkHttp on an io thread into savePath/saveName, and reports
 * start, progress, the saved path or the error on the main thread. Disposing cancels it.
 */
package com.xuexiang.xhttp2;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.xuexiang.xhttp2.callback.DownloadProgressCallBack;
import com.xuexiang.xhttp2.exception.ApiException;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.Executor;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Cancellable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import okhttp3.Call;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class XHttp {
    private static final OkHttpClient CLIENT = new OkHttpClient();

    public static DownloadRequest downLoad(String url) {
        return new DownloadRequest(url);
    }

    public static class DownloadRequest {
        private final String url;
        private String saveName;
        private String savePath;
        private boolean useBaseUrl = true;

        DownloadRequest(String url) {
            this.url = url;
        }

        public DownloadRequest saveName(String saveName) {
            this.saveName = saveName;
            return this;
        }

        public DownloadRequest savePath(String savePath) {
            this.savePath = savePath;
            return this;
        }

        public DownloadRequest isUseBaseUrl(boolean useBaseUrl) {
            this.useBaseUrl = useBaseUrl;
            return this;
        }

        public <T> Disposable execute(final DownloadProgressCallBack<T> callBack) {
            final String fullUrl = useBaseUrl ? HttpUrl.get(XHttpSDK.baseUrl).resolve(url).toString() : url;
            final File file = new File(savePath, saveName);
            final Handler main = new Handler(Looper.getMainLooper());
            callBack.onStart();
            return Observable.create(new ObservableOnSubscribe<long[]>() {
                @Override
                public void subscribe(ObservableEmitter<long[]> emitter) throws IOException {
                    final Call call = CLIENT.newCall(new Request.Builder().url(fullUrl).build());
                    emitter.setCancellable(new Cancellable() {
                        @Override
                        public void cancel() {
                            call.cancel();
                        }
                    });
                    if (XHttpSDK.debug) {
                        Log.d("XHttp", "download " + fullUrl + " -> " + file);
                    }
                    try (Response response = call.execute()) {
                        if (!response.isSuccessful()) {
                            throw new IOException("HTTP " + response.code() + " " + response.message());
                        }
                        ResponseBody body = response.body();
                        long total = body.contentLength();
                        long done = 0;
                        int lastPercent = -1;
                        file.getParentFile().mkdirs();
                        try (InputStream in = body.byteStream(); FileOutputStream out = new FileOutputStream(file)) {
                            byte[] buf = new byte[8192];
                            for (int n; (n = in.read(buf)) != -1; ) {
                                out.write(buf, 0, n);
                                done += n;
                                int percent = total > 0 ? (int) (done * 100 / total) : -1;
                                if (percent != lastPercent) {
                                    lastPercent = percent;
                                    emitter.onNext(new long[]{done, total});
                                }
                            }
                        }
                        emitter.onNext(new long[]{done, total > 0 ? total : done, 1});
                    }
                    emitter.onComplete();
                }
            }).subscribeOn(Schedulers.io()).observeOn(Schedulers.from(new Executor() {
                @Override
                public void execute(Runnable command) {
                    main.post(command);
                }
            })).subscribe(new Consumer<long[]>() {
                @Override
                public void accept(long[] progress) {
                    callBack.update(progress[0], progress[1], progress.length > 2);
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable e) {
                    callBack.onError(new ApiException(e));
                }
            }, new Action() {
                @Override
                public void run() {
                    callBack.onComplete(file.getPath());
                }
            });
        }
    }
}

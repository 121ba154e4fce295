/*
 * Stands in for the updater library's Updater: downloads the config's fileUrl with OkHttp on a
 * background thread into the app's external Downloads folder, under the config's filename or
 * else the URL's last path segment, then lets the media scanner see it when the config asks.
 */
package com.biejigw.updater.updater;

import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Environment;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class Updater {
    private static final String TAG = "Updater";
    private static final Updater INSTANCE = new Updater();
    private final OkHttpClient client = new OkHttpClient();
    private boolean showLog;

    public static Updater get() {
        return INSTANCE;
    }

    public Updater showLog(boolean showLog) {
        this.showLog = showLog;
        return this;
    }

    public void download(final UpdaterConfig config) {
        String name = config.filename != null ? config.filename : Uri.parse(config.fileUrl).getLastPathSegment();
        final File file = new File(config.context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), name);
        new Thread(new Runnable() {
            @Override
            public void run() {
                log("downloading " + config.title + " (" + config.description + ") from " + config.fileUrl);
                try (Response response = client.newCall(new Request.Builder().url(config.fileUrl).build()).execute()) {
                    if (!response.isSuccessful()) {
                        throw new IOException("HTTP " + response.code());
                    }
                    file.getParentFile().mkdirs();
                    try (InputStream in = response.body().byteStream(); FileOutputStream out = new FileOutputStream(file)) {
                        byte[] buf = new byte[8192];
                        for (int n; (n = in.read(buf)) != -1; ) {
                            out.write(buf, 0, n);
                        }
                    }
                    log("saved " + file);
                    if (config.canMediaScanner) {
                        MediaScannerConnection.scanFile(config.context, new String[]{file.getPath()}, null, null);
                    }
                } catch (IOException e) {
                    Log.e(TAG, "download failed: " + config.fileUrl, e);
                }
            }
        }, "updater-download").start();
    }

    private void log(String msg) {
        if (showLog) {
            Log.d(TAG, msg);
        }
    }
}

/*
 * Stands in for XHttp2's XHttpSDK (the HTTP client's setup): keeps the debug switch and the base
 * URL that XHttp's requests are resolved against; downloads need nothing of the application.
 */
package com.xuexiang.xhttp2;

import android.app.Application;

public class XHttpSDK {
    static boolean debug;
    static String baseUrl;

    public static void init(Application application) {
    }

    public static void debug() {
        debug = true;
    }

    public static void setBaseUrl(String baseUrl) {
        XHttpSDK.baseUrl = baseUrl;
    }
}

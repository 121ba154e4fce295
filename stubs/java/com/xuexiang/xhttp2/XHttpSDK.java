/*
 * Stands in for XHttp2's XHttpSDK (the HTTP client's setup): keeps the application, the debug
 * switch and the base URL that XHttp's requests are resolved against.
 */
package com.xuexiang.xhttp2;

import android.app.Application;

public class XHttpSDK {
    static Application application;
    static boolean debug;
    static String baseUrl;

    public static void init(Application application) {
        XHttpSDK.application = application;
    }

    public static void debug() {
        debug = true;
    }

    public static void setBaseUrl(String baseUrl) {
        XHttpSDK.baseUrl = baseUrl;
    }
}

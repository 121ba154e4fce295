package com.valvodex.app;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.solvovan.utils_model.baseconst.BaseConfig;

import java.util.function.BooleanSupplier;

import apiserver.ApiServer;

/** The backend stand-in for the start and the tests: one server per JVM, BaseConfig.BASE_URL pointed at it. */
public final class Backend {
    private static ApiServer server;

    private Backend() {
    }

    public static synchronized ApiServer start() throws Exception {
        if (server == null) {
            server = ApiServer.start(System.getProperty("api.host", "127.0.0.1"), Integer.getInteger("api.port", 0));
        }
        BaseConfig.BASE_URL = server.baseUrl();
        return server;
    }

    /** Runs the main looper until the condition holds (answers of the server arrive on other threads). */
    public static boolean idleUntil(BooleanSupplier done, long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) return true;
            Thread.sleep(10);
        }
        shadowOf(Looper.getMainLooper()).idle();
        return done.getAsBoolean();
    }
}

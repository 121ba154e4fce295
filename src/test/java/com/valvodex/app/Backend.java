package com.valvodex.app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;

import com.solvovan.utils_model.baseconst.BaseConfig;
import com.solvovan.utils_model.utils.SpUtils;

import java.util.Arrays;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import apiserver.ApiServer;
import apiserver.Store;

/** The backend stand-in for the start and the tests (one server per JVM, BaseConfig.BASE_URL pointed at it), and the
 *  user's steps that many tests share. */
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

    /** A user of this phone, logged in as LoginActivity leaves it: the token stored under "ACCESSTOKEN". */
    public static Store.User loggedIn(String phone) throws Exception {
        Store.User u = start().store.userOf(phone);
        SpUtils.putString(RuntimeEnvironment.getApplication(), "ACCESSTOKEN", server.store.login(u));
        return u;
    }

    /** Answers the activity's pending permission request as a user who grants everything. */
    public static void grantRequested(Activity a) {
        ShadowActivity.PermissionsRequest req = shadowOf(a).getLastRequestedPermission();
        if (req == null) return;
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(req.requestedPermissions);
        int[] granted = new int[req.requestedPermissions.length];
        Arrays.fill(granted, PackageManager.PERMISSION_GRANTED);
        a.onRequestPermissionsResult(req.requestCode, req.requestedPermissions, granted);
    }

    /** Starts the activity that `from` started last (after the answers it waits for), as the system would. */
    public static Activity next(Activity from) throws Exception {
        idleUntil(() -> shadowOf(from).peekNextStartedActivity() != null, 5000);
        Intent i = shadowOf(from).getNextStartedActivity();
        return Robolectric.buildActivity(Class.forName(i.getComponent().getClassName()).asSubclass(Activity.class), i)
                .setup().get();
    }
}

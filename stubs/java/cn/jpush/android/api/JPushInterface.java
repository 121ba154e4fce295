/*
 * Stands in for JPush's JPushInterface (the push service's client API). There is no push server:
 * init registers this device with an id made once and kept in SharedPreferences, and hands it to
 * the app's receiver as the "cn.jpush.android.intent.REGISTRATION" broadcast, as JPush does.
 * Pushes reach the app the same way, as the broadcasts jpush/MyReceiver handles.
 * Push stays stopped until init or resumePush; setAlias only logs the alias (no server to target it).
 */
package cn.jpush.android.api;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;

import java.util.UUID;

public class JPushInterface {
    private static final String TAG = "JPush";
    private static boolean debug;
    private static boolean stopped = true;

    public static void setDebugMode(boolean debugMode) {
        debug = debugMode;
    }

    public static void init(Context context) {
        SharedPreferences sp = context.getSharedPreferences("jpush", Context.MODE_PRIVATE);
        String regId = sp.getString("registration_id", null);
        if (regId == null) {
            regId = UUID.randomUUID().toString().replace("-", "").substring(0, 19);
            sp.edit().putString("registration_id", regId).apply();
        }
        stopped = false;
        log("registered as " + regId);
        context.sendBroadcast(new Intent("cn.jpush.android.intent.REGISTRATION")
                .setPackage(context.getPackageName())
                .putExtra("cn.jpush.android.REGISTRATION_ID", regId));
    }

    public static boolean isPushStopped(Context context) {
        return stopped;
    }

    public static void resumePush(Context context) {
        stopped = false;
        log("push resumed");
    }

    public static void setAlias(Context context, int sequence, String alias) {
        log("alias set, sequence " + sequence + ": " + alias);
    }

    private static void log(String msg) {
        if (debug) {
            Log.d(TAG, msg);
        }
    }
}

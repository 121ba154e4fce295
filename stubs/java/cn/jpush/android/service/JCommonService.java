/*
 * Stands in for JPush's JCommonService, the Service the app extends to host the push connection.
 * With no push server there is no connection to keep: it is a plain Service that binds nothing.
 */
package cn.jpush.android.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class JCommonService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}

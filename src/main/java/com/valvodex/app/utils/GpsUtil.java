/*
 * Checks whether device location is on and, if not, offers a dialog that can take the user to the
 * system location settings screen.
 */
package com.valvodex.app.utils;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.LocationManager;
import android.provider.Settings;

import androidx.appcompat.app.AlertDialog;

import com.valvodex.app.R;

/**
 * @describe GPS 工具类
 *
 */
public class GpsUtil {

    /**
     * 判断GPS是否开启，GPS或者AGPS开启一个就认为是开启的
     *
     * @param context
     * @return true 表示开启
     */
    public static final boolean isOPen(final Context context) {
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // 通过GPS卫星定位
        boolean gps = locationManager.isProviderEnabled(android.location.LocationManager.GPS_PROVIDER);
        // 通过WLAN或移动网络确定的位置（AGPS）
        boolean network = locationManager.isProviderEnabled(android.location.LocationManager.NETWORK_PROVIDER);
        // Either provider being enabled counts as on: GPS off with network location on still
        // returns true, and only both off gives false.
        return gps || network;
    }

    public static final void openGPS(final Context context) {

        // The negative button has no listener, so Cancel just closes the dialog.
        new AlertDialog.Builder(context).setMessage(R.string.information)
                .setTitle("\u5b9a\u4f4d\u670d\u52a1\u5df2\u5173\u95ed").setNegativeButton(R.string.cancel, null)
                .setPositiveButton(R.string.open, new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The settings screen opens only when the context is an Activity, because
                        // startActivityForResult needs one; 1203 is the request code that
                        // activity's onActivityResult will see.
                        if (context instanceof Activity) {
                            Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                            ((Activity) context).startActivityForResult(intent, 1203);
                            dialog.dismiss();
                        }
                    }
                }).show();

    }
}

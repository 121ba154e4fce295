/*
 * Converts between epoch milliseconds and text in the pattern "yyyy年MM月dd日 HH:mm", which is year,
 * month and day with unit characters, then 24-hour hours and minutes. Each call uses a new
 * SimpleDateFormat with the default locale and time zone.
 */
package com.valvodex.app.utils;

import android.text.TextUtils;

import com.amap.api.services.core.PoiItem;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class ServiceUtils {

        public static String getTimeYYYYMMDDHHmm(long milliseconds) {
        //转换为方便阅读的时间格式
        SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月dd日 HH:mm");

        return format.format(milliseconds);
    }


    /**
     * Empty text, or text that does not match the pattern, returns 0 instead of throwing.
     */
    public static long getTime(String d){
        String R = "yyyy年MM月dd日 HH:mm";
        SimpleDateFormat Rq = new SimpleDateFormat(R);
        return parse(d,Rq);
    }

    private static long parse(String strDate, SimpleDateFormat sdf) {
        if (TextUtils.isEmpty(strDate)) {
            return 0;
        }
        Date date = null;
        try {
            date = sdf.parse(strDate);
        } catch (ParseException e) {
            e.printStackTrace();
            return 0;
        }
        long timeStamp = date.getTime();
        return timeStamp;
    }

    /**
     * Gives longitude first, then latitude, joined by a comma.
     */
    private static String getLngLat(PoiItem poiItem) {
        return poiItem.getLatLonPoint().getLongitude() + "," + poiItem.getLatLonPoint().getLatitude();
    }
}

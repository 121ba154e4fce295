package com.solvovan.utils_model.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * 说明:预约时间工具类, 时间格式为 "yyyy年MM月dd日 HH:mm".
 */
public class UtilDate {

    private static final String PATTERN = "yyyy年MM月dd日 HH:mm";

    private static Date parse(String time) throws ParseException {
        return new SimpleDateFormat(PATTERN).parse(time);
    }

    /**
     * 在 time 上加 addHours 小时, 返回同样格式的时间. A time that does not parse is returned as is.
     */
    public static String getHopeTime(String time, int addHours) {
        try {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(parse(time));
            calendar.add(Calendar.HOUR_OF_DAY, addHours);
            return new SimpleDateFormat(PATTERN).format(calendar.getTime());
        } catch (ParseException e) {
            e.printStackTrace();
            return time;
        }
    }

    /**
     * 两个时间相差的整小时数(end - start). A blank start counts as now; 0 when either time does
     * not parse.
     */
    public static int getTimeDifference(String start, String end) {
        try {
            Date from = UtilString.isBlank(start) ? new Date() : parse(start);
            return (int) ((parse(end).getTime() - from.getTime()) / (60 * 60 * 1000L));
        } catch (ParseException e) {
            e.printStackTrace();
            return 0;
        }
    }
}

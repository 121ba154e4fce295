/*
 * Formats epoch milliseconds as date and time text and parses such text back. It does this through
 * a lazily created shared instance that holds one SimpleDateFormat per pattern, plus static
 * helpers for the current time, day differences, elapsed-time text and durations. Each instance
 * formatXxx method goes through format, which accepts a millisecond String or Long and uses epoch
 * 0 for empty, non-positive or other input. Each parseXxx goes through parse, which returns 0 for
 * empty or unmatched text. All patterns use the default locale and time zone.
 */
package com.valvodex.app.utils;

import android.text.TextUtils;

import com.solvovan.utils_model.utils.UtilLog;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class UtilsTime {

    private static final long second = 60;
    /**
     * All units are milliseconds: minute is 60 000, hour 3 600 000 and day 86 400 000. A month
     * counts as 31 days and a year as 12 such months, which is 372 days.
     */
    private static final long minute = 1000 * 60;
    private static final long hour =60*60*1000;
    private static final long day = hour*24;
    private static final long month = day*31;
    private static final long year = day*31*12;

    private static UtilsTime timeUtils;
    /**
     * Created on the first call and reused afterwards, so every caller shares the same formatter
     * objects.
     */
    public static UtilsTime get() {
        if(timeUtils == null) {
            timeUtils = new UtilsTime();
        }
        return timeUtils;
    }

    private SimpleDateFormat yyyyMMddhhmmssFormatterC; // 长格式时间 单位精确到秒 年月日之间以"年，月，日"区分
    private SimpleDateFormat yyyyMMddhhmmssFormatter; // 长格式时间 单位精确到秒 年月日之间以"-"区分

    private SimpleDateFormat yyyyMMddhhmmFormatterC; // 长格式时间 单位精确到分 年月日之间以"年，月，日"区分
    private SimpleDateFormat yyyyMMddhhmmFormatter; // 长格式时间 单位精确到分 年月日之间以"-"区分

    private SimpleDateFormat yyyyMMddFormatterC; // 短格式时间 单位精确到天 年月日之间以"年，月，日"区分
    private SimpleDateFormat yyyyMMddFormatter; // 短格式时间 单位精确到天 年月日之间以"-"区分

    private SimpleDateFormat MMddFormatterC; // 短格式时间 单位精确到天 月日之间以"月，日"区分
    private SimpleDateFormat MMddFormatter; // 短格式时间 单位精确到天 月日之间以"-"区分

    private SimpleDateFormat HHmmssFormatter; // 段时间格式 单位精确到秒 时分秒之间以":"区分
    private SimpleDateFormat HHmmFormatter; // 段时间格式 单位精确到分 时分秒之间以":"区分

    private SimpleDateFormat yyyyFormatter;
    private SimpleDateFormat MMFormatter;
    private SimpleDateFormat ddFormatter;

    public UtilsTime() {
        yyyyMMddhhmmssFormatterC = new SimpleDateFormat("yyyy年MM月dd日 HH:mm:ss");     // 长格式时间 单位精确到秒 年月日之间以"年，月，日"区分
        yyyyMMddhhmmssFormatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");   // 长格式时间 单位精确到秒 年月日之间以"-"区分

        yyyyMMddhhmmFormatterC = new SimpleDateFormat("yyyy年MM月dd日 HH:mm"); // 长格式时间 单位精确到分 年月日之间以"年，月，日"区分
        yyyyMMddhhmmFormatter = new SimpleDateFormat("yyyy-MM-dd HH:mm");   // 长格式时间 单位精确到分 年月日之间以"-"区分

        yyyyMMddFormatterC = new SimpleDateFormat("yyyy年MM月dd日");              // 短格式时间 单位精确到天 年月日之间以"年，月，日"区分
        yyyyMMddFormatter = new SimpleDateFormat("yyyy-MM-dd");             // 短格式时间 单位精确到天 年月日之间以"-"区分

        MMddFormatterC = new SimpleDateFormat("MM月dd日");                // 短格式时间 单位精确到天 月日之间以"月，日"区分
        MMddFormatter = new SimpleDateFormat("MM-dd");               // 短格式时间 单位精确到天 月日之间以"-"区分

        HHmmssFormatter = new SimpleDateFormat("HH:mm:ss");              // 段时间格式 单位精确到秒
        HHmmFormatter = new SimpleDateFormat("HH:mm");              // 段时间格式 单位精确到分

        yyyyFormatter = new SimpleDateFormat("yyyy");
        MMFormatter = new SimpleDateFormat("MM");
        ddFormatter = new SimpleDateFormat("dd");
    }


    /**
     * A String must hold decimal milliseconds, such as "1000" for one second after the epoch;
     * other text makes Long.parseLong throw. Only Long is matched, so an Integer argument falls
     * through to epoch 0, which prints the 1970 date shifted into the local time zone.
     */
    private String format(Object o,SimpleDateFormat sdf) {
        if(o instanceof String) {
            String strDate = (String) o;
            if(TextUtils.isEmpty(strDate)){
                return sdf.format(new Date(0));
            }
            return sdf.format(new Date(Long.parseLong(strDate)));
        } else if(o instanceof Long) {
            long millis = (Long) o;
            if(millis <= 0) {
                return sdf.format(new Date(0));
            }
            return sdf.format(new Date(millis));
        } else {
            return sdf.format(new Date(0));
        }

    }

    /**
     * Fields the pattern lacks take their defaults. For example, parsing with HH:mm gives that
     * time of day on the epoch date, not on today.
     */
    public long parse(String strDate, SimpleDateFormat sdf) {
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

    public String formatCyyyyMMddhhmmss(Object o) {
        return format(o, yyyyMMddhhmmssFormatterC);
    }

    public long parseCyyyyMMddhhmmss(String d) {
        return parse(d, yyyyMMddhhmmssFormatterC);
    }

    public String formatyyyyMMddhhmmss(Object o) {
        return format(o, yyyyMMddhhmmssFormatter);
    }

    public long parseyyyyMMddhhmmss(String d) {
        return parse(d, yyyyMMddhhmmssFormatter);
    }

    public String formatCyyyyMMddhhmm(Object o) {
        return format(o, yyyyMMddhhmmFormatterC);
    }

    public long parseCyyyyMMddhhmm(String d) {
        return parse(d, yyyyMMddhhmmFormatterC);
    }

    public String formatyyyyMMddhhmm(Object o) {
        return format(o, yyyyMMddhhmmFormatter);
    }

    public long parseyyyyMMddhhmm(String d) {
        return parse(d, yyyyMMddhhmmFormatter);
    }

    public String formatCyyyyMMdd(Object o) {
        return format(o, yyyyMMddFormatterC);
    }

    public long parseCyyyyMMdd(String d) {
        return parse(d, yyyyMMddFormatterC);
    }

    /**
     * Despite the C in its name, this uses the dash-separated yyyy-MM-dd pattern.
     */
    public String formaCyyyyMMdd(Object o) {
        return format(o, yyyyMMddFormatter);
    }

    public long parseyyyyMMdd(String d) {
        return parse(d, yyyyMMddFormatter);
    }

    public String formatCMMdd(Object o) {
        return format(o, MMddFormatterC);
    }

    public long parseCMMdd(String d) {
        return parse(d, MMddFormatterC);
    }

    public String formatMMdd(Object o) {
        return format(o, MMddFormatter);
    }

    public long parseMMdd(String d) {
        return parse(d, MMddFormatter);
    }

    public String formatHHmmss(Object o) {
        return format(o, HHmmssFormatter);
    }

    public long parseHHmmss(String d) {
        return parse(d, HHmmssFormatter);
    }

    public String formatHHmm(Object o) {
        return format(o, HHmmFormatter);
    }

    public long parseHHmm(String d) {
        return parse(d, HHmmFormatter);
    }

    /**
     * Formats a single field and reads the digits as an int. For example, a formatted month of
     * "03" gives 3 from formatMM.
     */
    public int formatyyyy(Object o) {
        return Integer.parseInt(format(o,yyyyFormatter));
    }

    public int formatMM(Object o) {
        return Integer.parseInt(format(o,MMFormatter));
    }

    public int formatdd(Object o) {
        return Integer.parseInt(format(o,ddFormatter));
    }


    /**
     * Calendar.getInstance starts at the current moment, so this returns the current epoch
     * milliseconds.
     */
    public static Long getCurrentSystemTime() {
        Calendar cal = Calendar.getInstance();
        return cal.getTimeInMillis();
    }

    public static String getCurrentTimeStr() {
        Calendar cal = Calendar.getInstance();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return sdf.format(cal. getTime());
    }

    /**
     * hh is the 12-hour clock (01 to 12) and the pattern has no AM/PM marker, so morning and
     * afternoon give the same text; getFormatTimeHHMM does the same.
     */
    public static String getFormatTime(long milliseconds) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss");

        return format.format(milliseconds);
    }

    public static String getFormatTimeYY(long milliseconds) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");

        return format.format(milliseconds);
    }

    /**
     * A value of 0 returns an empty string; any other value is compared with the current time.
     */
    public static String getTimeFormatText(long milliseconds) {
        if(milliseconds == 0){
            return "";
        }
        long diff;
        Date date = new Date();
        diff = milliseconds-date.getTime();
        long r = 0;
        StringBuffer tim = new StringBuffer();
        if (diff > year) {
            r = (diff / year);
            tim.append(r + "年");
        }
        if (diff > month ) {
            diff -= r*year;
            r = (diff / month);
            tim.append(r + "月");
        }
        if (diff > day) {
            diff -= r*month;
            r = (diff / day);
            tim.append(r + "天");
        }
        if(diff > hour) {
            diff -= r*day;
            r = (diff / hour);
            tim.append(r+"小时");
        }
        if(diff > minute) {
            diff -= r*hour;
            r = (diff / minute);
            tim.append(r+"分钟");
        }
        r = (((diff%minute)/1000));
        tim.append(r+"秒");
        return tim.toString();
    }

    /**
     * Takes the span milliseconds minus sTime and splits it from the largest unit down, keeping
     * remainders. A unit appears only when the remaining span is strictly larger than it. Example:
     * 3 723 000 ms is not over a day; it is over an hour, giving "1小时"; then (3723000 % 3600000) /
     * 60000 = 2 gives "2分钟"; and (3723000 % 60000) / 1000 = 3 gives "3秒". The result is
     * "1小时2分钟3秒".
     */
    public static String getTimeFormatText(long milliseconds,long sTime) {
        if(sTime==0){
            return "";
        }
        long diff;
        diff = milliseconds-sTime;
        long r = 0;
        StringBuffer tim = new StringBuffer();
        if (diff > year ) {
            r = ( (diff) / year);
            tim.append(r + "年");
            diff %= year;
        }
        if (diff > month ) {
            r = ( (diff) / month);
            tim.append(r + "月");
            diff %= month;
        }
        if (diff > day ) {
            r = ( (diff) / day );
            UtilLog.e("天 r = "+r);
            tim.append(r+"天");
            diff %= day;
        }
        if(diff > hour) {
            r = ((diff) / hour);
            UtilLog.e("小时 r = "+r);
            tim.append(r+"小时");
        }
        if(diff > minute) {
            UtilLog.e("分钟 r = "+r);
            tim.append((((diff) % hour) / minute) + "分钟");
        }
        tim.append(((diff%minute)/ 1000)+"秒");
        return tim.toString();
    }

    public static String getFormatTimeHHMM(long milliseconds) {
        SimpleDateFormat format = new SimpleDateFormat("hh:mm");

        return format.format(milliseconds);
    }

    public static String getFormatTime24(long milliseconds){
        // kk counts hours 1 to 24, so half past midnight prints as "24:30".
        SimpleDateFormat format = new SimpleDateFormat("kk:mm");
        return format.format(milliseconds);
    }

    /**
     * 字符串的日期格式的计算
     */
    public static int daysBetween(Date smdate,Date bdate) throws ParseException    {
        SimpleDateFormat sdf=new SimpleDateFormat("yyyy-MM-dd");
        smdate=sdf.parse(sdf.format(smdate));
        bdate=sdf.parse(sdf.format(bdate));
        Calendar cal = Calendar.getInstance();
        cal.setTime(smdate);
        long time1 = cal.getTimeInMillis();
        cal.setTime(bdate);
        long time2 = cal.getTimeInMillis();
        long between_days=(time2-time1)/(1000*3600*24);
        return Integer.parseInt(String.valueOf(between_days));
    }

    /**
     * Both strings must match yyyy-MM-dd, otherwise ParseException propagates to the caller.
     */
    public static int daysBetween(String smdate,String bdate) throws ParseException    {
        SimpleDateFormat sdf=new SimpleDateFormat("yyyy-MM-dd");
        Calendar cal = Calendar.getInstance();
        cal.setTime(sdf.parse(smdate));
        long time1 = cal.getTimeInMillis();
        cal.setTime(sdf.parse(bdate));
        long time2 = cal.getTimeInMillis();
        long between_days=(time2-time1)/(1000*3600*24);
        return Integer.parseInt(String.valueOf(between_days));
    }

    /**
     * 切割传过来的时间字符串
     */
    public static String spliteTime(String getTime){
        // Removes "/Date(" and keeps the first 13 characters, so "/Date(1234567890123+0800)/"
        // gives "1234567890123". With fewer than 13 characters left, substring throws.
        String time = getTime.replace("/Date(", "").substring(0,13).trim();

        return time;
    }

    /**
     * length is in seconds, and whole hours are dropped. For example, 3725 gives 3725 % 3600 / 60
     * = 2 minutes and 5 seconds, so "2'5''".
     */
    public static String getFormatMiniteSecString(int length){
        int minitue = length%3600/60;
        int sec = length%60;

        String t = String.format("%d'%d''", minitue,sec);

        return t;
    }

    /**
     * Only the minutes are zero-padded. For example, 3725 seconds gives 1 hour and 2 minutes, so
     * "1:02".
     */
    public static String getFormatHourMiniteString(int length){
        int hour = length/3600;
        int minitue = (length - hour*60*60)/60;

        String t;
        if(minitue<10){
            t = String.format("%d:0%d",hour, minitue);
        }else{
            t = String.format("%d:%d",hour, minitue);
        }

        return t;
    }


    public static int getFormatHour(int recourdTime) {
        // Returns the seconds left after whole hours, not an hour count. For example, 3725 gives
        // 125.
        long min = recourdTime%3600;

        return (int)min;
    }

    public static String getFormatTimeString(long contentTime){
        //获取手机当前时间
        long currentTime = new Date().getTime();
        // contentTime must be epoch seconds, because it is compared with the current milliseconds
        // divided by 1000.
        currentTime = currentTime / 1000;
        //时间差
        Long subtract = currentTime - contentTime;
        //多少天前
        long days = subtract / (24 * 3600);
        //多少小时前
        long hours = subtract % (24 * 3600) / 3600;
        //多少分钟前
        long minutes = subtract % 3600 / 60;
        String pastTime = "";
        // 7 days or more is capped at "7天前", and under one minute returns an empty string.
        // Example: 7200 s ago gives 0 days and 2 hours, so "2小时前".
        if (days >= 1) {
            if(days >= 7){
                pastTime = "7天前";
            }else {
                pastTime = days + "天前";
            }
        } else {
            if (hours >= 1) {
                pastTime = hours + "小时前";
            } else {
                if (minutes >= 1) {
                    pastTime = minutes + "分钟前";
                }
            }
        }

        return pastTime;
    }

    //将档期时间转换成如  02:12:21
    public static String formatTimeToStr(long millisecond){
        String resultStr = "";
        long surplustmp = millisecond;
        surplustmp /= 1000;
        // Drops whole days so only the time within a day is shown. Example: 90 061 000 ms becomes
        // 90 061 s; removing 86 400 leaves 3661, which prints as "01:01:01".
        surplustmp = surplustmp - (surplustmp/(24*60*60))*24*60*60;
        long hour = surplustmp/3600;
        long min = (surplustmp-hour*3600)/60;
        long sec = surplustmp%60;
        if(hour>=0){
            if(hour<10){
                resultStr = resultStr+"0"+hour+":";
            }else{
                resultStr = resultStr+hour+":";
            }
        }else{
            resultStr = resultStr+"00"+":";
        }

        if(min>0){
            if(min<10){
                resultStr = resultStr+"0"+min+":";
            }else{
                resultStr = resultStr+min+":";
            }
        }else{
            resultStr = resultStr+"00"+":";
        }

        if(sec>0){
            if(sec<10){
                resultStr = resultStr+"0"+sec;
            }else{
                resultStr = resultStr+sec;
            }
        }
        if(sec==0){
            resultStr = resultStr+"00";
        }

        return resultStr;
    }
}

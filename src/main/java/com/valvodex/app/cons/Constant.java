/*
 * Collects the string keys the app uses to store and read back values such as the access token,
 * user id, nickname, phone, appointment time bounds, title colour and the privacy-dialog flag. The
 * code that writes a value and the code that reads it must use the same constant, and changing a
 * key's text makes values saved under the old text unreachable.
 */
package com.valvodex.app.cons;

public class Constant {
    public static final String AccessToken="ACCESSTOKEN";//存储user token key
    public static final String USERID="USERID";
    public static final String NICKNAME="NICKNAME";
    public static final String ISNEWUSER="ISNEWUSER";//是否是新用户
    public static final String HEAD="HEAD";
    public static final String APPTEL="APPTEL";
    public static final String TIMESORTARRIVETIMESTART = "TIMESORTARRIVETIMESTART";//存储到达时间开始时间Key
    public static final String TIMESORTARRIVETIMEEND = "TIMESORTARRIVETIMEEND";//存储到达时间结束时间Key
    public static final String TIMESORTBACKTIMESTART = "TIMESORTBACKTIMESTART";//存储返回时间开始时间Key
    public static final String TIMESORTBACKTIMEEND = "TIMESORTBACKTIMEEND";//存储返回时间结束时间Key
    public static final String UserPhone = "UserPhone";
    public static final String UserName = "UserName";
    public static final String TITLECOLOR = "TitleColor";//存储当前字体颜色Key
    public static final String withdrawal_rule_user = "withdrawal_rule_user";
    public static final String profit_return_rule = "profit_return_rule";
    public static final String AllowAppointDays = "AllowAppointDays";//允许预约几天Key
    public static final String AppointArriveTime = "AppointArriveTime";
    public static final String AppointBackTime = "AppointBackTime";
    public static final String DaijiaoRunningPrice = "DaijiaoRunningPrice";
    /**
     * The field is named Phone but its key text is LoginPhone, a separate key from UserPhone
     * above.
     */
    public static final String Phone = "LoginPhone";

    //用于控制是否显示隐私弹框
    public static final String Has_Show_Private_Protocal_Key = "has_show_private_protocal_key";
}

package com.solvovan.utils_model.utils;

/**
 * 说明:手机号显示工具类
 */
public class UtilValidate {

    /**
     * 11位手机号隐藏中间四位: 138****5678. Other values are returned as is.
     */
    public static String getPhoneNum(String phone) {
        if (phone == null || phone.length() != 11) {
            return phone;
        }
        return phone.substring(0, 3) + "****" + phone.substring(7);
    }
}

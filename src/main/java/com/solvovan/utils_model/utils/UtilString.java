package com.solvovan.utils_model.utils;

import java.util.regex.Pattern;

/**
 * 说明:字符串工具类
 */
public class UtilString {

    /**
     * 车牌: 省份简称 + 字母 + 5位(普通) 或 6位(新能源) 字母数字, 末位可为挂/学/警/港/澳.
     * I and O are not used in plates.
     */
    private static final Pattern PLATE = Pattern.compile(
            "^[京津沪渝冀豫云辽黑湘皖鲁新苏浙赣鄂桂甘晋蒙陕吉闽贵粤青藏川宁琼使领][A-Z][A-HJ-NP-Z0-9]{4,5}[A-HJ-NP-Z0-9挂学警港澳]$");

    /**
     * null 或 ""
     */
    public static boolean isEmpty(String str) {
        return str == null || str.length() == 0;
    }

    public static boolean isNotEmpty(String str) {
        return !isEmpty(str);
    }

    /**
     * null, "" 或只有空白
     */
    public static boolean isBlank(String str) {
        return str == null || str.trim().length() == 0;
    }

    public static boolean isNotBlank(String str) {
        return !isBlank(str);
    }

    /**
     * 非空白, 且不是 "null" 字样
     */
    public static boolean isNotNull(String str) {
        return isNotBlank(str) && !"null".equalsIgnoreCase(str.trim());
    }

    /**
     * 校验车牌号格式. Letters are checked as shown on screen (plate inputs display a-z as A-Z).
     */
    public static boolean checkPlateNumberFormat(String plate) {
        return plate != null && PLATE.matcher(plate.trim().toUpperCase()).matches();
    }

    /**
     * 隐藏银行卡号, 只显示后四位
     */
    public static String hideCardNo(String cardNo) {
        if (isBlank(cardNo) || cardNo.length() <= 4) {
            return cardNo;
        }
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < cardNo.length() - 4; i++) {
            sb.append('*');
        }
        return sb.append(cardNo.substring(cardNo.length() - 4)).toString();
    }
}

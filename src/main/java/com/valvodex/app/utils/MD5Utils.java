/*
 * Hashes a string with MD5 and returns the digest as 32 lowercase hex characters, or an empty
 * string if anything throws, including null input.
 */
package com.valvodex.app.utils;

import java.security.MessageDigest;

/**
 * MD5加密
 */
public class MD5Utils {
    /**
     * MD5 加密
     */
    public static String digest(String data) {
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            byte[] result = digest.digest(data.getBytes());
            StringBuilder sb = new StringBuilder();
            // 把生成的每一个byte转成两位16进制字符
            for (byte b : result) {
                // 转成16进制字符串，默认是10进制
                int number = b & 0xff; // 转成正数
                String hex = Integer.toHexString(number);
                // Pads single-digit values: byte 0x0a gives "a", written as "0a", so each of the
                // 16 bytes takes two characters.
                if (hex.length() < 2) {
                    sb.append(0);
                }
                sb.append(hex);
            }
            return sb.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }
}

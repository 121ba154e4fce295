/*
 * Null-tolerant emptiness checks for any Collection; isNotEmpty is exactly the negation of
 * isEmpty.
 */
package com.solvovan.utils_model.utils;

import java.util.Collection;

/**
 * 说明:集合工具类
 */
public class UtilList {

    /**
     * null 或没有元素
     */
    public static boolean isEmpty(Collection<?> list) {
        return list == null || list.isEmpty();
    }

    public static boolean isNotEmpty(Collection<?> list) {
        return !isEmpty(list);
    }
}

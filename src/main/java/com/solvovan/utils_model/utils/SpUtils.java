package com.solvovan.utils_model.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

/**
 * 说明:SharedPreferences工具类.
 * Every value lives in the app's default preferences file, whichever Context (activity, fragment
 * context, service) is passed in. Objects are stored as Gson JSON under their class name, so one
 * object per class is kept.
 */
public class SpUtils {

    private static final Gson GSON = new Gson();

    private static SharedPreferences sp(Context context) {
        return context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
    }

    public static String getString(Context context, String key, String defValue) {
        return sp(context).getString(key, defValue);
    }

    public static void putString(Context context, String key, String value) {
        sp(context).edit().putString(key, value).apply();
    }

    public static int getInt(Context context, String key, int defValue) {
        return sp(context).getInt(key, defValue);
    }

    public static void putInt(Context context, String key, int value) {
        sp(context).edit().putInt(key, value).apply();
    }

    public static boolean getBoolean(Context context, String key, boolean defValue) {
        return sp(context).getBoolean(key, defValue);
    }

    public static void putBoolean(Context context, String key, boolean value) {
        sp(context).edit().putBoolean(key, value).apply();
    }

    public static void remove(Context context, String key) {
        sp(context).edit().remove(key).apply();
    }

    /**
     * 保存对象, 以类名为key
     */
    public static void putObject(Context context, Object object) {
        sp(context).edit().putString(object.getClass().getName(), GSON.toJson(object)).apply();
    }

    /**
     * 读取对象, 没有保存过时返回null
     */
    public static <T> T getObject(Context context, Class<T> clazz) {
        String json = sp(context).getString(clazz.getName(), null);
        return json == null ? null : GSON.fromJson(json, clazz);
    }
}

/*
 * Sends error messages, with or without a throwable, to Android's log under one fixed tag.
 */
package com.solvovan.cropimage;

class Log {
  private static final String TAG = "android-crop";

  public static void e(String msg) {
    android.util.Log.e(TAG, msg);
  }

  public static void e(String msg, Throwable tr) {
    android.util.Log.e(TAG, msg, tr);
  }
}

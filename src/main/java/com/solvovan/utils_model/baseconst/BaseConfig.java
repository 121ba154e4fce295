/*
 * Holds the base server address as a mutable static string.
 */
package com.solvovan.utils_model.baseconst;

public class BaseConfig {
     public static String BASE_URL = "http://appapi.example/";
    private static String basePath = "http://appapi.example/";
}

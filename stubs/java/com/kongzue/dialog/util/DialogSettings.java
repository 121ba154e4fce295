/*
 * Stands in for Kongzue DialogV3's DialogSettings: the look names the app picks. The stand-in has
 * one look, the activity's AlertDialog.
 */
package com.kongzue.dialog.util;

public class DialogSettings {
    public enum THEME {
        LIGHT
    }

    public enum STYLE {
        STYLE_IOS
    }
}

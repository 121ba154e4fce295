/*
 * Stands in for Kongzue DialogV3's BaseDialog, the base of its dialogs; here it only names the
 * dialog handed to the button listeners.
 */
package com.kongzue.dialog.util;

public abstract class BaseDialog {
}

/*
 * A plain Dialog with the default theme; it adds no views or behaviour.
 */
package com.valvodex.app.dialog;

import android.app.Dialog;
import android.content.Context;

public class TimeDialog extends Dialog {
    public TimeDialog(Context context) {
        super(context);
    }
}

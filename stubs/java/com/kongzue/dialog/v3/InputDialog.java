/*
 * Stands in for Kongzue DialogV3's InputDialog: an AlertDialog with an EditText. OK hands the
 * typed text to the OK listener; a button closes the dialog unless its listener returns true.
 */
package com.kongzue.dialog.v3;

import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.kongzue.dialog.interfaces.OnDialogButtonClickListener;
import com.kongzue.dialog.interfaces.OnInputDialogButtonClickListener;
import com.kongzue.dialog.util.BaseDialog;
import com.kongzue.dialog.util.DialogSettings;

public class InputDialog extends BaseDialog {
    private final AppCompatActivity activity;
    private String title;
    private String message;
    private String hintText;
    private String okText = "确定";
    private String cancelText = "取消";
    private OnInputDialogButtonClickListener okListener;
    private OnDialogButtonClickListener cancelListener;

    private InputDialog(AppCompatActivity activity) {
        this.activity = activity;
    }

    public static InputDialog build(AppCompatActivity activity) {
        return new InputDialog(activity);
    }

    public InputDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    public InputDialog setMessage(String message) {
        this.message = message;
        return this;
    }

    public InputDialog setHintText(String hintText) {
        this.hintText = hintText;
        return this;
    }

    public InputDialog setOkButton(String okText) {
        this.okText = okText;
        return this;
    }

    public InputDialog setOkButton(OnInputDialogButtonClickListener okListener) {
        this.okListener = okListener;
        return this;
    }

    public InputDialog setCancelButton(String cancelText) {
        this.cancelText = cancelText;
        return this;
    }

    public InputDialog setCancelButton(OnDialogButtonClickListener cancelListener) {
        this.cancelListener = cancelListener;
        return this;
    }

    public InputDialog setTheme(DialogSettings.THEME theme) {
        return this;
    }

    /**
     * The style is ignored too: every dialog here is the activity's plain AlertDialog, not
     * DialogV3's iOS-style look.
     */
    public InputDialog setStyle(DialogSettings.STYLE style) {
        return this;
    }

    public InputDialog show() {
        final EditText input = new EditText(activity);
        input.setHint(hintText);
        final AlertDialog dialog = new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(message)
                .setView(input)
                .setPositiveButton(okText, null)
                .setNegativeButton(cancelText, null)
                .show();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (okListener == null || !okListener.onClick(InputDialog.this, v, input.getText().toString())) {
                    dialog.dismiss();
                }
            }
        });
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (cancelListener == null || !cancelListener.onClick(InputDialog.this, v)) {
                    dialog.dismiss();
                }
            }
        });
        return this;
    }
}

package com.solvovan.utils_model.base;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * 说明:对话框基类.
 * The constructor sets the layout of getLayoutId and runs bindView then bindListener, so a
 * subclass can fill its views right after construction, before show. The window attributes go
 * through configAttrs when the dialog is first created (on the first show).
 */
public abstract class BaseDialog extends Dialog {

    public BaseDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(getLayoutId());
        bindView();
        bindListener();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        boolean isLand = getContext().getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
        configAttrs(lp, window, isLand);
        window.setAttributes(lp);
    }

    protected abstract int getLayoutId();

    protected abstract void bindView();

    protected abstract void bindListener();

    /**
     * 设置窗口属性: centred on a transparent background, so the layout draws its own shape.
     * Subclasses call super and then set their size.
     */
    protected void configAttrs(WindowManager.LayoutParams lp, Window window, boolean isLand) {
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        lp.gravity = Gravity.CENTER;
    }

    @SuppressWarnings("unchecked")
    protected <T extends View> T findView(int id) {
        return (T) findViewById(id);
    }
}

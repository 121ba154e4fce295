/*
 * Builds a single-button alert with a title, an optional message and a confirm button on a rounded
 * light panel. Its width, text sizes and corner radius all scale from the screen width against a
 * 375-unit design. The layout also has a cancel button and a divider, but init() hides both;
 * lineVisibility() can show the divider again. Each button calls the MyListener if one is set and
 * then always dismisses the dialog. The back key and outside touches do not cancel it.
 */
package com.valvodex.app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solvovan.utils_model.utils.ScreenUtils;
import com.solvovan.utils_model.utils.UtilString;
import com.valvodex.app.R;

public class OneBtnDialog extends Dialog {

    TextView confir_title, confir_botton, cancle_botton, textContent;
    Context context;
    int width;
    LinearLayout confir_layout;
    View dialog_line;
    MyListener listener;


    public OneBtnDialog(Context context) {
        super(context, R.style.AlertDialogStyle);
        this.context = context;
        width = ScreenUtils.getScreenWidth(context);
        init();
    }

    private void init() {
        setContentView(R.layout.confir_dialog_one);//设置Dialog视图
        this.setCancelable(false);//设置点击屏幕和按返回键都不销毁Dialog
        confir_layout = (LinearLayout) this.findViewById(R.id.confir_layout);//设置包含控件的布局的宽度比例

        ViewGroup.LayoutParams parents = confir_layout.getLayoutParams();
        // Multiplying before dividing keeps integer precision, since 273 / 375 alone would be 0.
        // For example, a 1080 px screen gives 1080 * 273 / 375 = 786 px.
        parents.width = width * 273 / 375;

        confir_title = (TextView) this.findViewById(R.id.confir_title);
        confir_botton = (TextView) this.findViewById(R.id.confir_botton);
        cancle_botton = (TextView) this.findViewById(R.id.cancle_botton);
        dialog_line = this.findViewById(R.id.dialog_line);
        dialog_line.setVisibility(View.VISIBLE);
        // Text sizes use the same 375-unit scaling in pixels: a 1080 px screen gives 48 px for the
        // title and 46 px for the buttons, each truncated by integer division.
        confir_title.setTextSize(TypedValue.COMPLEX_UNIT_PX, width * 17 / 375);
        confir_title.setTextColor(Color.parseColor("#030303"));
        textContent=(TextView) this.findViewById(R.id.textContent);

        confir_botton.setTextSize(TypedValue.COMPLEX_UNIT_PX, width * 16 / 375);
        confir_botton.setTextColor(context.getResources().getColor(R.color.text_blue));
        cancle_botton.setTextSize(TypedValue.COMPLEX_UNIT_PX, width * 16 / 375);
        cancle_botton.setTextColor(context.getResources().getColor(R.color.text_blue));


        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(Color.parseColor("#F8F8F8"));
        // The radius is truncated before it becomes a float, e.g. 1080 * 12 / 375 = 34 px rather
        // than 34.56.
        drawable.setCornerRadius(width * 12 / 375);//设置圆角
        drawable.setStroke(1, Color.parseColor("#F8F8F8"));
        // setBackground exists only from API 16, so older versions fall back to
        // setBackgroundDrawable.
        if (Build.VERSION.SDK_INT < 16) {
            confir_layout.setBackgroundDrawable(drawable);
        } else {
            confir_layout.setBackground(drawable);
        }

        confir_botton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.confirm();
                }
                dismiss();
            }
        });
        cancle_botton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.cancle();
                }
                dismiss();
            }
        });

        // These lines run last, so the divider made visible above ends up hidden and the panel
        // shows only the confirm button.
        cancle_botton.setVisibility(View.GONE);
        dialog_line.setVisibility(View.GONE);

    }

    /**
     * Hides the message view when UtilString.isEmpty reports the text empty. Otherwise it sets the
     * text and makes the view visible again, so a later non-empty call reverses an earlier empty
     * one.
     */
    public void setDialogContent(String content) {
        if (UtilString.isEmpty(content)) {
            textContent.setVisibility(View.GONE);
        } else {
            textContent.setText(content);
            textContent.setVisibility(View.VISIBLE);
        }
    }

    public void setDialogContentCenter() {
        textContent.setGravity(Gravity.CENTER);
    }

    /**
     * Overloads rather than overrides Dialog.setTitle(CharSequence), so only calls whose argument
     * is typed String reach this custom title view. An empty title hides the view.
     */
    public void setTitle(String title) {
        if (UtilString.isEmpty(title)) {
            confir_title.setVisibility(View.GONE);
        } else {
            confir_title.setText(title);
            confir_title.setVisibility(View.VISIBLE);
        }
    }

    public void setConfirm(String confir) {
        confir_botton.setText(confir);
    }

    public void setCancle(String cancle) {
        cancle_botton.setText(cancle);
    }

    public void setTitleColor(int color) {
        confir_title.setTextColor(color);
    }

    public void setConfirmColor(int color) {
        confir_botton.setTextColor(color);
    }

    public void setCancleColor(int color) {
        cancle_botton.setTextColor(color);
    }

    public void lineVisibility(int visibility) {
        dialog_line.setVisibility(visibility);
    }

    public void setListener(MyListener listener) {
        this.listener = listener;
    }

    public interface MyListener {
        void confirm();

        void cancle();
    }

}

/*
 * Builds a two-button confirm dialog whose width, text sizes and corner radius all scale with the
 * screen width against a 375 base. init applies these defaults and wires both buttons to
 * MyListener, and the setters let callers change texts, colours and divider visibility afterwards.
 * Neither button dismisses the dialog, so the listener must do so.
 */
package com.valvodex.app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solvovan.utils_model.utils.ScreenUtils;
import com.valvodex.app.R;

public class ConfirmDialog extends Dialog {

    TextView confir_title;
    TextView confir_botton;
    TextView cancle_botton;
    LinearLayout confir_layout;
    View dialog_line;
    Context context;
    int width;

    MyListener listener;

    public ConfirmDialog(Context context) {
        super(context, R.style.AlertDialogStyle);
        this.context = context;
        width = ScreenUtils.getScreenWidth(context);
        init();
    }

    private void init(){
        setContentView(R.layout.confir_dialog);
        confir_layout = (LinearLayout)findViewById(R.id.confir_layout);
        confir_title = (TextView)findViewById(R.id.confir_title);
        confir_botton = (TextView)findViewById(R.id.confir_botton);
        cancle_botton = (TextView)findViewById(R.id.cancle_botton);
        // Integer arithmetic: a 1080 px screen gives 1080 * 273 / 375 = 786 (786.24 truncated).
        confir_layout.getLayoutParams().width = width * 273 / 375;

        confir_title.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
        dialog_line = findViewById(R.id.dialog_line);
        // The divider starts visible; lineVisibility can hide it later.
        dialog_line.setVisibility(View.VISIBLE);

        // Pixel text sizes use the same scaling, e.g. 1080 * 17 / 375 = 48 px for the title and
        // 1080 * 16 / 375 = 46 px for the buttons.
        confir_title.setTextSize(TypedValue.COMPLEX_UNIT_PX, width * 17 / 375);
        confir_title.setTextColor(Color.parseColor("#030303"));

        confir_botton.setTextSize(TypedValue.COMPLEX_UNIT_PX, width * 16 / 375);
        confir_botton.setTextColor(context.getResources().getColor(R.color.text_blue));
        cancle_botton.setTextSize(TypedValue.COMPLEX_UNIT_PX, width * 16 / 375);
        cancle_botton.setTextColor(context.getResources().getColor(R.color.text_blue));

        GradientDrawable gd = new GradientDrawable();//创建drawable
        gd.setColor(Color.parseColor("#F8F8F8"));
        // The radius 1080 * 12 / 375 truncates to 34 px on that screen.
        gd.setCornerRadius(width * 12 / 375);
        gd.setStroke(1, Color.parseColor("#F8F8F8"));
        if (Build.VERSION.SDK_INT < 16) {
            confir_layout.setBackgroundDrawable(gd);
        } else {
            confir_layout.setBackground(gd);
        }
        confir_botton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both handlers call listener without a null check, so setListener must run before
                // the dialog can be clicked.
                listener.confirm();
            }
        });
        cancle_botton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.cancle();
            }
        });
    }

    /**
     * Takes a String, so it overloads rather than overrides Dialog.setTitle(CharSequence); a
     * String argument lands here and sets the text view, not the window title.
     */
    public void setTitle(String title){
        confir_title.setText(title);
    }
    public void setConfirm(String confirm){
        confir_botton.setText(confirm);
    }
    public void setCancle(String cancle){
        cancle_botton.setText(cancle);
    }
    public void setTitleColor(int color){confir_title.setTextColor(color);}
    public void setConfirmColor(int color){confir_botton.setTextColor(color);}
    public void setCancleColor(int color){cancle_botton.setTextColor(color);}
    public void lineVisibility(int vis){
        dialog_line.setVisibility(vis);
    }
    public void setListener(MyListener listener)
    {
        this.listener = listener;
    }
    public interface MyListener{
        public void confirm();
        public void cancle();
    }
}

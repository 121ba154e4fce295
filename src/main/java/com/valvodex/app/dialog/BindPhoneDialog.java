/*
 * Builds a rounded white dialog showing a user avatar and name with cancel and confirm buttons.
 * init inflates the layout, sizes it to the screen width minus a margin on each side and styles
 * the backgrounds. setHeader and setName fill in the user, and the buttons forward clicks to the
 * MyListener given through setListener. The dialog does not dismiss itself, so the listener
 * decides what each button does.
 */
package com.valvodex.app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solvovan.imageloader.ImageLoader;
import com.solvovan.utils_model.utils.ScreenUtils;
import com.solvovan.utils_model.views.CircleImageView;
import com.valvodex.app.R;

public class BindPhoneDialog extends Dialog {

    TextView dialog_title;
    TextView dialog_tishi;
    CircleImageView dialog_user_header;
    TextView dialog_user_name;
    TextView dialog_cancle;
    TextView dialog_confirm;
    LinearLayout dialog_layout;
    LinearLayout dialog_user_layout;
    Context context;
    int width;

    /**
     * Must be set before either button is clicked, since both click handlers call it without a
     * null check.
     */
    MyListener listener;

    public BindPhoneDialog(Context context){
        super(context, R.style.AlertDialogStyle);
        this.context = context;
        width = ScreenUtils.getScreenWidth(context);
        init();
    }

    private void init(){
        setContentView(R.layout.dialog_bindphone);
        dialog_layout = (LinearLayout)findViewById(R.id.dialog_layout);
        dialog_user_header = (CircleImageView) findViewById(R.id.dialog_user_header);
        dialog_user_name = (TextView)findViewById(R.id.dialog_user_name);
        dialog_user_layout = (LinearLayout)findViewById(R.id.dialog_user_layout);
        dialog_cancle = (TextView)findViewById(R.id.dialog_cancle);
        dialog_confirm = (TextView)findViewById(R.id.dialog_confirm);

        LinearLayout.LayoutParams layout_para = (LinearLayout.LayoutParams)dialog_layout.getLayoutParams();
        // Leaves the dip2px(38) margin on both sides: if the screen width is 1080 and dip2px
        // returns 114, the width is 1080 - 228 = 852.
        layout_para.width = width - ScreenUtils.dip2px(context, 38) * 2;
        layout_para.height = ViewGroup.LayoutParams.WRAP_CONTENT;

        GradientDrawable gd = new GradientDrawable();//创建drawable
        gd.setColor(Color.parseColor("#ffffff"));
        gd.setCornerRadius(ScreenUtils.dip2px(context, 12));
        gd.setStroke(1, Color.parseColor("#ffffff"));
        // View.setBackground exists only from API 16, so older devices fall back to
        // setBackgroundDrawable.
        if (Build.VERSION.SDK_INT < 16) {
            dialog_layout.setBackgroundDrawable(gd);
        } else {
            dialog_layout.setBackground(gd);
        }
        setuserborder();

        dialog_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.cancle();
            }
        });
        dialog_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.confirm();
            }
        });
    }

    /**
     * Gives the user row a white fill, a small corner radius and a 1 px #7A6254 border, using the
     * same API-level branch as init.
     */
    private void setuserborder(){
        GradientDrawable gd1 = new GradientDrawable();//创建drawable
        gd1.setColor(Color.parseColor("#ffffff"));
        gd1.setCornerRadius(ScreenUtils.dip2px(context, 1));
        gd1.setStroke(1, Color.parseColor("#7A6254"));
        if (Build.VERSION.SDK_INT < 16) {
            dialog_user_layout.setBackgroundDrawable(gd1);
        } else {
            dialog_user_layout.setBackground(gd1);
        }
    }

    /**
     * Accepts any source type the shared ImageLoader handles and passes R.drawable.header_default
     * along with it for the avatar view.
     */
    public void setHeader(Object object){
        ImageLoader.getInstance().loadImage(context, object, dialog_user_header, R.drawable.header_default);
    }

    public void setName(String name){
        dialog_user_name.setText(name);
    }

    public void setListener(MyListener listener){
        this.listener = listener;
    }

    public interface MyListener{
        public void confirm();
        public void cancle();
    }

    public MyListener getListener() {
        return listener;
    }
}

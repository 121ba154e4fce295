/*
 * Inflates a title bar with a back image on the left, a centred title and an action text on the
 * right, and sizes each part by scaling design values from a 375-unit-wide layout to the real
 * screen width. After construction, the setters change text, colours, images and visibility. Back
 * and action clicks go to a single TitleListener set through setListener; until one is set, clicks
 * do nothing.
 */
package com.solvovan.utils_model.views;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solvovan.utils_model.R;
import com.solvovan.utils_model.utils.ScreenUtils;

public class BackActionTitleViwe extends LinearLayout {

    private Context mContext;

    private RelativeLayout title_layout;
    private ImageView back;
    private TextView title;
    private TextView action;
    private TitleListener listener;

    /**
     * Screen width in pixels; each "n * screenWidth / 375" below turns a size n on a 375-wide
     * design into pixels.
     */
    private int screenWidth;


    public BackActionTitleViwe(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.mContext = context;

        LayoutInflater.from(context).inflate(R.layout.titleacion_layout, this);

        screenWidth = ScreenUtils.getScreenWidth(context);

        title_layout = findViewById(R.id.title_layout2);
        back = findViewById(R.id.back2);
        title = findViewById(R.id.title2);
        action = findViewById(R.id.action2);

        // This cast to LinearLayout params only works if title_layout2 is a direct child of this
        // view in the inflated layout; otherwise it throws ClassCastException.
        LayoutParams layoutParams = (LayoutParams) title_layout.getLayoutParams();
        layoutParams.width =screenWidth;
        // Multiplying before dividing keeps integer precision: on a 1080 px screen the bar is 45 *
        // 1080 / 375 = 129 px (129.6 truncated), while 45 / 375 first would give 0.
        layoutParams.height = 45 * screenWidth / 375;
        back.getLayoutParams().width = 45 * screenWidth / 375;
        back.getLayoutParams().height = 45 * screenWidth / 375;
        // The left padding is a fixed dp value while the other three sides scale with screen
        // width, so the icon's left inset does not grow on wider screens.
        back.setPadding(
                ScreenUtils.dip2px(context,12),
                16 * screenWidth / 375,
                13 * screenWidth / 375,
                15 * screenWidth / 375
        );
        back.setImageResource(R.drawable.ic_back);

        // Both this cast and the addRule calls assume back, title and action sit inside a
        // RelativeLayout.
        RelativeLayout.LayoutParams layoutParamsBack = (RelativeLayout.LayoutParams) back.getLayoutParams();
        layoutParamsBack.leftMargin = ScreenUtils.dip2px(context,7);

        title.setTextSize(TypedValue.COMPLEX_UNIT_PX, 18 * screenWidth / 375);


        title.setTextColor(Color.parseColor("#000000"));

        ((RelativeLayout.LayoutParams) title.getLayoutParams()).addRule(RelativeLayout.CENTER_IN_PARENT);
        ((RelativeLayout.LayoutParams) back.getLayoutParams()).addRule(RelativeLayout.ALIGN_PARENT_LEFT);


        back.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                listener.leftListener();

            }
        });
        back.setVisibility(View.VISIBLE);

        action.setTextSize(TypedValue.COMPLEX_UNIT_PX, 14 * screenWidth / 375);
        action.setPadding(17 * screenWidth / 375, 0, 17 * screenWidth / 375, 0);
        ((RelativeLayout.LayoutParams) action.getLayoutParams()).addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        ((RelativeLayout.LayoutParams) action.getLayoutParams()).addRule(RelativeLayout.CENTER_VERTICAL);

        // This listener replaces the one set above, so a back click with no listener set does
        // nothing instead of throwing.
        back.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                if (listener != null) {

                    listener.leftListener();
                }

            }
        });
        action.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                if (listener != null) {

                    listener.rigthListener();
                }

            }
        });
    }
    public View getLayout(){
        return title_layout;
    }
    /**
     * Takes a colour resource id, not an ARGB value; getColor resolves it and throws
     * Resources.NotFoundException for an unknown id.
     */
    public void setBackgroudColor(int color){
        title_layout.setBackgroundColor(this.getResources().getColor(color));
    }
    public void setBackImage(int backimg){
        back.setImageResource(backimg);
    }

    public void setBackImageGONE(){
        back.setVisibility(GONE);
    }

    public void setTitle(String title2){
        title.setText(title2);
    }

    /**
     * leftListener fires on back clicks and rigthListener on action clicks, each only after
     * setListener has been called.
     */
    public interface TitleListener {

        abstract void leftListener();
        abstract void rigthListener();
    }

    public void setListener(TitleListener listener) {
        this.listener = listener;
    }

    public void setActionText(String text){
        action.setText(text);

    }

    public String getActionText(){
         return action.getText().toString();

    }

    public void setActionClickable(boolean clickable){
        action.setClickable(clickable);

    }

    public void setActionColor(int resId) {
        action.setTextColor(this.getResources().getColor(resId));
    }

    public void setTitleColor(int resId) {
        title.setTextColor(this.getResources().getColor(resId));
    }

    /**
     * Expects View.VISIBLE, View.INVISIBLE or View.GONE.
     */
    public void setActionVisibilityV(int visibility){
        action.setVisibility(visibility);
    }

}

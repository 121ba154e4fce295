/*
 * Shows an animated start dialog. The constructor reads the screen width and calls init, which
 * inflates the layout, sizes the content to a fraction of that width and starts the start_order
 * animation on the image. show starts the animation again only when the stored Animation is null,
 * and setbtn changes the confirm label.
 */
package com.valvodex.app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solvovan.utils_model.utils.ScreenUtils;
import com.valvodex.app.R;

//启程动画
public class AnimDialog extends Dialog {

    Context context;
    ImageView order_start_anim;
    LinearLayout dialog_layout;
    TextView dialog_confirm;
    int width;
    Animation animation;

    public AnimDialog(Context context){
        super(context, R.style.AlertDialogStyle);
        this.context = context;
        width = ScreenUtils.getScreenWidth(context);
        init();
    }

    private void init(){
        setContentView(R.layout.dialog_anim);
        setCancelable(false);
        order_start_anim = (ImageView)findViewById(R.id.order_start_anim);
        dialog_layout = (LinearLayout)findViewById(R.id.dialog_layout);
        dialog_confirm = (TextView)findViewById(R.id.dialog_confirm);
        LinearLayout.LayoutParams dialog_paras = (LinearLayout.LayoutParams)dialog_layout.getLayoutParams();
        // Content width keeps a 270/375 ratio of the screen: a 1080 px screen gives 1080 * 270 /
        // 375.0 = 777.6, truncated to 777.
        dialog_paras.width = (int)(width * 270 / 375.0f);

        order_start_anim.clearAnimation();
        animation = AnimationUtils.loadAnimation(context, R.anim.start_order);
        LinearInterpolator lir = new LinearInterpolator();
        order_start_anim.startAnimation(animation);
        // Dialog turns cancelable back on when outside-touch cancelling is enabled, so after this
        // call the earlier setCancelable(false) no longer blocks dismissal.
        setCanceledOnTouchOutside(true);
    }

    public void setbtn(String tag){
        dialog_confirm.setText(tag);
    }

    @Override
    public void show() {
        super.show();
        if (animation == null){
            animation = AnimationUtils.loadAnimation(context, R.anim.start_order);
            LinearInterpolator lir = new LinearInterpolator();
            animation.setInterpolator(lir);
            order_start_anim.clearAnimation();
            order_start_anim.startAnimation(animation);
        }
    }
}

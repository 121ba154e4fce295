/*
 * Shows a consent dialog for the usage agreement and privacy policy, with agree and disagree
 * buttons whose taps go to an OnPrivateProtocalListener. The constructor builds everything at
 * once: it inflates the layout, sizes the panel from the screen width, wires both buttons, and
 * fills a footer line with two tappable spans that each open ServiceConfigActivity. show() reads a
 * stored integer first and skips the dialog when it is 1. Neither button closes the dialog, so
 * dismissing it is left to the listener.
 */
package com.valvodex.app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solvovan.utils_model.utils.ScreenUtils;
import com.solvovan.utils_model.utils.SpUtils;
import com.valvodex.app.R;
import com.valvodex.app.activity.policy.ServiceConfigActivity;

public class MyPricateOrorocalDialog extends Dialog {


    RelativeLayout dialog_layout;
    private OnPrivateProtocalListener mListener;
    TextView mContentTv;
    TextView mKnowTv;
    TextView mCancelTv;
    TextView dialog_config;

    private LinearLayout btn_layout;
    private TextView dialog_title;
    /**
     * Screen width in pixels, read once in the constructor before init() uses it to size the
     * panel.
     */
    int width;
    Context context;

    public MyPricateOrorocalDialog(Context context ) {
        super(context, R.style.AlertDialogStyle);
        this.context = context;
        width = ScreenUtils.getScreenWidth(context);
        init();
    }

    /**
     * The cast of the layout params requires dialog_layout's parent to be a LinearLayout, or it
     * throws ClassCastException. The params are changed in place before the dialog is first laid
     * out, so no setLayoutParams call is needed.
     */
    private void init(){
        setContentView(R.layout.dialog_myprivate_protocal);
        mContentTv =  findViewById(R.id.private_protocal_tv);
        mKnowTv =  findViewById(R.id.private_protocal_sure_tv);
        mCancelTv =  findViewById(R.id.private_protocal_cancel_tv);
        dialog_config =  findViewById(R.id.dialog_config);

        btn_layout =  findViewById(R.id.btn_layout);
        dialog_title =  findViewById(R.id.dialog_title);

        dialog_layout = (RelativeLayout) findViewById(R.id.dialog_layout);
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) dialog_layout
                .getLayoutParams();
        params.topMargin = ScreenUtils.dip2px(context, 100);
        params.bottomMargin = ScreenUtils.dip2px(context, 100);

        // The panel takes four fifths of the screen width, e.g. 1080 * 4 / 5.0f = 864.0, which is
        // truncated to 864 px.
        params.width = (int) (width *4 / 5.0f);

        mKnowTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(mListener != null){
                    mListener.aggree();
                }
            }
        });
        mCancelTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(mListener != null){
                    mListener.disAgree();
                }
            }
        });
        // LinkMovementMethod lets the ClickableSpans receive taps; without it the text would show
        // its colours but ignore touches.
        dialog_config.setText(getClickableSpan());
        dialog_config.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * The offsets are character indices into the literal text and must be updated whenever the
     * text changes. The range 9..19 covers the first bracketed title with both brackets (indices 9
     * to 18), and 20..28 covers the second (20 to 27), leaving the one character between them
     * plain. Each range gets a blue colour span and a click span.
     */
    private SpannableString getClickableSpan(){
        SpannableString spanableInfo = new SpannableString("您可通过阅读完整的《别急用户使用协议》和《别急隐私政策》来了解详细信息");
        int fstart=9;

        int fend=19;

        spanableInfo.setSpan(new ForegroundColorSpan(Color.BLUE), fstart, fend, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        ClickableSpan clickableSpan = new ClickableSpan() {

            public void onClick(View widget) {
                Intent intent = new Intent(context, ServiceConfigActivity.class);
                // The extra "type" is 1 here and 2 for the second span; it is the only value that
                // tells the two launches apart.
                intent.putExtra("type",1);
                context.startActivity(intent);
            }
        };
        spanableInfo.setSpan(clickableSpan, fstart, fend, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        int fstart1=20;
        int fend1=28;
        spanableInfo.setSpan(new ForegroundColorSpan(Color.BLUE), fstart1, fend1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        ClickableSpan clickableSpan1 = new ClickableSpan() {

            public void onClick(View widget) {
                Intent intent = new Intent(context, ServiceConfigActivity.class);
                intent.putExtra("type",2);
                context.startActivity(intent);
            }
        };
        spanableInfo.setSpan(clickableSpan1, fstart1, fend1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spanableInfo;
    }



    @Override
    public void show() {
        // Only a stored value of exactly 1 suppresses the dialog; the default -1 for a missing
        // key, or any other value, lets it show. This class reads the key but never writes it.
        int hasShow = SpUtils.getInt(getContext(), "has_show_private_protocal_key", -1);
        if(hasShow == 1){
            return;
        }
        super.show();
    }

    public void setListener(OnPrivateProtocalListener listener) {
        this.mListener = listener;
    }


    public void setTitleStr(String content) {
        dialog_title.setText(content);
    }


    public void setCancleTxt(String content) {
        mCancelTv.setText(content);
    }

    public void setConfirmTxt(String content) {
        mKnowTv.setText(content);
    }

    public void setContent(String content) {
        mContentTv.setText(content);
    }





    public void setCancleVisibility(boolean isShow) {
        mCancelTv.setVisibility((isShow ? View.VISIBLE : View.GONE));
    }



    public interface OnPrivateProtocalListener {
        void aggree();

        void disAgree();
    }


}

/*
 * Shows a privacy consent dialog on top of BaseDialog, filling in its hooks for the layout id,
 * window attributes, view lookup and click wiring. Agree and disagree taps go to an
 * OnPrivateProtocalListener, and neither closes the dialog by itself. Unlike
 * MyPricateOrorocalDialog, show() checks no stored flag. Touches outside the dialog do not close
 * it.
 */
package com.valvodex.app.dialog;

import android.content.Context;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solvovan.utils_model.base.BaseDialog;
import com.solvovan.utils_model.utils.ScreenUtils;
import com.valvodex.app.R;

public class PrivateProtocalDialog extends BaseDialog {
    /**
     * Ready-made titles for the user agreement and the privacy policy.
     */
    public static final String User_Protocal_Title = "用户协议";
    public static final String Private_Protocal_Title = "隐私政策";
    private TextView mContentTv;
    private TextView mKnowTv;
    private OnPrivateProtocalListener mListener;
    private TextView mCancelTv;

    private LinearLayout btn_layout;
    private TextView dialog_title;
    Context context;

    public PrivateProtocalDialog(Context context) {
        super(context);
        this.context = context;
        setCanceledOnTouchOutside(false);
    }
    int maxHeight;



    @Override
    protected int getLayoutId() {
        return R.layout.dialog_private_protocal;
    }
    /**
     * Same setup as the one-argument constructor, plus a stored maxHeight.
     */
    public PrivateProtocalDialog(Context context,int maxHeight) {
        super(context);
        this.context = context;
        this.maxHeight=maxHeight;
        setCanceledOnTouchOutside(false);
    }

    public void setListener(OnPrivateProtocalListener listener) {
        this.mListener = listener;
    }

    @Override
    protected void configAttrs(WindowManager.LayoutParams lp, Window window, boolean isLand) {
        super.configAttrs(lp, window, isLand);
        window.setDimAmount(0.5f);
        lp.width = ScreenUtils.getScreenWidth(getContext()) * 4 / 5;

    }

    @Override
    protected void bindView() {
        mContentTv = (TextView) findView(R.id.private_protocal_tv);
        mKnowTv = (TextView) findView(R.id.private_protocal_sure_tv);
        mCancelTv = (TextView) findView(R.id.private_protocal_cancel_tv);
        // Lets any clickable spans in the content text respond to taps.
        mContentTv.setMovementMethod(LinkMovementMethod.getInstance());

        btn_layout=(LinearLayout) findView(R.id.btn_layout);
        dialog_title=(TextView) findView(R.id.dialog_title);
    }

    @Override
    protected void bindListener() {
        mKnowTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mListener != null){
                    mListener.aggree();
                }
            }
        });
        mCancelTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mListener != null){
                    mListener.disAgree();
                }
            }
        });
    }

    @Override
    public void show() {
        super.show();
    }


    /**
     * dialog_title and the other views are assigned only in bindView(), so these setters depend on
     * bindView having already run.
     */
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

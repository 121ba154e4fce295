/*
 * Shows a full-width share panel with two share targets, a cancel text and a tappable view_click
 * area. ButterKnife injects the views after setContentView. Each share target calls its MyListener
 * method if a listener is set and then dismisses the panel, while cancel and view_click only
 * dismiss it.
 */
package com.valvodex.app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solvovan.utils_model.utils.ScreenUtils;
import com.valvodex.app.R;

public class ShareDialog extends Dialog {

    @BindView(R.id.share_wx)
    LinearLayout shareWx;
    @BindView(R.id.share_wc)
    LinearLayout shareWc;
    @BindView(R.id.share_cancel)
    TextView shareCancel;
    @BindView(R.id.view_click)
    View viewClick;
    @BindView(R.id.dialogLayout)
    LinearLayout dialogLayout;
    Context context;

    public ShareDialog(Context context) {
        super(context, R.style.AlertDialogStyle1);
        this.context = context;
        initdialog();
    }



    MyListener listener;

    public void setListener(MyListener listener) {
        this.listener = listener;
    }

    private void initdialog() {
        setContentView(R.layout.dialog_share);
        ButterKnife.bind(this);
        // The cast requires dialogLayout's parent to be a LinearLayout. The params are changed in
        // place before the first layout, stretching the panel to the full screen width.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) dialogLayout
                .getLayoutParams();

        params.width = ScreenUtils.getScreenWidth(context);
        shareWx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(listener!=null){
                    listener.shareWX();
                }
                // Dismisses even when no listener is set, so a tap always closes the panel.
                dismiss();
            }
        });
        shareWc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(listener!=null){
                    listener.shareWC();
                }
                dismiss();
            }
        });
        shareCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        viewClick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }

    public interface MyListener{
        void shareWX();
        void shareWC();
    }

}

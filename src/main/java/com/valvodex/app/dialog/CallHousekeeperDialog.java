/*
 * Shows a contact dialog with a close icon and a confirm button. The constructor inflates the
 * layout, looks up the views and then wires clicks, so initViews has to run before initEvent. Each
 * button dismisses the dialog first and then, if a DialogListener was set, reports cancle or
 * callPhone.
 */
package com.valvodex.app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.solvovan.utils_model.utils.ScreenUtils;
import com.valvodex.app.R;

/**
 * 联系管家
 */

public class CallHousekeeperDialog extends Dialog {
    ImageView cancle;
    ImageView housekeepHeader;
    TextView housekeepName;
    TextView housekeepNamePy;
    TextView housekeepInfo;
    TextView confirm;

    private Context context;
    /**
     * Optional: if it is left null, the buttons still dismiss the dialog but report nothing.
     */
    private DialogListener listener;
    int width;

    public void setListener(DialogListener listener) {
        this.listener = listener;
    }

    public interface DialogListener{
        void cancle();
        void callPhone();
    }

    public CallHousekeeperDialog(Context context) {
        super(context, R.style.AlertDialogStyle);
        this.context = context;
        width = ScreenUtils.getScreenWidth(context);

        // Inflated with a null parent, so layout_ attributes on the XML root are not applied;
        // initViews then searches this same view.
        View view = LayoutInflater.from(context).inflate(R.layout.callhousekeeper_dialog, null);
        setContentView(view);

        initViews(view);
        initEvent();

    }

    private void initEvent() {
        cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissing before the callback means the dialog closes regardless of what the
                // listener does.
                dismiss();
                if (listener != null){
                    listener.cancle();
                }
            }
        });
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (listener != null){
                    listener.callPhone();
                }
            }
        });
    }

    private void initViews(View view) {
        cancle = view.findViewById(R.id.cancle);
        housekeepHeader = view.findViewById(R.id.housekeep_header);
        housekeepName = view.findViewById(R.id.housekeep_name);
        housekeepNamePy = view.findViewById(R.id.housekeep_name_py);
        housekeepInfo = view.findViewById(R.id.housekeep_info);
        confirm = view.findViewById(R.id.confirm);
    }

    public void setData(Object object){

    }
}

/*
 * Shows a new-user dialog of three images, two of which act as confirm and cancel buttons that
 * call a ConfirmDialog.MyListener if one is set. ButterKnife injects the views through
 * NewUserDialog_ViewBinding after the content view is set. Neither button dismisses the dialog, so
 * closing it is left to the listener.
 */
package com.valvodex.app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valvodex.app.R;

public class NewUserDialog extends Dialog {
    @BindView(R.id.iamgeNewUser)
    ImageView iamgeNewUser;
    @BindView(R.id.confir_botton)
    ImageView confirBotton;
    @BindView(R.id.cancel_button)
    ImageView cancelButton;
    Context context;

    public NewUserDialog(Context context) {
        super(context, R.style.AlertDialogStyle);
        this.context = context;
        initdialog();
    }

    private void initdialog(){
        setContentView(R.layout.dialog_newuser);
        // Must follow setContentView, because the binding looks the views up in the window's decor
        // view.
        ButterKnife.bind(this);
        confirBotton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(listener!=null){
                    listener.confirm();
                }
            }
        });
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if(listener!=null){
                    listener.cancle();
                }
            }
        });
    }
    ConfirmDialog.MyListener listener;

    public void setListener(ConfirmDialog.MyListener listener) {
        this.listener = listener;
    }
}

/*
 * Shows an upgrade prompt that cannot be cancelled, with an HTML-formatted message, a title naming
 * the version, and confirm and close controls that call MyListener.updata and cancle. Neither
 * control dismisses the dialog, so the listener decides whether it closes.
 */
package com.valvodex.app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.valvodex.app.R;

public class UpDataDialog extends Dialog {

    TextView uodata_content;
    TextView updata_title;
    View rootView;

    TextView confir_btn;
    ImageView cancle_btn;
    Context context;
    MyListener listener;

    public UpDataDialog(Context context) {
        super(context, R.style.AlertDialogStyle2);
        this.context = context;
        onCreateDialog();
    }

    public void onCreateDialog() {
        setContentView(R.layout.updata_dialog);
        setCancelable(false);
        confir_btn = (TextView) this.findViewById(R.id.confir_btn);
        uodata_content = (TextView) this.findViewById(R.id.uodata_content);
        updata_title = (TextView) this.findViewById(R.id.updata_title);
        cancle_btn = (ImageView) this.findViewById(R.id.cancle_btn);

        cancle_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener is used without a null check, so setListener must be called before
                // either control is tapped.
                listener.cancle();
            }
        });
        confir_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.updata();
            }
        });
    }

    public void setListener(MyListener listener) {
        this.listener = listener;
    }

    public void setContent(String content) {
        // Html.fromHtml treats the text as HTML, so plain newlines collapse unless they are
        // written as HTML line breaks.
        uodata_content.setText(Html.fromHtml(content));
    }

    public void setTitle(String title) {
        // Wraps the version text in a question asking whether to upgrade to that version. Like
        // OneBtnDialog, this overloads Dialog.setTitle, so only String arguments reach it.
        updata_title.setText("是否升级到" + title + "版本？");
    }

    @Override
    public void onBackPressed() {
        // Because setCancelable(false) was called, Dialog's default handling ignores the back key
        // and the dialog stays open.
        super.onBackPressed();
        if (isShowing()) {

        }

    }


    public interface MyListener {
        void updata();

        void cancle();
    }
}

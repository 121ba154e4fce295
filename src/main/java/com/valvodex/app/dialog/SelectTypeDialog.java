/*
 * Shows a full-width list of strings to pick from, highlighting the entry equal to the current
 * type. A tapped row's string goes to MyListener.itemclick and the dialog stays open, while
 * tapping view_click dismisses it. A private adapter builds the rows and reads the outer type
 * field each time it binds one.
 */
package com.valvodex.app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solvovan.utils_model.utils.ScreenUtils;
import com.valvodex.app.R;
import com.valvodex.app.base.MyBaseAdapter;

import java.util.List;

public class SelectTypeDialog extends Dialog {
    List<String> list;
    String type;
    MyListener listener;
    LinearLayout dialog_layout;
    View empty_view,view_click;
    private Display display;
    Context context;

    public SelectTypeDialog(Context context, List<String> list, String type, int height) {
        super(context, R.style.AlertDialogStyle1);
        this.list = list;
        this.type = type;
        this.context = context;
        init();
    }

    /**
     * The cast requires dialog_layout's parent to be a RelativeLayout. The panel spans the full
     * screen width and wraps its content height.
     */
    private void init() {
        setContentView(R.layout.select_type_dialog);
        dialog_layout = (LinearLayout) this.findViewById(R.id.dialog_layout);
        view_click = this.findViewById(R.id.view_click);
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) dialog_layout
                .getLayoutParams();
        
        params.width = ScreenUtils.getScreenWidth(context);
        params.height = LinearLayout.LayoutParams.WRAP_CONTENT;
        ListView mListViwe = (ListView) this.findViewById(R.id.mListview);

        mListViwe.setAdapter(new MyAdapter(context, list));

        mListViwe.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {

                // There is no null check here, so setListener must be called before any row is
                // tapped.
                listener.itemclick(list.get(position));
            }
        });
        view_click.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }

    public void setListener(MyListener listener) {
        this.listener = listener;
    }

    /**
     * Changes only the field the adapter reads, so rows already on screen keep their colours until
     * the list binds them again.
     */
    public void setdefault(String type) {
        this.type = type;


    }

    public interface MyListener {
        void itemclick(String string);
    }

    private class MyAdapter extends MyBaseAdapter<String> {
        public MyAdapter(Context mContext, List<String> daList) {
            super(mContext, daList);

        }

        @Override
        public View getView(int position, View view, ViewGroup viewGroup) {

            // Rows are recycled: a new row is inflated only when no old view is passed in, and its
            // ViewHolder is kept in the tag so later binds skip findViewById.
            if (view == null) {
                view = View.inflate(getmContext(), R.layout.select_type_dialogitem, null);
                view.setTag(new ViewHolder(view));
            }

            ViewHolder holder = (ViewHolder) view.getTag();

            // Both colours are set on every bind so a recycled row never keeps an earlier
            // highlight. With a null type no row matches, and every row uses the normal colour.
            if (getDaList().get(position).equals(type)) {
                holder.mTextview.setTextColor(Color.parseColor("#FD691E"));
            } else {
                holder.mTextview.setTextColor(Color.parseColor("#232323"));
            }

            holder.mTextview.setText(getDaList().get(position));
            return view;
        }

        class ViewHolder {
            TextView mTextview;

            public ViewHolder(View view) {
                mTextview = (TextView) view.findViewById(R.id.mTextview);
            }
        }
    }

}

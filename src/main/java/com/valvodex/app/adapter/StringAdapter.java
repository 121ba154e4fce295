/*
 * Renders each string as a row, and highlights the entry equal to type with black text and both
 * divider lines. All other entries show grey text with the lines hidden.
 */
package com.valvodex.app.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.valvodex.app.R;
import com.valvodex.app.base.MyBaseAdapter;

import java.util.List;

public class StringAdapter extends MyBaseAdapter<String> {
    String type;
   public StringAdapter(Context mContext, List<String> mList,String type) {
        super(mContext, mList);
        this.type=type;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Rows are recycled: a new view gets its ViewHolder stored as the tag, and a reused view
        // takes it back from there.
        if (convertView == null) {
            convertView = View.inflate(getmContext(), R.layout.select_type_dialogitem, null);
            ViewHolder mViewHolder = new ViewHolder(convertView);
            convertView.setTag(mViewHolder);
        }
        ViewHolder viewHolder = (ViewHolder) convertView.getTag();

        // Both branches set all three views because a recycled row may still show the previous
        // row's highlight. For example, with list [A, B] and type B, only row 1 gets the lines and
        // black text. A null type matches no row.
        if (getDaList().get(position).equals(type)) {

            viewHolder.bottom_line.setVisibility(View.VISIBLE);
            viewHolder.top_line.setVisibility(View.VISIBLE);
            viewHolder.mTextview.setTextColor(getmContext().getResources().getColor(R.color.black));
        } else {
            viewHolder.bottom_line.setVisibility(View.GONE);
            viewHolder.top_line.setVisibility(View.GONE);
            viewHolder.mTextview.setTextColor(Color.parseColor("#8A8A8A"));
        }
        viewHolder.mTextview.setText(getDaList().get(position));
        return convertView;
    }

    class ViewHolder {
        TextView mTextview;
        View bottom_line;
        View top_line;

        /**
         * Looks up the text view and both divider lines so getView can set their visibility.
         */
        public ViewHolder(View itemView) {
            mTextview = (TextView) itemView.findViewById(R.id.mTextview);
            bottom_line = itemView.findViewById(R.id.bottom_line);
            top_line = itemView.findViewById(R.id.top_line);
        }
    }
}

/*
 * Draws an order's state history as a vertical timeline, one row per OrderStateRecordVO, showing
 * its comment and time. Row appearance depends on position. The first row gets red text and the
 * top marker, while later rows get normal text and a half-transparent marker. The connecting line
 * is hidden above the first row and below the last.
 */
package com.valvodex.app.activity.orderdetail;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valvodex.app.R;
import com.valvodex.app.base.MyBaseAdapter;

import io.swagger.client.model.OrderStateRecordVO;

import java.util.List;

public class OrderDetialsAdapter extends MyBaseAdapter<OrderStateRecordVO> {
    public OrderDetialsAdapter(Context mContext, List<OrderStateRecordVO> mDatas) {
        super(mContext, mDatas);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // Rows are recycled through convertView, so every branch below sets both lines, the text
        // colour and the marker image instead of relying on the inflated defaults.
        if (convertView == null) {
            // Inflated with no parent. The holder is stored as the tag so a recycled row skips the
            // lookups.
            convertView = LayoutInflater.from(getmContext()).inflate(R.layout.item_timelist, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // A single record gets no line in either direction. The top line is INVISIBLE and keeps
        // its space, while the bottom line is GONE.
        if (getCount()==1) {
            viewHolder.timeLineTop.setVisibility(View.INVISIBLE);
            viewHolder.timeLineBottem.setVisibility(View.GONE);
            viewHolder.textState.setTextColor(getmContext().getResources().getColor(R.color.colorTxtRed));
            viewHolder.timeImage.setImageResource(R.drawable.timer_top);
        }else {
            // With three records, row 0 shows only the bottom line, row 1 shows both lines and row
            // 2 shows only the top line.
            if (position == 0) {
                viewHolder.timeLineTop.setVisibility(View.INVISIBLE);
                viewHolder.timeLineBottem.setVisibility(View.VISIBLE);
                viewHolder.textState.setTextColor(getmContext().getResources().getColor(R.color.colorTxtRed));
                viewHolder.timeImage.setImageResource(R.drawable.timer_top);
            } else {
                viewHolder.timeLineTop.setVisibility(View.VISIBLE);
                viewHolder.textState.setTextColor(getmContext().getResources().getColor(R.color.appTxtColor));
                viewHolder.timeImage.setImageResource(R.drawable.timer_bottom);
                // An alpha of 128 is about half of the 255 maximum, which dims the markers of
                // earlier states.
                viewHolder.timeImage.getDrawable().setAlpha(128);

                if (position == getCount() - 1) {
                    viewHolder.timeLineBottem.setVisibility(View.GONE);
                } else {
                    viewHolder.timeLineBottem.setVisibility(View.VISIBLE);
                }

            }
        }

        // getDaList supplies the record at this position; both it and getCount come from
        // MyBaseAdapter.
        viewHolder.textState.setText(getDaList().get(position).getComment());
        viewHolder.textTime.setText(getDaList().get(position).getTime());

        return convertView;
    }

    /**
     * Holds a row's views, bound once by ButterKnife when the row is first inflated.
     */
    static class ViewHolder {
        @BindView(R.id.time_line_top)
        View timeLineTop;
        @BindView(R.id.time_image)
        ImageView timeImage;
        @BindView(R.id.time_line_bottem)
        View timeLineBottem;
        @BindView(R.id.time_layout)
        LinearLayout timeLayout;
        @BindView(R.id.text_state)
        TextView textState;
        @BindView(R.id.text_time)
        TextView textTime;
        @BindView(R.id.text_layout)
        LinearLayout textLayout;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}

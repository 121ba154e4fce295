/*
 * List adapter that draws each ChargeBean as a tile showing its price and real recharge amount.
 * The bean's isScelet flag chooses between a selected and an unselected background. Rows are
 * recycled through a ViewHolder kept in the view's tag.
 */
package com.valvodex.app.activity.feed.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valvodex.app.R;
import com.valvodex.app.base.MyBaseAdapter;
import com.valvodex.app.bean.ChargeBean;

import java.util.List;

public class GradViewAdapter extends MyBaseAdapter<ChargeBean> {

    public GradViewAdapter(Context mContext, List<ChargeBean> list) {
        super(mContext, list);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A fresh row is inflated only when the list has no view to reuse. The holder looks up its
        // three views once and is stored as the tag, so later reuse skips the lookups.
        if (convertView == null) {
            convertView = LayoutInflater.from(getmContext()).inflate(R.layout.item_charge,null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }
        else {//有直接获得ViewHolder
            holder = (ViewHolder) convertView.getTag();

        }
        ChargeBean bean = getDaList().get(position);
        // The background is set on both branches because a recycled row may still carry the
        // previous bean's selection look.
        if(bean.isScelet()){
            holder.itemContent.setBackground(getmContext().getResources().getDrawable(R.drawable.charge_select));
        }else{
            holder.itemContent.setBackground(getmContext().getResources().getDrawable(R.drawable.charge_unselsect));
        }
        holder.itemChargePrice.setText(bean.getPrice());
        holder.itemCharge.setText(bean.getRealRecharge());
        return convertView;
    }


    class ViewHolder {
        @BindView(R.id.item_charge)
        TextView itemCharge;
        @BindView(R.id.item_chargePrice)
        TextView itemChargePrice;
        @BindView(R.id.item_content)
        LinearLayout itemContent;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

    }
}

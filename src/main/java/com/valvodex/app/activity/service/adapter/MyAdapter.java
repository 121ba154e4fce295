/*
 * Renders PriceBean entries as tappable price chips in a RecyclerView. Chip widths are computed
 * once from the screen size: names of eight or more characters take the full usable width, and
 * shorter names take half of it. An integer price is shown divided by 100 with two decimals. The
 * background shows the is_choose flag. A tap only reports the position to the registered listener
 * and changes no state here.
 */
package com.valvodex.app.activity.service.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solvovan.utils_model.utils.ScreenUtils;
import com.valvodex.app.R;
import com.valvodex.app.base.PriceBean;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;

public class MyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    Context context;
    List<PriceBean> list;
    int longWidth;
    int shortWidth;
    int screenWidth;
    int maxWidth;
    BigDecimal multiplyingPower;
    public MyAdapter(List<PriceBean> list,Context context) {
        this.context=context;
        this.list=list;
        screenWidth= ScreenUtils.getScreenWidth(context);
        // The usable width is the screen minus a 25dp margin on each side. For example, a 1080px
        // screen at 3x density gives 1080 - 150 = 930px.
        maxWidth=screenWidth
                -ScreenUtils.dip2px(context,25)*2;
        // Half the usable width after an 8dp gap between two chips; in the same example (930 - 24)
        // / 2 = 453px.
        longWidth=(maxWidth
                -ScreenUtils.dip2px(context,8))/2;
        // Scale factor that turns the integer price into a value with two decimals.
        multiplyingPower = new BigDecimal("0.01");
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(
                R.layout.view_serviceprice, null);
        return new ItemViewHolder(itemView);
    }


    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof ItemViewHolder) {
            ItemViewHolder viewHolder = (ItemViewHolder) holder;
            String name = list.get(position).getName();
            LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) viewHolder.mServicePricefullView.getLayoutParams();
            // The height is reset to 34dp on every bind, and the width below is written to the
            // same params object.
            linearParams.height = ScreenUtils.dip2px(context, 34);

            // long names take the full row, short ones half of it
            if (name.length() >= 8) {
                linearParams.width = maxWidth;
            } else {
                linearParams.width = longWidth;
            }

            if(list.get(position).getPrice()==null){
                viewHolder.mServicePricefullView.setText(name);
            }else {
                Integer price=list.get(position).getPrice();
                // Multiplying by 0.01 already gives scale 2, so 1999 becomes 19.99 and 5 becomes
                // 0.05. setScale keeps the printed value at exactly two decimals.
                BigDecimal current_price =  new BigDecimal(price).multiply(multiplyingPower).setScale(2, RoundingMode.UP);
                viewHolder.mServicePricefullView.setText(name+"("+current_price.toString()+")");
            }

            viewHolder.mServicePricefullView.setTextColor(context.getResources().getColor(R.color.app_back));
            // Only the background reflects is_choose; the text colour is the same for both states.
            if (list.get(position).isIs_choose()) {
                viewHolder.mServicePricefullView.setBackground(context.getResources().getDrawable(R.drawable.service_price_bg));
            } else {
                viewHolder.mServicePricefullView.setBackground(context.getResources().getDrawable(R.drawable.service_unselect_bg));
            }
            viewHolder.mServicePricefullView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Taps before a listener is set are ignored. The position sent is the one
                    // captured when this holder was last bound.
                    if (mOnItemClickLitener != null) {
                        mOnItemClickLitener.onItemClick(((ItemViewHolder)holder).mServicePricefullView, position);
                    }
                }
            });
        }
        }




    @Override
    public int getItemCount() {
        return list.size();
    }





    static class ItemViewHolder extends RecyclerView.ViewHolder {
        TextView mServicePricefullView;

        public ItemViewHolder(View itemView) {
            super(itemView);
            mServicePricefullView=itemView.findViewById(R.id.price_text);
        }
    }



    //条目点击事件
    public interface OnItemClickLitener {
        void onItemClick(View view, int position);
    }

    private OnItemClickLitener mOnItemClickLitener;

    public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }
}

/*
 * RecyclerView adapter that shows each PriceBean as a text tile. The tile's width follows the
 * length of the name, and its background shows whether the bean is chosen. Taps are passed, with
 * the tile and its position, to the listener given to setOnItemClickLitener. That listener's type
 * is the OnItemClickLitener of com.valvodex.app.activity.service.adapter.MyAdapter.
 */
package com.valvodex.app.activity.feed.view;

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
import java.util.List;

public class MyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    Context context;

    List<PriceBean> list;
    private com.valvodex.app.activity.service.adapter.MyAdapter.OnItemClickLitener mOnItemClickLitener;
    /**
     * Tile widths in pixels, converted once from 86dp and 62dp in the constructor so that no
     * conversion happens for each row.
     */
    int longWidth, shortWidth;

    public interface OnItemClickLitener {
        void onItemClick(View view, int pos);
    }

    public MyAdapter(List<PriceBean> list, Context context) {
        this.context = context;
        this.list = list;
        longWidth = ScreenUtils.dip2px(context, 86f);
        shortWidth = ScreenUtils.dip2px(context, 62f);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // All rows share the one price_text layout, so viewType plays no part.
        View view = LayoutInflater.from(context).inflate(R.layout.view_serviceprice, null);
        ItemViewHolder holder = new ItemViewHolder(view);
        return holder;
    }

    //RecyclerView的最重要方法，数据绑定，在这里实现数据的展示
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof ItemViewHolder) {
            String nameStr = list.get(position).getName();
            ItemViewHolder itemHolder = (ItemViewHolder) holder;
            //动态设置了LayoutParams后,xml中的设置就不起作用了,所以这时的 xml设置没有任何作用
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) itemHolder.mServicePricefullView.getLayoutParams();
            //动态设置高度
            layoutParams.height = ScreenUtils.dip2px(context, 34f);

            //动态设置文字的占比
            int length = nameStr.length();

            // Names of one to three characters get the short width and all others the long one.
            // For example, length 2 gives shortWidth (62dp), while length 5 or an empty name gives
            // longWidth (86dp).
            if (length > 0 && length < 4) {
                layoutParams.width = shortWidth;
            } else {
                layoutParams.width = longWidth;
            }


            // With no price, the tile shows the bean's name.
            if (list.get(position).getPrice() == null) {
                itemHolder.mServicePricefullView.setText(nameStr);
            } else {
                Integer price = list.get(position).getPrice();

                BigDecimal bg = new BigDecimal(price);
                itemHolder.mServicePricefullView.setText(bg.toPlainString());
            }
            itemHolder.mServicePricefullView.setTextColor(context.getResources().getColor(R.color.app_back));
            // Both backgrounds are set explicitly so that a recycled holder never keeps the
            // previous item's selection look.
            if (list.get(position).isIs_choose()) {

                itemHolder.mServicePricefullView.setBackground(context.getResources().getDrawable(R.drawable.feed_select));

            } else {

                itemHolder.mServicePricefullView.setBackground(context.getResources().getDrawable(R.drawable.feed_unselect));
            }
            itemHolder.mServicePricefullView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // Taps are dropped while no listener is set. The position reported is the one
                    // captured when this row was bound.
                    if (mOnItemClickLitener != null) {
                        mOnItemClickLitener.onItemClick(((ItemViewHolder) holder).mServicePricefullView,position);
                    }
                }
            });

        }
    }
    @Override
    public int getItemCount() {
        // The count reads the same list object passed to the constructor, so changes the caller
        // makes appear after a notify call.
        return list.size();
    }


    static class ItemViewHolder extends RecyclerView.ViewHolder {

        TextView mServicePricefullView;

        public ItemViewHolder(View itemView) {

            super(itemView);
            mServicePricefullView = (TextView) itemView.findViewById(R.id.price_text);
        }
    }

    /**
     * Click handlers read this field at tap time, so replacing the listener also affects rows that
     * are already bound.
     */
    public void setOnItemClickLitener(com.valvodex.app.activity.service.adapter.MyAdapter.OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }

}

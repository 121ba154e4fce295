/*
 * Feeds a RecyclerView from a list of profit records and shows a single placeholder row when the
 * list has no data. getItemCount and getItemViewType test the list in the same way, so an empty
 * list yields one item of the no-data type, for which onCreateViewHolder builds a NoDataView
 * holder. A filled list yields one row per record, each inflated from the profit row layout and
 * filled by bindData. The list is kept by reference and read again on every count, type and bind
 * call.
 */
package com.valvodex.app.activity.profit;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solvovan.utils_model.utils.ScreenUtils;
import com.solvovan.utils_model.utils.UtilList;
import com.solvovan.utils_model.utils.UtilLog;
import com.valvodex.app.R;
import com.valvodex.app.views.EmptViewHolder;
import com.valvodex.app.views.NoDataView;

import io.swagger.client.model.ProfitVO;

import java.util.List;

public class MyProfitAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    Context context;
    /**
     * Stored as passed in, not copied, and checked with UtilList.isEmpty before every count and
     * type answer.
     */
    List<ProfitVO> list;

    //有数据
    private static final int NOMALTYPE = 1;
    //没数据
    private static final int NODATATYPE = -1;

    public MyProfitAdapter(Context context, List<ProfitVO> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == NODATATYPE) {
            NoDataView view = new NoDataView(context);
            view.setText("啊哦，这里什么都没有哦～");
            // The placeholder is sized to the full screen width and to the screen height less 100
            // dp converted to pixels.
            return new EmptViewHolder(view, ScreenUtils.getScreenWidth(context), ScreenUtils.getScreenHeight(context) - ScreenUtils.dip2px(context, 100));
        } else {
            return new MyViewHolder(LayoutInflater.from(this.context).inflate(R.layout.item_profit, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The type check skips the placeholder holder; binding it would call list.get(0) on a list
        // with nothing at position 0.
        if (holder instanceof MyViewHolder){
            ((MyViewHolder) holder).bindData(list.get(position));
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The position is ignored: every row gets the same type, decided only by whether the list
        // has data.
        if(UtilList.isEmpty(list)){
            UtilLog.e("datas == null || datas.size() == 0");
            return NODATATYPE;
        }else{
            UtilLog.e("datas != null || datas.size() != 0");
            return NOMALTYPE;
        }
    }

    @Override
    public int getItemCount() {
        if(UtilList.isEmpty(list)){
            UtilLog.e("datas == null || datas.size() == 0");
            // The placeholder's single row, which must agree with NODATATYPE above, or
            // RecyclerView would ask for a data row with no record behind it.
            return 1;
        }else{
            return list.size();
        }
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_profit_title)
        TextView itemProfitTitle;
        @BindView(R.id.item_profit_price)
        TextView itemProfitPrice;
        @BindView(R.id.item_profit_content)
        TextView itemProfitContent;
        @BindView(R.id.item_profit_time)
        TextView itemProfitTime;

        MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        /**
         * Copies the record's title, real price, time and content into the row's text views as
         * they come, with no labels or formatting added.
         */
        void bindData(ProfitVO profitVO) {
            itemProfitTitle.setText(profitVO.getTitle());
            itemProfitPrice.setText(profitVO.getPriceReal());
            itemProfitTime.setText(profitVO.getTime());
            itemProfitContent.setText(profitVO.getContent());
        }
    }
}

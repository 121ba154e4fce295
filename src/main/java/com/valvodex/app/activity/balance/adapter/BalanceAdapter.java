/*
 * Both getItemCount and getItemViewType apply the same emptiness test on list, so an empty or null
 * list yields exactly one NODATATYPE position. onCreateViewHolder turns that type into a
 * screen-sized NoDataView holder, and every other type into a MyViewHolder. onBindViewHolder fills
 * only MyViewHolder rows.
 */
package com.valvodex.app.activity.balance.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solvovan.utils_model.utils.ScreenUtils;
import com.solvovan.utils_model.utils.UtilList;
import com.valvodex.app.R;
import com.valvodex.app.views.EmptViewHolder;
import com.valvodex.app.views.NoDataView;

import io.swagger.client.model.BalanceVO;

import java.util.List;

/**
 * Lists balance records (title, time, signed amount) in the recharge row layout, or a single
 * placeholder row when the list is null or empty.
 */
public class BalanceAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    Context context;
    List<BalanceVO> list;

    //有数据
    private static final int NOMALTYPE = 1;
    //没数据
    private static final int NODATATYPE = -1;

    public BalanceAdapter(Context context, List<BalanceVO> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == NODATATYPE) {
            NoDataView view = new NoDataView(context);
            view.setText("啊哦，还没有记录哦～");
            // The placeholder takes the full screen width and the screen height less 44dp, so it
            // fills the area under a 44dp bar.
            return new EmptViewHolder(view, ScreenUtils.getScreenWidth(context), ScreenUtils.getScreenHeight(context) - ScreenUtils.dip2px(context, 44));
        } else {
            return new MyViewHolder(LayoutInflater.from(this.context).inflate(R.layout.item_recharge, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The placeholder holder is skipped here, which keeps list.get from running on a null or
        // empty list at position 0.
        if (holder instanceof MyViewHolder) {
            ((MyViewHolder) holder).onbind(list.get(position));
        }
    }

    @Override
    public int getItemViewType(int position) {
        // This matches getItemCount, so when empty the single position is always the placeholder;
        // with records every row is NOMALTYPE.
        return UtilList.isEmpty(list) ? NODATATYPE : NOMALTYPE;
    }

    @Override
    public int getItemCount() {
        // For example, an empty list gives 1 row of type -1, and three records give 3 rows of type
        // 1.
        return UtilList.isEmpty(list) ? 1 : list.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView title;
        TextView time;
        TextView change;

        /**
         * Views are looked up once per holder and reused by every later onbind.
         */
        MyViewHolder(View view) {
            super(view);
            title = view.findViewById(R.id.item_charge_title);
            time = view.findViewById(R.id.rechargeTime);
            change = view.findViewById(R.id.rechargeChange);
            // The recharge row's account and price lines have no counterpart in a balance record.
            view.findViewById(R.id.rechargeName).setVisibility(View.GONE);
            view.findViewById(R.id.rechargePrice).setVisibility(View.GONE);
        }

        /**
         * The amount carries its sign from the server, e.g. "+100.00" or "-35.00".
         */
        void onbind(BalanceVO balanceVO) {
            title.setText(balanceVO.getTitle());
            time.setText(balanceVO.getTime());
            change.setText(balanceVO.getPrice() + "元");
        }
    }
}

/*
 * Shows a user's withdrawal records as RecyclerView rows, one record per row. Each row shows the
 * record's money, time and a status text chosen from its state code. The row's underline is sized
 * when the holder is created and hidden on the last row. The holder is an inner class, so it reads
 * the adapter's context and list directly.
 */
package com.valvodex.app.activity.withdrawals;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solvovan.utils_model.utils.ScreenUtils;
import com.valvodex.app.R;

import io.swagger.client.model.UserWithdrawalRecordVO;

import java.util.List;

public class WithdrawalsRecordAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    Context context;
    /**
     * The list is stored by reference, not copied, so changes the caller makes to it show up in
     * later counts and binds.
     */
    List<UserWithdrawalRecordVO> list = null;


    public WithdrawalsRecordAdapter(Context context, List<UserWithdrawalRecordVO> list) {
        this.context = context;
        this.list = list;
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Inflating against the parent without attaching keeps the root layout params from the
        // XML.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.adapter_withdrawals, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Only this adapter's own holder type gets data; any other holder passed in is left as it
        // is.
        if (holder instanceof ViewHolder) {
            ((ViewHolder) holder).bingData(position);
        }
    }




    @Override
    public int getItemCount() {
        // The size is read on every call, so it follows the shared list as it grows or shrinks.
        return list.size();
    }

    /**
     * Not static, so it can reach the adapter's context, list and getItemCount while binding.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.item_tx_price)
        TextView itemTxPrice;
        @BindView(R.id.item_tx_time)
        TextView itemTxTime;
        @BindView(R.id.item_tx_state)
        TextView itemTxState;
        @BindView(R.id.item_tx_underline)
        View itemTxUnderline;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            // The cast requires the underline's parent to be a LinearLayout. The new width is the
            // screen width less what dip2px returns for 30. For example, on a 1080-pixel screen
            // where that gives 90, the width is 990.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) itemTxUnderline.getLayoutParams();
            layoutParams.width = (ScreenUtils. getScreenWidth(context)-ScreenUtils.dip2px(context,30));
        }

        private void bingData(int position) {
            // With 5 records, only position 4 hides the line. The else branch makes it visible
            // again on a holder that is reused after showing the last row.
            if (position == getItemCount() - 1) {
                itemTxUnderline.setVisibility(View.GONE);
            } else {
                itemTxUnderline.setVisibility(View.VISIBLE);
            }

            // States other than 1, 2 or 3 clear the text, so a recycled holder shows no status
            // from the record it showed before.
            switch (list.get(position).getState()) {
                // States 1 and 2 use the same colour and state 3 uses its own.
                case 1:
                    itemTxState.setText("提现种");
                    itemTxState.setTextColor(Color.parseColor("#FF999999"));
                    break;
                case 2:
                    itemTxState.setText("提现成功");
                    itemTxState.setTextColor(Color.parseColor("#FF999999"));
                    break;
                case 3:
                    itemTxState.setText("提现失败");
                    itemTxState.setTextColor(Color.parseColor("#E02020"));
                    break;
                default:
                    itemTxState.setText("");
                    break;
            }

            // The record is fetched again for each field, so both values come from the list entry
            // at this position when the bind runs.
            itemTxTime.setText(list.get(position).getTime());
            itemTxPrice.setText(list.get(position).getMoney());

        }


    }


}

/*
 * Feeds a RecyclerView from a list of move-car-code application records, and shows one full-screen
 * empty-state row when the list is null or empty. getItemCount and getItemViewType test the list
 * in the same way, so an empty list yields exactly one NODATATYPE position. onCreateViewHolder
 * turns that position into a NoDataView holder; otherwise each position gets a MyViewHolder
 * inflated from item_apply. onBindViewHolder fills only MyViewHolder rows, through bindData.
 */
package com.valvodex.app.activity.move.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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

import io.swagger.client.model.MoveCarCodeApplyVO;

import java.util.List;

/**
 * 申请详情适配器
 */

public class ApplyDetialsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View type codes returned by getItemViewType; onCreateViewHolder tests only for NODATATYPE,
     * and any other value gets a normal row.
     */
    private static final int NOMALTYPE = 1;
    private static final int NODATATYPE = -1;
    Context context;
    /**
     * The adapter keeps the caller's list reference itself, so changes the caller makes to that
     * list show up after a notify call.
     */
    List<MoveCarCodeApplyVO> list;

    public ApplyDetialsAdapter(Context context, List<MoveCarCodeApplyVO> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == NODATATYPE) {
            NoDataView mNoNetView = new NoDataView(context);
            mNoNetView.setText("啊哦，还没有记录哦～");
            // The empty view spans the screen width and the screen height less what dip2px returns
            // for 44, so it fills the area below a bar of that size.
            return new EmptViewHolder(mNoNetView, ScreenUtils.getScreenWidth(context),
                    ScreenUtils.getScreenHeight(context)
                            - ScreenUtils.dip2px(context, 44));
        } else {
            return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_apply, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // The instanceof check keeps the empty-state holder away from list.get, which would fail
        // on a null or empty list.
        if (holder instanceof MyViewHolder) {
            ((MyViewHolder) holder).bindData(list.get(position), position);
        }
    }

    @Override
    public int getItemCount() {

        // Returning 1 for a null or empty list leaves room for the single empty-state row.
        if (UtilList.isEmpty(list)) {
            UtilLog.e("datas == null || datas.size() == 0");
            return 1;
        } else {
            return list.size();
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The position is ignored: every row shares one type, which depends only on whether the
        // list has data.
        if (UtilList.isEmpty(list)) {
            UtilLog.e("datas == null || datas.size() == 0");
            return NODATATYPE;
        } else {
            UtilLog.e("datas != null || datas.size() != 0");
            return NOMALTYPE;
        }
    }

    //Item的ViewHolder
    class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.applyState)
        TextView applyState;
        @BindView(R.id.applyName)
        TextView applyName;
        @BindView(R.id.applyPhone)
        TextView applyPhone;
        @BindView(R.id.applyAddress)
        TextView applyAddress;
        @BindView(R.id.applyId)
        TextView applyId;
        @BindView(R.id.applyTime)
        TextView applyTime;
        @BindView(R.id.itemLine)
        View itemLine;
        @BindView(R.id.applyStateImage)
        ImageView applyStateImage;

        MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        void bindData(MoveCarCodeApplyVO item, int position) {
            // getItemCount here is the outer adapter's, so the divider is hidden under the last
            // row only; with 3 records, position 2 hides it and positions 0 and 1 show it.
            if (position == getItemCount() - 1) {
                itemLine.setVisibility(View.GONE);
            } else {
                itemLine.setVisibility(View.VISIBLE);
            }
            Integer state = item.getState();
            // A null state and state 1 both show the "under review" text with the timer icon; any
            // other value shows "sent" with the completed icon.
            if (state != null && state != 1) {
                applyState.setText("已寄出");
                applyStateImage.setImageDrawable(context.getResources().getDrawable(R.drawable.complete_order));
            } else {
                applyState.setText("审核中");
                applyStateImage.setImageDrawable(context.getResources().getDrawable(R.drawable.timer_icon));
            }
            // Concatenating with "" turns a null field into the text "null" instead of throwing.
            applyName.setText("" + item.getContactNmae());
            applyAddress.setText("" + item.getAddress());
            applyPhone.setText("" + item.getContactPhone());
            applyId.setText("" + item.getId());
            applyTime.setText("" + item.getTime());

        }
    }
}

/*
 * Lists vouchers in a RecyclerView. When UtilList.isEmpty reports no data, getItemCount returns 1
 * and getItemViewType returns NODATATYPE, so one full-screen NoDataView row is shown instead of
 * cards. Otherwise each VoucherVO becomes a card sized from the screen width. The isUsed flag
 * chosen at construction decides how every card is decorated: a yellow left panel with no stamp
 * when true, or a grey panel with a status stamp when false.
 */
package com.valvodex.app.activity.coupons.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solvovan.utils_model.utils.ScreenUtils;
import com.solvovan.utils_model.utils.UtilList;
import com.valvodex.app.R;
import com.valvodex.app.views.EmptViewHolder;
import com.valvodex.app.views.NoDataView;

import io.swagger.client.model.VoucherVO;

import java.util.List;

public class CouponsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    List<VoucherVO> datas;
    Context         context;
    boolean isUsed ;


    public CouponsAdapter(Context context, List<VoucherVO> datas, boolean isUsed) {
        this.context = context;
        this.datas = datas;
        this.isUsed = isUsed ;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // A viewType of -1 is NODATATYPE. It only occurs for the placeholder row of an empty list.
        if (viewType == -1){
            NoDataView mNoDataView = new NoDataView(context);
            mNoDataView.setText("啊哦，还没有优惠券哦～");
            // The placeholder fills the screen width and the screen height less 44dp. For example,
            // on a 1080x1920 screen where dip2px gives 132px for 44dp, it is 1080 by 1788.
            EmptViewHolder emptViewHolder = new EmptViewHolder(mNoDataView, ScreenUtils.getScreenWidth(context), ScreenUtils.getScreenHeight(context) - ScreenUtils.dip2px(context,44));
            return emptViewHolder;
        }

        MyViewHolder myViewHolder = new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_coupons, parent, false));
        return myViewHolder;

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {

        // The placeholder holder has nothing to bind. datas.get is reached only for card rows, so
        // the index is always within the list.
        if (viewHolder instanceof MyViewHolder){
            ((MyViewHolder) viewHolder).bindData(datas.get(position));
        }
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.voucherPrice)
        AppCompatTextView voucherPrice;
        @BindView(R.id.coupons_left)
        LinearLayout      couponsLeft;
        @BindView(R.id.coupons_title)
        TextView          couponsTitle;
        @BindView(R.id.coupons_condition)
        TextView          couponsCondition;
        @BindView(R.id.coupons_time)
        TextView          couponsTime;
        @BindView(R.id.coupons_layout)
        LinearLayout couponsLayout;
        @BindView(R.id.unUsedState)
        ImageView    unUsedState;

        MyViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) couponsLayout.getLayoutParams();
            // Cards are the screen width less 30dp. The lookups run in the constructor, so every
            // recycled holder keeps the size computed here.
            layoutParams.width = ScreenUtils.getScreenWidth(context) - ScreenUtils.dip2px(context, 30);

            LinearLayout.LayoutParams layoutParams1 = (LinearLayout.LayoutParams) couponsLeft.getLayoutParams();
            // The widths scale from a 375-unit reference width. On a 1080px screen the panel is
            // 1080*117/375 = 336.96, cut to 336px, and each side padding is 1080*10/375 = 28.8,
            // cut to 28px.
            layoutParams1.width = (int) ((ScreenUtils.getScreenWidth(context) * 117) / 375f);
            couponsLeft.setPadding((int) ((ScreenUtils.getScreenWidth(context) * 10) / 375f), 0, (int) ((ScreenUtils.getScreenWidth(context) * 10) / 375f), 0);
        }

        void bindData(VoucherVO vo) {
            couponsTitle.setText(vo.getTitle());
            couponsTime.setText("有效期：至" + vo.getExpiredDate());
            voucherPrice.setText(vo.getMoney());
            couponsCondition.setText(vo.getUseCondition());
            // Both branches set the background, and the stamp's visibility is set each time, so a
            // recycled holder never keeps the previous voucher's look.
            if (isUsed){
                unUsedState.setVisibility(View.GONE);
                couponsLeft.setBackground(context.getResources().getDrawable(R.mipmap.left_bg_y));
            }else {
                unUsedState.setVisibility(View.VISIBLE);
                couponsLeft.setBackground(context.getResources().getDrawable(R.mipmap.left_bg_g));
                // In the grey branch, state 3 selects the overdue stamp and every other state gets
                // the used stamp.
                if (vo.getState() == 3){
                    unUsedState.setImageResource(R.drawable.coupons_overdue);
                }else {
                    unUsedState.setImageResource(R.mipmap.left_bg_g_used);
                }
            }


        }

    }


    private static final int NODATATYPE = -1;
    private static final int NOMALTYPE  = 1;


    @Override
    public int getItemViewType(int position) {
        // The datas reference is read on every call, so changes to the caller's list show up after
        // the adapter is notified.
        if (UtilList.isEmpty(datas)) {
            Log.e("getItemViewType", "datas == null || datas.size() == 0");
            return NODATATYPE;
        } else
            Log.e("getItemViewType", "datas != null || datas.size() != 0");
        return NOMALTYPE;
    }


    @Override
    public int getItemCount() {

        if (UtilList.isEmpty(datas)) {
            Log.e("getItemViewType", "datas == null || datas.size() == 0");
            // Reports one row for the placeholder. Returning 0 would show nothing at all.
            return 1;
        } else {
            return datas.size();
        }

    }
}

/*
 * Feeds a RecyclerView with order rows, or with a single placeholder row when the order list is
 * empty. getItemCount and getItemViewType test the same list, and for an empty one they report one
 * item of the placeholder type. onCreateViewHolder turns that item into a NoDataView sized by the
 * width and height given to the constructor. Otherwise each position gets a MyViewHolder whose
 * onBindData sets a status label, row labels and visibilities from the order's state and type. It
 * also sets a throttled click that opens the detail screen matching that type.
 */
package com.valvodex.app.fragment.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solvovan.utils_model.utils.UtilList;
import com.solvovan.utils_model.utils.UtilLog;
import com.solvovan.utils_model.utils.UtilString;
import com.valvodex.app.R;
import com.valvodex.app.activity.orderdetail.OrderDetailActivity;
import com.valvodex.app.activity.second.SecondOrderAcitivty;
import com.valvodex.app.activity.walletdetials.WalletDetialsActivity;
import com.valvodex.app.views.EmptViewHolder;
import com.valvodex.app.views.NoDataView;
import com.jakewharton.rxbinding3.view.RxView;

import io.reactivex.functions.Consumer;
import io.swagger.client.model.OrderVO;

import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

public class OrderListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View type of the placeholder row; onCreateViewHolder tests the literal -1, so the two must
     * stay equal.
     */
    private static final int NODATATYPE = -1;
    private static final int NOMALTYPE = 1;
    int state;
    Context mContext;
    List<OrderVO> datas;
    LayoutInflater layoutInflater;
    /**
     * Used only to size the placeholder row.
     */
    int width, height;

    public OrderListAdapter(Context context, List<OrderVO> list, int width, int height) {
        mContext = context;
        // The caller's list is kept by reference, so later changes to it appear once the adapter
        // is notified.
        datas = list;
        layoutInflater = LayoutInflater.from(context);
        this.width = width;
        this.height = height;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == -1) {
            NoDataView textView = new NoDataView(mContext);
            textView.setText("啊哦，还没有记录哦～");
            return new EmptViewHolder(textView, width, height);
        }
        // attachToRoot is false because RecyclerView adds the row itself, while passing parent
        // still lets the layout's params apply.
        return new MyViewHolder(layoutInflater.inflate(R.layout.item_order_list, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof MyViewHolder) {
            // The placeholder holder fails the instanceof test and receives no data, and the list
            // check keeps get from running on an empty list.
            if (datas != null && !datas.isEmpty())
                ((MyViewHolder) holder).onBindData(datas.get(position), position);
        }
    }

    @Override
    public int getItemCount() {
        if (UtilList.isEmpty(datas)) {
            UtilLog.e("datas == null || datas.size() == 0");
            // Reports one row for an empty list so the placeholder has a position to occupy.
            return 1;
        }
        return datas.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The type depends on the whole list, not on position, so at any moment every row is of
        // one kind.
        if (UtilList.isEmpty(datas)) {
            UtilLog.e("datas == null || datas.size() == 0");
            return NODATATYPE;
        } else {
            UtilLog.e("datas != null || datas.size() != 0");
            return NOMALTYPE;
        }
    }

    /**
     * Non-static so the click handler can reach the adapter's mContext.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.order_title)
        TextView orderTitle;
        @BindView(R.id.order_state)
        TextView orderState;
        @BindView(R.id.has_next)
        ImageView hasNext;
        @BindView(R.id.order_paytime_title)
        TextView orderPaytimeTitle;
        @BindView(R.id.order_paytime)
        TextView orderPaytime;
        @BindView(R.id.order_paytime_layout)
        RelativeLayout orderPaytimeLayout;
        @BindView(R.id.order_name_title)
        TextView orderNameTitle;
        @BindView(R.id.order_name)
        TextView orderName;
        @BindView(R.id.order_name_layout)
        RelativeLayout orderNameLayout;
        @BindView(R.id.order_phone_title)
        TextView orderPhoneTitle;
        @BindView(R.id.order_phone)
        TextView orderPhone;
        @BindView(R.id.order_phone_layout)
        RelativeLayout orderPhoneLayout;
        @BindView(R.id.order_address_title)
        TextView orderAddressTitle;
        @BindView(R.id.order_address)
        TextView orderAddress;
        @BindView(R.id.order_address_layout)
        RelativeLayout orderAddressLayout;
        @BindView(R.id.item_line)
        View itemLine;
        @BindView(R.id.price)
        TextView price;
        @BindView(R.id.bottom_layout)
        LinearLayout bottomLayout;
        @BindView(R.id.onClickItem)
        LinearLayout onClickItem;
        @BindView(R.id.order_time)
        TextView orderTime;
        @BindView(R.id.order_time_title)
        TextView orderTimeTitle;
        @BindView(R.id.order_time_layout)
        RelativeLayout orderTimeLayout;

        MyViewHolder(@NonNull View view) {
            super(view);
            // Fills the @BindView fields below through OrderListAdapter$MyViewHolder_ViewBinding;
            // without this call they stay null.
            ButterKnife.bind(this, view);
        }

        /**
         * Holders are reused across positions, so each type branch sets the visibility of the
         * optional rows it relies on. The state switch and the type switch run independently, and
         * pos is not read.
         */
        void onBindData(final OrderVO orderBean, int pos) {
            orderTitle.setText(orderBean.getTitle());

            orderTitle.setTypeface(Typeface.DEFAULT_BOLD);
            // Maps state codes to a label and colour: 0 awaiting payment, 1 processing and 3
            // refunding in red, 2 completed in near-black, 5 closed in grey. Any other code leaves
            // the label text and colour from the previous binding.
            switch (orderBean.getState()) {
                case 5:
                    orderState.setText("交易关闭");
                    orderState.setTextColor(Color.parseColor("#999999"));
                    break;
                case 3:
                    orderState.setText("退款中");
                    orderState.setTextColor(Color.parseColor("#EC1F23"));
                    break;
                case 0:
                    orderState.setText("待支付");
                    orderState.setTextColor(Color.parseColor("#EC1F23"));
                    break;
                case 1:
                    orderState.setText("处理中");
                    orderState.setTextColor(Color.parseColor("#EC1F23"));
                    break;
                case 2:
                    orderState.setText("已完成");
                    orderState.setTextColor(Color.parseColor("#232323"));
                    break;
                default:
                    break;
            }
            price.setText(orderBean.getPrice());
            orderTime.setText(orderBean.getCreateTime());
            // Reset on every bind because the type 5 branch hides this row, and a reused holder
            // would otherwise keep it hidden.
            orderTimeLayout.setVisibility(View.VISIBLE);

            switch (orderBean.getType()) {
                case 1:
                    UtilLog.e("服务方式" + orderBean.getServiceModeType());
                    orderPaytimeLayout.setVisibility(View.VISIBLE);
                    orderPaytimeTitle.setText("服务方式：");
                    orderPaytime.setText(orderBean.getServiceMode());

                    orderNameTitle.setText("接车地点：");
                    orderName.setText(orderBean.getMeetPlace());

                    // Service mode 1 shows only the pick-up place, 2 adds the return place, and 4
                    // adds the return place and relabels the second row as the maintenance place.
                    if (orderBean.getServiceModeType() == 1) {
                        orderPhoneLayout.setVisibility(View.GONE);
                    } else if (orderBean.getServiceModeType() == 2) {
                        orderPhoneLayout.setVisibility(View.VISIBLE);
                        orderPhoneTitle.setText("还车地点：");
                        orderPhone.setText(orderBean.getBackPlace());
                    } else if (orderBean.getServiceModeType() == 4) {
                        orderPhoneLayout.setVisibility(View.VISIBLE);
                        orderPhoneTitle.setText("还车地点：");
                        orderPhone.setText(orderBean.getBackPlace());
                        orderNameTitle.setText("保养地点：");
                        orderName.setText(orderBean.getMaintainPlace());
                    }
                    orderAddressLayout.setVisibility(View.GONE);
                    // 服务方式+地址
                    break;
                // Type 2 shows the pick-up and return places without the service-mode row.
                case 2:
                    orderPaytimeLayout.setVisibility(View.GONE);
                    orderNameTitle.setText("接车地点：");
                    orderName.setText(orderBean.getMeetPlace());

                    orderPhoneLayout.setVisibility(View.VISIBLE);
                    orderPhoneTitle.setText("还车地点：");
                    orderPhone.setText(orderBean.getBackPlace());

                    orderAddressLayout.setVisibility(View.GONE);
                    // 接车地点+还车地点
                    break;
                // Type 3 shows the fault place and the fault description as stored.
                case 3:
                    orderPaytimeLayout.setVisibility(View.GONE);
                    orderNameTitle.setText("故障地点：");
                    orderName.setText(orderBean.getMeetPlace());


                    orderPhoneLayout.setVisibility(View.VISIBLE);
                    orderPhoneTitle.setText("故障/车况：");
                    orderPhone.setText(orderBean.getFaultDescribe());

                    orderAddressLayout.setVisibility(View.GONE);
                    break;
                case 4:
                    orderPaytimeLayout.setVisibility(View.GONE);
                    orderNameTitle.setText("故障地点：");
                    orderName.setText(orderBean.getMeetPlace());


                    orderPhoneLayout.setVisibility(View.VISIBLE);
                    orderPhoneTitle.setText("故障/车况：");
                    // 只显示最后一个 ">" 之后的部分
                    String updateTime = orderBean.getFaultDescribe();
                    // Shows only the text after the last '>': "a>b>c" splits into [a, b, c] and
                    // shows "c". Text without '>' is shown whole, and empty text clears the row.
                    if (UtilString.isEmpty(updateTime)) {
                        orderPhone.setText("");
                    } else if (updateTime.contains(">")) {
                        String[] updates = updateTime.split(">");
                        orderPhone.setText("" + updates[updates.length - 1]);
                    } else {
                        orderPhone.setText(orderBean.getFaultDescribe());
                    }
                    orderAddressLayout.setVisibility(View.GONE);
                    break;

                case 5:
                    // Type 5 fills the three rows with the recharge account, amount and creation
                    // time. It hides the separate time row because the third row already carries
                    // the creation time.
                    orderPaytimeLayout.setVisibility(View.VISIBLE);
                    orderPaytimeTitle.setText("充值帐户：");
                    orderPaytime.setText(orderBean.getUserPhone());

                    orderNameTitle.setText("充值面额：");
                    orderName.setText(orderBean.getGoodRealRecharge());

                    orderPhoneLayout.setVisibility(View.VISIBLE);
                    orderPhoneTitle.setText("创建时间：");
                    orderPhone.setText(orderBean.getCreateTime());

                    orderAddressLayout.setVisibility(View.GONE);
                    orderTimeLayout.setVisibility(View.GONE);

                    // 充值帐户+充值面额
                    break;
                default:
                    break;
            }
            // throttleFirst passes only the first click in each 2-second window, so quick repeated
            // taps open one detail screen. RxView.clicks sets the view's click listener, so a
            // rebind replaces the earlier listener and a tap opens the order bound last.
            RxView.clicks(onClickItem).throttleFirst(2, TimeUnit.SECONDS).subscribe(new Consumer<Unit>() {
                @SuppressLint("CheckResult")
                @Override
                public void accept(Unit ob) throws Exception {
                    // Type 4 opens SecondOrderAcitivty, type 5 opens WalletDetialsActivity and
                    // every other type opens OrderDetailActivity; each receives the order id under
                    // the key "detail_orderid".
                    if (orderBean.getType() == 4) {
                        Intent intent = new Intent(mContext, SecondOrderAcitivty.class);
                        intent.putExtra("detail_orderid", orderBean.getOrderid());
                        mContext.startActivity(intent);
                    } else if (orderBean.getType() == 5) {
                        Intent intent = new Intent(mContext, WalletDetialsActivity.class);
                        intent.putExtra("detail_orderid", orderBean.getOrderid());
                        mContext.startActivity(intent);
                    } else {
                        Intent intent = new Intent(mContext, OrderDetailActivity.class);
                        intent.putExtra("detail_orderid", orderBean.getOrderid());
                        mContext.startActivity(intent);
                    }
                }
            });

        }
    }
}

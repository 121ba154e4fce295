package com.valvodex.app.activity.message;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solvovan.utils_model.utils.UtilString;
import com.valvodex.app.R;
import com.valvodex.app.views.EmptViewHolder;
import com.valvodex.app.views.NoDataView;

import io.swagger.client.model.MessageVoucherVO;

import java.util.List;

/**
 * Coupon message list. Width and height size only the empty-state view, and they stay 0 when the
 * three-argument constructor is used.
 */
public class MyCouponsAdapter extends MyAdapter<MessageVoucherVO> {
    MyListener listener;


    int width;//空数据时的宽度
    int height;//空数据时的高度

    public MyCouponsAdapter(Context context, List<MessageVoucherVO> datas, int layoutId) {
        super(context, datas, layoutId);
    }

    public MyCouponsAdapter(Context context, List<MessageVoucherVO> datas, int layoutId, int width, int height) {
        super(context, datas, layoutId);
        this.width = width;
        this.height = height;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == NODATATYPE) {
            NoDataView inflate = new NoDataView(context);
            inflate.setText("啊哦，还没有优惠券消息哦～");
            // The placeholder is sized from width and height, not from the parent.
            return new EmptViewHolder(inflate, width, height);
        } else {
            // Passing a null root means the layout's own root layout params are not applied
            // against the parent.
            return new MyVeiwHolder(LayoutInflater.from(context).inflate(layoutId, null));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The placeholder holder is skipped, so datas is never indexed while it is empty.
        if (holder instanceof MyVeiwHolder) {
            ((MyVeiwHolder) holder).onbindData(datas.get(position), position);
        }
    }

    class MyVeiwHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.couponsStates)
        TextView couponsStates;
        @BindView(R.id.hasNewMessage)
        ImageView hasNewMessage;
        @BindView(R.id.couponsTime)
        TextView couponsTime;
        @BindView(R.id.couponsPrice)
        TextView couponsPrice;
        @BindView(R.id.top)
        LinearLayout top;
        @BindView(R.id.subtitle)
        TextView subtitle;

        MyVeiwHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Receive time is checked after activate time, so when both are set the receive label and
         * value win. When neither is set, the old text from a recycled row stays in place.
         */
        public void onbindData(MessageVoucherVO messageVoucherVO, int postion) {
            couponsStates.setText(messageVoucherVO.getTitle());
            String onTimer = messageVoucherVO.getActivateTime();
            if (UtilString.isNotEmpty(onTimer)) {
                subtitle.setText("激活时间:");
                couponsTime.setText(onTimer);
            }
            String receiveTime = messageVoucherVO.getReceiveTime();
            if (UtilString.isNotEmpty(receiveTime)){
                subtitle.setText("领取时间:");
                couponsTime.setText(receiveTime);
            }
            couponsPrice.setText("¥ "+messageVoucherVO.getMoney());
            // A null or 0 isRead counts as unread and shows the new-message dot.
            if (messageVoucherVO.getIsRead()!=null&&messageVoucherVO.getIsRead()!=0){
                hasNewMessage.setVisibility(View.GONE);
            }else {
                hasNewMessage.setVisibility(View.VISIBLE);
            }
            // The captured position is the one at bind time. It can go stale if items are inserted
            // or removed without a rebind.
            top.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        listener.onItemListener(postion);
                    }
                }
            });
        }
    }

    public void setListener(MyListener myListener) {
        this.listener = myListener;
    }

    public interface MyListener {
        void onItemListener(int postion);
    }
}

package com.valvodex.app.activity.message;

import android.content.Context;
import android.graphics.Typeface;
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

import com.solvovan.utils_model.utils.ScreenUtils;
import com.solvovan.utils_model.utils.UtilString;
import com.valvodex.app.R;
import com.valvodex.app.views.EmptViewHolder;
import com.valvodex.app.views.NoDataView;

import io.swagger.client.model.MessageOrderVO;

import java.io.File;
import java.util.List;

/**
 * Order message list. Both constructors load the digit font from assets, and a missing asset makes
 * construction throw.
 */
public class MyOrderAdapter extends MyAdapter<MessageOrderVO> {

    MyListener listener;

    int width;//空数据时的宽度
    int height;//空数据时的高度

    Typeface font;

    public MyOrderAdapter(Context context, List<MessageOrderVO> datas, int layoutId) {
        super(context, datas, layoutId);
        // The path resolves to fonts/DINPro-Medium.ttf under the app's assets.
        String fontPath = "fonts" + File.separator + "DINPro-Medium.ttf";//获取字体文件路径
        font = Typeface.createFromAsset(context.getAssets(), fontPath);//加载文件
    }

    public MyOrderAdapter(Context context, List<MessageOrderVO> datas, int layoutId,int width, int height) {
        super(context, datas, layoutId);
        this.width = width;
        this.height = height;
        String fontPath = "fonts" + File.separator + "DINPro-Medium.ttf";//获取字体文件路径
        font = Typeface.createFromAsset(context.getAssets(), fontPath);//加载文件

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == NODATATYPE) {
            NoDataView inflate = new NoDataView(context);
            inflate.setText("啊哦，还没有订单消息哦～");
            return new EmptViewHolder(inflate, width, height);
        } else {
            return new MyVeiwHolder(LayoutInflater.from(context).inflate(layoutId, null));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof MyVeiwHolder) {
            ((MyVeiwHolder) holder).onBindData(datas.get(position), position);
        }
    }

    class MyVeiwHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.hasNewMessage)
        ImageView hasNewMessage;
        @BindView(R.id.order_item_type)
        TextView orderItemType;
        @BindView(R.id.order_item_stats)
        TextView orderItemStats;
        @BindView(R.id.service_code_txt)
        TextView serviceCodeTxt;
        @BindView(R.id.serviceCodeLayout)
        LinearLayout serviceCodeLayout;
        @BindView(R.id.order_item_address)
        TextView orderItemAddress;
        @BindView(R.id.order_item_content)
        TextView orderItemContent;
        @BindView(R.id.servicecodetitle)
        TextView servicecodetitle;
        @BindView(R.id.top)
        LinearLayout top;

        MyVeiwHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * The first switch sets the type label and the default code-row visibility. The second
         * switch can override that visibility for states 2 and 8 to 11.
         */
        public void onBindData(MessageOrderVO data, int postion) {
            String returnCarCode = data.getReturnCarCode();
            // Unboxing getType or getState throws if either value is null. Unlisted values leave
            // the recycled row's previous text unchanged.
            switch (data.getType()) {//订单类型:保养=1,验车=2,救援=3,二次订单=4
                case 1:
                    orderItemType.setText("保养订单");
                    // For the other states, the row stays visible without having its text set in
                    // this bind.
                    serviceCodeLayout.setVisibility(View.VISIBLE);
                    break;
                case 2:
                    orderItemType.setText("验车订单");
                    serviceCodeLayout.setVisibility(View.VISIBLE);
                    break;
                case 3:
                    orderItemType.setText("救援订单");
                    serviceCodeLayout.setVisibility(View.VISIBLE);
                    break;
                case 4:
                    orderItemType.setText("二次订单");
                    serviceCodeLayout.setVisibility(View.GONE);
                    break;
            }
            // States 8 to 11 all show 处理中 and repeat the code-row logic of state 2.
            switch (data.getState()) {//0待支付、1待接单、2已完成、3已取消、4已接单、5处理中、6退款中、7已退款
                case 0:
                    orderItemStats.setText("待支付");
                    break;
                case 1:
                    orderItemStats.setText("待接单");
                    break;
                case 2:
                    orderItemStats.setText("已完成");
                    // An empty return-car code means the service code is shown. Otherwise the
                    // return-car code is shown under its own title.
                    if (UtilString.isEmpty(returnCarCode)) {
                        servicecodetitle.setText("服务码：");
                        if (UtilString.isEmpty(data.getServiceCode())) {
                            serviceCodeLayout.setVisibility(View.GONE);
                        }else {
                            serviceCodeLayout.setVisibility(View.VISIBLE);
                            serviceCodeTxt.setText(data.getServiceCode());
                            serviceCodeTxt.setTypeface(font);//数字换成字体
                        }
                    }else {
                        servicecodetitle.setText("还车码：");
                        // Visibility here depends on the service code, while the text shown is the
                        // return-car code.
                        if(UtilString.isEmpty(data.getServiceCode())){
                            serviceCodeLayout.setVisibility(View.GONE);
                        }else {
                            serviceCodeLayout.setVisibility(View.VISIBLE);
                            serviceCodeTxt.setText(returnCarCode);
                            serviceCodeTxt.setTypeface(font);//数字换成字体
                        }
                    }
                    break;
                case 3:
                    orderItemStats.setText("已取消");
                    break;
                case 4:
                    orderItemStats.setText("已接单");
                    break;
                case 5:
                    orderItemStats.setText("处理中");
                    break;
                case 6:
                    orderItemStats.setText("退款中");
                    break;
                case 7:
                    orderItemStats.setText("已退款");
                    break;
                case 8:
                    orderItemStats.setText("处理中");
                    if (UtilString.isEmpty(returnCarCode)) {
                        servicecodetitle.setText("服务码：");
                        if (UtilString.isEmpty(data.getServiceCode())) {
                            serviceCodeLayout.setVisibility(View.GONE);
                        }else {
                            serviceCodeLayout.setVisibility(View.VISIBLE);
                            serviceCodeTxt.setText(data.getServiceCode());
                            serviceCodeTxt.setTypeface(font);//数字换成字体
                        }
                    }else {
                        servicecodetitle.setText("还车码：");
                        if(UtilString.isEmpty(data.getServiceCode())){
                            serviceCodeLayout.setVisibility(View.GONE);
                        }else {
                            serviceCodeLayout.setVisibility(View.VISIBLE);
                            serviceCodeTxt.setText(returnCarCode);
                            serviceCodeTxt.setTypeface(font);//数字换成字体
                        }
                    }
                    break;
                case 9:
                    orderItemStats.setText("处理中");
                    if (UtilString.isEmpty(returnCarCode)) {
                        servicecodetitle.setText("服务码：");
                        if (UtilString.isEmpty(data.getServiceCode())) {
                            serviceCodeLayout.setVisibility(View.GONE);
                        }else {
                            serviceCodeLayout.setVisibility(View.VISIBLE);
                            serviceCodeTxt.setText(data.getServiceCode());
                            serviceCodeTxt.setTypeface(font);//数字换成字体
                        }
                    }else {
                        servicecodetitle.setText("还车码：");
                        if(UtilString.isEmpty(data.getServiceCode())){
                            serviceCodeLayout.setVisibility(View.GONE);
                        }else {
                            serviceCodeLayout.setVisibility(View.VISIBLE);
                            serviceCodeTxt.setText(returnCarCode);
                            serviceCodeTxt.setTypeface(font);//数字换成字体
                        }
                    }
                    break;
                case 10:
                    orderItemStats.setText("处理中");
                    if (UtilString.isEmpty(returnCarCode)) {
                        servicecodetitle.setText("服务码：");
                        if (UtilString.isEmpty(data.getServiceCode())) {
                            serviceCodeLayout.setVisibility(View.GONE);
                        }else {
                            serviceCodeLayout.setVisibility(View.VISIBLE);
                            serviceCodeTxt.setText(data.getServiceCode());
                            serviceCodeTxt.setTypeface(font);//数字换成字体
                        }
                    }else {
                        servicecodetitle.setText("还车码：");
                        if(UtilString.isEmpty(data.getServiceCode())){
                            serviceCodeLayout.setVisibility(View.GONE);
                        }else {
                            serviceCodeLayout.setVisibility(View.VISIBLE);
                            serviceCodeTxt.setText(returnCarCode);
                            serviceCodeTxt.setTypeface(font);//数字换成字体
                        }
                    }
                    break;
                case 11:
                    orderItemStats.setText("处理中");
                    if (UtilString.isEmpty(returnCarCode)) {
                        servicecodetitle.setText("服务码：");
                        if (UtilString.isEmpty(data.getServiceCode())) {
                            serviceCodeLayout.setVisibility(View.GONE);
                        }else {
                            serviceCodeLayout.setVisibility(View.VISIBLE);
                            serviceCodeTxt.setText(data.getServiceCode());
                            serviceCodeTxt.setTypeface(font);//数字换成字体
                        }
                    }else {
                        servicecodetitle.setText("还车码：");
                        if(UtilString.isEmpty(data.getServiceCode())){
                            serviceCodeLayout.setVisibility(View.GONE);
                        }else {
                            serviceCodeLayout.setVisibility(View.VISIBLE);
                            serviceCodeTxt.setText(returnCarCode);
                            serviceCodeTxt.setTypeface(font);//数字换成字体
                        }
                    }
                    break;
            }
            orderItemAddress.setText(data.getOrderid());
            orderItemContent.setText(data.getCreateTime());
            // Unboxing isRead throws on null, unlike the null check in the coupon adapter.
            if (data.getIsRead() == 0) {//0表示未读
                hasNewMessage.setVisibility(View.VISIBLE);
            } else {
                hasNewMessage.setVisibility(View.GONE);
            }
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) top.getLayoutParams();
            // Row width is the screen width minus 30dp of margins. For example, a 1080px screen at
            // density 3 gives 1080 − 90 = 990px. The params object is changed in place without
            // calling setLayoutParams.
            layoutParams.width = ScreenUtils.getScreenWidth(context) - ScreenUtils.dip2px(context, 6 + 6 + 9 + 9);//屏幕宽度减去边距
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

package com.valvodex.app.activity.message.view;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solvovan.utils_model.utils.SpUtils;
import com.solvovan.utils_model.utils.UtilList;
import com.solvovan.utils_model.utils.UtilString;
import com.solvovan.utils_model.views.BackActionTitleViwe;
import com.gyf.immersionbar.ImmersionBar;
import com.valvodex.app.R;
import com.valvodex.app.activity.message.presenter.MessagePresenter;
import com.valvodex.app.base.BaseActivity;
import com.jakewharton.rxbinding3.view.RxView;

import io.reactivex.functions.Consumer;
import io.swagger.client.model.BaseDataVO;
import io.swagger.client.model.MessageOrderVO;

import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

/**
 * Screen showing three message categories (system, order, coupon) with latest time, summary text
 * and unread count; each block opens MessageListActivity with its own type code.
 */
public class MessageActivity extends BaseActivity<MessageView, MessagePresenter> implements MessageView {
    @BindView(R.id.coupons_message_title)
    TextView   couponsMessageTitle;//优惠券 消息内容
    @BindView(R.id.coupons_message_time)
    TextView   couponsMessageTime;//优惠券 消息时间
    @BindView(R.id.coupons_message_count)
    TextView   couponsMessageCount; //优惠券 消息数量
    @BindView(R.id.coupons_message)
    LinearLayout            couponsMessage;//优惠券 块
    @BindView(R.id.system_message_title)
    TextView   systemMessageTitle;//系统消息 消息内容
    @BindView(R.id.system_message_time)
    TextView   systemMessageTime;//系统消息 消息时间
    @BindView(R.id.system_message_count)
    TextView   systemMessageCount;//系统消息 消息数量
    @BindView(R.id.order_message)
    LinearLayout            orderMessage;// 订单消息 块
    @BindView(R.id.system_messages)
    LinearLayout            systemMessages;// 系统消息 块
    @BindView(R.id.order_message_title)
    TextView   orderMessageTitle;//订单消息 消息内容
    @BindView(R.id.order_message_time)
    TextView   orderMessageTime;//订单消息 消息时间
    @BindView(R.id.order_message_count)
    TextView orderMessageCount;//订单消息 消息数量
    @BindView(R.id.titleview)
    BackActionTitleViwe     titleView;


    @Override
    protected MessagePresenter createPresenter() {
        return new MessagePresenter(this);
    }

    @Override
    protected void initViews() {
        titleView.setTitle("消息");
        titleView.setBackgroudColor(R.color.app_title_y);
        titleView.setBackImage(R.drawable.ic_back_black);
        // Only above KITKAT does the title get a top margin equal to the status bar height, so it
        // sits below a translucent bar instead of under it. The cast assumes the title's parent is
        // a LinearLayout.
        if(Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT){
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) titleView.getLayoutParams();
            lp.topMargin = ImmersionBar.getStatusBarHeight(this);
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Counts are refreshed on every resume, not only at creation, so returning from a list
        // screen shows current numbers. Token falls back to an empty string when none is stored.
        mPresenter.userMessageNew(SpUtils.getString(mactivity, "ACCESSTOKEN",""));
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initEvent() {
        titleView.setListener(new BackActionTitleViwe.TitleListener() {
            @Override
            public void leftListener() {
                closeOpration();
            }

            @Override
            public void rigthListener() {

            }
        });
        // throttleFirst keeps the first click and drops the rest for two seconds, so a double tap
        // opens one list screen, not two.
        RxView.clicks(systemMessages).throttleFirst(2,TimeUnit.SECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                Intent intent = new Intent(mactivity,MessageListActivity.class);
                // Type codes: 1 system, 2 order, 3 coupon. MessageListActivity reads
                // "message_type" and "message_title" from these extras.
                intent.putExtra("message_type",1);
                intent.putExtra("message_title","系统消息");
                startActivity(intent);
            }
        });
        RxView.clicks(orderMessage).throttleFirst(2,TimeUnit.SECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                Intent intent = new Intent(mactivity,MessageListActivity.class);
                intent.putExtra("message_type",2);
                intent.putExtra("message_title","订单消息");
                startActivity(intent);
            }
        });
        RxView.clicks(couponsMessage).throttleFirst(2,TimeUnit.SECONDS).subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) throws Exception {
                Intent intent = new Intent(mactivity,MessageListActivity.class);
                intent.putExtra("message_type",3);
                intent.putExtra("message_title","优惠券消息");
                startActivity(intent);
            }
        });

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding after super.onCreate assumes the base class has already set the layout from
        // setLayout(); otherwise the required views are not found and binding throws.
        ButterKnife.bind(this);

    }

    @Override
    protected int setLayout() {
        return R.layout.activity_message;
    }

    @Override
    protected int setBarColor() {
        return R.color.app_title_y;
    }

    @Override
    public void showMessage(String content) {
        Toast.makeText(mactivity,content,Toast.LENGTH_SHORT).show();
        orderMessageCount.setVisibility(View.INVISIBLE);
        systemMessageTime.setVisibility(View.INVISIBLE);
        orderMessageTime.setVisibility(View.INVISIBLE);
        systemMessageTitle.setText("暂无消息通知");
        orderMessageTitle.setText("暂无消息通知");
    }

    @Override
    public void showDialog() {
        showExitDialog();
    }

    @Override
    protected void free() {

    }

    @Override
    public void userMessageNew(BaseDataVO data) {
        // A null or zero order count hides the badge; only a positive count shows it and triggers
        // loading the first order message (page 1, size 1).
        if(data.getOrderMessageNum()==null||data.getOrderMessageNum().intValue()==0){
            orderMessageCount.setVisibility(View.INVISIBLE);
        }else {
            orderMessageCount.setVisibility(View.VISIBLE);
            orderMessageCount.setText(data.getOrderMessageNum()+"");
            mPresenter.getOrderMessageFrist(1,1,SpUtils.getString(this,"ACCESSTOKEN",""));
        }
        // The system badge stays hidden in every branch below; only its title text reflects the
        // count, e.g. 3 gives "您有3条系统消息".
        systemMessageCount.setVisibility(View.INVISIBLE);
        String systemMessageTime = data.getSystemMessageTime();
        if(UtilString.isNotBlank(systemMessageTime)){
            this.systemMessageTime.setText(systemMessageTime);
        }else {
            this.systemMessageTime.setText("");
        }
        String orderMessageTime = data.getOrderMessageTime();
        if(UtilString.isNotBlank(orderMessageTime)){
            this.orderMessageTime.setText(orderMessageTime);
        }else {
            this.orderMessageTime.setText("");
        }

        if(data.getSystemMessageNum()!=null){
            if(data.getSystemMessageNum().intValue()==0){
                systemMessageCount.setVisibility(View.INVISIBLE);
                systemMessageTitle.setText("暂无消息通知");
            }else {
                systemMessageCount.setVisibility(View.INVISIBLE);
                systemMessageTitle.setText("您有" + data.getSystemMessageNum() + "条系统消息");
            }
        }else {
            systemMessageTitle.setText("暂无消息通知");
        }

        // The order block's title shows the service code, not a message body; blank values clear
        // the text rather than leaving stale content.
        String orderMessageTitle = data.getOrderMessageServicecode();
        if(UtilString.isNotBlank(orderMessageTitle)){
            this.orderMessageTitle.setText(orderMessageTitle);
        }else {
            this.orderMessageTitle.setText("");
        }
        String voucherMessageTime = data.getVoucherMessageTime();
        if(UtilString.isNotBlank(voucherMessageTime)){
            couponsMessageTime.setText(voucherMessageTime);
        }else {
            couponsMessageTime.setText("");
        }
        Integer voucherMessageNum = data.getVoucherMessageNum();
        // Null and zero are treated alike, hiding the coupon badge; unboxing is safe because null
        // is checked first.
        if(voucherMessageNum!=null&&voucherMessageNum!=0){
            couponsMessageCount.setVisibility(View.VISIBLE);
            couponsMessageCount.setText(voucherMessageNum+"");
        }else{
            couponsMessageCount.setVisibility(View.INVISIBLE);
        }
        String voucherMessageContent = data.getVoucherMessageContent();
        if(UtilString.isNotBlank(voucherMessageContent)){
            couponsMessageTitle.setText(voucherMessageContent);
        }else {
            couponsMessageTitle.setText("暂无消息通知");
        }

    }

    @Override
    public void getOrderMessageFrist(List<MessageOrderVO> data) {
        // Only the first item is read; an empty or null list leaves the screen unchanged. A null
        // state would throw on intValue().
        if(UtilList.isNotEmpty(data)){
            MessageOrderVO itemData = data.get(0);
            Integer code = itemData.getState();
            itemData.getType();
            code.intValue();
        }
    }
}

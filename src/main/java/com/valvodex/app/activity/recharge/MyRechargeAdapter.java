package com.valvodex.app.activity.recharge;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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

import io.swagger.client.model.RechargeVO;

import java.util.List;

/**
 * Feeds a RecyclerView from a list of recharge records and shows a single placeholder row when the
 * list is empty. Item count and view type both test the list with UtilList.isEmpty, so an empty
 * list gives one no-data item backed by a NoDataView holder, and a filled list gives one row per
 * record inflated from the recharge layout. Each row holder resizes its content block when
 * created, and onbind fills the row's text using fixed labels around the record's fields.
 */
public class MyRechargeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    Context context;
    /**
     * Kept as passed in and read again on every count, type and bind call.
     */
    List<RechargeVO> list;

    //有数据
    private static final int NOMALTYPE = 1;
    //没数据
    private static final int NODATATYPE = -1;

    public MyRechargeAdapter(Context context, List<RechargeVO> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == NODATATYPE) {
            NoDataView view = new NoDataView(context);
            view.setText("啊哦，还没有记录哦～");
            // The placeholder spans the screen width and the screen height less 44 dp converted to
            // pixels.
            return new EmptViewHolder(view, ScreenUtils.getScreenWidth(context), ScreenUtils.getScreenHeight(context) - ScreenUtils.dip2px(context, 44));
        } else {
            return new MyViewHolder(LayoutInflater.from(this.context).inflate(R.layout.item_recharge, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The type check skips the placeholder, since an empty list has no record at its position.
        if (holder instanceof MyViewHolder){
            ((MyViewHolder) holder).onbind(list.get(position));
        }
    }
    /**
     * 得到当前不同的position对应的不同的布局
     * @param position
     * @return
     */
    @Override
    public int getItemViewType(int position) {
        // The position is ignored: all rows share one type, set only by whether the list has data.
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
        // The placeholder's single row, which must stay in step with NODATATYPE in
        // getItemViewType.
        if(UtilList.isEmpty(list)){
            UtilLog.e("datas == null || datas.size() == 0");
            return 1;
        }else{
            return list.size();
        }
    }

    class MyViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.rechargeName)
        TextView rechargeName;
        @BindView(R.id.rechargePrice)
        TextView rechargePrice;
        @BindView(R.id.rechargeTime)
        TextView rechargeTime;
        @BindView(R.id.rechargeChange)
        TextView rechargeChange;
        @BindView(R.id.item_charge_content)
        RelativeLayout itemChargeContent;
        @BindView(R.id.itemUnderLine)
        View itemUnderLine;
        @BindView(R.id.item_charge_title)
        TextView item_charge_title;
        MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // The cast requires the content block's parent in item_recharge to be a LinearLayout;
            // any other parent makes it throw.
            LinearLayout.LayoutParams linearParams = ( LinearLayout.LayoutParams ) itemChargeContent.getLayoutParams(); //取控件当前的布局参数
            linearParams.width = ScreenUtils.getScreenWidth(context) - ScreenUtils.dip2px(context,15); // 宽度设为屏幕宽减15dp
        }

         /**
          * The amounts are joined as strings with fixed labels, e.g. price 50 and real price 55
          * show "充值消费：50元" and "+55元"; the account line puts the user's phone after its label.
          */
         void onbind(RechargeVO rechargeVO) {
            item_charge_title.setText(rechargeVO.getTitle());
            rechargeName.setText("充值帐户："+rechargeVO.getUserPhone() );
            rechargePrice.setText("充值消费："+rechargeVO.getPrice()+"元");
            rechargeTime.setText(rechargeVO.getTime());
            rechargeChange.setText("+"+rechargeVO.getPriceReal()+"元");
        }
    }
}

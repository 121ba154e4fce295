/*
 * Shows evaluations in a RecyclerView. It reads from the list the activity owns and mutates, so
 * the activity must call a notify method after changing it. Each row is built from the
 * item_service layout by MyViewHolder, which binds its views in the constructor and fills them
 * from one OrderEvaluateVO in onBindData.
 */
package com.valvodex.app.activity.serviceuser;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solvovan.imageloader.ImageLoader;
import com.solvovan.utils_model.utils.ScreenUtils;
import com.solvovan.utils_model.utils.UtilString;
import com.solvovan.utils_model.views.CircleImageView;
import com.valvodex.app.R;
import com.valvodex.app.views.StarIndicator;

import io.swagger.client.model.OrderEvaluateVO;

import java.util.List;

public class ServiceuserAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    Context context;
    /**
     * The same instance the activity clears and appends to; this adapter only reads it.
     */
    List<OrderEvaluateVO> list;

    public ServiceuserAdapter(Context context, List<OrderEvaluateVO> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating against the parent without attaching keeps the root's layout params from
        // the XML.
        View view = LayoutInflater.from(context).inflate(R.layout.item_service, parent, false);
        MyViewHolder myViewHolder = new MyViewHolder(view);
        return myViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Only one view type is ever created, so the check always passes here.
        if (holder instanceof MyViewHolder) {
            ((MyViewHolder) holder).onBindData(list.get(position));
        }
    }


    @Override
    public int getItemCount() {
        // Reads the shared list live, so the count follows the activity's changes once it
        // notifies.
        return list.size();
    }


    class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.userHeader)
        CircleImageView userHeader;
        @BindView(R.id.username)
        TextView username;
        @BindView(R.id.star1)
        StarIndicator star1;
        @BindView(R.id.starCount)
        TextView starCount;
        @BindView(R.id.usertime)
        TextView usertime;
        @BindView(R.id.usercontent)
        TextView usercontent;
        @BindView(R.id.itemtitleLayout)
        LinearLayout itemtitleLayout;


        MyViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        void onBindData(OrderEvaluateVO userservevicesVO) {
            ImageLoader.getInstance().loadImage(context, userservevicesVO.getUserHead(), userHeader, R.drawable.header_default, R.drawable.header_default);
            username.setText(userservevicesVO.getUserName());
            String fraction = userservevicesVO.getFraction();
            // An empty or missing score is shown as 0.
            if (UtilString.isEmpty(fraction)) {
                fraction = "0";
            }
            // A score that is not a whole number, such as "4.5", fails to parse and lights no
            // stars, while the text still shows "4.5"; "4" lights four stars.
            try {
                Integer integer = Integer.parseInt(fraction);
                star1.setChoseNumber(integer);
            } catch (Exception e) {
                Log.e("Exception", "e = " + e.getMessage());
                star1.setChoseNumber(0);
            }

            starCount.setText(fraction);
            usertime.setText(userservevicesVO.getTime());
            usercontent.setText(userservevicesVO.getEvaluate());

            // The title row is sized to the screen width minus 50dp, so a 360dp-wide screen gives
            // it 310dp.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) itemtitleLayout.getLayoutParams();
            layoutParams.width = ScreenUtils.getScreenWidth(context) - ScreenUtils.dip2px(context, 50);
        }

    }
}

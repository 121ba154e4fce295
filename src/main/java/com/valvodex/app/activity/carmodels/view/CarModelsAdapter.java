/*
 * Shows a list of MySliVO names as full-width rows and reports taps on a row's title to a single
 * registered listener. The list is held by reference, so its owner changes it and then notifies
 * the adapter. Rows are inflated from item_carmordels, and a bound row hides its underline only
 * when it is the last one.
 */
package com.valvodex.app.activity.carmodels.view;

import android.content.Context;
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
import com.valvodex.app.bean.MySliVO;

import java.util.List;

public class CarModelsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    Context context;
    List<MySliVO> datas;
    ItemClickListener itemClickListener;

    public CarModelsAdapter(List<MySliVO> datas, Context context) {
        this.datas = datas;
        this.context = context;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_carmordels, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, final int position) {
        if (viewHolder instanceof MyViewHolder) {
            MyViewHolder myViewHolder = (MyViewHolder) viewHolder;
            ViewGroup.LayoutParams layoutParams = myViewHolder.modelTitle.getLayoutParams();
            LinearLayout.LayoutParams linearLayoutParams = (LinearLayout.LayoutParams) layoutParams;
            // Each title is sized to the full screen width and 44 dp high, with ScreenUtils
            // converting the height to pixels. The cast requires the title's parent to be a
            // LinearLayout.
            linearLayoutParams.width = ScreenUtils.getScreenWidth(context);
            linearLayoutParams.height =ScreenUtils.dip2px(context,44);
            ((MyViewHolder) viewHolder).modelTitle.setText(datas.get(position).getName());
            // With three items, positions 0 and 1 show the underline and position 2 hides it.
            if (position < getItemCount() - 1) {
                // 不显示最后的下划线
                ((MyViewHolder) viewHolder).underLine.setVisibility(View.VISIBLE);
            } else {
                ((MyViewHolder) viewHolder).underLine.setVisibility(View.GONE);
            }
            ((MyViewHolder) viewHolder).modelTitle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Taps made before setItemClickListener is called are ignored. The listener
                    // receives the position captured at bind time, not one read when the tap
                    // happens.
                    if (itemClickListener != null) {
                        itemClickListener.onItemClickListener(viewHolder, position);
                    }
                }
            });
        }
    }


    @Override
    public int getItemCount() {
        // The count follows the shared list directly, so it changes as soon as the owner adds
        // entries.
        return datas.size();
    }


    class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.model_title)
        TextView modelTitle;
        @BindView(R.id.underLine)
        View underLine;

        MyViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


    /**
     * Setting a listener replaces any previous one, since only one is kept.
     */
    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public interface ItemClickListener {
        void onItemClickListener(@NonNull RecyclerView.ViewHolder holder, int position);
    }

}

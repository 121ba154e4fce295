/*
 * Shows one OfflineRecommendCodeVO per row in a RecyclerView, using the same item_image_code
 * layout as the pager adapter. onCreateViewHolder always builds a MyViewHolder, whose fields
 * ButterKnife fills through the generated binding. onBindViewHolder then hands the item at the
 * position to onBindData.
 */
package com.valvodex.app.activity.offline.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gigamole.library.ShadowLayout;
import com.valvodex.app.R;

import io.swagger.client.model.OfflineRecommendCodeVO;

import java.util.List;

public class OfflineRecommendRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    List<OfflineRecommendCodeVO> data;
    Context context;

    public OfflineRecommendRecyclerAdapter(Context context, List<OfflineRecommendCodeVO> data) {
        this.data = data;
        this.context = context;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_image_code, null);
        return new MyViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Every holder this adapter creates is a MyViewHolder, so this check passes for all of
        // them.
        if (holder instanceof MyViewHolder) {
            MyViewHolder myViewHolder = (MyViewHolder) holder;
            myViewHolder.onBindData(data.get(position));
        }
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * It is an inner class rather than a static one, so it can read the enclosing adapter's
     * context.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.secondCodeImage)
        ImageView secondCodeImage;
        @BindView(R.id.logo_layout)
        ShadowLayout logoLayout;

        MyViewHolder(@NonNull View itemView) {
            super(itemView);
            // The generated $MyViewHolder_ViewBinding fills secondCodeImage and logoLayout here,
            // before onBindData can use them.
            ButterKnife.bind(this, itemView);
        }

        public void onBindData(OfflineRecommendCodeVO offlineRecommendCodeVO) {
            secondCodeImage.setBackgroundColor(context.getResources().getColor(R.color.white));
        }
    }
}

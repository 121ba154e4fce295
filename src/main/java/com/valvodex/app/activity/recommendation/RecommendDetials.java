/*
 * A RecyclerView adapter that shows each recommendation record's content as a text row, or a
 * single full-screen placeholder when the list is empty. getItemCount and getItemViewType both
 * test for emptiness, so they always agree: either one NODATATYPE item, or one NOMALTYPE row per
 * record. The list is kept by reference, so callers change it and then notify the adapter.
 */
package com.valvodex.app.activity.recommendation;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solvovan.utils_model.utils.ScreenUtils;
import com.solvovan.utils_model.utils.UtilList;
import com.valvodex.app.R;
import com.valvodex.app.views.EmptViewHolder;
import com.valvodex.app.views.NoDataView;

import io.swagger.client.model.RecommendRecordVO;

import java.util.List;

public class RecommendDetials extends RecyclerView.Adapter<RecyclerView.ViewHolder>{

    /**
     * Every count and type query rereads this list, so changes made by the owner show up after a
     * notify.
     */
    List<RecommendRecordVO> datas;
    Context context;

    public RecommendDetials(Context context,List<RecommendRecordVO> datas) {
        this.context = context;
        this.datas = datas;
    }
    private static final int NODATATYPE = -1;

    private static final int NOMALTYPE = 1;

    @Override
    public int getItemViewType(int position) {
        // The position is ignored: the view type depends only on whether there is any data.
        if(UtilList.isEmpty(datas)){
            Log.e("getItemViewType","datas == null || datas.size() == 0");
            return NODATATYPE;
        }else {
            Log.e("getItemViewType","datas != null || datas.size() != 0");
            return NOMALTYPE;
        }
    }

    // An empty list still shows one placeholder item
    @Override
    public int getItemCount() {
        if(UtilList.isEmpty(datas)){
            Log.e("getItemViewType","datas == null || datas.size() == 0");
            return 1;
        }else {
            return datas.size();
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
       if(viewType == NODATATYPE){
           NoDataView empty = new NoDataView(context);
           empty.setText("啊哦，这里什么都没有哦～");

           // The placeholder fills the screen width and the screen height minus 44dp.
           return new EmptViewHolder(empty,ScreenUtils.getScreenWidth(context),ScreenUtils.getScreenHeight(context)-ScreenUtils.dip2px(context,44));
       }else {
           View view = LayoutInflater.from(context).inflate(R.layout.item_recommend, null);
           MyViewHolder holder = new MyViewHolder(view);
           return holder;
       }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
         // Only record rows need binding; the placeholder already has its text from creation.
         if (holder instanceof MyViewHolder){
             ((MyViewHolder) holder).itemContent.setText(datas.get(position).getContent());
         }
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.item_content)
        TextView itemContent;

        MyViewHolder(View view){
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}

/*
 * Binds a list to RecyclerView rows that all use one layout. onCreateViewHolder inflates layoutId
 * into a BaseViewHolder, and onBindViewHolder hands the item at each position to the subclass
 * bindData. The click listeners are only stored here, in protected fields that subclasses use.
 * showImage loads a URL into an ImageView with a loading placeholder drawable.
 */
package com.solvovan.utils_model.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solvovan.imageloader.ImageLoader;
import com.solvovan.utils_model.R;
import com.solvovan.utils_model.utils.ScreenUtils;

import java.util.List;

public abstract class BaseRecyclerViewAdapter<T> extends RecyclerView.Adapter<BaseViewHolder> {
    private LayoutInflater inflater;
    private Context context;
    private List<T> datas;
    private int layoutId;
    protected OnItemLongClickListner onItemLongClickListner;
    protected OnItemClickListner onItemClickListner;
    private boolean clickFlag = false;
    //屏幕的宽
    public int width;

    /**
     * The list is kept by reference, so later changes to it appear once the caller notifies the
     * adapter.
     */
    public BaseRecyclerViewAdapter( Context context, List<T> datas, int layoutId) {
        this.context = context;
        this.datas = datas;
        this.layoutId = layoutId;
        inflater = LayoutInflater.from(context);
        width = ScreenUtils.getScreenWidth(context);
        init();
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Passing false keeps the row unattached while still taking layout params from the parent,
        // because RecyclerView attaches rows itself.
        View v = inflater.inflate(layoutId, viewGroup, false);
        return new BaseViewHolder(v);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        bindData(holder, datas.get(position), position);
    }

    protected abstract void bindData(BaseViewHolder holder, T t, int position);

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so onBindViewHolder is never asked to read from it.
        return datas == null ? 0 : datas.size();
    }

    public interface OnItemLongClickListner {
        void onItemLongClickListner(View view, int position);
    }

    public void setOnItemLongClickListner(OnItemLongClickListner onItemLongClickListner) {
        this.onItemLongClickListner = onItemLongClickListner;
    }

    public interface OnItemClickListner {
        void onItemClickListner(View view, int position);
    }

    public void setOnItemClickListner(OnItemClickListner onItemClickListner) {
        this.onItemClickListner = onItemClickListner;
    }

    private void init() {
        width = ScreenUtils.getScreenWidth(context);
    }

    public void showImage(ImageView iv, String imgUrl){
        ImageLoader.getInstance().loadImage(getmContext(), imgUrl, iv, R.drawable.bts_im_loading_circle);
    }

    public Context getmContext() {
        return context;
    }
}

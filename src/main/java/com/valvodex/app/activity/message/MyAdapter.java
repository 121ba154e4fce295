/*
 * Base RecyclerView adapter that keeps a context, an item layout id and a data list for
 * subclasses, and turns empty data into one placeholder row of type NODATATYPE that subclasses
 * must handle in onCreateViewHolder.
 */
package com.valvodex.app.activity.message;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.solvovan.utils_model.utils.UtilList;

import java.util.List;

public abstract class MyAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    Context context;
    int layoutId;
    List<T> datas;
    public static final int NODATATYPE = -1;
    public static final int NOMALTYPE = 1;

    @Override
    public int getItemViewType(int position) {
        if (UtilList.isEmpty(datas)) {
            return NODATATYPE;
        } else {
            return NOMALTYPE;
        }
    }

    public MyAdapter(Context context, List<T> datas, int layoutId){
        this.context = context;
        this.datas = datas;
        this.layoutId = layoutId;
    }

    /**
     * Empty data still yields one row so the placeholder can show; for example, 0 items give a
     * count of 1, and 3 items give 3.
     */
    @Override
    public int getItemCount() {
        if (UtilList.isEmpty(datas)) {
            return 1;
        }
        return datas.size();
    }
}

/*
 * Base for list adapters. It holds the context and data list, records the screen width at
 * construction for sizing items, and offers image helpers through the shared ImageLoader.
 * Subclasses supply getView; the count follows the list, and a null list counts as zero.
 */
package com.valvodex.app.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.solvovan.imageloader.ImageLoader;
import com.solvovan.utils_model.utils.ScreenUtils;
import com.valvodex.app.R;

import java.util.List;

/**
 *说明: 基础Adapter 构造函数需要加入一个List<>参数，自己定义一个ViewHolder
 *需要图片请使用showImage(ImageView imageView, String url) 或者showheaderImage(ImageView imageView, String url)函数
 */
public abstract class MyBaseAdapter<T> extends BaseAdapter {

    private Context mActivity;
    private List<T> daList;
    LayoutInflater mInflater;
    public int width = 0;

    /**
     * 图片加载延迟频率
     **/
    public static final int IMG_LOAD_DELAY = 300;

    public MyBaseAdapter(Context mContext, List<T> daList) {
        this.mActivity = mContext;
        this.daList = daList;
        init();
    }

    /***
     * 初始化
     **/
    private void init() {
        // Read once from the constructor; width stays 0 only until then.
        width = ScreenUtils.getScreenWidth(getmContext());
    }

    /**
     * 显示图片
     **/
    public void showImage(ImageView imageView, String url) {
        // Uses the launcher icon as the fallback image. showheaderImage instead passes
        // header_default for both image arguments and loads a circle.
        ImageLoader.getInstance().loadImage(getmContext(), url, imageView, R.mipmap.ic_launcher);
    }

    /**
     * 显示为圆形的头像
     **/
    public void showheaderImage(ImageView imageView, String url) {
        ImageLoader.getInstance().loadCircle(getmContext(), url, imageView, R.drawable.header_default, R.drawable.header_default);
    }

    @Override
    public int getCount() {
        return daList == null ? 0 : daList.size();
    }

    @Override
    public Object getItem(int i) {
        // Returns the position itself, not the list element, so callers needing the data read
        // getDaList().get(i).
        return i;
    }

    @Override
    public long getItemId(int id) {
        return id;
    }

    public Context getmContext() {
        return mActivity;
    }

    public List<T> getDaList() {
        return daList;
    }

}

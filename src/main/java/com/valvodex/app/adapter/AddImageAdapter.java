/*
 * Shows uploaded images in a RecyclerView. While fewer than maxSize images are held, one extra add
 * cell follows them. The adapter reads datas but never changes it. Taps on the add cell or on an
 * image's remove icon are passed to the UpLoadListener, so any change to the list is up to the
 * listener's owner, followed by a notify call so the cells redraw. Tapping an image opens
 * ImagePagerActivity showing only that image.
 */
package com.valvodex.app.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.solvovan.imageloader.ImageLoader;
import com.valvodex.app.R;
import com.valvodex.app.activity.image.ImagePagerActivity;

import io.swagger.client.model.UploadImageVOData;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AddImageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * These are just two distinct view-type codes, and onCreateViewHolder inflates any type other
     * than VIEW as the add cell.
     */
    private static final int ADD_VIEW = 0x02;
    private static final int VIEW = 0x01;
    /**上传最大数量*/
    int maxSize;
    /**数据*/
    List<UploadImageVOData> datas;
    /**上下文*/
    Context context;
    /**监听*/
    UpLoadListener loadListener;

    /**
     * Keeps the caller's list itself rather than a copy, so later changes to it show up once the
     * adapter is notified. The list must not be null, because getItemCount reads its size.
     */
    public AddImageAdapter(int maxSize, List<UploadImageVOData> list, Context context) {
        this.maxSize = maxSize;
        this.datas = list;
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        if (viewType == VIEW) {
            View view =LayoutInflater.from(context).inflate(R.layout.item_updataimage,viewGroup,false);
            return new ImageViewHolder(view);
        }
        View view =LayoutInflater.from(context).inflate(R.layout.item_addimage,viewGroup,false);
        return new AddImageHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder,final int position) {
        if (viewHolder instanceof ImageViewHolder) {
            // Both click listeners are rebuilt on every bind and carry the position that this bind
            // received.
            ImageLoader.getInstance().loadRoundedCorners(context,datas.get(position).getFullUrl(),((ImageViewHolder) viewHolder).imageView,R.mipmap.ic_launcher, R.mipmap.ic_launcher,2);
            ((ImageViewHolder) viewHolder).imageViewRemove.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (loadListener!=null){
                        loadListener.removeImage(position);
                    }
                }
            });
            ((ImageViewHolder) viewHolder).imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Builds a one-element JSON array whose object maps "imgs" to this image's
                    // URL. It is sent as a string extra with start index 0, so the pager opens on
                    // this single image.
                    JSONArray arr = new JSONArray();
                    JSONObject obj = new JSONObject();
                    try {
                        obj.put("imgs",datas.get(position).getFullUrl());
                    } catch (JSONException e) {
                        // put throws only for invalid names or values, and the object is still
                        // added to the array, just without the URL.
                        e.printStackTrace();
                    }
                    arr.put(obj);
                    Intent intent = new Intent(context, ImagePagerActivity.class);
                    intent.putExtra("images", arr+"");
                    intent.putExtra("image_index", 0);
                    context.startActivity(intent);
                }
            });
        } else if (viewHolder instanceof AddImageHolder) {
            ((AddImageHolder) viewHolder).imageViewAdd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (loadListener != null) {
                        loadListener.addImage();
                    }
                }
            });
        }
    }

    public void setLoadListener(UpLoadListener loadListener){
        this.loadListener = loadListener;
    }

    @Override
    public int getItemCount() {
        // While below maxSize there is one more cell than there are images, and that cell holds
        // the add button. For example, maxSize 3 with 2 images gives 3 cells with index 2 as the
        // add cell, and 3 images gives 3 cells with no add cell.
        if (datas.size()<maxSize) {
            return datas.size()+1;
        }
        return datas.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (isShowAdd(position)) {
            return ADD_VIEW;
        }
        return VIEW;
    }

    /**
     * 判断当前是否显示添加按钮
     */
    private boolean isShowAdd(int position) {
        // The add cell is the one just past the last image, at index datas.size(), and that index
        // exists only when getItemCount has added it.
        int temp = datas.size() == 0 ? 0 : datas.size();
        return position == temp;
    }

    private class ImageViewHolder extends RecyclerView.ViewHolder {
        public ImageView imageView,imageViewRemove;
        public ImageViewHolder(View itemView) {
            super(itemView);
            imageView = (ImageView) itemView.findViewById(R.id.upload_image);
            imageViewRemove = (ImageView) itemView.findViewById(R.id.remove_image);
        }
    }


    private class AddImageHolder extends RecyclerView.ViewHolder {
        public ImageView imageViewAdd;

        public AddImageHolder(View itemView) {
            super(itemView);
            imageViewAdd = (ImageView) itemView.findViewById(R.id.add_image);
        }
    }

    /**
     * Implemented by whoever owns the list. removeImage receives the bound adapter position, which
     * for image cells equals the index into datas.
     */
    public interface UpLoadListener{
        public void addImage();
        public void removeImage(int number);
    }
}

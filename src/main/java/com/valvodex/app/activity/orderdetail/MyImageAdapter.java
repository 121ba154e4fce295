/*
 * Binds a list of image strings to a recycler list, loading each one into the item's add_image
 * view through ImageLoader.
 */
package com.valvodex.app.activity.orderdetail;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.solvovan.imageloader.ImageLoader;
import com.solvovan.utils_model.base.BaseRecyclerViewAdapter;
import com.solvovan.utils_model.base.BaseViewHolder;
import com.valvodex.app.R;

import java.util.List;

public class MyImageAdapter extends BaseRecyclerViewAdapter<String> {
    public MyImageAdapter(Context mContext, List<String> pic, int item_layout) {
        super(mContext, pic, item_layout);
    }

    @Override
    protected void bindData(BaseViewHolder holder, String item, int position) {
        ImageView img = (ImageView) holder.getView(R.id.add_image);
        // The cast requires add_image's parent to be a RelativeLayout. The params are changed in
        // place so the image fills its cell.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) img.getLayoutParams();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        // item is passed as the image source, and the default_logo drawable is passed alongside
        // it.
        ImageLoader.getInstance().loadImage(getmContext(), item, img, R.drawable.default_logo);

    }
}

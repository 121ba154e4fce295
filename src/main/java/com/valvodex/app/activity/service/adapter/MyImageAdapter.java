/*
 * Shows images given as relative paths, each one filling its cell, and opens the tapped image in
 * ImagePagerActivity.
 */
package com.valvodex.app.activity.service.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.solvovan.imageloader.ImageLoader;
import com.solvovan.utils_model.base.BaseRecyclerViewAdapter;
import com.solvovan.utils_model.base.BaseViewHolder;
import com.valvodex.app.R;
import com.valvodex.app.activity.image.ImagePagerActivity;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MyImageAdapter extends BaseRecyclerViewAdapter<String> {
    public MyImageAdapter(Context mContext, List<String> list, int layoutId) {
        super(mContext, list, layoutId);
    }

    @Override
    protected void bindData(BaseViewHolder viewHolder, String data, int position) {
        ImageView imageView=(ImageView) viewHolder.getView(R.id.add_image);
        RelativeLayout.LayoutParams linearParams = (RelativeLayout.LayoutParams) imageView.getLayoutParams();
        linearParams.width = RelativeLayout.LayoutParams.MATCH_PARENT;
        linearParams.height = RelativeLayout.LayoutParams.MATCH_PARENT;

        // Each list entry is a relative path appended to the fixed static host; default_logo is
        // the placeholder image.
        ImageLoader.getInstance().loadImage(getmContext(),"https://static.app.example"+data,imageView, R.drawable.default_logo);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // open the image in the full-screen pager
                JSONArray images = new JSONArray();
                // The pager gets a JSON array holding only the tapped image under the key "imgs",
                // so image_index is always 0.
                JSONObject image = new JSONObject();
                try {
                    // put only throws for a null key or a non-finite number, and neither can occur
                    // here. If it did throw, the catch prints the trace and the empty object is
                    // still sent.
                    image.put("imgs","https://static.app.example"+data);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                images.put(image);
                Intent intent = new Intent(getmContext(), ImagePagerActivity.class);
                // Concatenating with an empty string turns the array into its JSON text, so the
                // extra is passed as a String.
                intent.putExtra("images", images+"");
                intent.putExtra("image_index", 0);
                getmContext().startActivity(intent);
            }
        });
    }
}

/*
 * List adapter that shows AMap POI results as rows of name, place text and distance, and passes
 * row taps to the base adapter's click listener.
 */
package com.valvodex.app.activity.search.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.amap.api.services.core.PoiItem;
import com.solvovan.utils_model.base.BaseRecyclerViewAdapter;
import com.solvovan.utils_model.base.BaseViewHolder;
import com.valvodex.app.R;

import java.util.List;

public class SearchAdapter  extends BaseRecyclerViewAdapter<PoiItem> {

    public SearchAdapter(Context context, List<PoiItem> list, int itemPlayout){
        super(context, list, itemPlayout);
    }

    @Override
    protected void bindData(final BaseViewHolder holder, final PoiItem mlist, final int position) {
        TextView location_title=(TextView)holder.getView(R.id.location_title);
        TextView location_content=(TextView)holder.getView(R.id.location_content);
        TextView location_distance=(TextView)holder.getView(R.id.locaton_distance);
        location_title.setText(mlist.getTitle());
        mlist.getSubPois();
        // City, district and snippet are joined with no separators.
        location_content.setText(mlist.getCityName()+mlist.getAdName()+mlist.getSnippet());
        // -1 leaves the distance blank; otherwise a value of 350, for example, shows as "350米"
        // (metres).
        if (mlist.getDistance() == -1) {
        location_distance.setText("");
        } else {
        location_distance.setText(mlist.getDistance()+"米");
        }
        // The listener is set again on every bind so the captured position matches the row now
        // shown; a listener must already be registered on the adapter before any row is tapped.
        holder.getRootView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListner.onItemClickListner(holder.getRootView(), position);
            }
        });
    }
}

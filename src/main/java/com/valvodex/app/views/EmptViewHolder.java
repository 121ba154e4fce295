/*
 * Wraps a list row view and, when that row is a NoDataView, sizes its inner placeholder layout to
 * the given width and height in place.
 */
package com.valvodex.app.views;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

public class EmptViewHolder extends RecyclerView.ViewHolder {
    public EmptViewHolder(View itemView, int width, int height) {
        super(itemView);

        if (itemView instanceof NoDataView) {
            Context context = itemView.getContext();
            // The cast assumes the placeholder layout sits inside a LinearLayout parent.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) ((NoDataView) itemView).getNodataLayout().getLayoutParams();
            layoutParams.width =width;
            layoutParams.height = height;
        }
    }
}

/*
 * Adds mSpace pixels of spacing on one side of every RecyclerView item; the side is chosen by the
 * position code passed to the constructor.
 */
package com.valvodex.app.utils;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class SpaceItemDecoration extends RecyclerView.ItemDecoration {
    int mSpace;
    int postion;

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);

        // 1 is top, 2 left, 3 right and 4 bottom. Any other code leaves the offsets set by super,
        // so it adds no spacing.
        switch (postion) {
            case 1:
                outRect.top = mSpace;
                break;
            case 2:
                outRect.left = mSpace;
                break;
            case 3:
                outRect.right = mSpace;
                break;
            case 4:
                outRect.bottom = mSpace;
                break;
        }
    }

    public SpaceItemDecoration(int mSpace, int position) {
        this.mSpace = mSpace;
        this.postion = position;
    }

}

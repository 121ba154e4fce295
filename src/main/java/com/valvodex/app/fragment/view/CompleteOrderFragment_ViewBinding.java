/*
 * Connects a CompleteOrderFragment to its layout: the constructor finds the list, scroll and
 * refresh views by id inside source and stores them in the fragment's fields, and unbind sets
 * those fields back to null. Utils.findRequiredViewAsType fails with an error naming the field
 * when a view is missing or has another type.
 */
package com.valvodex.app.fragment.view;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvovan.loading_more_view.loadingviewfinal.NestedScrollViewFinal;
import com.solvovan.swipe_refresh_layout.SwipeRefreshLayoutFinal;
import com.valvodex.app.R;

public class CompleteOrderFragment_ViewBinding implements Unbinder {
    private CompleteOrderFragment target;

    public CompleteOrderFragment_ViewBinding(CompleteOrderFragment target, View source) {
        this.target = target;
        target.mRecycleview = Utils.findRequiredViewAsType(source, R.id.mRecycleview, "field 'mRecycleview'", RecyclerView.class);
        target.appScrollView = Utils.findRequiredViewAsType(source, R.id.appScrollView, "field 'appScrollView'", NestedScrollViewFinal.class);
        target.appSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.appSwipeRefreshLayout, "field 'appSwipeRefreshLayout'", SwipeRefreshLayoutFinal.class);
    }

    @Override
    public void unbind() {
        CompleteOrderFragment target = this.target;
        // target is also the bound flag: unbind clears it, so a second call to unbind throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.mRecycleview = null;
        target.appScrollView = null;
        target.appSwipeRefreshLayout = null;
    }
}

/*
 * Connects the four views of CanUseCouponsFragment to its fields and releases them again. The
 * constructor looks up each id in the given root view and assigns the result to the fragment.
 * unbind sets each field back to null, and a second call throws because the target has already
 * been cleared.
 */
package com.valvodex.app.activity.coupons.view;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvovan.loading_more_view.loadingviewfinal.NestedScrollViewFinal;
import com.solvovan.swipe_refresh_layout.SwipeRefreshLayoutFinal;
import com.valvodex.app.R;

public class CanUseCouponsFragment_ViewBinding implements Unbinder {
    private CanUseCouponsFragment target;

    public CanUseCouponsFragment_ViewBinding(CanUseCouponsFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or its view is not of the given
        // class, and the quoted field name goes into that error.
        target.nomessage = Utils.findRequiredViewAsType(source, R.id.nomessage, "field 'nomessage'", TextView.class);
        target.mRecycleview = Utils.findRequiredViewAsType(source, R.id.mRecycleview, "field 'mRecycleview'", RecyclerView.class);
        target.appScrollView = Utils.findRequiredViewAsType(source, R.id.appScrollView, "field 'appScrollView'", NestedScrollViewFinal.class);
        target.appSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.appSwipeRefreshLayout, "field 'appSwipeRefreshLayout'", SwipeRefreshLayoutFinal.class);
    }

    @Override
    public void unbind() {
        CanUseCouponsFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.nomessage = null;
        target.mRecycleview = null;
        target.appScrollView = null;
        target.appSwipeRefreshLayout = null;
    }
}

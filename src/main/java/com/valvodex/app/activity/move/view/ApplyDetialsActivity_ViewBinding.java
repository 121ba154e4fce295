/*
 * Connects the view fields of ApplyDetialsActivity to views in a layout and later releases them.
 * The one-argument constructor searches the window's decor view, while the two-argument one
 * searches any given root. Every lookup is required, so a missing id or a view of the wrong type
 * fails at bind time, and unbind may run only once.
 */
package com.valvodex.app.activity.move.view;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvovan.loading_more_view.loadingviewfinal.NestedScrollViewFinal;
import com.solvovan.swipe_refresh_layout.SwipeRefreshLayoutFinal;
import com.solvovan.utils_model.views.BackActionTitleViwe;
import com.valvodex.app.R;

public class ApplyDetialsActivity_ViewBinding implements Unbinder {
    private ApplyDetialsActivity target;

    public ApplyDetialsActivity_ViewBinding(ApplyDetialsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ApplyDetialsActivity_ViewBinding(ApplyDetialsActivity target, View source) {
        this.target = target;

        // Each descriptive string names the field, so an error message shows which binding failed.
        target.titleView = Utils.findRequiredViewAsType(source, R.id.titleview, "field 'titleView'", BackActionTitleViwe.class);
        target.topView = Utils.findRequiredView(source, R.id.topView, "field 'topView'");
        target.nomessage = Utils.findRequiredViewAsType(source, R.id.nomessage, "field 'nomessage'", TextView.class);
        target.mRecycleview = Utils.findRequiredViewAsType(source, R.id.mRecycleview, "field 'mRecycleview'", RecyclerView.class);
        target.appScrollView = Utils.findRequiredViewAsType(source, R.id.appScrollView, "field 'appScrollView'", NestedScrollViewFinal.class);
        target.appSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.appSwipeRefreshLayout, "field 'appSwipeRefreshLayout'", SwipeRefreshLayoutFinal.class);
    }

    @Override
    public void unbind() {
        ApplyDetialsActivity target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields means the activity no longer holds references to the bound views.
        target.titleView = null;
        target.topView = null;
        target.nomessage = null;
        target.mRecycleview = null;
        target.appScrollView = null;
        target.appSwipeRefreshLayout = null;
    }
}

/*
 * Assigns the title, recycler, scroll and refresh-layout fields of RecommendDetialsActivity from
 * views found by id, and sets them back to null on unbind.
 */
package com.valvodex.app.activity.recommendation;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvovan.loading_more_view.loadingviewfinal.NestedScrollViewFinal;
import com.solvovan.swipe_refresh_layout.SwipeRefreshLayoutFinal;
import com.solvovan.utils_model.views.BackActionTitleViwe;
import com.valvodex.app.R;

public class RecommendDetialsActivity_ViewBinding implements Unbinder {
  private RecommendDetialsActivity target;

  public RecommendDetialsActivity_ViewBinding(RecommendDetialsActivity target) {
    // The single-argument form searches the activity window's decor view, so the layout must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  public RecommendDetialsActivity_ViewBinding(RecommendDetialsActivity target, View source) {
    this.target = target;

    // Each lookup requires the view to exist with the given type; the string names the field for
    // the error message.
    target.titleview = Utils.findRequiredViewAsType(source, R.id.titleview, "field 'titleview'", BackActionTitleViwe.class);
    target.mRecycleview = Utils.findRequiredViewAsType(source, R.id.mRecycleview, "field 'mRecycleview'", RecyclerView.class);
    target.appScrollView = Utils.findRequiredViewAsType(source, R.id.appScrollView, "field 'appScrollView'", NestedScrollViewFinal.class);
    target.appSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.appSwipeRefreshLayout, "field 'appSwipeRefreshLayout'", SwipeRefreshLayoutFinal.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecommendDetialsActivity target = this.target;
    // Unbinding twice throws because target is cleared the first time. After unbinding, the
    // activity's four view fields are null and must not be used.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleview = null;
    target.mRecycleview = null;
    target.appScrollView = null;
    target.appSwipeRefreshLayout = null;
  }
}

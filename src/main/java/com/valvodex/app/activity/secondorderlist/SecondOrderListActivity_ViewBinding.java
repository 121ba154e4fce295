/*
 * Connects the four @BindView fields of SecondOrderListActivity to their views. The constructor
 * looks up each view by id under the given root and casts it to the field's type. unbind sets the
 * fields back to null so the activity no longer holds the views.
 */
package com.valvodex.app.activity.secondorderlist;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvovan.loading_more_view.loadingviewfinal.NestedScrollViewFinal;
import com.solvovan.swipe_refresh_layout.SwipeRefreshLayoutFinal;
import com.solvovan.utils_model.views.BackActionTitleViwe;
import com.valvodex.app.R;

public class SecondOrderListActivity_ViewBinding implements Unbinder {
  private SecondOrderListActivity target;

  public SecondOrderListActivity_ViewBinding(SecondOrderListActivity target) {
    // The one-argument form searches the window's decor view, which covers the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public SecondOrderListActivity_ViewBinding(SecondOrderListActivity target, View source) {
    this.target = target;

    // A required lookup: a missing id or a view of another type fails here, when binding, rather
    // than later when the field is used.
    target.titleview = Utils.findRequiredViewAsType(source, R.id.titleview, "field 'titleview'", BackActionTitleViwe.class);
    target.mRecycleview = Utils.findRequiredViewAsType(source, R.id.mRecycleview, "field 'mRecycleview'", RecyclerView.class);
    target.appScrollView = Utils.findRequiredViewAsType(source, R.id.appScrollView, "field 'appScrollView'", NestedScrollViewFinal.class);
    target.mSwipeRefreshLayoutFinal = Utils.findRequiredViewAsType(source, R.id.mSwipeRefreshLayoutFinal, "field 'mSwipeRefreshLayoutFinal'", SwipeRefreshLayoutFinal.class);
  }

  @Override
  public void unbind() {
    SecondOrderListActivity target = this.target;
    // target is cleared by the first unbind, so a second call throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleview = null;
    target.mRecycleview = null;
    target.appScrollView = null;
    target.mSwipeRefreshLayoutFinal = null;
  }
}

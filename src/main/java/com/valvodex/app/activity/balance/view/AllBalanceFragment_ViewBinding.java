/*
 * Butter Knife binding for AllBalanceFragment. The constructor finds the four views in source by
 * id and assigns them to the fragment's fields. Each lookup is required and checked against the
 * field type, so a missing or mistyped view fails during binding. unbind nulls the same fields.
 */
package com.valvodex.app.activity.balance.view;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvovan.loading_more_view.loadingviewfinal.NestedScrollViewFinal;
import com.solvovan.swipe_refresh_layout.SwipeRefreshLayoutFinal;
import com.valvodex.app.R;

public class AllBalanceFragment_ViewBinding implements Unbinder {
  private AllBalanceFragment target;

  public AllBalanceFragment_ViewBinding(AllBalanceFragment target, View source) {
    this.target = target;

    target.nomessage = Utils.findRequiredViewAsType(source, R.id.nomessage, "field 'nomessage'", TextView.class);
    target.mRecycleview = Utils.findRequiredViewAsType(source, R.id.mRecycleview, "field 'mRecycleview'", RecyclerView.class);
    target.appScrollView = Utils.findRequiredViewAsType(source, R.id.appScrollView, "field 'appScrollView'", NestedScrollViewFinal.class);
    target.appSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.appSwipeRefreshLayout, "field 'appSwipeRefreshLayout'", SwipeRefreshLayoutFinal.class);
  }

  @Override
  public void unbind() {
    AllBalanceFragment target = this.target;
    // A second unbind throws, because the first call has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields are, so the binding no longer refers to the fragment.
    this.target = null;

    target.nomessage = null;
    target.mRecycleview = null;
    target.appScrollView = null;
    target.appSwipeRefreshLayout = null;
  }
}

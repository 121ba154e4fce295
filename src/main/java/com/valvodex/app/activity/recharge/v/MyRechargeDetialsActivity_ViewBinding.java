/*
 * Wires MyRechargeDetialsActivity's four @BindView fields to views looked up by id, and clears
 * them again on unbind. The one-argument constructor searches the activity's decor view, so the
 * content view has to be set first. A missing view, or one of the wrong type, makes
 * findRequiredViewAsType fail.
 */
package com.valvodex.app.activity.recharge.v;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvovan.loading_more_view.loadingviewfinal.NestedScrollViewFinal;
import com.solvovan.swipe_refresh_layout.SwipeRefreshLayoutFinal;
import com.solvovan.utils_model.views.BackActionTitleViwe;
import com.valvodex.app.R;

public class MyRechargeDetialsActivity_ViewBinding implements Unbinder {
  private MyRechargeDetialsActivity target;

  public MyRechargeDetialsActivity_ViewBinding(MyRechargeDetialsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyRechargeDetialsActivity_ViewBinding(MyRechargeDetialsActivity target, View source) {
    this.target = target;

    // The quoted field name lets a failed lookup report which binding was missing or had the wrong
    // type.
    target.mRecycleview = Utils.findRequiredViewAsType(source, R.id.mRecycleview, "field 'mRecycleview'", RecyclerView.class);
    target.appScrollView = Utils.findRequiredViewAsType(source, R.id.appScrollView, "field 'appScrollView'", NestedScrollViewFinal.class);
    target.appSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.appSwipeRefreshLayout, "field 'appSwipeRefreshLayout'", SwipeRefreshLayoutFinal.class);
    target.titleview = Utils.findRequiredViewAsType(source, R.id.titleview, "field 'titleview'", BackActionTitleViwe.class);
  }

  @Override
  public void unbind() {
    MyRechargeDetialsActivity target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views after unbinding.
    target.mRecycleview = null;
    target.appScrollView = null;
    target.appSwipeRefreshLayout = null;
    target.titleview = null;
  }
}

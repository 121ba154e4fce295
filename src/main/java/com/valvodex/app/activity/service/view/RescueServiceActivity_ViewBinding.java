/*
 * Attaches the rescue service screen's eight widgets, including the swipe-refresh layout, to the
 * activity's fields and clears them again. Each id is resolved under a root view and cast to its
 * field type. unbind() nulls the held activity and every field, so views are not kept after the
 * screen ends. Binding must follow setting the layout, and unbind may run only once.
 */
package com.valvodex.app.activity.service.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvovan.loading_more_view.loadingviewfinal.NestedScrollViewFinal;
import com.solvovan.swipe_refresh_layout.SwipeRefreshLayoutFinal;
import com.solvovan.utils_model.views.BackActionTitleViwe;
import com.valvodex.app.R;

public class RescueServiceActivity_ViewBinding implements Unbinder {
  /**
   * Stays non-null until unbind(); a null value means the bindings were already cleared.
   */
  private RescueServiceActivity target;

  /**
   * Uses the decor view as the root, so the layout must be in place before this call.
   */
  public RescueServiceActivity_ViewBinding(RescueServiceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RescueServiceActivity_ViewBinding(RescueServiceActivity target, View source) {
    this.target = target;

    // Missing ids or mismatched widget types throw with the quoted field name instead of leaving a
    // null field.
    target.appServiceImage = Utils.findRequiredViewAsType(source, R.id.app_service_image, "field 'appServiceImage'", ImageView.class);
    target.contentLayout = Utils.findRequiredViewAsType(source, R.id.contentLayout, "field 'contentLayout'", LinearLayout.class);
    target.mRelativeLayout = Utils.findRequiredViewAsType(source, R.id.mRelativeLayout, "field 'mRelativeLayout'", RelativeLayout.class);
    target.appScrollView = Utils.findRequiredViewAsType(source, R.id.appScrollView, "field 'appScrollView'", NestedScrollViewFinal.class);
    target.titleview = Utils.findRequiredViewAsType(source, R.id.titleview, "field 'titleview'", BackActionTitleViwe.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", RelativeLayout.class);
    target.completeOrderBtn = Utils.findRequiredViewAsType(source, R.id.completeOrderBtn, "field 'completeOrderBtn'", TextView.class);
    target.appSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.appSwipeRefreshLayout, "field 'appSwipeRefreshLayout'", SwipeRefreshLayoutFinal.class);
  }

  @Override
  public void unbind() {
    RescueServiceActivity target = this.target;
    // The first unbind clears the bindings; any later call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.appServiceImage = null;
    target.contentLayout = null;
    target.mRelativeLayout = null;
    target.appScrollView = null;
    target.titleview = null;
    target.titleLayout = null;
    target.completeOrderBtn = null;
    target.appSwipeRefreshLayout = null;
  }
}

/*
 * Attaches the check-car service screen's widgets to the activity's fields and detaches them
 * again. The constructor finds each id under a root view and casts it to the field's type.
 * unbind() nulls the stored target and clears every field, so the activity keeps no view
 * references afterward. Binding must come after the layout is set, and unbind may run only once.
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

public class CheckCarServiceActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(); this is what detects a second unbind.
   */
  private CheckCarServiceActivity target;

  /**
   * Searches the whole window through its decor view, so the activity's content view must already
   * be set or every lookup fails.
   */
  public CheckCarServiceActivity_ViewBinding(CheckCarServiceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CheckCarServiceActivity_ViewBinding(CheckCarServiceActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, and the quoted field
    // name goes into that error. For example, a layout without appScrollView fails here instead of
    // leaving a null field.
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
    CheckCarServiceActivity target = this.target;
    // A second call throws instead of clearing again, because the first call already set target to
    // null.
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

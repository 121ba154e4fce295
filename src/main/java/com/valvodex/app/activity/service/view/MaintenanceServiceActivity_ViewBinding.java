/*
 * Connects the maintenance service screen's eight widgets, including its swipe-refresh layout and
 * scroll view, to the activity's fields and clears them later. The constructor resolves each id
 * under a root view and casts it to the field type. unbind() drops the stored activity and nulls
 * each field, so a finished screen keeps no view references. Binding requires the layout to be set
 * first, and unbind may be called once.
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

public class MaintenanceServiceActivity_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind(); its null state marks bindings that were already
   * cleared.
   */
  private MaintenanceServiceActivity target;

  /**
   * The lookup root is the decor view, so setContentView must have run before this constructor.
   */
  public MaintenanceServiceActivity_ViewBinding(MaintenanceServiceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MaintenanceServiceActivity_ViewBinding(MaintenanceServiceActivity target, View source) {
    this.target = target;

    // Each call fails fast with the field's name if the layout lacks the id or holds another
    // widget type there.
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
    MaintenanceServiceActivity target = this.target;
    // Throws on a second unbind because the target reference is already gone.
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

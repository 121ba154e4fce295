/*
 * Looks up the activity's @BindView views under a given root view, assigns them to its fields, and
 * sets those fields back to null in unbind.
 */
package com.valvodex.app.activity.second;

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

public class SecondOrderAcitivty_ViewBinding implements Unbinder {
  private SecondOrderAcitivty target;

  public SecondOrderAcitivty_ViewBinding(SecondOrderAcitivty target) {
    // Uses the window's decor view as the search root, so the lookup covers the whole activity
    // content.
    this(target, target.getWindow().getDecorView());
  }

  public SecondOrderAcitivty_ViewBinding(SecondOrderAcitivty target, View source) {
    this.target = target;

    // Each lookup goes through ButterKnife's Utils, which fails if the id is absent or the view
    // has a different type; the quoted text names the field in that error.
    target.appServiceImage = Utils.findRequiredViewAsType(source, R.id.app_service_image, "field 'appServiceImage'", ImageView.class);
    target.contentLayout = Utils.findRequiredViewAsType(source, R.id.contentLayout, "field 'contentLayout'", LinearLayout.class);
    target.mRelativeLayout = Utils.findRequiredViewAsType(source, R.id.mRelativeLayout, "field 'mRelativeLayout'", RelativeLayout.class);
    target.appScrollView = Utils.findRequiredViewAsType(source, R.id.appScrollView, "field 'appScrollView'", NestedScrollViewFinal.class);
    target.appSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.appSwipeRefreshLayout, "field 'appSwipeRefreshLayout'", SwipeRefreshLayoutFinal.class);
    target.titleview = Utils.findRequiredViewAsType(source, R.id.titleview, "field 'titleview'", BackActionTitleViwe.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", RelativeLayout.class);
    target.completeOrderBtn = Utils.findRequiredViewAsType(source, R.id.completeOrderBtn, "field 'completeOrderBtn'", TextView.class);
  }

  @Override
  public void unbind() {
    SecondOrderAcitivty target = this.target;
    // A second unbind finds target already null and throws, so the bindings can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so this object no longer holds the
    // activity after unbinding.
    this.target = null;

    target.appServiceImage = null;
    target.contentLayout = null;
    target.mRelativeLayout = null;
    target.appScrollView = null;
    target.appSwipeRefreshLayout = null;
    target.titleview = null;
    target.titleLayout = null;
    target.completeOrderBtn = null;
  }
}

/*
 * Looks up each view field of WalletDetialsActivity in a view tree, assigns it, and clears all of
 * them again on unbind. The one-argument constructor uses the activity window's decor view as the
 * tree, so it must run after the activity's layout is set; the two-argument form accepts any root
 * view. The binding keeps a reference to its target until unbind runs, and unbind may run only
 * once.
 */
package com.valvodex.app.activity.walletdetials;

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

public class WalletDetialsActivity_ViewBinding implements Unbinder {
  /**
   * Held only between binding and unbind; a null value afterwards marks the bindings as cleared.
   */
  private WalletDetialsActivity target;

  public WalletDetialsActivity_ViewBinding(WalletDetialsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WalletDetialsActivity_ViewBinding(WalletDetialsActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the tree or the view found there has another
    // type, and the quoted field name appears in that error. A layout change that drops one of
    // these ids therefore fails here at bind time, not later when the field is used.
    target.appServiceImage = Utils.findRequiredViewAsType(source, R.id.app_service_image, "field 'appServiceImage'", ImageView.class);
    target.contentLayout = Utils.findRequiredViewAsType(source, R.id.contentLayout, "field 'contentLayout'", LinearLayout.class);
    target.mRelativeLayout = Utils.findRequiredViewAsType(source, R.id.mRelativeLayout, "field 'mRelativeLayout'", RelativeLayout.class);
    target.appScrollView = Utils.findRequiredViewAsType(source, R.id.appScrollView, "field 'appScrollView'", NestedScrollViewFinal.class);
    target.appSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.appSwipeRefreshLayout, "field 'appSwipeRefreshLayout'", SwipeRefreshLayoutFinal.class);
    target.titleview = Utils.findRequiredViewAsType(source, R.id.titleview, "field 'titleview'", BackActionTitleViwe.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", RelativeLayout.class);
    target.completeOrderBtn = Utils.findRequiredViewAsType(source, R.id.completeOrderBtn, "field 'completeOrderBtn'", TextView.class);
    target.cancleBtn = Utils.findRequiredViewAsType(source, R.id.cancle_btn, "field 'cancleBtn'", TextView.class);
    target.topayBtn = Utils.findRequiredViewAsType(source, R.id.topayBtn, "field 'topayBtn'", TextView.class);
    target.payLayout = Utils.findRequiredViewAsType(source, R.id.payLayout, "field 'payLayout'", LinearLayout.class);
    target.bottomLayout = Utils.findRequiredViewAsType(source, R.id.bottomLayout, "field 'bottomLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    WalletDetialsActivity target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.appServiceImage = null;
    target.contentLayout = null;
    target.mRelativeLayout = null;
    target.appScrollView = null;
    target.appSwipeRefreshLayout = null;
    target.titleview = null;
    target.titleLayout = null;
    target.completeOrderBtn = null;
    target.cancleBtn = null;
    target.topayBtn = null;
    target.payLayout = null;
    target.bottomLayout = null;
  }
}

/*
 * Looks up the eleven views of the order detail screen in the given root and assigns them to
 * OrderDetailActivity's fields; unbind drops them again. Every lookup is required, so the layout
 * must contain each id with a view of the listed type, or binding fails with an error naming the
 * field.
 */
package com.valvodex.app.activity.orderdetail;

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

public class OrderDetailActivity_ViewBinding implements Unbinder {
  private OrderDetailActivity target;

  public OrderDetailActivity_ViewBinding(OrderDetailActivity target) {
    // Because lookups start from the decor view, the activity's content view has to be set before
    // this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Fields are assigned directly on the target, so they cannot be private in OrderDetailActivity.
   * Each quoted string is only the field name reported if a lookup fails.
   */
  public OrderDetailActivity_ViewBinding(OrderDetailActivity target, View source) {
    this.target = target;

    target.appServiceImage = Utils.findRequiredViewAsType(source, R.id.app_service_image, "field 'appServiceImage'", ImageView.class);
    target.contentLayout = Utils.findRequiredViewAsType(source, R.id.contentLayout, "field 'contentLayout'", LinearLayout.class);
    target.mRelativeLayout = Utils.findRequiredViewAsType(source, R.id.mRelativeLayout, "field 'mRelativeLayout'", RelativeLayout.class);
    target.appScrollView = Utils.findRequiredViewAsType(source, R.id.appScrollView, "field 'appScrollView'", NestedScrollViewFinal.class);
    target.appSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.appSwipeRefreshLayout, "field 'appSwipeRefreshLayout'", SwipeRefreshLayoutFinal.class);
    target.titleview = Utils.findRequiredViewAsType(source, R.id.titleview, "field 'titleview'", BackActionTitleViwe.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", RelativeLayout.class);
    // The three action buttons are bound as TextView, so OrderDetailActivity must declare them as
    // TextView or a supertype.
    target.completeOrderBtn = Utils.findRequiredViewAsType(source, R.id.completeOrderBtn, "field 'completeOrderBtn'", TextView.class);
    target.cancleBtn = Utils.findRequiredViewAsType(source, R.id.cancle_btn, "field 'cancleBtn'", TextView.class);
    target.topayBtn = Utils.findRequiredViewAsType(source, R.id.topayBtn, "field 'topayBtn'", TextView.class);
    target.payLayout = Utils.findRequiredViewAsType(source, R.id.payLayout, "field 'payLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    OrderDetailActivity target = this.target;
    // target is cleared before the fields are nulled, so a second unbind throws rather than
    // repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the activity's references to the view tree once the bindings are
    // released.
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
  }
}

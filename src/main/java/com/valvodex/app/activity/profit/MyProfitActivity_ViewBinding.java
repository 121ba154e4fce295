/*
 * Binds MyProfitActivity's seven layout views by resource id and nulls them again on unbind. The
 * balance text, rules link and record list are not bound here; they live in a separately inflated
 * view that the activity looks up itself. Each lookup throws with the quoted field name if the id
 * is missing or the view is of another type.
 */
package com.valvodex.app.activity.profit;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvovan.loading_more_view.loadingviewfinal.NestedScrollViewFinal;
import com.solvovan.swipe_refresh_layout.SwipeRefreshLayoutFinal;
import com.solvovan.utils_model.views.BackActionTitleViwe;
import com.valvodex.app.R;

public class MyProfitActivity_ViewBinding implements Unbinder {
  private MyProfitActivity target;

  public MyProfitActivity_ViewBinding(MyProfitActivity target) {
    // Searches from the window's decor view, so the activity's layout must be set before this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public MyProfitActivity_ViewBinding(MyProfitActivity target, View source) {
    this.target = target;

    target.appServiceImage = Utils.findRequiredViewAsType(source, R.id.app_service_image, "field 'appServiceImage'", ImageView.class);
    target.contentLayout = Utils.findRequiredViewAsType(source, R.id.contentLayout, "field 'contentLayout'", LinearLayout.class);
    target.mRelativeLayout = Utils.findRequiredViewAsType(source, R.id.mRelativeLayout, "field 'mRelativeLayout'", RelativeLayout.class);
    target.appScrollView = Utils.findRequiredViewAsType(source, R.id.appScrollView, "field 'appScrollView'", NestedScrollViewFinal.class);
    target.appSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.appSwipeRefreshLayout, "field 'appSwipeRefreshLayout'", SwipeRefreshLayoutFinal.class);
    target.titleview = Utils.findRequiredViewAsType(source, R.id.titleview, "field 'titleview'", BackActionTitleViwe.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    MyProfitActivity target = this.target;
    // Clearing target first makes any second unbind throw instead of nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.appServiceImage = null;
    target.contentLayout = null;
    target.mRelativeLayout = null;
    target.appScrollView = null;
    target.appSwipeRefreshLayout = null;
    target.titleview = null;
    target.titleLayout = null;
  }
}

/*
 * Fills MyCouponsActivity's four @BindView fields by looking up their ids under a root view, and
 * unbind clears them again. The one-argument constructor uses the activity window's decor view as
 * that root.
 */
package com.valvodex.app.activity.coupons;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvovan.utils_model.views.BackActionTitleViwe;
import com.solvovan.utils_model.views.LazyViewPager;
import com.valvodex.app.R;

public class MyCouponsActivity_ViewBinding implements Unbinder {
  private MyCouponsActivity target;

  public MyCouponsActivity_ViewBinding(MyCouponsActivity target) {
    // The decor view is searched, so the activity's layout must already be set when this runs, or
    // the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public MyCouponsActivity_ViewBinding(MyCouponsActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type; the quoted
    // field name appears in that error.
    target.titleView = Utils.findRequiredViewAsType(source, R.id.titleview, "field 'titleView'", BackActionTitleViwe.class);
    target.pagerTable = Utils.findRequiredViewAsType(source, R.id.pager_table, "field 'pagerTable'", LazyViewPager.class);
    target.canUseCouponsTxt = Utils.findRequiredViewAsType(source, R.id.canUserCouponsTxt, "field 'canUseCouponsTxt'", TextView.class);
    target.unUseCouponsTxt = Utils.findRequiredViewAsType(source, R.id.unUserCouponsTxt, "field 'unUseCouponsTxt'", TextView.class);
  }

  @Override
  public void unbind() {
    MyCouponsActivity target = this.target;
    // A second unbind throws, because the first one clears target before it nulls the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.pagerTable = null;
    target.canUseCouponsTxt = null;
    target.unUseCouponsTxt = null;
  }
}

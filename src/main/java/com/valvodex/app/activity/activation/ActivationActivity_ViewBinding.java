/*
 * Looks up the activity's four views by id, writes them into its fields, and clears them again on
 * unbind.
 */
package com.valvodex.app.activity.activation;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvovan.utils_model.views.BackActionTitleViwe;
import com.solvovan.utils_model.views.LazyViewPager;
import com.valvodex.app.R;

public class ActivationActivity_ViewBinding implements Unbinder {
  private ActivationActivity target;

  public ActivationActivity_ViewBinding(ActivationActivity target) {
    // Uses the window's decor view as the search root, so every id must exist in the activity's
    // content.
    this(target, target.getWindow().getDecorView());
  }

  public ActivationActivity_ViewBinding(ActivationActivity target, View source) {
    this.target = target;

    // Each lookup is required. A missing id, or a view of another type, makes ButterKnife throw
    // with the quoted field name in its message.
    target.titleView = Utils.findRequiredViewAsType(source, R.id.titleview, "field 'titleView'", BackActionTitleViwe.class);
    target.pagerTable = Utils.findRequiredViewAsType(source, R.id.pager_table, "field 'pagerTable'", LazyViewPager.class);
    target.canUseCouponsTxt = Utils.findRequiredViewAsType(source, R.id.canUserCouponsTxt, "field 'canUseCouponsTxt'", TextView.class);
    target.unUseCouponsTxt = Utils.findRequiredViewAsType(source, R.id.unUserCouponsTxt, "field 'unUseCouponsTxt'", TextView.class);
  }

  @Override
  public void unbind() {
    ActivationActivity target = this.target;
    // A second unbind throws, since the first call drops the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.pagerTable = null;
    target.canUseCouponsTxt = null;
    target.unUseCouponsTxt = null;
  }
}

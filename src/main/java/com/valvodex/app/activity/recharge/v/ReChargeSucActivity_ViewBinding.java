/*
 * Wires ReChargeSucActivity's title view and two text views to their ids, and nulls them on
 * unbind. When only the activity is given, lookups go through its decor view.
 */
package com.valvodex.app.activity.recharge.v;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvovan.utils_model.views.BackActionTitleViwe;
import com.valvodex.app.R;

public class ReChargeSucActivity_ViewBinding implements Unbinder {
  private ReChargeSucActivity target;

  public ReChargeSucActivity_ViewBinding(ReChargeSucActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ReChargeSucActivity_ViewBinding(ReChargeSucActivity target, View source) {
    this.target = target;

    // Each lookup fails with the quoted field name if the id is missing or the view is of another
    // type.
    target.titleview = Utils.findRequiredViewAsType(source, R.id.titleview, "field 'titleview'", BackActionTitleViwe.class);
    target.orderTitle = Utils.findRequiredViewAsType(source, R.id.order_title, "field 'orderTitle'", TextView.class);
    target.orderHomepage = Utils.findRequiredViewAsType(source, R.id.order_homepage, "field 'orderHomepage'", TextView.class);
  }

  @Override
  public void unbind() {
    ReChargeSucActivity target = this.target;
    // Unbinding twice throws, since the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleview = null;
    target.orderTitle = null;
    target.orderHomepage = null;
  }
}

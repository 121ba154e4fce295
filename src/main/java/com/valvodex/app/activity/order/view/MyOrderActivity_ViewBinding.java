/*
 * Looks up the three views MyOrderActivity uses and stores them in its fields, then clears them on
 * unbind. Each lookup fails with an error naming the field if the id is missing or the view has a
 * different type.
 */
package com.valvodex.app.activity.order.view;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvovan.utils_model.views.BackActionTitleViwe;
import com.solvovan.utils_model.views.LazyViewPager;
import com.solvovan.utils_model.views.SimpleViewpagerIndicator;
import com.valvodex.app.R;

public class MyOrderActivity_ViewBinding implements Unbinder {
  private MyOrderActivity target;

  public MyOrderActivity_ViewBinding(MyOrderActivity target) {
    // When only the activity is given, lookups start at its window's decor view, so the content
    // layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public MyOrderActivity_ViewBinding(MyOrderActivity target, View source) {
    this.target = target;

    target.titleView = Utils.findRequiredViewAsType(source, R.id.titleview, "field 'titleView'", BackActionTitleViwe.class);
    target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", SimpleViewpagerIndicator.class);
    target.pagerTable = Utils.findRequiredViewAsType(source, R.id.pager_table, "field 'pagerTable'", LazyViewPager.class);
  }

  @Override
  public void unbind() {
    MyOrderActivity target = this.target;
    // target is cleared before the fields are, so a second unbind throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.indicator = null;
    target.pagerTable = null;
  }
}

/*
 * Looks up the activity's title view and list view by id, assigns them to its fields, and clears
 * them again on unbind.
 */
package com.valvodex.app.activity.orderdetail;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvovan.utils_model.views.BackActionTitleViwe;
import com.valvodex.app.R;

public class OrderStateListActivity_ViewBinding implements Unbinder {
  private OrderStateListActivity target;

  public OrderStateListActivity_ViewBinding(OrderStateListActivity target) {
    // Searches the window's decor view, so the activity's layout must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  public OrderStateListActivity_ViewBinding(OrderStateListActivity target, View source) {
    this.target = target;

    target.titleview = Utils.findRequiredViewAsType(source, R.id.titleview, "field 'titleview'", BackActionTitleViwe.class);
    target.mListView = Utils.findRequiredViewAsType(source, R.id.mListView, "field 'mListView'", ListView.class);
  }

  @Override
  public void unbind() {
    OrderStateListActivity target = this.target;
    // A second unbind fails here, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleview = null;
    target.mListView = null;
  }
}

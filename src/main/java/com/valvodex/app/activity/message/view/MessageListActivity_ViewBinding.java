/*
 * Binds MessageListActivity's view fields to the views with matching ids and clears them again on
 * unbind. Each lookup is required, so a missing view or one of the wrong type fails when the
 * binding is built, not later.
 */
package com.valvodex.app.activity.message.view;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvovan.loading_more_view.loadingviewfinal.NestedScrollViewFinal;
import com.solvovan.swipe_refresh_layout.SwipeRefreshLayoutFinal;
import com.solvovan.utils_model.views.BackActionTitleViwe;
import com.valvodex.app.R;

public class MessageListActivity_ViewBinding implements Unbinder {
  private MessageListActivity target;

  public MessageListActivity_ViewBinding(MessageListActivity target) {
    // Without an explicit root, views are looked up from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public MessageListActivity_ViewBinding(MessageListActivity target, View source) {
    this.target = target;

    target.topView = Utils.findRequiredView(source, R.id.topView, "field 'topView'");
    target.titleview = Utils.findRequiredViewAsType(source, R.id.titleview, "field 'titleview'", BackActionTitleViwe.class);
    target.mRecycleview = Utils.findRequiredViewAsType(source, R.id.mRecycleview, "field 'mRecycleview'", RecyclerView.class);
    target.appScrollView = Utils.findRequiredViewAsType(source, R.id.appScrollView, "field 'appScrollView'", NestedScrollViewFinal.class);
    target.appSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.appSwipeRefreshLayout, "field 'appSwipeRefreshLayout'", SwipeRefreshLayoutFinal.class);
    target.nomessage = Utils.findRequiredViewAsType(source, R.id.nomessage, "field 'nomessage'", TextView.class);
  }

  @Override
  public void unbind() {
    MessageListActivity target = this.target;
    // Unbinding is allowed once; the target is cleared first so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topView = null;
    target.titleview = null;
    target.mRecycleview = null;
    target.appScrollView = null;
    target.appSwipeRefreshLayout = null;
    target.nomessage = null;
  }
}

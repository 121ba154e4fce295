/*
 * Connects each view-typed field of ServiceuserActivity to the view with the matching id in the
 * activity's layout, and clears those fields again on unbind. A missing view or one of the wrong
 * type makes the lookup fail with an error that names the field.
 */
package com.valvodex.app.activity.serviceuser;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvovan.loading_more_view.loadingviewfinal.NestedScrollViewFinal;
import com.solvovan.swipe_refresh_layout.SwipeRefreshLayoutFinal;
import com.solvovan.utils_model.views.BackActionTitleViwe;
import com.solvovan.utils_model.views.CircleImageView;
import com.valvodex.app.R;

public class ServiceuserActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind, so that a second unbind can be detected.
   */
  private ServiceuserActivity target;

  public ServiceuserActivity_ViewBinding(ServiceuserActivity target) {
    // When no root view is given, the search starts from the window's decor view, which holds the
    // whole content layout.
    this(target, target.getWindow().getDecorView());
  }

  public ServiceuserActivity_ViewBinding(ServiceuserActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType looks up the id under source and casts it to the given class. The
    // quoted field name appears in the error when the view is missing or has another type.
    target.titleview = Utils.findRequiredViewAsType(source, R.id.titleview, "field 'titleview'", BackActionTitleViwe.class);
    target.consultantsHead = Utils.findRequiredViewAsType(source, R.id.consultants_head, "field 'consultantsHead'", CircleImageView.class);
    target.phoneImg = Utils.findRequiredViewAsType(source, R.id.phone_img, "field 'phoneImg'", ImageView.class);
    target.consultantsName = Utils.findRequiredViewAsType(source, R.id.consultantsName, "field 'consultantsName'", TextView.class);
    target.orderTime = Utils.findRequiredViewAsType(source, R.id.orderTime, "field 'orderTime'", TextView.class);
    target.consultantsLayout = Utils.findRequiredViewAsType(source, R.id.consultantsLayout, "field 'consultantsLayout'", RelativeLayout.class);
    target.evaluateCount = Utils.findRequiredViewAsType(source, R.id.evaluateCount, "field 'evaluateCount'", TextView.class);
    target.mRecycleview = Utils.findRequiredViewAsType(source, R.id.mRecycleview, "field 'mRecycleview'", RecyclerView.class);
    target.appScrollView = Utils.findRequiredViewAsType(source, R.id.appScrollView, "field 'appScrollView'", NestedScrollViewFinal.class);
    target.appSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.appSwipeRefreshLayout, "field 'appSwipeRefreshLayout'", SwipeRefreshLayoutFinal.class);
  }

  @Override
  public void unbind() {
    ServiceuserActivity target = this.target;
    // A second unbind throws instead of silently doing nothing, because target was set to null by
    // the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields keeps the activity from holding views after unbinding.
    target.titleview = null;
    target.consultantsHead = null;
    target.phoneImg = null;
    target.consultantsName = null;
    target.orderTime = null;
    target.consultantsLayout = null;
    target.evaluateCount = null;
    target.mRecycleview = null;
    target.appScrollView = null;
    target.appSwipeRefreshLayout = null;
  }
}

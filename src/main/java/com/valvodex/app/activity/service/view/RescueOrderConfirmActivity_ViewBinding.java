/*
 * Binds the rescue order confirmation screen's seven widgets to the activity's fields and clears
 * them on unbind. Views are found by id under a root view, the decor view by default. Here the
 * R.id.titleview widget goes to a field spelled titleView, unlike the other screens' titleview.
 */
package com.valvodex.app.activity.service.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvovan.loading_more_view.loadingviewfinal.NestedScrollViewFinal;
import com.solvovan.utils_model.views.BackActionTitleViwe;
import com.valvodex.app.R;

public class RescueOrderConfirmActivity_ViewBinding implements Unbinder {
  /**
   * Reset to null by unbind(), so a second unbind can be detected.
   */
  private RescueOrderConfirmActivity target;

  /**
   * The decor view is searched, so the content view must already be set.
   */
  public RescueOrderConfirmActivity_ViewBinding(RescueOrderConfirmActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RescueOrderConfirmActivity_ViewBinding(RescueOrderConfirmActivity target, View source) {
    this.target = target;

    target.appServiceImage = Utils.findRequiredViewAsType(source, R.id.app_service_image, "field 'appServiceImage'", ImageView.class);
    target.contentLayout = Utils.findRequiredViewAsType(source, R.id.contentLayout, "field 'contentLayout'", LinearLayout.class);
    target.mRelativeLayout = Utils.findRequiredViewAsType(source, R.id.mRelativeLayout, "field 'mRelativeLayout'", RelativeLayout.class);
    target.appScrollView = Utils.findRequiredViewAsType(source, R.id.appScrollView, "field 'appScrollView'", NestedScrollViewFinal.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", RelativeLayout.class);
    target.completeOrderBtn = Utils.findRequiredViewAsType(source, R.id.completeOrderBtn, "field 'completeOrderBtn'", TextView.class);
    // The quoted name 'titleView' matches this activity's field spelling, not the id's, so an
    // error names the field.
    target.titleView = Utils.findRequiredViewAsType(source, R.id.titleview, "field 'titleView'", BackActionTitleViwe.class);
  }

  @Override
  public void unbind() {
    RescueOrderConfirmActivity target = this.target;
    // A repeated unbind throws instead of clearing an activity that was already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.appServiceImage = null;
    target.contentLayout = null;
    target.mRelativeLayout = null;
    target.appScrollView = null;
    target.titleLayout = null;
    target.completeOrderBtn = null;
    target.titleView = null;
  }
}

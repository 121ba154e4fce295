/*
 * Binds the seven widgets of the check order confirmation screen to the activity's fields and
 * clears them on unbind. Unlike the service screens, there is no swipe-refresh layout here. Views
 * are found by id under one root view, which defaults to the window's decor view.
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

public class CheckOrderConfirmActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind() sets it to null; a later unbind then throws.
   */
  private CheckOrderConfirmActivity target;

  /**
   * The content view must be set before this runs, because the ids are searched in the decor view.
   */
  public CheckOrderConfirmActivity_ViewBinding(CheckOrderConfirmActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CheckOrderConfirmActivity_ViewBinding(CheckOrderConfirmActivity target, View source) {
    this.target = target;

    // A missing id or wrong widget type throws at once, and the message names the field, for
    // example 'appServiceImage'.
    target.appServiceImage = Utils.findRequiredViewAsType(source, R.id.app_service_image, "field 'appServiceImage'", ImageView.class);
    target.contentLayout = Utils.findRequiredViewAsType(source, R.id.contentLayout, "field 'contentLayout'", LinearLayout.class);
    target.completeOrderBtn = Utils.findRequiredViewAsType(source, R.id.completeOrderBtn, "field 'completeOrderBtn'", TextView.class);
    target.titleview = Utils.findRequiredViewAsType(source, R.id.titleview, "field 'titleview'", BackActionTitleViwe.class);
    target.mRelativeLayout = Utils.findRequiredViewAsType(source, R.id.mRelativeLayout, "field 'mRelativeLayout'", RelativeLayout.class);
    target.appScrollView = Utils.findRequiredViewAsType(source, R.id.appScrollView, "field 'appScrollView'", NestedScrollViewFinal.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    CheckOrderConfirmActivity target = this.target;
    // Guards against a double unbind, which would otherwise clear an activity that was already
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.appServiceImage = null;
    target.contentLayout = null;
    target.completeOrderBtn = null;
    target.titleview = null;
    target.mRelativeLayout = null;
    target.appScrollView = null;
    target.titleLayout = null;
  }
}

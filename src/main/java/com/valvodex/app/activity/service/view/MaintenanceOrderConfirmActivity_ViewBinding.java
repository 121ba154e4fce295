/*
 * Binds the maintenance order confirmation screen's seven widgets to the activity's fields and
 * releases them in unbind(). Each id is looked up under a root view, the window's decor view by
 * default, and cast to the field's declared type. The binding holds the activity until unbind()
 * and then refuses to run again.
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

public class MaintenanceOrderConfirmActivity_ViewBinding implements Unbinder {
  /**
   * Cleared to null by unbind(), which makes a repeated unbind detectable.
   */
  private MaintenanceOrderConfirmActivity target;

  /**
   * Delegates with the decor view, so the layout must already be set on the activity.
   */
  public MaintenanceOrderConfirmActivity_ViewBinding(MaintenanceOrderConfirmActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MaintenanceOrderConfirmActivity_ViewBinding(MaintenanceOrderConfirmActivity target,
      View source) {
    this.target = target;

    // Throws with the quoted field name if the id is absent or the view type does not match,
    // instead of assigning null.
    target.appServiceImage = Utils.findRequiredViewAsType(source, R.id.app_service_image, "field 'appServiceImage'", ImageView.class);
    target.contentLayout = Utils.findRequiredViewAsType(source, R.id.contentLayout, "field 'contentLayout'", LinearLayout.class);
    target.mRelativeLayout = Utils.findRequiredViewAsType(source, R.id.mRelativeLayout, "field 'mRelativeLayout'", RelativeLayout.class);
    target.appScrollView = Utils.findRequiredViewAsType(source, R.id.appScrollView, "field 'appScrollView'", NestedScrollViewFinal.class);
    target.titleview = Utils.findRequiredViewAsType(source, R.id.titleview, "field 'titleview'", BackActionTitleViwe.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", RelativeLayout.class);
    target.completeOrderBtn = Utils.findRequiredViewAsType(source, R.id.completeOrderBtn, "field 'completeOrderBtn'", TextView.class);
  }

  @Override
  public void unbind() {
    MaintenanceOrderConfirmActivity target = this.target;
    // Only the first unbind clears the fields; any later call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.appServiceImage = null;
    target.contentLayout = null;
    target.mRelativeLayout = null;
    target.appScrollView = null;
    target.titleview = null;
    target.titleLayout = null;
    target.completeOrderBtn = null;
  }
}

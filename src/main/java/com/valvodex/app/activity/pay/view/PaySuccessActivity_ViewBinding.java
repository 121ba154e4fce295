/*
 * Binds the six view fields of PaySuccessActivity to views found by resource id, and clears them
 * again on unbind. Each lookup goes through Utils.findRequiredViewAsType, which throws and names
 * the quoted field if the id is absent or the view has another type, so the layout must hold all
 * six ids.
 */
package com.valvodex.app.activity.pay.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvovan.utils_model.views.BackActionTitleViwe;
import com.valvodex.app.R;

public class PaySuccessActivity_ViewBinding implements Unbinder {
  private PaySuccessActivity target;

  public PaySuccessActivity_ViewBinding(PaySuccessActivity target) {
    // Searches the whole window from the decor view, so the activity's content must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public PaySuccessActivity_ViewBinding(PaySuccessActivity target, View source) {
    this.target = target;

    target.orderTitle = Utils.findRequiredViewAsType(source, R.id.order_title, "field 'orderTitle'", TextView.class);
    target.btnOrderDetials = Utils.findRequiredViewAsType(source, R.id.btn_order_detials, "field 'btnOrderDetials'", TextView.class);
    target.orderHomepage = Utils.findRequiredViewAsType(source, R.id.order_homepage, "field 'orderHomepage'", TextView.class);
    target.titleView = Utils.findRequiredViewAsType(source, R.id.titleview, "field 'titleView'", BackActionTitleViwe.class);
    target.serviceCodeTxt = Utils.findRequiredViewAsType(source, R.id.service_code_txt, "field 'serviceCodeTxt'", TextView.class);
    target.serviceCodeLayout = Utils.findRequiredViewAsType(source, R.id.serviceCodeLayout, "field 'serviceCodeLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    PaySuccessActivity target = this.target;
    // A second unbind finds target null and throws, so each binding can be cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.orderTitle = null;
    target.btnOrderDetials = null;
    target.orderHomepage = null;
    target.titleView = null;
    target.serviceCodeTxt = null;
    target.serviceCodeLayout = null;
  }
}

/*
 * Wires each @BindView field of AddMoveCarCodeActivity to its view by id, and clears them all
 * again on unbind. findRequiredViewAsType fails when a view is missing or has the wrong type, and
 * names the field in its message. The one-argument constructor searches the window's decor view;
 * the two-argument one searches any given root.
 */
package com.valvodex.app.activity.move.view;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvovan.utils_model.views.BackActionTitleViwe;
import com.valvodex.app.R;

public class AddMoveCarCodeActivity_ViewBinding implements Unbinder {
  private AddMoveCarCodeActivity target;

  public AddMoveCarCodeActivity_ViewBinding(AddMoveCarCodeActivity target) {
    // Searches from the decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public AddMoveCarCodeActivity_ViewBinding(AddMoveCarCodeActivity target, View source) {
    this.target = target;

    target.titleView = Utils.findRequiredViewAsType(source, R.id.titleview, "field 'titleView'", BackActionTitleViwe.class);
    target.carInfo = Utils.findRequiredViewAsType(source, R.id.car_info, "field 'carInfo'", TextView.class);
    target.carInfoLayout = Utils.findRequiredViewAsType(source, R.id.carInfo_layout, "field 'carInfoLayout'", LinearLayout.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", EditText.class);
    target.code = Utils.findRequiredViewAsType(source, R.id.code, "field 'code'", EditText.class);
    target.sendCode = Utils.findRequiredViewAsType(source, R.id.send_code, "field 'sendCode'", TextView.class);
    target.codeLayout = Utils.findRequiredViewAsType(source, R.id.codeLayout, "field 'codeLayout'", LinearLayout.class);
    target.contacLayout = Utils.findRequiredViewAsType(source, R.id.contacLayout, "field 'contacLayout'", LinearLayout.class);
    target.completeOrderBtn = Utils.findRequiredViewAsType(source, R.id.completeOrderBtn, "field 'completeOrderBtn'", TextView.class);
    target.topImage = Utils.findRequiredViewAsType(source, R.id.topImage, "field 'topImage'", ImageView.class);
  }

  @Override
  public void unbind() {
    AddMoveCarCodeActivity target = this.target;
    // unbind works only once: target is nulled on the first call, so a second call throws instead
    // of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.carInfo = null;
    target.carInfoLayout = null;
    target.phone = null;
    target.code = null;
    target.sendCode = null;
    target.codeLayout = null;
    target.contacLayout = null;
    target.completeOrderBtn = null;
    target.topImage = null;
  }
}

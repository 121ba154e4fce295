/*
 * Fills the activity's view fields by id and clears them again. The one-argument constructor
 * searches the window's decor view. Each findRequiredViewAsType call throws if its id is missing
 * or its view has another type, naming the field in the message. unbind nulls every field and the
 * target, and a second call throws IllegalStateException.
 */
package com.valvodex.app.activity.move.view;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvovan.utils_model.views.BackActionTitleViwe;
import com.valvodex.app.R;

public class MoveCarCodeActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind and null afterwards, which is how a repeated unbind is detected.
   */
  private MoveCarCodeActivity target;

  public MoveCarCodeActivity_ViewBinding(MoveCarCodeActivity target) {
    // The decor view is the root of the activity's window, so every view in the layout can be
    // found from it.
    this(target, target.getWindow().getDecorView());
  }

  public MoveCarCodeActivity_ViewBinding(MoveCarCodeActivity target, View source) {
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
  }

  @Override
  public void unbind() {
    MoveCarCodeActivity target = this.target;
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
  }
}

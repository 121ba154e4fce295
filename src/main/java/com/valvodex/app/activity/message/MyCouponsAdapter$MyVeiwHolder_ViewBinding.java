/*
 * Connects a coupon row holder to its views. The constructor looks up each of six ids under the
 * source view and stores the view in the matching holder field. unbind clears those fields and the
 * kept holder, so it may run only once per binding.
 */
package com.valvodex.app.activity.message;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvodex.app.R;

public class MyCouponsAdapter$MyVeiwHolder_ViewBinding implements Unbinder {
  private MyCouponsAdapter.MyVeiwHolder target;

  public MyCouponsAdapter$MyVeiwHolder_ViewBinding(MyCouponsAdapter.MyVeiwHolder target,
      View source) {
    this.target = target;

    // Each lookup fails at once if the id is missing or the view has another type, and the quoted
    // field name goes into that error.
    target.couponsStates = Utils.findRequiredViewAsType(source, R.id.couponsStates, "field 'couponsStates'", TextView.class);
    target.hasNewMessage = Utils.findRequiredViewAsType(source, R.id.hasNewMessage, "field 'hasNewMessage'", ImageView.class);
    target.couponsTime = Utils.findRequiredViewAsType(source, R.id.couponsTime, "field 'couponsTime'", TextView.class);
    target.couponsPrice = Utils.findRequiredViewAsType(source, R.id.couponsPrice, "field 'couponsPrice'", TextView.class);
    target.top = Utils.findRequiredViewAsType(source, R.id.top, "field 'top'", LinearLayout.class);
    target.subtitle = Utils.findRequiredViewAsType(source, R.id.subtitle, "field 'subtitle'", TextView.class);
  }

  @Override
  public void unbind() {
    MyCouponsAdapter.MyVeiwHolder target = this.target;
    // A second unbind finds the holder already cleared and throws instead of clearing fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.couponsStates = null;
    target.hasNewMessage = null;
    target.couponsTime = null;
    target.couponsPrice = null;
    target.top = null;
    target.subtitle = null;
  }
}

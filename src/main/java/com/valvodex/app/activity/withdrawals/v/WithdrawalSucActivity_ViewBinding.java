/*
 * Looks up WithdrawalSucActivity's four @BindView views by id, casting each and throwing if one is
 * missing, and nulls them on unbind. A second unbind throws IllegalStateException because target
 * is already null.
 */
package com.valvodex.app.activity.withdrawals.v;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvovan.utils_model.views.BackActionTitleViwe;
import com.valvodex.app.R;

public class WithdrawalSucActivity_ViewBinding implements Unbinder {
  private WithdrawalSucActivity target;

  /**
   * With no explicit root view, the window's decor view is searched.
   */
  public WithdrawalSucActivity_ViewBinding(WithdrawalSucActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WithdrawalSucActivity_ViewBinding(WithdrawalSucActivity target, View source) {
    this.target = target;

    target.titleview = Utils.findRequiredViewAsType(source, R.id.titleview, "field 'titleview'", BackActionTitleViwe.class);
    target.orderTitle = Utils.findRequiredViewAsType(source, R.id.order_title, "field 'orderTitle'", TextView.class);
    target.bankId = Utils.findRequiredViewAsType(source, R.id.bankId, "field 'bankId'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
  }

  @Override
  public void unbind() {
    WithdrawalSucActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleview = null;
    target.orderTitle = null;
    target.bankId = null;
    target.price = null;
  }
}

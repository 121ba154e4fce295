/*
 * Binds WithdrawalsSucActivity's title bar and three text views by resource id, and clears them on
 * unbind. A missing id or a wrong view type makes findRequiredViewAsType throw with the quoted
 * field name. The one-argument constructor searches the window's decor view, so the layout must
 * already be set.
 */
package com.valvodex.app.activity.pay.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvovan.utils_model.views.BackActionTitleViwe;
import com.valvodex.app.R;

public class WithdrawalsSucActivity_ViewBinding implements Unbinder {
  private WithdrawalsSucActivity target;

  public WithdrawalsSucActivity_ViewBinding(WithdrawalsSucActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WithdrawalsSucActivity_ViewBinding(WithdrawalsSucActivity target, View source) {
    this.target = target;

    target.titleview = Utils.findRequiredViewAsType(source, R.id.titleview, "field 'titleview'", BackActionTitleViwe.class);
    target.zhanghaotype = Utils.findRequiredViewAsType(source, R.id.zhanghaotype, "field 'zhanghaotype'", TextView.class);
    target.zhanghao = Utils.findRequiredViewAsType(source, R.id.zhanghao, "field 'zhanghao'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
  }

  @Override
  public void unbind() {
    WithdrawalsSucActivity target = this.target;
    // Guards against a second unbind, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleview = null;
    target.zhanghaotype = null;
    target.zhanghao = null;
    target.price = null;
  }
}

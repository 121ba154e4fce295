/*
 * Implements the ButterKnife Unbinder for CashierActivity: the constructor fills each @BindView
 * field by looking up its id in the view tree, and unbind sets those fields back to null.
 */
package com.valvodex.app.activity.pay.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvovan.utils_model.views.BackActionTitleViwe;
import com.valvodex.app.R;

public class CashierActivity_ViewBinding implements Unbinder {
  private CashierActivity target;

  public CashierActivity_ViewBinding(CashierActivity target) {
    // Uses the window's decor view as the root, so ids are searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * findRequiredView and findRequiredViewAsType throw if an id is missing or the view has the
   * wrong class, naming the field in the message. Every id below must therefore exist in the
   * activity's layout with a matching type.
   */
  public CashierActivity_ViewBinding(CashierActivity target, View source) {
    this.target = target;

    target.payPrice = Utils.findRequiredViewAsType(source, R.id.pay_price, "field 'payPrice'", TextView.class);
    target.orderId = Utils.findRequiredViewAsType(source, R.id.order_id, "field 'orderId'", TextView.class);
    target.payWxImage = Utils.findRequiredViewAsType(source, R.id.pay_wx_image, "field 'payWxImage'", ImageView.class);
    target.payAliImage = Utils.findRequiredViewAsType(source, R.id.pay_ali_image, "field 'payAliImage'", ImageView.class);
    target.payAli = Utils.findRequiredViewAsType(source, R.id.pay_ali, "field 'payAli'", LinearLayout.class);
    target.payWx = Utils.findRequiredViewAsType(source, R.id.pay_wx, "field 'payWx'", LinearLayout.class);
    target.titleView = Utils.findRequiredViewAsType(source, R.id.titleview, "field 'titleView'", BackActionTitleViwe.class);
    target.completeOrderBtn = Utils.findRequiredViewAsType(source, R.id.completeOrderBtn, "field 'completeOrderBtn'", TextView.class);
    // line4 is declared as a plain View, so it needs no type check.
    target.line4 = Utils.findRequiredView(source, R.id.line4, "field 'line4'");
    target.qianbao = Utils.findRequiredViewAsType(source, R.id.qianbao, "field 'qianbao'", ImageView.class);
    target.payWallet = Utils.findRequiredViewAsType(source, R.id.pay_wallet, "field 'payWallet'", LinearLayout.class);
    target.qianbaotxt = Utils.findRequiredViewAsType(source, R.id.qianbaotxt, "field 'qianbaotxt'", TextView.class);
  }

  @Override
  public void unbind() {
    CashierActivity target = this.target;
    // Calling unbind a second time throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.payPrice = null;
    target.orderId = null;
    target.payWxImage = null;
    target.payAliImage = null;
    target.payAli = null;
    target.payWx = null;
    target.titleView = null;
    target.completeOrderBtn = null;
    target.line4 = null;
    target.qianbao = null;
    target.payWallet = null;
    target.qianbaotxt = null;
  }
}

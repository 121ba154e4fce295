/*
 * Finds the seven views of a recharge list row inside that row's inflated view, stores them on the
 * holder, and clears them again on unbind. Every lookup runs in the constructor, and the holder's
 * own constructor reads itemChargeContent's layout parameters only after binding, so that field is
 * set by then. Six lookups also check the view type; itemUnderLine is taken as a plain View.
 */
package com.valvodex.app.activity.recharge;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvodex.app.R;

public class MyRechargeAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private MyRechargeAdapter.MyViewHolder target;

  public MyRechargeAdapter$MyViewHolder_ViewBinding(MyRechargeAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.rechargeName = Utils.findRequiredViewAsType(source, R.id.rechargeName, "field 'rechargeName'", TextView.class);
    target.rechargePrice = Utils.findRequiredViewAsType(source, R.id.rechargePrice, "field 'rechargePrice'", TextView.class);
    target.rechargeTime = Utils.findRequiredViewAsType(source, R.id.rechargeTime, "field 'rechargeTime'", TextView.class);
    target.rechargeChange = Utils.findRequiredViewAsType(source, R.id.rechargeChange, "field 'rechargeChange'", TextView.class);
    // itemChargeContent must be a RelativeLayout; a view of another type under that id fails here.
    target.itemChargeContent = Utils.findRequiredViewAsType(source, R.id.item_charge_content, "field 'itemChargeContent'", RelativeLayout.class);
    // No type check, so any view with this id is accepted.
    target.itemUnderLine = Utils.findRequiredView(source, R.id.itemUnderLine, "field 'itemUnderLine'");
    target.item_charge_title = Utils.findRequiredViewAsType(source, R.id.item_charge_title, "field 'item_charge_title'", TextView.class);
  }

  @Override
  public void unbind() {
    MyRechargeAdapter.MyViewHolder target = this.target;
    // A second unbind finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rechargeName = null;
    target.rechargePrice = null;
    target.rechargeTime = null;
    target.rechargeChange = null;
    target.itemChargeContent = null;
    target.itemUnderLine = null;
    target.item_charge_title = null;
  }
}

/*
 * Fills a CouponsAdapter card holder's seven view fields by looking up their ids in the card's
 * item view, and unbind clears them again. Because the lookups happen once per holder, every bind
 * and layout change in the holder assumes these views are present in the adapter_coupons layout.
 */
package com.valvodex.app.activity.coupons.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvodex.app.R;

public class CouponsAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private CouponsAdapter.MyViewHolder target;

  /**
   * source is the inflated card view, the same view MyViewHolder passes in its constructor when it
   * binds.
   */
  public CouponsAdapter$MyViewHolder_ViewBinding(CouponsAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the card layout lacks the id or the view has another type, so a layout
    // change that drops one of these views fails when the holder is built, not when data is bound.
    target.voucherPrice = Utils.findRequiredViewAsType(source, R.id.voucherPrice, "field 'voucherPrice'", AppCompatTextView.class);
    target.couponsLeft = Utils.findRequiredViewAsType(source, R.id.coupons_left, "field 'couponsLeft'", LinearLayout.class);
    target.couponsTitle = Utils.findRequiredViewAsType(source, R.id.coupons_title, "field 'couponsTitle'", TextView.class);
    target.couponsCondition = Utils.findRequiredViewAsType(source, R.id.coupons_condition, "field 'couponsCondition'", TextView.class);
    target.couponsTime = Utils.findRequiredViewAsType(source, R.id.coupons_time, "field 'couponsTime'", TextView.class);
    target.unUsedState = Utils.findRequiredViewAsType(source, R.id.unUsedState, "field 'unUsedState'", ImageView.class);
    // couponsLayout must resolve here, because the holder's constructor reads its LinearLayout
    // params right after binding.
    target.couponsLayout = Utils.findRequiredViewAsType(source, R.id.coupons_layout, "field 'couponsLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CouponsAdapter.MyViewHolder target = this.target;
    // A second unbind throws instead of clearing again, since target is set to null before the
    // fields are.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.voucherPrice = null;
    target.couponsLeft = null;
    target.couponsTitle = null;
    target.couponsCondition = null;
    target.couponsTime = null;
    target.unUsedState = null;
    target.couponsLayout = null;
  }
}

/*
 * Binds GradViewAdapter's ViewHolder fields to the two text views and the container of an
 * item_charge row, and nulls them again on unbind.
 */
package com.valvodex.app.activity.feed.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvodex.app.R;

public class GradViewAdapter$ViewHolder_ViewBinding implements Unbinder {
  private GradViewAdapter.ViewHolder target;

  public GradViewAdapter$ViewHolder_ViewBinding(GradViewAdapter.ViewHolder target, View source) {
    this.target = target;

    // Lookups throw if an id is absent or its view has another type, so a row layout without these
    // views fails as soon as its holder is built.
    target.itemCharge = Utils.findRequiredViewAsType(source, R.id.item_charge, "field 'itemCharge'", TextView.class);
    target.itemChargePrice = Utils.findRequiredViewAsType(source, R.id.item_chargePrice, "field 'itemChargePrice'", TextView.class);
    target.itemContent = Utils.findRequiredViewAsType(source, R.id.item_content, "field 'itemContent'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    GradViewAdapter.ViewHolder target = this.target;
    // Unbinding twice throws, since the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemCharge = null;
    target.itemChargePrice = null;
    target.itemContent = null;
  }
}

/*
 * Binds the five views of a car-list row into CarListAdapter.MyViewHolder's fields by id and
 * clears them again on unbind.
 */
package com.valvodex.app.activity.mycar.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvodex.app.R;

public class CarListAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private CarListAdapter.MyViewHolder target;

  public CarListAdapter$MyViewHolder_ViewBinding(CarListAdapter.MyViewHolder target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the quoted field if the id is missing from the
    // row or its view has another type.
    target.carLogo = Utils.findRequiredViewAsType(source, R.id.carLogo, "field 'carLogo'", ImageView.class);
    target.carPlateAdd = Utils.findRequiredViewAsType(source, R.id.carPlateAdd, "field 'carPlateAdd'", TextView.class);
    target.carPlateOt = Utils.findRequiredViewAsType(source, R.id.carPlateOt, "field 'carPlateOt'", TextView.class);
    target.carModels = Utils.findRequiredViewAsType(source, R.id.carModels, "field 'carModels'", TextView.class);
    target.clickLayout = Utils.findRequiredViewAsType(source, R.id.clickLayout, "field 'clickLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    CarListAdapter.MyViewHolder target = this.target;
    // target is cleared before the fields, so a second unbind throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.carLogo = null;
    target.carPlateAdd = null;
    target.carPlateOt = null;
    target.carModels = null;
    target.clickLayout = null;
  }
}

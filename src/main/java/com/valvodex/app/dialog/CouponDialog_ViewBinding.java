/*
 * Fills CouponDialog's annotated view fields by id from a source view and clears them again on
 * unbind. The one-argument constructor searches the dialog's window decor view, and a second
 * unbind call throws.
 */
package com.valvodex.app.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvodex.app.R;

public class CouponDialog_ViewBinding implements Unbinder {
  private CouponDialog target;

  public CouponDialog_ViewBinding(CouponDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public CouponDialog_ViewBinding(CouponDialog target, View source) {
    this.target = target;

    // findRequiredView throws if the id is missing from the source view, so each listed id must
    // exist in the dialog layout; the AsType variants also check the view's class.
    target.viewClick = Utils.findRequiredView(source, R.id.view_click, "field 'viewClick'");
    target.selectTure = Utils.findRequiredViewAsType(source, R.id.selectTure, "field 'selectTure'", TextView.class);
    target.mListview = Utils.findRequiredViewAsType(source, R.id.mListview, "field 'mListview'", RecyclerView.class);
    target.dialogLayout = Utils.findRequiredViewAsType(source, R.id.dialog_layout, "field 'dialogLayout'", LinearLayout.class);
    target.dialogClosebtn = Utils.findRequiredViewAsType(source, R.id.dialog_closebtn, "field 'dialogClosebtn'", ImageView.class);
    target.dialogTitle = Utils.findRequiredViewAsType(source, R.id.dialog_title, "field 'dialogTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    CouponDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind hit the check above.
    this.target = null;

    target.viewClick = null;
    target.selectTure = null;
    target.mListview = null;
    target.dialogLayout = null;
    target.dialogClosebtn = null;
    target.dialogTitle = null;
  }
}

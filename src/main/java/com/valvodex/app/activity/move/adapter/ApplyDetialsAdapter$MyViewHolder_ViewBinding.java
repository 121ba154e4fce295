/*
 * Binds the eight view fields of the apply-details row holder to views looked up by id in an
 * inflated row, and clears them again on unbind. The constructor searches the given source view
 * for each id, and ButterKnife throws if a required view is absent. unbind drops the stored target
 * before nulling the fields, so each binding can be cleared only once.
 */
package com.valvodex.app.activity.move.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvodex.app.R;

public class ApplyDetialsAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private ApplyDetialsAdapter.MyViewHolder target;

  public ApplyDetialsAdapter$MyViewHolder_ViewBinding(ApplyDetialsAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // The quoted string names the field in the error raised when the id is missing from source;
    // findRequiredViewAsType also casts the found view to the given class.
    target.applyState = Utils.findRequiredViewAsType(source, R.id.applyState, "field 'applyState'", TextView.class);
    target.applyName = Utils.findRequiredViewAsType(source, R.id.applyName, "field 'applyName'", TextView.class);
    target.applyPhone = Utils.findRequiredViewAsType(source, R.id.applyPhone, "field 'applyPhone'", TextView.class);
    target.applyAddress = Utils.findRequiredViewAsType(source, R.id.applyAddress, "field 'applyAddress'", TextView.class);
    target.applyId = Utils.findRequiredViewAsType(source, R.id.applyId, "field 'applyId'", TextView.class);
    target.applyTime = Utils.findRequiredViewAsType(source, R.id.applyTime, "field 'applyTime'", TextView.class);
    // itemLine is kept as a plain View, so it uses findRequiredView with no cast.
    target.itemLine = Utils.findRequiredView(source, R.id.itemLine, "field 'itemLine'");
    target.applyStateImage = Utils.findRequiredViewAsType(source, R.id.applyStateImage, "field 'applyStateImage'", ImageView.class);
  }

  @Override
  public void unbind() {
    ApplyDetialsAdapter.MyViewHolder target = this.target;
    // Reading and nulling this.target first makes unbind one-shot: a second call sees null and
    // throws instead of touching a holder that was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.applyState = null;
    target.applyName = null;
    target.applyPhone = null;
    target.applyAddress = null;
    target.applyId = null;
    target.applyTime = null;
    target.itemLine = null;
    target.applyStateImage = null;
  }
}

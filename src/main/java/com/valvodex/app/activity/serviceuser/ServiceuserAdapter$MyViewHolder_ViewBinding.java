/*
 * Fills the view fields of one evaluation row holder from the inflated item layout, and sets them
 * back to null on unbind. A missing view or one of the wrong type fails with an error naming the
 * field, and unbinding the same holder twice throws.
 */
package com.valvodex.app.activity.serviceuser;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvovan.utils_model.views.CircleImageView;
import com.valvodex.app.R;
import com.valvodex.app.views.StarIndicator;

public class ServiceuserAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private ServiceuserAdapter.MyViewHolder target;

  public ServiceuserAdapter$MyViewHolder_ViewBinding(ServiceuserAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.userHeader = Utils.findRequiredViewAsType(source, R.id.userHeader, "field 'userHeader'", CircleImageView.class);
    target.username = Utils.findRequiredViewAsType(source, R.id.username, "field 'username'", TextView.class);
    target.star1 = Utils.findRequiredViewAsType(source, R.id.star1, "field 'star1'", StarIndicator.class);
    target.starCount = Utils.findRequiredViewAsType(source, R.id.starCount, "field 'starCount'", TextView.class);
    target.usertime = Utils.findRequiredViewAsType(source, R.id.usertime, "field 'usertime'", TextView.class);
    target.usercontent = Utils.findRequiredViewAsType(source, R.id.usercontent, "field 'usercontent'", TextView.class);
    // itemtitleLayout must be a LinearLayout, because onBindData casts its layout params to
    // LinearLayout.LayoutParams.
    target.itemtitleLayout = Utils.findRequiredViewAsType(source, R.id.itemtitleLayout, "field 'itemtitleLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ServiceuserAdapter.MyViewHolder target = this.target;
    // target is cleared after the first unbind, so a repeated call lands here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.userHeader = null;
    target.username = null;
    target.star1 = null;
    target.starCount = null;
    target.usertime = null;
    target.usercontent = null;
    target.itemtitleLayout = null;
  }
}

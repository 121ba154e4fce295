/*
 * Fills an OrderDetialsAdapter.ViewHolder from a row view and clears it on unbind. The two
 * timeline lines are fetched as plain View, and the rest are cast to their declared types. Any
 * missing id fails with the field named in the error.
 */
package com.valvodex.app.activity.orderdetail;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvodex.app.R;

public class OrderDetialsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private OrderDetialsAdapter.ViewHolder target;

  /**
   * Only a source view is accepted: the row passed to the holder's constructor is the root
   * searched for each id.
   */
  public OrderDetialsAdapter$ViewHolder_ViewBinding(OrderDetialsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.timeLineTop = Utils.findRequiredView(source, R.id.time_line_top, "field 'timeLineTop'");
    target.timeImage = Utils.findRequiredViewAsType(source, R.id.time_image, "field 'timeImage'", ImageView.class);
    target.timeLineBottem = Utils.findRequiredView(source, R.id.time_line_bottem, "field 'timeLineBottem'");
    target.timeLayout = Utils.findRequiredViewAsType(source, R.id.time_layout, "field 'timeLayout'", LinearLayout.class);
    target.textState = Utils.findRequiredViewAsType(source, R.id.text_state, "field 'textState'", TextView.class);
    target.textTime = Utils.findRequiredViewAsType(source, R.id.text_time, "field 'textTime'", TextView.class);
    target.textLayout = Utils.findRequiredViewAsType(source, R.id.text_layout, "field 'textLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    OrderDetialsAdapter.ViewHolder target = this.target;
    // target is cleared first, so a second unbind throws instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.timeLineTop = null;
    target.timeImage = null;
    target.timeLineBottem = null;
    target.timeLayout = null;
    target.textState = null;
    target.textTime = null;
    target.textLayout = null;
  }
}

/*
 * Connects an order row holder to its views. The constructor looks up each of nine ids under the
 * source view and stores the view in the matching holder field, so the holder can use them as soon
 * as this returns. unbind sets every one of those fields back to null and drops the kept holder,
 * so it may run only once per binding.
 */
package com.valvodex.app.activity.message;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvodex.app.R;

public class MyOrderAdapter$MyVeiwHolder_ViewBinding implements Unbinder {
  private MyOrderAdapter.MyVeiwHolder target;

  public MyOrderAdapter$MyVeiwHolder_ViewBinding(MyOrderAdapter.MyVeiwHolder target, View source) {
    this.target = target;

    // Each lookup fails at once if the id is missing or the view has another type, and the quoted
    // field name is put into that error message.
    target.hasNewMessage = Utils.findRequiredViewAsType(source, R.id.hasNewMessage, "field 'hasNewMessage'", ImageView.class);
    target.orderItemType = Utils.findRequiredViewAsType(source, R.id.order_item_type, "field 'orderItemType'", TextView.class);
    target.orderItemStats = Utils.findRequiredViewAsType(source, R.id.order_item_stats, "field 'orderItemStats'", TextView.class);
    target.serviceCodeTxt = Utils.findRequiredViewAsType(source, R.id.service_code_txt, "field 'serviceCodeTxt'", TextView.class);
    target.serviceCodeLayout = Utils.findRequiredViewAsType(source, R.id.serviceCodeLayout, "field 'serviceCodeLayout'", LinearLayout.class);
    target.orderItemAddress = Utils.findRequiredViewAsType(source, R.id.order_item_address, "field 'orderItemAddress'", TextView.class);
    target.orderItemContent = Utils.findRequiredViewAsType(source, R.id.order_item_content, "field 'orderItemContent'", TextView.class);
    target.servicecodetitle = Utils.findRequiredViewAsType(source, R.id.servicecodetitle, "field 'servicecodetitle'", TextView.class);
    target.top = Utils.findRequiredViewAsType(source, R.id.top, "field 'top'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MyOrderAdapter.MyVeiwHolder target = this.target;
    // A repeated unbind finds no holder and throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the kept holder before its fields is what lets the check above catch a second call.
    this.target = null;

    target.hasNewMessage = null;
    target.orderItemType = null;
    target.orderItemStats = null;
    target.serviceCodeTxt = null;
    target.serviceCodeLayout = null;
    target.orderItemAddress = null;
    target.orderItemContent = null;
    target.servicecodetitle = null;
    target.top = null;
  }
}

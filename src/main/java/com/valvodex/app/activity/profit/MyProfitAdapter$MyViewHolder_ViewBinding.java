/*
 * Looks up the four text views of a profit list row inside that row's inflated view, stores them
 * on the holder's fields, and clears them again on unbind. The constructor does every lookup at
 * once, so the holder's fields are usable as soon as binding returns.
 */
package com.valvodex.app.activity.profit;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvodex.app.R;

public class MyProfitAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private MyProfitAdapter.MyViewHolder target;

  public MyProfitAdapter$MyViewHolder_ViewBinding(MyProfitAdapter.MyViewHolder target, View source) {
    this.target = target;

    // Each lookup fails at once if the id is absent or the view is not a TextView, and the quoted
    // field name goes into that failure's message.
    target.itemProfitTitle = Utils.findRequiredViewAsType(source, R.id.item_profit_title, "field 'itemProfitTitle'", TextView.class);
    target.itemProfitPrice = Utils.findRequiredViewAsType(source, R.id.item_profit_price, "field 'itemProfitPrice'", TextView.class);
    target.itemProfitContent = Utils.findRequiredViewAsType(source, R.id.item_profit_content, "field 'itemProfitContent'", TextView.class);
    target.itemProfitTime = Utils.findRequiredViewAsType(source, R.id.item_profit_time, "field 'itemProfitTime'", TextView.class);
  }

  @Override
  public void unbind() {
    MyProfitAdapter.MyViewHolder target = this.target;
    // target is set to null by the first unbind, so a second call throws here rather than clearing
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemProfitTitle = null;
    target.itemProfitPrice = null;
    target.itemProfitContent = null;
    target.itemProfitTime = null;
  }
}

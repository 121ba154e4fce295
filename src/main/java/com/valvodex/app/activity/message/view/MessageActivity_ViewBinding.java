/*
 * Looks up thirteen views by id under a root view and stores each in a matching field of a
 * MessageActivity, then sets those fields back to null on unbind. The one-argument constructor
 * uses the activity window's decor view as the root, so it must be called after the activity's
 * layout is set. Each binder instance can be unbound once only.
 */
package com.valvodex.app.activity.message.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvovan.utils_model.views.BackActionTitleViwe;
import com.valvodex.app.R;

public class MessageActivity_ViewBinding implements Unbinder {
  private MessageActivity target;

  public MessageActivity_ViewBinding(MessageActivity target) {
    // The decor view is the top of the window's view tree, so every id in the activity's layout
    // can be found under it.
    this(target, target.getWindow().getDecorView());
  }

  public MessageActivity_ViewBinding(MessageActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent under source or the view found is not of the given
    // class; the quoted text names the field in that error message.
    target.couponsMessageTitle = Utils.findRequiredViewAsType(source, R.id.coupons_message_title, "field 'couponsMessageTitle'", TextView.class);
    target.couponsMessageTime = Utils.findRequiredViewAsType(source, R.id.coupons_message_time, "field 'couponsMessageTime'", TextView.class);
    target.couponsMessageCount = Utils.findRequiredViewAsType(source, R.id.coupons_message_count, "field 'couponsMessageCount'", TextView.class);
    target.couponsMessage = Utils.findRequiredViewAsType(source, R.id.coupons_message, "field 'couponsMessage'", LinearLayout.class);
    target.systemMessageTitle = Utils.findRequiredViewAsType(source, R.id.system_message_title, "field 'systemMessageTitle'", TextView.class);
    target.systemMessageTime = Utils.findRequiredViewAsType(source, R.id.system_message_time, "field 'systemMessageTime'", TextView.class);
    target.systemMessageCount = Utils.findRequiredViewAsType(source, R.id.system_message_count, "field 'systemMessageCount'", TextView.class);
    target.orderMessage = Utils.findRequiredViewAsType(source, R.id.order_message, "field 'orderMessage'", LinearLayout.class);
    target.systemMessages = Utils.findRequiredViewAsType(source, R.id.system_messages, "field 'systemMessages'", LinearLayout.class);
    target.orderMessageTitle = Utils.findRequiredViewAsType(source, R.id.order_message_title, "field 'orderMessageTitle'", TextView.class);
    target.orderMessageTime = Utils.findRequiredViewAsType(source, R.id.order_message_time, "field 'orderMessageTime'", TextView.class);
    target.orderMessageCount = Utils.findRequiredViewAsType(source, R.id.order_message_count, "field 'orderMessageCount'", TextView.class);
    target.titleView = Utils.findRequiredViewAsType(source, R.id.titleview, "field 'titleView'", BackActionTitleViwe.class);
  }

  @Override
  public void unbind() {
    MessageActivity target = this.target;
    // A second unbind fails loudly instead of quietly nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the stored target first means any later unbind call hits the check above.
    this.target = null;

    // Nulling every bound field stops the activity from holding on to its views after unbind.
    target.couponsMessageTitle = null;
    target.couponsMessageTime = null;
    target.couponsMessageCount = null;
    target.couponsMessage = null;
    target.systemMessageTitle = null;
    target.systemMessageTime = null;
    target.systemMessageCount = null;
    target.orderMessage = null;
    target.systemMessages = null;
    target.orderMessageTitle = null;
    target.orderMessageTime = null;
    target.orderMessageCount = null;
    target.titleView = null;
  }
}

/*
 * Fills the view fields of an OrderListAdapter.MyViewHolder from its item layout and clears them
 * again. The constructor looks up each id under the given root view, casts it to the field's type
 * and assigns it to the matching holder field. Any id that is missing or of the wrong type fails
 * right there. unbind drops the holder reference and sets all 22 fields back to null.
 */
package com.valvodex.app.fragment.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvodex.app.R;

public class OrderListAdapter$MyViewHolder_ViewBinding implements Unbinder {
    /**
     * Becomes null after unbind, and that null is what marks the bindings as cleared.
     */
    private OrderListAdapter.MyViewHolder target;

    /**
     * Must run after the holder's item view is inflated, because every lookup searches inside
     * source.
     */
    public OrderListAdapter$MyViewHolder_ViewBinding(OrderListAdapter.MyViewHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when the id is absent under source or the view has another
        // type; the quoted field name goes into that error message.
        target.orderTitle = Utils.findRequiredViewAsType(source, R.id.order_title, "field 'orderTitle'", TextView.class);
        target.orderState = Utils.findRequiredViewAsType(source, R.id.order_state, "field 'orderState'", TextView.class);
        target.hasNext = Utils.findRequiredViewAsType(source, R.id.has_next, "field 'hasNext'", ImageView.class);
        target.orderPaytimeTitle = Utils.findRequiredViewAsType(source, R.id.order_paytime_title, "field 'orderPaytimeTitle'", TextView.class);
        target.orderPaytime = Utils.findRequiredViewAsType(source, R.id.order_paytime, "field 'orderPaytime'", TextView.class);
        target.orderPaytimeLayout = Utils.findRequiredViewAsType(source, R.id.order_paytime_layout, "field 'orderPaytimeLayout'", RelativeLayout.class);
        target.orderNameTitle = Utils.findRequiredViewAsType(source, R.id.order_name_title, "field 'orderNameTitle'", TextView.class);
        target.orderName = Utils.findRequiredViewAsType(source, R.id.order_name, "field 'orderName'", TextView.class);
        target.orderNameLayout = Utils.findRequiredViewAsType(source, R.id.order_name_layout, "field 'orderNameLayout'", RelativeLayout.class);
        target.orderPhoneTitle = Utils.findRequiredViewAsType(source, R.id.order_phone_title, "field 'orderPhoneTitle'", TextView.class);
        target.orderPhone = Utils.findRequiredViewAsType(source, R.id.order_phone, "field 'orderPhone'", TextView.class);
        target.orderPhoneLayout = Utils.findRequiredViewAsType(source, R.id.order_phone_layout, "field 'orderPhoneLayout'", RelativeLayout.class);
        target.orderAddressTitle = Utils.findRequiredViewAsType(source, R.id.order_address_title, "field 'orderAddressTitle'", TextView.class);
        target.orderAddress = Utils.findRequiredViewAsType(source, R.id.order_address, "field 'orderAddress'", TextView.class);
        target.orderAddressLayout = Utils.findRequiredViewAsType(source, R.id.order_address_layout, "field 'orderAddressLayout'", RelativeLayout.class);
        // The holder declares this field as a plain View, so no cast is requested.
        target.itemLine = Utils.findRequiredView(source, R.id.item_line, "field 'itemLine'");
        target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
        target.bottomLayout = Utils.findRequiredViewAsType(source, R.id.bottom_layout, "field 'bottomLayout'", LinearLayout.class);
        target.onClickItem = Utils.findRequiredViewAsType(source, R.id.onClickItem, "field 'onClickItem'", LinearLayout.class);
        target.orderTime = Utils.findRequiredViewAsType(source, R.id.order_time, "field 'orderTime'", TextView.class);
        target.orderTimeTitle = Utils.findRequiredViewAsType(source, R.id.order_time_title, "field 'orderTimeTitle'", TextView.class);
        target.orderTimeLayout = Utils.findRequiredViewAsType(source, R.id.order_time_layout, "field 'orderTimeLayout'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        // Copying target to a local and nulling the field first makes a second unbind throw the
        // exception below instead of clearing the fields twice.
        OrderListAdapter.MyViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every field means the holder no longer keeps the row's views reachable through
        // these references.
        target.orderTitle = null;
        target.orderState = null;
        target.hasNext = null;
        target.orderPaytimeTitle = null;
        target.orderPaytime = null;
        target.orderPaytimeLayout = null;
        target.orderNameTitle = null;
        target.orderName = null;
        target.orderNameLayout = null;
        target.orderPhoneTitle = null;
        target.orderPhone = null;
        target.orderPhoneLayout = null;
        target.orderAddressTitle = null;
        target.orderAddress = null;
        target.orderAddressLayout = null;
        target.itemLine = null;
        target.price = null;
        target.bottomLayout = null;
        target.onClickItem = null;
        target.orderTime = null;
        target.orderTimeTitle = null;
        target.orderTimeLayout = null;
    }
}

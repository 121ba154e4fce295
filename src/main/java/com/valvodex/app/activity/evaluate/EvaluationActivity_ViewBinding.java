/*
 * Connects EvaluationActivity's annotated fields to the views of its layout, and disconnects them
 * again. ButterKnife.bind(this) in the activity builds this class. The constructor looks up each
 * view by id under a source view, checks its type, and assigns it straight to the activity's
 * package-private field. unbind nulls every one of those fields and drops the activity reference,
 * so it may run only once.
 */
package com.valvodex.app.activity.evaluate;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvovan.utils_model.views.BackActionTitleViwe;
import com.solvovan.utils_model.views.CircleImageView;
import com.valvodex.app.R;
import com.valvodex.app.views.StarIndicator;

public class EvaluationActivity_ViewBinding implements Unbinder {
  private EvaluationActivity target;

  /**
   * Uses the window's decor view as the search root, so every id must exist somewhere in the
   * activity's content.
   */
  public EvaluationActivity_ViewBinding(EvaluationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds against an explicit root view. Each lookup below must succeed before the next runs, so
   * one missing id stops the binding partway.
   */
  public EvaluationActivity_ViewBinding(EvaluationActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent or the view has another class. Its
    // message names the field through the quoted description.
    target.titleview = Utils.findRequiredViewAsType(source, R.id.titleview, "field 'titleview'", BackActionTitleViwe.class);
    target.orderTitle = Utils.findRequiredViewAsType(source, R.id.order_title, "field 'orderTitle'", TextView.class);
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
    target.orderTimeTitle = Utils.findRequiredViewAsType(source, R.id.order_time_title, "field 'orderTimeTitle'", TextView.class);
    target.morderTime = Utils.findRequiredViewAsType(source, R.id.order_time, "field 'morderTime'", TextView.class);
    target.orderTimeLayout = Utils.findRequiredViewAsType(source, R.id.order_time_layout, "field 'orderTimeLayout'", RelativeLayout.class);
    // itemLine is declared as a plain View, so findRequiredView is used and no cast or type check
    // applies.
    target.itemLine = Utils.findRequiredView(source, R.id.item_line, "field 'itemLine'");
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    target.bottomLayout = Utils.findRequiredViewAsType(source, R.id.bottom_layout, "field 'bottomLayout'", LinearLayout.class);
    target.onClickItem = Utils.findRequiredViewAsType(source, R.id.onClickItem, "field 'onClickItem'", LinearLayout.class);
    target.consultantsHead = Utils.findRequiredViewAsType(source, R.id.consultants_head, "field 'consultantsHead'", CircleImageView.class);
    target.phoneImg = Utils.findRequiredViewAsType(source, R.id.phone_img, "field 'phoneImg'", ImageView.class);
    target.consultantsName = Utils.findRequiredViewAsType(source, R.id.consultantsName, "field 'consultantsName'", TextView.class);
    target.orderTime = Utils.findRequiredViewAsType(source, R.id.orderTime, "field 'orderTime'", TextView.class);
    target.daodaTime = Utils.findRequiredViewAsType(source, R.id.daodaTime, "field 'daodaTime'", TextView.class);
    target.consultantsLayout = Utils.findRequiredViewAsType(source, R.id.consultantsLayout, "field 'consultantsLayout'", RelativeLayout.class);
    target.star1 = Utils.findRequiredViewAsType(source, R.id.star1, "field 'star1'", StarIndicator.class);
    target.star2 = Utils.findRequiredViewAsType(source, R.id.star2, "field 'star2'", StarIndicator.class);
    target.star3 = Utils.findRequiredViewAsType(source, R.id.star3, "field 'star3'", StarIndicator.class);
    target.edittextFeed = Utils.findRequiredViewAsType(source, R.id.edittext_feed, "field 'edittextFeed'", EditText.class);
    target.feedTextCount = Utils.findRequiredViewAsType(source, R.id.feed_text_count, "field 'feedTextCount'", TextView.class);
    target.mAgreeImg = Utils.findRequiredViewAsType(source, R.id.mAgreeImg, "field 'mAgreeImg'", ImageView.class);
    target.mAgreeLayout = Utils.findRequiredViewAsType(source, R.id.mAgreeLayout, "field 'mAgreeLayout'", LinearLayout.class);
    target.contentLayout = Utils.findRequiredViewAsType(source, R.id.contentLayout, "field 'contentLayout'", ScrollView.class);
    target.completeOrderBtn = Utils.findRequiredViewAsType(source, R.id.completeOrderBtn, "field 'completeOrderBtn'", TextView.class);
  }

  /**
   * Releases the view references so that the activity no longer holds views after unbinding.
   */
  @Override
  public void unbind() {
    EvaluationActivity target = this.target;
    // A second unbind finds target already null and throws IllegalStateException, which makes
    // double release an error rather than a silent no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields are nulled, so any later call sees the cleared
    // state.
    this.target = null;

    target.titleview = null;
    target.orderTitle = null;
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
    target.orderTimeTitle = null;
    target.morderTime = null;
    target.orderTimeLayout = null;
    target.itemLine = null;
    target.price = null;
    target.bottomLayout = null;
    target.onClickItem = null;
    target.consultantsHead = null;
    target.phoneImg = null;
    target.consultantsName = null;
    target.orderTime = null;
    target.daodaTime = null;
    target.consultantsLayout = null;
    target.star1 = null;
    target.star2 = null;
    target.star3 = null;
    target.edittextFeed = null;
    target.feedTextCount = null;
    target.mAgreeImg = null;
    target.mAgreeLayout = null;
    target.contentLayout = null;
    target.completeOrderBtn = null;
  }
}

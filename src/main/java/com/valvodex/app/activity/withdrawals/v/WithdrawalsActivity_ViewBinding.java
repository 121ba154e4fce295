/*
 * Connects WithdrawalsActivity's view fields to its layout: the constructor looks up each view by
 * id under the given root and assigns it, and unbind sets them all to null. Lookups use
 * ButterKnife's required variant, which throws when a view is missing or has another type.
 */
package com.valvodex.app.activity.withdrawals.v;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvovan.utils_model.views.BackActionTitleViwe;
import com.valvodex.app.R;

public class WithdrawalsActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity from construction until unbind, which sets it to null.
   */
  private WithdrawalsActivity target;

  @UiThread
  public WithdrawalsActivity_ViewBinding(WithdrawalsActivity target) {
    // Uses the window's decor view as the root, so the whole activity layout is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WithdrawalsActivity_ViewBinding(WithdrawalsActivity target, View source) {
    this.target = target;

    target.titleview = Utils.findRequiredViewAsType(source, R.id.titleview, "field 'titleview'", BackActionTitleViwe.class);
    target.bankCardId = Utils.findRequiredViewAsType(source, R.id.bankCardId, "field 'bankCardId'", EditText.class);
    target.bankCardIdImage = Utils.findRequiredViewAsType(source, R.id.bankCardIdImage, "field 'bankCardIdImage'", ImageView.class);
    target.txtBank = Utils.findRequiredViewAsType(source, R.id.txtBank, "field 'txtBank'", TextView.class);
    target.selectBankLayout = Utils.findRequiredViewAsType(source, R.id.selectBankLayout, "field 'selectBankLayout'", RelativeLayout.class);
    target.cardholder = Utils.findRequiredViewAsType(source, R.id.cardholder, "field 'cardholder'", EditText.class);
    target.confirmBtn = Utils.findRequiredViewAsType(source, R.id.confirmBtn, "field 'confirmBtn'", Button.class);
    target.cardholderimage = Utils.findRequiredViewAsType(source, R.id.cardholderimage, "field 'cardholderimage'", ImageView.class);
    target.withdrawals = Utils.findRequiredViewAsType(source, R.id.withdrawals, "field 'withdrawals'", EditText.class);
    target.allwithdrawals = Utils.findRequiredViewAsType(source, R.id.allwithdrawals, "field 'allwithdrawals'", TextView.class);
    target.guize = Utils.findRequiredViewAsType(source, R.id.guize, "field 'guize'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WithdrawalsActivity target = this.target;
    // target is cleared on the first unbind, so a second call throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the activity holds no view references, and any later use of these fields meets
    // null.
    target.titleview = null;
    target.bankCardId = null;
    target.bankCardIdImage = null;
    target.txtBank = null;
    target.selectBankLayout = null;
    target.cardholder = null;
    target.confirmBtn = null;
    target.cardholderimage = null;
    target.withdrawals = null;
    target.allwithdrawals = null;
    target.guize = null;
  }
}

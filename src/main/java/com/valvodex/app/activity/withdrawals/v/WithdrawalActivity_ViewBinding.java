/*
 * Connects WithdrawalActivity's @BindView fields to the views in its layout and clears them again.
 * The one-argument constructor searches the window's decor view. Each lookup finds the view by id
 * and casts it to the field's type. Utils.findRequiredViewAsType throws, naming the field, if the
 * id is missing or the view has another type. unbind can succeed only once per binding.
 */
package com.valvodex.app.activity.withdrawals.v;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvovan.utils_model.views.BackActionTitleViwe;
import com.valvodex.app.R;

public class WithdrawalActivity_ViewBinding implements Unbinder {
  private WithdrawalActivity target;

  public WithdrawalActivity_ViewBinding(WithdrawalActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WithdrawalActivity_ViewBinding(WithdrawalActivity target, View source) {
    this.target = target;

    target.titleview = Utils.findRequiredViewAsType(source, R.id.titleview, "field 'titleview'", BackActionTitleViwe.class);
    target.editSymbol = Utils.findRequiredViewAsType(source, R.id.edit_symbol, "field 'editSymbol'", TextView.class);
    target.editAll = Utils.findRequiredViewAsType(source, R.id.edit_all, "field 'editAll'", TextView.class);
    target.mEdittext = Utils.findRequiredViewAsType(source, R.id.mEdittext, "field 'mEdittext'", EditText.class);
    target.payWxImage = Utils.findRequiredViewAsType(source, R.id.pay_wx_image, "field 'payWxImage'", ImageView.class);
    target.payAliImage = Utils.findRequiredViewAsType(source, R.id.pay_ali_image, "field 'payAliImage'", ImageView.class);
    target.payAli = Utils.findRequiredViewAsType(source, R.id.pay_ali, "field 'payAli'", LinearLayout.class);
    target.payWx = Utils.findRequiredViewAsType(source, R.id.pay_wx, "field 'payWx'", LinearLayout.class);
    target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.btnSubmit, "field 'btnSubmit'", TextView.class);
    target.tixianguize = Utils.findRequiredViewAsType(source, R.id.tixianguize, "field 'tixianguize'", TextView.class);
  }

  @Override
  public void unbind() {
    WithdrawalActivity target = this.target;
    // A second unbind finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field stops the activity from holding its views after unbinding.
    target.titleview = null;
    target.editSymbol = null;
    target.editAll = null;
    target.mEdittext = null;
    target.payWxImage = null;
    target.payAliImage = null;
    target.payAli = null;
    target.payWx = null;
    target.btnSubmit = null;
    target.tixianguize = null;
  }
}

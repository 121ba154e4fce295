/*
 * Binds BindPhoneActivity's annotated fields to views in its layout and routes clicks on the
 * clear, send-code and login views to ViewClick. The constructor looks each view up by id and
 * fails if a required one is missing or of the wrong type. It keeps the three clickable views so
 * unbind can detach their listeners. unbind clears every field it set and may run only once.
 */
package com.valvodex.app.activity.bindphone.view;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvovan.utils_model.views.BackActionTitleViwe;
import com.valvodex.app.R;

public class BindPhoneActivity_ViewBinding implements Unbinder {
  private BindPhoneActivity target;

  private View clearPhoneView;
  private View sendCodeView;
  private View loginBtnView;

  public BindPhoneActivity_ViewBinding(BindPhoneActivity target) {
    // When no root is given, views are searched in the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public BindPhoneActivity_ViewBinding(final BindPhoneActivity target, View source) {
    this.target = target;

    target.edittextPhone = Utils.findRequiredViewAsType(source, R.id.edittext_phone, "field 'edittextPhone'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.clear_phone, "field 'clearPhone' and method 'ViewClick'");
    target.clearPhone = Utils.castView(view, R.id.clear_phone, "field 'clearPhone'", ImageView.class);
    clearPhoneView = view;
    // DebouncingOnClickListener filters rapid repeat clicks before calling ViewClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.ViewClick(clicked);
      }
    });
    target.edittextCode = Utils.findRequiredViewAsType(source, R.id.edittext_code, "field 'edittextCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.send_code, "field 'sendCode' and method 'ViewClick'");
    target.sendCode = Utils.castView(view, R.id.send_code, "field 'sendCode'", TextView.class);
    sendCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.ViewClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_btn, "field 'loginBtn' and method 'ViewClick'");
    target.loginBtn = Utils.castView(view, R.id.login_btn, "field 'loginBtn'", TextView.class);
    loginBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.ViewClick(clicked);
      }
    });
    target.titleView = Utils.findRequiredViewAsType(source, R.id.titleview, "field 'titleView'", BackActionTitleViwe.class);
  }

  @Override
  public void unbind() {
    BindPhoneActivity target = this.target;
    // A second unbind throws, because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edittextPhone = null;
    target.clearPhone = null;
    target.edittextCode = null;
    target.sendCode = null;
    target.loginBtn = null;
    target.titleView = null;

    // Listeners are removed through the kept view references, since the fields on target were just
    // set to null.
    clearPhoneView.setOnClickListener(null);
    clearPhoneView = null;
    sendCodeView.setOnClickListener(null);
    sendCodeView = null;
    loginBtnView.setOnClickListener(null);
    loginBtnView = null;
  }
}
